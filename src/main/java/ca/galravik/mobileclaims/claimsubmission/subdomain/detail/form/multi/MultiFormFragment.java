/*
 * Shows several claims in one form and relays user actions to MultiFormPresenter. The claim list
 * arrives in the arguments as a Parceler-wrapped copy and is unwrapped when the presenter is
 * created. The presenter then pushes the list back through update to fill the adapter. Tapping a
 * row opens the edit screen for a result, and onActivityResult routes the outcome back to the
 * presenter. Switching to a single form and submitting are posted as events on the app event bus.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.multi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.MultiClaimRowInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.FormSubmitEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.SingleFormChangeEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.utils.Validate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class MultiFormFragment
        extends ClaimFormFragment<MultiFormPresenter>
        implements MultiFormViewController {

    /**
     * The key under which newInstance stores the wrapped list and unwrapBundleClaimFormInfoList
     * reads it back.
     */
    private static final String BUNDLE_KEY_CLAIM_FORM_LIST = "BUNDLE_KEY_CLAIM_FORM_LIST";

    public static MultiFormFragment newInstance(List<ClaimFormInfo> claimFormInfoList) {
        Validate.notNull(claimFormInfoList);
        MultiFormFragment fragment = new MultiFormFragment();
        Bundle bundle = new Bundle();
        // Wrapping a fresh ArrayList means later changes to the caller's list do not reach the
        // arguments.
        bundle.putParcelable(BUNDLE_KEY_CLAIM_FORM_LIST, Parcels.wrap(new ArrayList<>(claimFormInfoList)));
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<ClaimFormInfo> unwrapBundleClaimFormInfoList() {
        // Relies on the arguments set by newInstance. The returned list goes to the presenter,
        // which edits it in place.
        return Parcels.unwrap(getArguments().getParcelable(BUNDLE_KEY_CLAIM_FORM_LIST));
    }

    @BindView(R.id.view_multi_claim_form_recycler_view)
    RecyclerView mMultiFormRecyclerView;

    private MultiFormAdapter mMultiFormAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.view_multi_claim_form;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mMultiFormRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // mMultiFormAdapter is assigned only here, so update relies on onViewCreated having run
        // first.
        mMultiFormRecyclerView.setAdapter(mMultiFormAdapter = new MultiFormAdapter());

        // The row position is passed on so the presenter can later replace or remove that same
        // entry when the edit screen returns.
        mMultiFormAdapter.setOnItemClickListener(
                (position, viewHolder, data) ->
                        getPresenter().onClickedClaimItem(data.getClaimFormInfo(),position));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.HORIZONTAL);
        // The custom divider drawable replaces the decoration's default.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_multi_claim_form));
        mMultiFormRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void update(List<ClaimFormInfo> claimFormInfoList) {
        // Each ClaimFormInfo is wrapped in a MultiClaimRowInfo for the adapter. All rows are then
        // replaced and redrawn, not just the changed one.
        List<MultiClaimRowInfo> multiClaimRowInfoList = new ArrayList<>();
        for (ClaimFormInfo claimFormInfo : claimFormInfoList) {
            multiClaimRowInfoList.add(new MultiClaimRowInfo(claimFormInfo));
        }
        mMultiFormAdapter.setDataList(multiClaimRowInfoList);
        mMultiFormAdapter.notifyDataSetChanged();
    }

    @Override
    public void startAddAnotherServiceScreenEdit(ClaimFormInfo claimFormInfo) {
        // The request code is the one onActivityResult checks for.
        startActivityForResult(
                AddAnotherClaimActivity.createStartIntentEdit(getContext(), claimFormInfo),
                AddAnotherClaimActivity.REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_SUCCESS_EDIT carries an edited claim and RESULT_CODE_SUCCESS_EDIT_REMOVE asks
        // for its removal; any other result changes nothing.
        if (requestCode == AddAnotherClaimActivity.REQUEST_CODE) {
            switch (resultCode) {
                case AddAnotherClaimActivity.RESULT_CODE_SUCCESS_EDIT:
                    // The edited claim is taken from the result intent; the presenter stores it at
                    // the position saved on click.
                    getPresenter().onAddEditSuccess(AddAnotherClaimActivity.unwrapResultIntent(data));
                    // Both branches follow the list change with onUserEditForm, so the form counts
                    // as edited either way.
                    getPresenter().onUserEditForm();
                    break;
                case AddAnotherClaimActivity.RESULT_CODE_SUCCESS_EDIT_REMOVE:
                    getPresenter().onAddEditRemove();
                    getPresenter().onUserEditForm();
                    break;
            }
        }
    }

    @Override
    public void requestChangeToSingleForm(ClaimFormInfo claimFormInfo) {
        // Posts the one remaining claim so the form can be switched to single-claim mode.
        AppManager.getAppComponent().getEventBus().postToBus(new SingleFormChangeEvent(claimFormInfo));
    }

    @Override
    public void notifyFormSubmit(List<ClaimFormInfo> claimFormInfoList) {
        AppManager.getAppComponent().getEventBus().postToBus(new FormSubmitEvent(claimFormInfoList));
    }

    @Override
    public List<InputField> getInputFieldList() {
        // This form has no input fields of its own, so it returns the immutable empty list.
        return Collections.emptyList();
    }

    @Override
    public MultiFormPresenter createPresenter() {
        // The presenter gets the list unwrapped from the arguments and the interactor from the app
        // component.
        return new MultiFormPresenter(
                unwrapBundleClaimFormInfoList(),
                AppManager.getAppComponent().getClaimSubmissionInteractor());
    }

    /**
     * Entry point for a claim added elsewhere. The presenter ignores it if an equal claim is
     * already in the list.
     */
    public void onNewClaimInfoAdded(ClaimFormInfo claimFormInfo) {
        getPresenter().onAddNewSuccess(claimFormInfo);
    }
}
