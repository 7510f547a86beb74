/*
 * Connects a resource card row's view fields to their widgets: the constructor looks up each id in
 * the row view and stores the typed widget on the holder, and unbind clears those fields again.
 * The holder is kept in target between the two calls, so unbind can run only once after
 * construction; a second call finds target null and throws.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class ResourceCardsAdapter$ResourceCardViewHolder_ViewBinding<T extends ResourceCardsAdapter.ResourceCardViewHolder> implements Unbinder {
  protected T target;

  public ResourceCardsAdapter$ResourceCardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row view or the widget is of another
    // type, the call throws, with the quoted field name in its message, instead of leaving the
    // field null.
    target.mLinearLayoutTop = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_layoutTop, "field 'mLinearLayoutTop'", LinearLayout.class);
    target.mLinearLayoutBottom = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_layoutBottom, "field 'mLinearLayoutBottom'", LinearLayout.class);
    target.mLogImageView = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_logo, "field 'mLogImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_name, "field 'mNameTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_description, "field 'mDescriptionTextView'", TextView.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_email, "field 'mEmailTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_phone, "field 'mPhoneTextView'", TextView.class);
    target.mDownloadButton = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_download, "field 'mDownloadButton'", Button.class);
    target.mUrlButton = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_url, "field 'mUrlButton'", Button.class);
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.list_item_resource_card_space, "field 'mSpace'", Space.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the row's widgets.
    target.mLinearLayoutTop = null;
    target.mLinearLayoutBottom = null;
    target.mLogImageView = null;
    target.mNameTextView = null;
    target.mDescriptionTextView = null;
    target.mEmailTextView = null;
    target.mPhoneTextView = null;
    target.mDownloadButton = null;
    target.mUrlButton = null;
    target.mSpace = null;

    // Clearing target marks the binding as used, which the check at the top of unbind relies on.
    this.target = null;
  }
}
