/*
 * Connects a ProviderCardViewHolder to its layout. The constructor finds the provider image and
 * name views by id in the source view and stores them on the holder; unbind clears both fields and
 * the target, so calling unbind twice throws IllegalStateException.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class ProviderCardsListAdapter$ProviderCardViewHolder_ViewBinding<T extends ProviderCardsListAdapter.ProviderCardViewHolder> implements Unbinder {
  protected T target;

  public ProviderCardsListAdapter$ProviderCardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.provider_card_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.provider_card_name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mName = null;

    this.target = null;
  }
}
