/*
 * Fragment that shows the benefit list for one claim type and passes every decision to
 * MyBenefitPagePresenter, for which it acts as the MyBenefitPageViewController. The claim type
 * arrives through the arguments Bundle set by createInstance, is read in onCreate and handed to
 * the presenter. The presenter calls back to fill the RecyclerView with an expandable adapter or a
 * zero-state adapter, to open detail or procedure-list screens, and to show sub-category-group and
 * dependant dialogs. Clicks from the list, the dialogs and the claimant button go back to the
 * presenter. The claimant button's text also records which claimant the page currently shows, and
 * onResume checks it.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.factory.SelectDependantDialogFactory;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.recyclerview.zerostateadapter.ZeroStateAdapter;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.model.ParentHeaderBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ProcedureGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.presenter.MyBenefitPagePresenter;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.adapter.MyBenefitExpandableListAdapter;
import ca.galravik.mobileclaims.main.mybenefit.view.adapter.MyBenefitListInteractionListener;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class MyBenefitPageFragment extends BasePresenterFragment<MyBenefitPagePresenter> implements MyBenefitPageViewController {
    private static final String BUNDLE_KEY_ARGUMENT_DATA = "BUNDLE_KEY_ARGUMENT_DATA";

    /**
     * Set by MyBenefitPageFragment_ViewBinding once the layout is bound, and null before that; the
     * same holds for the two fields below.
     */
    SectionLoadFrameLayout mLoadingFrameLayout;

    RecyclerView mMyBenefitRecyclerView;

    Button mSelectClaimantButton;

    /**
     * Read from the arguments in onCreate and passed to the presenter's constructor.
     */
    private ClaimType mClaimType;


    /**
     * Android recreates fragments through the no-argument constructor and restores their
     * arguments, so the claim type travels in the Bundle, wrapped by Parcels, rather than in a
     * field.
     */
    public static MyBenefitPageFragment createInstance(ClaimType claimType) {
        MyBenefitPageFragment fragment = new MyBenefitPageFragment();
        Bundle bundle = new Bundle();
        ArgumentData argumentData = new ArgumentData(claimType);
        bundle.putParcelable(BUNDLE_KEY_ARGUMENT_DATA, Parcels.wrap(argumentData));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The same request code is used for the procedure detail, sub-category detail and
     * procedure-list screens.
     */
    public static int REQUEST_CODE_MYBENEFITDETAILS = 10;

    @Override
    public MyBenefitPagePresenter createPresenter() {
        // The context, interactor and event bus come from AppManager; mClaimType must already hold
        // the value read in onCreate.
        return new MyBenefitPagePresenter(AppManager.getContext(), AppManager.getAppComponent().getMyBenefitInteractor(),
                AppManager.getAppComponent().getEventBus(), mClaimType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Precondition: the arguments must contain the wrapped ArgumentData, as createInstance
        // arranges; without them this line throws NullPointerException.
        ArgumentData argumentData = Parcels.unwrap(getArguments().getParcelable(BUNDLE_KEY_ARGUMENT_DATA));
        mClaimType = argumentData.getClaimType();
        // The presenter is created here, so only once mClaimType is set.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // compareTo returns 0 only for equal strings. If the presenter's current claimant name
        // differs from the text on the claimant button, the presenter is asked to post a
        // claimant-changed event.
        if (getPresenter().getCurrentClaimantName().compareTo(getClaimantSelectionName()) != 0){
            getPresenter().postClaimantChangedEvent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_benefit_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setSubCategoryList(List<ParentHeaderBenefitItem> parentBenefitItemList) {
        // Each call builds a new listener and a new adapter, so a later list fully replaces the
        // earlier one. Three of the listener's four callbacks forward straight to the presenter.
        MyBenefitListInteractionListener interactionListener = new MyBenefitListInteractionListener() {
            @Override
            public void onSubCategoryProceduresButtonItemClick(SubCategoryProceduresButtonBenefitItem item) {
                getPresenter().onSubCategoryProceduresButtonItemClick(item);
            }

            @Override
            public void onSubCategoryGroupButtonItemClick(SubCategoryGroupButtonBenefitItem item) {
                getPresenter().onSubCategoryGroupButtonItemClick(item);
            }

            @Override
            public void onSelectableItemClick(SelectableProcedureBenefitItem item) {
                getPresenter().onSelectableItemClick(item);
            }

            @Override
            public void onProcedureGroupButtonItemClick(ProcedureGroupButtonBenefitItem item) {
            }
        };
        MyBenefitExpandableListAdapter myBenefitExpandableListAdapter = new MyBenefitExpandableListAdapter(getContext(), parentBenefitItemList, interactionListener);
        mMyBenefitRecyclerView.setAdapter(myBenefitExpandableListAdapter);
    }

    @Override
    public void startMyBenefitProcedureDetailScreen(String procedureCode, ClaimType claimType, String procedureName) {
        Intent intent = MyBenefitDetailsActivity.createProcedureDetailsStartIntent(getContext(), procedureCode, claimType, procedureName, true);
        startActivityForResult(intent, REQUEST_CODE_MYBENEFITDETAILS);

    }

    /**
     * Unlike onResume, this checks for a missing presenter first, so a caller may use it before
     * the presenter exists and nothing happens.
     */
    public void postClaimantChangedEvent() {
        MyBenefitPagePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.postClaimantChangedEvent();
        }
    }

    @Override
    public void startMyBenefitSubCategoryDetailScreen(int subCategoryId, ClaimType claimType, String subCategoryName) {
        Intent intent = MyBenefitDetailsActivity.createSubCategoryDetailsStartIntent(getContext(), subCategoryId, claimType, subCategoryName, false);
        startActivityForResult(intent, REQUEST_CODE_MYBENEFITDETAILS);

    }

    @Override
    public void showSubCategoriesInSameGroupDialog(ArrayList<SelectableSubCategoryBenefitItem> selectableSubCategories, int totalInGroup) {
        SubCategoryGroupDialogFragment dialogFragment = MyBenefitDialogFactory.createSubCategoryGroupDialogFragment(getContext(), selectableSubCategories, totalInGroup);
        // The item picked in the dialog is forwarded to the presenter.
        dialogFragment.setListener(selectedSubCategoryItem -> MyBenefitPageFragment.this.getPresenter().onSubCategoryInGroupSelected(selectedSubCategoryItem));
        dialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void startProcedureListScreen(String subCategoryName, int subCategoryId, ClaimType claimType) {
        Intent intent = MyBenefitProcedureListActivity.createStartIntent(getContext(), subCategoryName, subCategoryId, claimType);
        startActivityForResult(intent, REQUEST_CODE_MYBENEFITDETAILS);

    }

    @Override
    public void showEmptyState() {
        // Replacing the adapter drops the benefit list and shows only the empty-state message.
        ZeroStateAdapter zeroStateAdapter = new ZeroStateAdapter(R.string.mybenefits_empty_body);
        mMyBenefitRecyclerView.setAdapter(zeroStateAdapter);
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }

    @Override
    public LoadView getLoadView() {
        // The loading indicator shown by the base class is the section frame layout bound from the
        // view.
        return mLoadingFrameLayout;
    }

    @Override
    public void showDependantDialog(ArrayList<String> dependants) {
        DependantsDialogFragment dialogFragment = SelectDependantDialogFactory.createDialogFragment(getContext(), dependants);
        // The position is the index of the chosen name in the dependants list.
        dialogFragment.setListener(position -> MyBenefitPageFragment.this.getPresenter().onDependantSelected(position));
        dialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    public void onSelectClaimantButtonClick() {
        getPresenter().onSelectClaimantButtonClick();
    }

    @Override
    public void populateSelectClaimantButton(String name) {
        mSelectClaimantButton.setText(name);
    }

    @Override
    public void toggleSelectClaimantButton(int claimantCount) {
        // The button is hidden only when there is exactly one claimant; any other count leaves its
        // visibility as it is.
        if (claimantCount == 1) {
            mSelectClaimantButton.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the button to be bound; onResume compares this text with the presenter's claimant
     * name.
     */
    public String getClaimantSelectionName() {
        return mSelectClaimantButton.getText().toString();
    }

    @Parcel(Parcel.Serialization.BEAN)
    static class ArgumentData {
        private final ClaimType mClaimType;

        @ParcelConstructor
        public ArgumentData(ClaimType claimType) {
            mClaimType = claimType;
        }

        public ClaimType getClaimType() {
            return mClaimType;
        }
    }

}
