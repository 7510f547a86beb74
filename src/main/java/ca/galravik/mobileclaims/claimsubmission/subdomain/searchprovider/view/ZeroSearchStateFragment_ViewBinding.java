package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view;

import android.view.ViewGroup;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class ZeroSearchStateFragment_ViewBinding<T extends ZeroSearchStateFragment> implements Unbinder {
  protected T target;

  public ZeroSearchStateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitlePanel = Utils.findRequiredViewAsType(source, R.id.fragment_search_provider_zero_state_title_panel, "field 'mTitlePanel'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlePanel = null;

    this.target = null;
  }
}
