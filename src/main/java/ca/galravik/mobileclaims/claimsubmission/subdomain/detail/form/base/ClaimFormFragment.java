/*
 * Base fragment for a claim form screen, where subclasses supply the layout id and presenter and
 * receive their ClaimFormInfo through arguments packed by putBundle and read back by
 * getArgumentArgData. The fragment owns one DefaultSubmitFormButton and announces it on the app
 * event bus through RegisterSubmitButtonEvent each time it becomes visible to the user. Visibility
 * changes and input field validation changes are forwarded to the presenter, which runs validation
 * and reports user edits.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.RegisterSubmitButtonEvent;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public abstract class ClaimFormFragment<P extends ClaimFormPresenter> extends BasePresenterFragment<P> implements ClaimFormViewController, InputFieldsGroupManager.OnChangeValidatorListener {
    private static final String BUNDLE_KEY_ARG_DATA = "BUNDLE_KEY_ARG_DATA";
    private DefaultSubmitFormButton mSubmitFormButton = new DefaultSubmitFormButton();

    /**
     * Writes into the given bundle and returns that same bundle, so a caller can chain it when
     * building fragment arguments; the key must match the one getArgumentArgData reads.
     */
    public static Bundle putBundle(Bundle bundle, ClaimFormInfo claimFormInfo) {
        bundle.putParcelable(BUNDLE_KEY_ARG_DATA, Parcels.wrap(new ArgData(claimFormInfo)));
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //tell android fragment supports menu event
        setHasOptionsMenu(true);
    }


    protected abstract int getLayoutId();

    /**
     * Assumes putBundle filled the arguments; with no arguments set, getArguments returns null and
     * this call fails.
     */
    protected ArgData getArgumentArgData() {
        //get argument data from the fragment arguments
        return Parcels.unwrap(getArguments().getParcelable(BUNDLE_KEY_ARG_DATA));
    }

    @Override
    public DefaultSubmitFormButton getSubmitButton() {
        return mSubmitFormButton;
    }

    @Override
    public void registerSubmitButton(boolean register) {
        AppManager.getAppComponent().getEventBus().postToBus(new RegisterSubmitButtonEvent(mSubmitFormButton, register));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) registerSubmitButton(true);
        // setUserVisibleHint can arrive before a presenter exists, so only the presenter call is
        // guarded; the button registration above does not depend on it.
        if (getPresenter() != null) {
            getPresenter().onUserVisibleHintChanged(isVisibleToUser);
        }
    }

    @Override
    public void onChangeValidation(boolean isValid) {
        // The isValid flag is ignored; the presenter revalidates the whole form and then reports
        // the edit.
        getPresenter().performValidation();
        getPresenter().onUserEditForm();
    }

    @Parcel(Parcel.Serialization.BEAN)
    public static class ArgData {
        private final ClaimFormInfo mClaimFormInfo;
        private ClaimType mClaimType;

        @ParcelConstructor
        protected ArgData(ClaimFormInfo claimFormInfo) {
            mClaimFormInfo = claimFormInfo;
        }

        public ClaimFormInfo getClaimFormInfo() {
            return mClaimFormInfo;
        }

    }
}
