/*
 * Attaches AccountInfoActivity's three bound view fields and its two click methods to an inflated
 * layout, and detaches them again in unbind. The constructor looks up every view by id, and Butter
 * Knife throws if one is missing or of the wrong type. It keeps the two clickable views in
 * view2131230759 and view2131230760 so that unbind can remove their listeners. After unbind the
 * binding holds no target, and a second call throws.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;

public class AccountInfoActivity_ViewBinding<T extends AccountInfoActivity> implements Unbinder
{
	/**
	 * Cleared to null by unbind, which is how a repeated unbind is detected.
	 */
	protected T target;

	private View view2131230759;

	private View view2131230760;

	@UiThread
	public AccountInfoActivity_ViewBinding(final T target, View source)
	{
		this.target = target;

		View view;
		// Field assignments reach the activity's package-private fields directly, so those fields
		// must not be private.
		target.mFingerprintSwitch = Utils
				.findRequiredViewAsType(source, R.id.activity_account_info_fingerprint_switch,
						"field 'mFingerprintSwitch'", Switch.class);
		target.mPrimaryTitleView = Utils.findRequiredViewAsType(source,
				R.id.view_personal_info_primary_actionable_title_view,
				"field 'mPrimaryTitleView'", ActionableTitleView.class);
		target.mInfoRecyclerView = Utils
				.findRequiredViewAsType(source, R.id.view_personal_info_recycler_view,
						"field 'mInfoRecyclerView'", RecyclerView.class);
		view = Utils
				.findRequiredView(source, R.id.activity_account_info_change_password_button,
						"method 'onClickChangePasswordButton'");
		view2131230759 = view;
		// DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks calls
		// onClickChangePasswordButton once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClickChangePasswordButton();
			}
		});
		view = Utils.findRequiredView(source, R.id.activity_account_info_dependant_button,
				"method 'onClickChangeDependantButton'");
		view2131230760 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClickChangeDependantButton();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind()
	{
		T target = this.target;
		// Guards against a second unbind, when the views and listeners are already gone.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mFingerprintSwitch = null;
		target.mPrimaryTitleView = null;
		target.mInfoRecyclerView = null;

		// Removing the listeners breaks the path from the views back to the activity, so the views
		// no longer reference it.
		view2131230759.setOnClickListener(null);
		view2131230759 = null;
		view2131230760.setOnClickListener(null);
		view2131230760 = null;

		this.target = null;
	}
}
