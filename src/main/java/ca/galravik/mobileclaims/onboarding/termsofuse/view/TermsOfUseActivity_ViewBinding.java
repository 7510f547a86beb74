/*
 * Binds the terms-of-use activity's view fields and click handlers from a root view. The
 * constructor looks up each required id, casts it to the field's type, and routes accept and
 * decline clicks to the activity's handler methods through debouncing listeners. unbind reverses
 * this: it nulls every bound field, detaches both click listeners and drops the target, so a
 * second call throws.
 */
package ca.galravik.mobileclaims.onboarding.termsofuse.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.ObservableScrollView;

/**
 * TermsOfUse
 */
public class TermsOfUseActivity_ViewBinding<T extends TermsOfUseActivity> implements Unbinder {

    /**
     * Non-null between construction and unbind, and unbind treats null here as a repeated call.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners installed on these views.
     */
    private View acceptButtonView;
    private View declineButtonView;

    public TermsOfUseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when the id is absent or
        // the view has another type.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.activity_terms_of_use_scroll_view, "field 'mScrollView'", ObservableScrollView.class);
        target.mTermsOfUseBody = Utils.findRequiredViewAsType(source, R.id.activity_terms_of_use_body, "field 'mTermsOfUseBody'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.activity_terms_of_use_accept_button, "field 'mAcceptButton' and method 'onClickAcceptButton'");
        target.mAcceptButton = Utils.castView(view, R.id.activity_terms_of_use_accept_button, "field 'mAcceptButton'", Button.class);
        acceptButtonView = view;
        // DebouncingOnClickListener drops taps that follow a handled one too quickly, so a fast
        // double tap yields one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAcceptButton();
            }
        });

        target.mConfirmationTextView = Utils.findRequiredViewAsType(source, R.id.activity_terms_of_use_confirmation_text, "field 'mConfirmationTextView'", TextView.class);
        target.mConfirmationBox = Utils.findRequiredViewAsType(source, R.id.activity_terms_of_use_confirmation_box, "field 'mConfirmationBox'", LinearLayout.class);
        target.mScrollNotice = Utils.findRequiredViewAsType(source, R.id.activity_terms_of_use_scroll_notice, "field 'mScrollNotice'", TextView.class);

        // The decline button gets no field; it is looked up only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.activity_terms_of_use_decline_button, "method 'onClickDeclineButton'");
        declineButtonView = view;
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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mScrollView = null;
        target.mTermsOfUseBody = null;
        target.mAcceptButton = null;
        target.mConfirmationTextView = null;
        target.mConfirmationBox = null;
        target.mScrollNotice = null;

        acceptButtonView.setOnClickListener(null);
        acceptButtonView = null;
        declineButtonView.setOnClickListener(null);
        declineButtonView = null;

        this.target = null;
    }

}
