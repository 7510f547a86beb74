/*
 * Looks up the fragment's three views by id and assigns them to its fields, then wires the add
 * button's click to onAddProviderClicked. findRequiredView fails at once if a layout lacks one of
 * these ids. unbind reverses all of this and may run only once.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

public class SimilarProvidersFragment_ViewBinding<T extends SimilarProvidersFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the add button so that unbind can remove its click listener.
   */
  private View view2131231111;

  public SimilarProvidersFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_add_provider_similar_providers_submit_frame, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
    target.mProvidersRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_add_provider_similar_providers_recycler_view, "field 'mProvidersRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_add_provider_similar_providers_add_button, "field 'mAddProviderButton' and method 'onAddProviderClicked'");
    target.mAddProviderButton = Utils.castView(view, R.id.fragment_add_provider_similar_providers_add_button, "field 'mAddProviderButton'", Button.class);
    view2131231111 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession after the
    // first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddProviderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to views from the destroyed layout.
    target.mSnackLoadFrameLayout = null;
    target.mProvidersRecyclerView = null;
    target.mAddProviderButton = null;

    view2131231111.setOnClickListener(null);
    view2131231111 = null;

    this.target = null;
  }
}
