/*
 * Connects AcknowledgementActivity to its inflated layout: it puts the WebView into
 * mTermsOfUseBody and routes clicks on the accept and decline buttons to the activity's click
 * methods. The constructor needs the layout already set, since the required lookups fail when an
 * id is absent. unbind reverses every step and may run only once.
 */
package ca.galravik.mobileclaims.claimsubmission.acknowledgment.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class AcknowledgementActivity_ViewBinding<T extends AcknowledgementActivity> implements Unbinder {
  protected T target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  private View view2131230762;

  private View view2131230765;

  public AcknowledgementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTermsOfUseBody = Utils.findRequiredViewAsType(source, R.id.activity_acknowledgement_body, "field 'mTermsOfUseBody'", WebView.class);
    view = Utils.findRequiredView(source, R.id.activity_acknowledgement_accept_button, "method 'onClickAcceptButton'");
    view2131230762 = view;
    // A debouncing listener ignores further clicks until its posted reset runs, so a fast tap on
    // accept and then decline fires only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAcceptButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_acknowledgement_decline_button, "method 'onClickDeclineButton'");
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeclineButton();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTermsOfUseBody = null;

    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;

    this.target = null;
  }
}
