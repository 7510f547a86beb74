/*
 * Binds the results fragment's loading view, recycler view and no-results text to views found
 * under a source view. It also routes clicks on the add-provider button to the fragment's
 * onClickAddProvider through ButterKnife's debouncing listener, which drops rapid repeat clicks.
 * The constructor and unbind form a pair: unbind nulls the bound fields, detaches the click
 * listener and clears the target. A second unbind call therefore throws.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

public class ResultsSearchStateFragment_ViewBinding<T extends ResultsSearchStateFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener it sets.
   */
  private View addProviderButtonView;

  public ResultsSearchStateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout, and the quoted name
    // appears in that error.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.fragment_search_provider_results_state_loading_view, "field 'mLoadingView'", SectionLoadFrameLayout.class);
    target.mResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_search_provider_results_state_recycler_view, "field 'mResultsRecyclerView'", RecyclerView.class);
    target.mNoResultsTextView = Utils.findRequiredViewAsType(source, R.id.fragment_search_provider_results_state_text_view, "field 'mNoResultsTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.fragment_search_provider_results_state_add_provider_button, "method 'onClickAddProvider'");
    addProviderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddProvider();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so this check turns a repeated unbind into an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mLoadingView = null;
    target.mResultsRecyclerView = null;
    target.mNoResultsTextView = null;

    addProviderButtonView.setOnClickListener(null);
    addProviderButtonView = null;

    this.target = null;
  }
}
