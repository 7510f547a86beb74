/*
 * Binds the card activity's load view and recycler view fields by id from a source view, and sets
 * them to null on unbind. The target is dropped after unbinding, so a second unbind call throws.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.LoadView;

public class BenefitInformationCardsActivity_ViewBinding<T extends BenefitInformationCardsActivity> implements Unbinder {
  protected T target;

  public BenefitInformationCardsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and uses
    // the quoted field name in that failure message.
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.activity_benefit_information_cards_load_view, "field 'mLoadView'", LoadView.class);
    target.mInformationCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_benefit_information_cards_recycler_view, "field 'mInformationCardsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadView = null;
    target.mInformationCardsRecyclerView = null;

    this.target = null;
  }
}
