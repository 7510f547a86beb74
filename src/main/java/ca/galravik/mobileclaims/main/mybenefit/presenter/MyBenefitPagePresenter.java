/*
 * Drives the benefit page for one claim type. It loads the benefit subcategories, builds a header
 * item with its child rows for each one, and hands the sorted list to the view. Loading starts on
 * the first attach and again on each NewlySelectedClaimantEvent, which the constructor's event-bus
 * registration makes possible. Each subcategory needs two further calls, one for its details and
 * one for up to five procedures, and a single failure turns the whole result into that error.
 * Click handlers turn the chosen row model into a screen or dialog on the view, passing the claim
 * type fixed at construction.
 */
package ca.galravik.mobileclaims.main.mybenefit.presenter;

import android.content.Context;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.comparators.ParentHeaderBenefitItemComparator;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.network.Response;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.mybenefit.events.NewlySelectedClaimantEvent;
import ca.galravik.mobileclaims.main.mybenefit.factory.ProceduresUnderSubCategorySectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.factory.SubCategoriesInSameGroupSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.factory.SubCategoryDetailsSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ParentHeaderBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageViewController;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;
import com.dalrirex.health.api.swagger.models.Claimant;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyBenefitPagePresenter extends BaseLoadPresenter<MyBenefitPageViewController> {

    /**
     * Caps the procedures shown per subcategory; the same value goes to the procedures request and
     * to the section factory, so both agree on the count.
     */
    private static final int SUBCATEGORY_PROCEDURES_MAX = 5;

    /**
     * Used only to create the section factories that build the child rows.
     */
    private final Context mContext;
    private final MyBenefitInteractor mMyBenefitInteractor;
    private final ClaimType mClaimType;

    public MyBenefitPagePresenter(Context context, MyBenefitInteractor myBenefitInteractor,
                                  EventBusManager eventBusManager, ClaimType claimType) {
        mContext = context;
        mMyBenefitInteractor = myBenefitInteractor;
        mClaimType = claimType;
        // Registers this presenter so that its @Subscribe method onEvent can receive claimant
        // changes.
        registerEventBus(eventBusManager);
    }

    @Override
    protected void onAttach(MyBenefitPageViewController view, boolean firstAttach, boolean recreated) {
        super.onAttach(view, firstAttach, recreated);
        // Only the first attach starts a request and fills the claimant button; a later attach of
        // a recreated view does neither.
        if (firstAttach) {
            requestSubCategories(mClaimType);
            view.populateSelectClaimantButton(getClaimantDisplayName(mMyBenefitInteractor.getSelectedClaimant()));
            // The button's state is decided by the number of claimants; the view receives the raw
            // list size.
            view.toggleSelectClaimantButton(mMyBenefitInteractor.getClaimantList().size());
        }
    }

    @Subscribe
    public void onEvent(NewlySelectedClaimantEvent event) {
        // A claimant change reloads the whole subcategory list and then relabels the claimant
        // button with the newly selected name.
        requestSubCategories(mClaimType);
        executeIfAvailable(view -> {
            view.populateSelectClaimantButton(getClaimantDisplayName(mMyBenefitInteractor.getSelectedClaimant()));
        });
    }

    /**
     * Called when the user clicks on a selectable procedure item.
     *
     * @param selectableItem selectable item model.
     */
    public void onSelectableItemClick(SelectableProcedureBenefitItem selectableItem) {
        executeIfAvailable(view -> view.startMyBenefitProcedureDetailScreen(
                selectableItem.getProcedureCode(), mClaimType, selectableItem.getSelectableText()));
    }

    /**
     * Called when the user clicks on the subcategory group button for a subcategory.
     *
     * @param subCategoryGroupButtonItem subcategory group button model.
     */
    public void onSubCategoryGroupButtonItemClick(SubCategoryGroupButtonBenefitItem subCategoryGroupButtonItem) {
        ArrayList<SelectableSubCategoryBenefitItem> subCategories = subCategoryGroupButtonItem.getSubcategoriesInSameGroup();
        // A null group list shows no dialog, while an empty list still opens it.
        if (subCategories != null) {
            executeIfAvailable(view -> view.showSubCategoriesInSameGroupDialog(subCategories,
                    subCategoryGroupButtonItem.getTotalSubCategoriesInGroup()));
        }
    }

    /**
     * Called when the user clicks on a button to view the procedures of a subcategory.
     *
     * @param subCategoryProceduresButtonItem the model.
     */
    public void onSubCategoryProceduresButtonItemClick(SubCategoryProceduresButtonBenefitItem subCategoryProceduresButtonItem) {
        // The procedure list screen gets the subcategory's name and id together with this page's
        // claim type.
        executeIfAvailable(view ->
                view.startProcedureListScreen(subCategoryProceduresButtonItem.getSubCategoryName(),
                        subCategoryProceduresButtonItem.getSubCategoryId(), mClaimType));
    }

    /**
     * Called when one of the subcategories in the same group as the subcategory displayed is selected.
     *
     * @param selectableSubCategoryItem subcategory item selected
     */
    public void onSubCategoryInGroupSelected(SelectableSubCategoryBenefitItem selectableSubCategoryItem) {
        executeIfAvailable(view -> {
            // Uses the selected item's own claim type, not this page's mClaimType.
            view.startMyBenefitSubCategoryDetailScreen(selectableSubCategoryItem.getSubCategoryId(),
                    selectableSubCategoryItem.getClaimType(), selectableSubCategoryItem.getSubCategoryName());
        });
    }

    /**
     * Fetches the subcategory list and turns each subcategory into one Response that holds either
     * a ParentHeaderBenefitItem or the first error of its two calls. It gathers these responses
     * into one list, where any failure replaces all the successes, and sorts a full success. A
     * not-found error on the list itself becomes a successful empty list, so the subscriber shows
     * the empty state and not an error.
     */
    private void requestSubCategories(ClaimType claimType) {
        addLoadingLogic(mMyBenefitInteractor.getSubCategories(claimType)
                .flatMap(subCategoriesApiResponse -> {
                    if (subCategoriesApiResponse.isSuccessful() && subCategoriesApiResponse.getData() != null) {
                        return Single.just(subCategoriesApiResponse.getData())
                                .flatMap(benefitSubCategoryItems ->
                                        Flowable.fromIterable(benefitSubCategoryItems)
                                                .flatMap(subcategoryItem ->
                                                        Flowable.zip(mMyBenefitInteractor.getSubCategoryDetails(subcategoryItem.getSubcategoryId())
                                                                        .toFlowable(),
                                                                mMyBenefitInteractor.getSubCategoryProcedures(subcategoryItem.getSubcategoryId(), mClaimType, SUBCATEGORY_PROCEDURES_MAX)
                                                                        .toFlowable(),
                                                                (subCategoryApiResponse, proceduresApiResponse) -> {
                                                                    // Details are checked first, so when both calls
                                                                    // fail, the details error is the one kept.
                                                                    if (subCategoryApiResponse.isSuccessful() && subCategoryApiResponse.getData() != null) {
                                                                        if (proceduresApiResponse.isSuccessful() && proceduresApiResponse.getData() != null) {
                                                                            return new Response<ParentHeaderBenefitItem, NetworkErrorInfo>(
                                                                                    createParentHeaderItem(
                                                                                            subCategoryApiResponse.getData(),
                                                                                            proceduresApiResponse.getData())
                                                                            );
                                                                        } else {
                                                                            return new Response<ParentHeaderBenefitItem, NetworkErrorInfo>(proceduresApiResponse.getError());
                                                                        }
                                                                    } else {
                                                                        return new Response<ParentHeaderBenefitItem, NetworkErrorInfo>(subCategoryApiResponse.getError());
                                                                    }
                                                                }))
                                                .toList())
                                .flatMap(parentHeaderApiResponses -> {
                                    // Walks the responses in arrival order. The first failure
                                    // returns at once and drops every header already built, so
                                    // three successes and one failure yield only that one error.
                                    LinkedList<ParentHeaderBenefitItem> parentListAndMRPItems = new LinkedList<>();
                                    for (Response<ParentHeaderBenefitItem, NetworkErrorInfo> item : parentHeaderApiResponses) {
                                        if (item.isSuccessful() && item.getData() != null) {
                                            parentListAndMRPItems.add((item.getData()));
                                        } else {
                                            return Single.just(new Response<List<ParentHeaderBenefitItem>, NetworkErrorInfo>(item.getError()));
                                        }
                                    }
                                    return Single.just(new Response<List<ParentHeaderBenefitItem>, NetworkErrorInfo>(parentListAndMRPItems));
                                })
                                .flatMap(subCategoriesResponse -> {
                                    // Sorting with ParentHeaderBenefitItemComparator gives the
                                    // list a fixed order, whichever request happened to finish
                                    // first.
                                    if (subCategoriesResponse.isSuccessful() && subCategoriesResponse.getData() != null) {
                                        return Flowable.just(subCategoriesResponse.getData())
                                                .flatMap(Flowable::fromIterable)
                                                .toSortedList(new ParentHeaderBenefitItemComparator())
                                                .flatMap(sortedSubcategories -> Single.just(new Response<List<ParentHeaderBenefitItem>, NetworkErrorInfo>(sortedSubcategories)));
                                    } else {
                                        return Single.just(subCategoriesResponse);
                                    }
                                });
                    } else {
                        // No content or not found is shown as an empty list
                        if (subCategoriesApiResponse.getError().isNotFound()) {
                            // This successful empty list reaches the subscriber below, which then
                            // calls showEmptyState.
                            return Single.just(new Response<List<ParentHeaderBenefitItem>, NetworkErrorInfo>(new ArrayList<>()));
                        } else {
                            return Single.just(new Response<List<ParentHeaderBenefitItem>, NetworkErrorInfo>(subCategoriesApiResponse.getError()));
                        }
                    }
                }))
                .subscribe(subCategoriesApiResponse -> {
                    // There are three outcomes: non-empty data fills the list, empty data shows
                    // the empty state, and any other response, such as one built from an error,
                    // makes neither view call in this subscriber.
                    if (subCategoriesApiResponse.isSuccessful() && subCategoriesApiResponse.getData() != null
                            && !subCategoriesApiResponse.getData().isEmpty()) {
                        executeWhenAvailable((view, firstAttach, recreated) ->
                                view.setSubCategoryList(subCategoriesApiResponse.getData()));
                    } else if (subCategoriesApiResponse.getData() != null && subCategoriesApiResponse.getData().isEmpty()) {
                        executeWhenAvailable((view, firstAttach, recreated) -> view.showEmptyState());
                    }
                });
    }

    /**
     * The header's claim type comes from the subcategory's own benefit type, not from this page's
     * mClaimType, and its children are the detail rows built below.
     */
    private ParentHeaderBenefitItem createParentHeaderItem(BenefitSubcategory subCategory,
                                                           List<BenefitProcedureItem> procedureList) {
        ParentHeaderBenefitItem item = new ParentHeaderBenefitItem
                (ClaimType.fromRequestId(subCategory.getBenefitType()), subCategory.getSubcategoryName());
        item.setListOfChildren(createSubCategoryDetailsSection(subCategory, procedureList));
        return item;
    }

    /**
     * Children are appended in a fixed order: the page details, then the capped procedure rows,
     * then the other subcategories of the same group.
     */
    private List<BenefitItem> createSubCategoryDetailsSection(BenefitSubcategory subCategory,
                                                              List<BenefitProcedureItem> subCategoryProcedures) {
        LinkedList<BenefitItem> list = new LinkedList<>();

        //Adding page details benefit items
        list.addAll(new SubCategoryDetailsSectionFactory(mContext).createPageDetailsSection(subCategory));

        //Adding the procedures items in this sub category
        list.addAll(new ProceduresUnderSubCategorySectionFactory(mContext)
                .createSection(subCategory, subCategoryProcedures, SUBCATEGORY_PROCEDURES_MAX));

        //Adding subcategories in same group
        list.addAll(new SubCategoriesInSameGroupSectionFactory().createSection(subCategory));

        return list;
    }

    public void onSelectClaimantButtonClick() {
        executeIfAvailable(view -> {
            // Names are listed in the interactor's claimant order, so the index later passed to
            // onDependantSelected points back into that same list.
            view.showDependantDialog(createDependantNameList(mMyBenefitInteractor.getClaimantList()));
        });
    }

    public void onDependantSelected(int selectedClaimantIndex) {
        // Only records the choice by index; this method itself neither reloads the list nor
        // relabels the button.
        mMyBenefitInteractor.setSelectedClaimant(selectedClaimantIndex);
    }

    private ArrayList<String> createDependantNameList(List<Claimant> claimantList) {
        ArrayList<String> list = new ArrayList<>();
        for (Claimant claimant : claimantList) {
            // Always joins the names with a space, so a first name Sam with an empty last name
            // gives "Sam " here, while getClaimantDisplayName gives "Sam".
            list.add(claimant.getFirstName() + " " + claimant.getLastName());
        }
        return list;
    }

    public String getClaimantDisplayName(Claimant claimant) {
        String displayName = claimant.getFirstName();
        // The last name is appended only when it is not empty, so a claimant with first name Sam
        // and no last name shows as just Sam.
        if (StringUtils.isNotEmpty(claimant.getLastName())) {
            displayName += " " + claimant.getLastName();
        }
        return displayName;
    }

    public void postClaimantChangedEvent() {
        mMyBenefitInteractor.postClaimantChangedEvent();
    }

    /**
     * Reads the name from the interactor; this presenter keeps no claimant state of its own.
     */
    public String getCurrentClaimantName() {
        return mMyBenefitInteractor.getSelectedClaimantName();
    }
}
