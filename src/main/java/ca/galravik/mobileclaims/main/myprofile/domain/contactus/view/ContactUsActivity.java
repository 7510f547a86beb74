/*
 * Shows the carrier's contact card, including name, title, address, city and province, postal
 * code, phone, fax, website and email. onCreate fetches the CarrierContact from the presenter once
 * and keeps it in a field. The web and email buttons later read that field when opening a browser
 * or mail app. Blank optional parts are hidden with GONE, and the website is shown without its
 * scheme but opened with one.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.contactus.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.model.Province;
import ca.galravik.mobileclaims.main.myprofile.domain.contactus.presenter.ContactUsPresenter;

import com.dalrirex.health.api.swagger.models.CarrierContact;

public class ContactUsActivity extends BasePresenterActivity<ContactUsPresenter> implements ContactUsViewController
{
    /**
     * Each view below is bound by ContactUsActivity_ViewBinding and filled in showContactDetail.
     */
    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_contact_textView)
    TextView mContact;

    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_title_textView)
    TextView mTitle;

    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_address_textView)
    TextView mAddress;

    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_address2_textView)
    TextView mAddress2;

    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_city_province_textView)
    TextView mCityProvince;

    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_postcode_textView)
    TextView mPostcode;

    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_url_link)
    Button mUrl;

    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_phone_textView)
    TextView mPhone;

    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_fax_textView)
    TextView mFax;

    @SuppressWarnings("unused")
    @BindView(R.id.activity_contact_us_email_link)
    Button mEmail;

    /**
     * Set by showContactDetail. Both click handlers read it, and each checks for null itself.
     */
    private CarrierContact carrierContact;

    public static Intent createStartIntent(final Context context)
    {
        return new Intent(context, ContactUsActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        // Runs after setContentView, because it writes to the bound views.
        showContactDetail();
    }

    @Override
    public ContactUsPresenter createPresenter()
    {
        return new ContactUsPresenter(
            AppManager.getAppComponent().getProfileInteractor());
    }

    @Override
    protected void setupActionBar()
    {
        super.setupActionBar();

        final ActionBar actionBar = getSupportActionBar();
        // Sets the title and up arrow on the support action bar.
        actionBar.setTitle(R.string.contactus_toolbar_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void showContactDetail()
    {
        carrierContact = getPresenter().getCarrierContact();
        // With no contact, every view keeps its layout default and the two buttons keep only the
        // listeners set by the binding.
        if (carrierContact != null)
        {
            mContact.setText(carrierContact.getName());
            // Title, second address line, phone, fax, URL and email are optional. Each is hidden
            // when null or only whitespace.
            if (isNullOrEmpty(carrierContact.getTitle()))
            {
                mTitle.setVisibility(View.GONE);
            }
            else
            {
                mTitle.setText(carrierContact.getTitle());
            }
            // Address lines end with a comma. For example, "12 Main St" shows as "12 Main St,".
            mAddress.setText(carrierContact.getAddressLine1() + ",");
            if (isNullOrEmpty(carrierContact.getAddressLine2()))
            {
                mAddress2.setVisibility(View.GONE);
            }
            else
            {
                mAddress2.setText(carrierContact.getAddressLine2() + ",");
            }
            // Province.convert maps the contact's province to an enum whose short name is a string
            // resource. For example, city "Halifax" and a short name reading "NS" give "Halifax,
            // NS".
            mCityProvince.setText(carrierContact.getCity() + ", " +
                getString(Province.convert(carrierContact.getProvince()).getShortName()));
            mPostcode.setText(carrierContact.getPostalCode());
            if (isNullOrEmpty(carrierContact.getPhone()))
            {
                mPhone.setVisibility(View.GONE);
            }
            else
            {
                // Prefixes the localized label, as in "<label>: 555-0100", and the fax below
                // follows the same pattern.
                mPhone.setText(getString(R.string.contactus_phone) + ": " + carrierContact.getPhone());
            }
            if (isNullOrEmpty(carrierContact.getFax()))
            {
                mFax.setVisibility(View.GONE);
            }
            else
            {
                mFax.setText(getString(R.string.contactus_fax) + ": " + carrierContact.getFax());
            }

            showWebLink(carrierContact);

            showEmailLink(carrierContact);
        }
    }

    /**
     * The button text drops the scheme, and the click handler puts one back when opening the page.
     */
    private void showWebLink(final CarrierContact carrierContact)
    {
        String url = carrierContact.getUrl();
        if (isNullOrEmpty(url))
        {
            mUrl.setVisibility(View.GONE);
        }
        else
        {
            if (url != null && url.startsWith("http://"))
            {
                url = url.replaceAll("http://", "");
            }
            else if (url != null && url.startsWith("https://"))
            {
                url = url.replaceAll("https://", "");
            }
            mUrl.setText(url);
            // Replaces any click listener already on the button with one that goes through the
            // presenter.
            mUrl.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View v)
                {
                    getPresenter().onResourceLinkButtonClick();
                }
            });
        }
    }

    private void showEmailLink(final CarrierContact carrierContact)
    {
        // The button shows the address itself and is hidden when it is blank.
        if (isNullOrEmpty(carrierContact.getEmail()))
        {
            mEmail.setVisibility(View.GONE);
        }
        else
        {
            mEmail.setText(carrierContact.getEmail());
            mEmail.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View v)
                {
                    getPresenter().onEmailLinkButtonClick();
                }
            });
        }
    }

    @Override
    public void onResourceLinkButtonClick()
    {
        // Reads the stored contact's raw URL, not the shortened button text. Any http or https
        // scheme is therefore kept as given.
        if (carrierContact != null && carrierContact.getUrl() != null)
        {
            String url = carrierContact.getUrl();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
            {
                url = "http://" + url;
            }
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
            startActivity(intent);
        }
    }

    @Override
    public void onEmailLinkButtonClick()
    {
        if (carrierContact != null && carrierContact.getEmail() != null)
        {
            final Intent emailIntent = new Intent(Intent.ACTION_SEND,
                Uri.parse(carrierContact.getEmail()));
            emailIntent.setType("text/html");
            // The address goes in EXTRA_EMAIL as a one-element array, which is the form that extra
            // takes.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{carrierContact.getEmail()});
            try
            {
                startActivity(emailIntent);
            }
            catch (ActivityNotFoundException ex)
            {
                // No app available to send the email; ignored.
            }
        }
    }

    private boolean isNullOrEmpty(String currentString)
    {
        // Whitespace-only strings count as empty. For example, "  " gives true and "a" gives
        // false.
        return currentString == null || currentString.trim().isEmpty() ? true : false;
    }
}
