/*
 * Binds the four views of ExistingProvidersStateFragment's layout into its fields from a root
 * view, and clears them on unbind. Each lookup is required: a missing id, or a view of the wrong
 * type, fails during binding with a message naming the field.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

public class ExistingProvidersStateFragment_ViewBinding<T extends ExistingProvidersStateFragment> implements Unbinder {
  protected T target;

  public ExistingProvidersStateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitlePanel = Utils.findRequiredView(source, R.id.fragment_search_provider_existing_state_title_panel, "field 'mTitlePanel'");
    target.mSubheaderTextView = Utils.findRequiredViewAsType(source, R.id.fragment_search_provider_existing_state_subheader_text_view, "field 'mSubheaderTextView'", TextView.class);
    target.mSectionLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_search_provider_existing_state_loading_panel, "field 'mSectionLoadFrameLayout'", SectionLoadFrameLayout.class);
    target.mProvidersRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_search_provider_existing_state_recycler_view, "field 'mProvidersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once. A second call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlePanel = null;
    target.mSubheaderTextView = null;
    target.mSectionLoadFrameLayout = null;
    target.mProvidersRecyclerView = null;

    // Dropping the reference means this binding no longer holds the fragment after unbind.
    this.target = null;
  }
}
