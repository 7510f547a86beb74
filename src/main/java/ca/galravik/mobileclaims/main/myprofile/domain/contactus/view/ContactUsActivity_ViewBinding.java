/*
 * Attaches ContactUsActivity's ten bound view fields to an inflated contact-us layout and detaches
 * them in unbind. The URL and email buttons are both fields and click targets. Each is found once
 * with findRequiredView, cast to Button with castView, and kept in view2131230816 or
 * view2131230811 so unbind can clear its listener. Butter Knife throws during lookup if a required
 * view is missing or of the wrong type.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.contactus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class ContactUsActivity_ViewBinding<T extends ContactUsActivity> implements Unbinder
{
	/**
	 * Null after unbind, and that is what marks the binding as cleared.
	 */
	protected T target;
	private View view2131230811;
	private View view2131230816;

	@UiThread
	public ContactUsActivity_ViewBinding(final T target, View source)
	{
		this.target = target;

		View view;
		target.mContact = Utils
				.findRequiredViewAsType(source, R.id.activity_contact_us_contact_textView,
						"field 'mContact'", TextView.class);
		target.mTitle = Utils
				.findRequiredViewAsType(source, R.id.activity_contact_us_title_textView,
						"field 'mTitle'", TextView.class);
		target.mAddress = Utils
				.findRequiredViewAsType(source, R.id.activity_contact_us_address_textView,
						"field 'mAddress'", TextView.class);
		target.mAddress2 = Utils
				.findRequiredViewAsType(source, R.id.activity_contact_us_address2_textView,
						"field 'mAddress2'", TextView.class);
		target.mCityProvince = Utils
				.findRequiredViewAsType(source, R.id.activity_contact_us_city_province_textView,
						"field 'mCityProvince'", TextView.class);
		target.mPostcode = Utils
				.findRequiredViewAsType(source, R.id.activity_contact_us_postcode_textView,
						"field 'mPostcode'", TextView.class);
		// The description names both the field and the method, so an error for a missing view
		// points at both uses.
		view = Utils.findRequiredView(source, R.id.activity_contact_us_url_link,
				"field 'mUrl' and method 'onResourceLinkButtonClick'");
		target.mUrl = Utils.castView(view, R.id.activity_contact_us_url_link, "field 'mUrl'",
				Button.class);
		view2131230816 = view;
		// Calls the activity's view-controller method directly and filters rapid repeat taps.
		// showWebLink in the activity may later set a different listener on the same button.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onResourceLinkButtonClick();
			}
		});
		target.mPhone = Utils
				.findRequiredViewAsType(source, R.id.activity_contact_us_phone_textView,
						"field 'mPhone'", TextView.class);
		target.mFax = Utils
				.findRequiredViewAsType(source, R.id.activity_contact_us_fax_textView, "field 'mFax'",
						TextView.class);
		view = Utils.findRequiredView(source, R.id.activity_contact_us_email_link,
				"field 'mEmail' and method 'onEmailLinkButtonClick'");
		target.mEmail = Utils
				.castView(view, R.id.activity_contact_us_email_link, "field 'mEmail'", Button.class);
		view2131230811 = view;
		// Debounced in the same way, and it calls onEmailLinkButtonClick on the activity.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onEmailLinkButtonClick();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind()
	{
		T target = this.target;
		// A second unbind throws rather than touching the views again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Nulling every field stops the activity from holding views after unbinding.
		target.mContact = null;
		target.mTitle = null;
		target.mAddress = null;
		target.mAddress2 = null;
		target.mCityProvince = null;
		target.mPostcode = null;
		target.mUrl = null;
		target.mPhone = null;
		target.mFax = null;
		target.mEmail = null;

		// Uses the kept view references because the activity's fields were just set to null.
		view2131230816.setOnClickListener(null);
		view2131230816 = null;
		view2131230811.setOnClickListener(null);
		view2131230811 = null;

		this.target = null;
	}
}
