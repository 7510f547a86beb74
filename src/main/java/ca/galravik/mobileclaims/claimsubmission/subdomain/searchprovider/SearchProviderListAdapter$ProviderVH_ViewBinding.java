/*
 * Fills the provider row holder's five view fields by looking up their ids in the row's view. Each
 * lookup fails if the view is missing or has the wrong type. One binding is made per holder and
 * cleared by unbind, which nulls all five fields and the target. Calling unbind a second time
 * throws instead of silently doing nothing.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class SearchProviderListAdapter$ProviderVH_ViewBinding<T extends SearchProviderListAdapter.ProviderVH> implements Unbinder {
  protected T target;

  public SearchProviderListAdapter$ProviderVH_ViewBinding(T target, View source) {
    this.target = target;

    // Field names in the message strings are used only in error text when a lookup fails. They
    // must match the ProviderVH fields for that error to be useful.
    target.mClaimTypeImageView = Utils.findRequiredViewAsType(source, R.id.list_item_provider_view_claim_type_image_view, "field 'mClaimTypeImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.list_item_provider_view_name_text_view, "field 'mNameTextView'", TextView.class);
    target.mIdTextView = Utils.findRequiredViewAsType(source, R.id.list_item_provider_view_id_text_view, "field 'mIdTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.list_item_provider_view_address_text_view, "field 'mAddressTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.list_item_provider_view_phone_text_view, "field 'mPhoneTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All five fields are nulled so the holder no longer refers to the row's views.
    target.mClaimTypeImageView = null;
    target.mNameTextView = null;
    target.mIdTextView = null;
    target.mAddressTextView = null;
    target.mPhoneTextView = null;

    this.target = null;
  }
}
