/*
 * Butter Knife binding that fills the activity's webView and mLoadView from the layout and clears
 * them on unbind. Both lookups are required, so a layout missing either id fails at bind time. A
 * second unbind throws IllegalStateException because target is already null.
 */
package ca.galravik.mobileclaims.main.dashboard.hcsastatement.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.LoadView;

public class HCSAStatementActivity_ViewBinding<T extends HCSAStatementActivity> implements Unbinder {
  protected T target;

  public HCSAStatementActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_hcsa_statement_webview, "field 'webView'", WebView.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.activity_hcsa_statement_load_view, "field 'mLoadView'", LoadView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.webView = null;
    target.mLoadView = null;

    this.target = null;
  }
}
