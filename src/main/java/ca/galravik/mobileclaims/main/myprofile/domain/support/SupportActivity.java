/*
 * Reads the support block from the user's configuration once in onCreate and handles its two
 * entries separately. The phone is shown as labelled text and the email as a button that starts a
 * mailto send intent. A missing support block leaves both values null, and each view is hidden or
 * filled on its own, so one can show while the other is hidden.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BaseActivity;
import ca.galravik.mobileclaims.common.utils.StringUtils;

import com.dalrirex.health.api.swagger.models.Support;

/**
 * Shows the plan's support phone and email from the user's configuration; the email opens a mail
 * app. A part the plan leaves empty is hidden.
 */
public class SupportActivity extends BaseActivity {

    @BindView(R.id.activity_support_phone_text_view)
    TextView mPhoneTextView;

    @BindView(R.id.activity_support_email_button)
    Button mEmailButton;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, SupportActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        Support support = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration().getSupport();
        String phone = support != null ? support.getPhone() : null;
        String email = support != null ? support.getEmail() : null;
        if (StringUtils.isEmpty(phone)) {
            mPhoneTextView.setVisibility(View.GONE);
        } else {
            // The localized label and the number are joined by a colon and a space.
            mPhoneTextView.setText(getString(R.string.contactus_phone) + ": " + phone);
        }
        if (StringUtils.isEmpty(email)) {
            mEmailButton.setVisibility(View.GONE);
        } else {
            mEmailButton.setText(email);
            mEmailButton.setOnClickListener(view -> {
                try {
                    // ACTION_SENDTO with a mailto URI limits the handlers to apps that send
                    // messages to that address.
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
                } catch (ActivityNotFoundException ex) {
                    // No mail app; nothing to do.
                }
            });
        }
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        getSupportActionBar().setTitle(R.string.profile_support_label);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
