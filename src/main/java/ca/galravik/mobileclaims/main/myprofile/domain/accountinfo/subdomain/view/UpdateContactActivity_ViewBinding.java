/*
 * Binds UpdateContactActivity's view fields to the views in a layout and releases them again. The
 * constructor looks up each id in source and stores the typed view on the target. unbind clears
 * every field and the target so the activity keeps no view references afterward.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

public class UpdateContactActivity_ViewBinding<T extends UpdateContactActivity> implements Unbinder {
  /**
   * Null after unbind; it also acts as the flag that stops a second unbind.
   */
  protected T target;

  public UpdateContactActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class; the quoted field name is used in that error.
    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_update_contact_snack_load_frame_layout, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
    target.mAddressLine1InputField = Utils.findRequiredViewAsType(source, R.id.activity_update_contact_address_line1_input_field, "field 'mAddressLine1InputField'", InputField.class);
    target.mAddressLine2InputField = Utils.findRequiredViewAsType(source, R.id.activity_update_contact_address_line2_input_field, "field 'mAddressLine2InputField'", InputField.class);
    target.mCityInputField = Utils.findRequiredViewAsType(source, R.id.activity_update_contact_city_input_field, "field 'mCityInputField'", InputField.class);
    target.mProvinceInputField = Utils.findRequiredViewAsType(source, R.id.activity_update_contact_province_input_field, "field 'mProvinceInputField'", InputField.class);
    target.mCountryTitleDetailsStaticView = Utils.findRequiredViewAsType(source, R.id.activity_update_contact_country_title_details_static_view, "field 'mCountryTitleDetailsStaticView'", TitleDetailsStaticView.class);
    target.mPostalCodeInputField = Utils.findRequiredViewAsType(source, R.id.activity_update_contact_postal_code_input_field, "field 'mPostalCodeInputField'", InputField.class);
    target.mEmailInputField = Utils.findRequiredViewAsType(source, R.id.activity_update_contact_email_input_field, "field 'mEmailInputField'", InputField.class);
    target.mPhoneInputField = Utils.findRequiredViewAsType(source, R.id.activity_update_contact_phone_input_field, "field 'mPhoneInputField'", InputField.class);
  }

  public void unbind() {
    T target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Must null the same nine fields the constructor set, so the two lists stay in step.
    target.mSnackLoadFrameLayout = null;
    target.mAddressLine1InputField = null;
    target.mAddressLine2InputField = null;
    target.mCityInputField = null;
    target.mProvinceInputField = null;
    target.mCountryTitleDetailsStaticView = null;
    target.mPostalCodeInputField = null;
    target.mEmailInputField = null;
    target.mPhoneInputField = null;

    // Clearing target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
