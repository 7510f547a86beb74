/*
 * Connects MyFavesActivity to its layout. The constructor looks up each view by id, casts it to
 * the field's type and assigns it straight into the activity's fields, then wires the details-all
 * button to the activity's onClick. unbind reverses this by clearing every field and the click
 * listener, and it can succeed only once.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

public class MyFavesActivity_ViewBinding<T extends MyFavesActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener set on it.
   */
  private View detailsAllButtonView;

  public MyFavesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_faves_load_frame, "field 'mLoadFrameLayout'", SectionLoadFrameLayout.class);
    target.mSubmitFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_faves_submit_frame, "field 'mSubmitFrameLayout'", SnackLoadFrameLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.activity_my_faves_details_switch, "field 'mSwitch'", Switch.class);
    target.mDetailsPanel = Utils.findRequiredViewAsType(source, R.id.activity_my_faves_details_panel, "field 'mDetailsPanel'", LinearLayout.class);
    target.mDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_my_faves_details_title_text_view, "field 'mDetailsTitleTextView'", TextView.class);
    target.mDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_my_faves_details_recycler_view, "field 'mDetailsRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.activity_my_faves_details_all_button, "field 'mDetailsAllButton' and method 'onClick'");
    target.mDetailsAllButton = Utils.castView(view, R.id.activity_my_faves_details_all_button, "field 'mDetailsAllButton'", TextView.class);
    detailsAllButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadFrameLayout = null;
    target.mSubmitFrameLayout = null;
    target.mSwitch = null;
    target.mDetailsPanel = null;
    target.mDetailsTitleTextView = null;
    target.mDetailsRecyclerView = null;
    target.mDetailsAllButton = null;

    detailsAllButtonView.setOnClickListener(null);
    detailsAllButtonView = null;

    this.target = null;
  }
}
