/*
 * Sets the activity's load view and card list fields from their ids in the given view, and clears
 * them on unbind; a second unbind finds target null and throws.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.LoadView;

public class ResourceCardsActivity_ViewBinding<T extends ResourceCardsActivity> implements Unbinder {
  protected T target;

  public ResourceCardsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a widget of another type throws here, naming the field, instead of leaving
    // it null.
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.activity_resourcecontent_resource_cards_load_view, "field 'mLoadView'", LoadView.class);
    target.mResourceCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_resourcecontent_resource_cards_recycler_view, "field 'mResourceCardsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadView = null;
    target.mResourceCardsRecyclerView = null;

    this.target = null;
  }
}
