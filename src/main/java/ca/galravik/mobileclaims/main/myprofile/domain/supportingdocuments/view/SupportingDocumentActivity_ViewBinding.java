/*
 * Binds the activity's six view fields. Each one is looked up by id in the source view, cast to
 * the field's type, and set to null again in unbind. The constructor must run after the layout is
 * inflated. unbind works only once: it nulls target, so a second call throws
 * IllegalStateException.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

public class SupportingDocumentActivity_ViewBinding<T extends SupportingDocumentActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public SupportingDocumentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or has
    // the wrong type.
    target.weeklyIndemnityCheckBox = Utils.findRequiredViewAsType(source, R.id.activity_supporting_documents_weekly_indemnity_check_box, "field 'weeklyIndemnityCheckBox'", CheckBox.class);
    target.documentCategoryInputField = Utils.findRequiredViewAsType(source, R.id.activity_supporting_documents_document_category_input_field, "field 'documentCategoryInputField'", InputField.class);
    target.addDocumentButton = Utils.findRequiredViewAsType(source, R.id.activity_supporting_documents_add_document_btn, "field 'addDocumentButton'", Button.class);
    target.descriptionInputField = Utils.findRequiredViewAsType(source, R.id.activity_supporting_documents_description_input_field, "field 'descriptionInputField'", InputField.class);
    target.mReceiptsRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_supporting_documents_supportingdocument_recycler_view, "field 'mReceiptsRecyclerView'", RecyclerView.class);
    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_supporting_documents_load_view, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views after unbind.
    target.weeklyIndemnityCheckBox = null;
    target.documentCategoryInputField = null;
    target.addDocumentButton = null;
    target.descriptionInputField = null;
    target.mReceiptsRecyclerView = null;
    target.mSnackLoadFrameLayout = null;

    this.target = null;
  }
}
