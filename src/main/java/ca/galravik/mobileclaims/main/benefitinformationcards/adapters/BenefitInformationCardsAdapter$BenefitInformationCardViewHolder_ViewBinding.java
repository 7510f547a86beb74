/*
 * Assigns the view holder's title text view and card image view from an inflated row by resource
 * ID. It throws if either view is missing or has the wrong type. unbind sets both fields and the
 * target to null.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class BenefitInformationCardsAdapter$BenefitInformationCardViewHolder_ViewBinding<T extends BenefitInformationCardsAdapter.BenefitInformationCardViewHolder> implements Unbinder {
  protected T target;

  public BenefitInformationCardsAdapter$BenefitInformationCardViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.benefit_information_card_title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mCardImageView = Utils.findRequiredViewAsType(source, R.id.benefit_information_card_image_view, "field 'mCardImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at its end, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTextView = null;
    target.mCardImageView = null;

    this.target = null;
  }
}
