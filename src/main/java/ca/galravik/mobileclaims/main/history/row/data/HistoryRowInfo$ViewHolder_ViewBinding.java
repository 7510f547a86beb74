/*
 * Binds and releases the holder's bottom divider view. The constructor finds it by id in the row
 * view and requires it to exist, and unbind() clears the reference.
 */
package ca.galravik.mobileclaims.main.history.row.data;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class HistoryRowInfo$ViewHolder_ViewBinding<T extends HistoryRowInfo.ViewHolder> implements Unbinder {
  protected T target;

  public HistoryRowInfo$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mDividerView = Utils.findRequiredView(source, R.id.component_claim_card_view_bottom_divider_view, "field 'mDividerView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDividerView = null;

    this.target = null;
  }
}
