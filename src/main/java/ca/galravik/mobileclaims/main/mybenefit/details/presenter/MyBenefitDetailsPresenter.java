/*
 * Presents the detail screen for one benefit subcategory or one procedure. On first attach it
 * fetches details through the interactor, builds benefit items with section factories on a
 * computation thread, and hands them to the view on the main thread together with any remaining
 * balance. The detail type fixed at construction picks the subcategory or procedure path, and the
 * deeper-navigation flag adds a capped procedures request and extra sections. Item clicks from the
 * view become navigation or dialog calls on the view. Claimant selection is read from and written
 * to the interactor, and a NewlySelectedClaimantEvent from the event bus reloads the details and
 * the claimant button.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.presenter;

import android.content.Context;
import android.support.v4.util.Pair;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.network.Response;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.mybenefit.details.model.DetailType;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsViewController;
import ca.galravik.mobileclaims.main.mybenefit.events.NewlySelectedClaimantEvent;
import ca.galravik.mobileclaims.main.mybenefit.factory.ProcedureDetailsSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.factory.ProceduresInSameGroupSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.factory.ProceduresUnderSubCategorySectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.factory.SubCategoriesInSameGroupSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.factory.SubCategoryDetailsSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.InformationalTextBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ProcedureGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.Claimant;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyBenefitDetailsPresenter extends BaseLoadPresenter<MyBenefitDetailsViewController> {

    /**
     * The same value caps the procedures request and is passed to
     * ProceduresUnderSubCategorySectionFactory. Changing it changes both the fetch size and the
     * section size together.
     */
    private static final int SUBCATEGORY_PROCEDURES_MAX = 5;

    private final Context mContext;
    private final MyBenefitInteractor mMyBenefitInteractor;
    /**
     * Fixed for the presenter's lifetime. Any value other than SUBCATEGORY takes the procedure
     * path in onAttach and onEvent.
     */
    private final DetailType mDetailType;
    private final ClaimType mClaimType;
    /**
     * Read only through shouldAllowDeeperNav(). For subcategories it adds the procedures request;
     * for procedures it adds the same-group section.
     */
    private final boolean mShouldAllowDeeperNav;
    /**
     * Assigned only in onAttach when the view shows claimant selection, and never updated after
     * that. isClaimantChanged therefore compares against the claimant chosen at first attach.
     */
    private String initialClaimantName;

    public MyBenefitDetailsPresenter(Context context, MyBenefitInteractor interactor, EventBusManager eventBusManager, DetailType detailType, ClaimType claimType, boolean shouldAllowDeeperNav) {
        mContext = context;
        mMyBenefitInteractor = interactor;
        mDetailType = detailType;
        mClaimType = claimType;
        mShouldAllowDeeperNav = shouldAllowDeeperNav;

        // Registers during construction, so NewlySelectedClaimantEvent can reach onEvent before a
        // view is attached. onEvent only works through executeIfAvailable calls.
        registerEventBus(eventBusManager);
    }

    @Override
    protected void onAttach(MyBenefitDetailsViewController view, boolean isFirst, boolean isRecreated) {
        super.onAttach(view, isFirst, isRecreated);

        // Loading runs only on the first attach. Later attaches, including recreated ones, rely on
        // results delivered through executeWhenAvailable.
        if (isFirst) {
            if (mDetailType == DetailType.SUBCATEGORY) {
                if (shouldAllowDeeperNav()) {
                    requestSubCategoryDetailsWithProcedures(view.getSubCategoryCode());
                } else {
                    requestSubCategoryDetails(view.getSubCategoryCode());
                }
            } else {
                requestProcedureDetails(view.getProcedureCode());
            }
            // Unlike onEvent, this checks the view's flag first. When selection is hidden,
            // initialClaimantName stays unset.
            if (view.getShowClaimantSelection()) {
                view.populateSelectClaimantButton(getClaimantDisplayName(mMyBenefitInteractor.getSelectedClaimant()));
                initialClaimantName = mMyBenefitInteractor.getSelectedClaimantName();
            }
        }
    }

    @Subscribe
    public void onEvent(NewlySelectedClaimantEvent event) {
        // A claimant change reloads the subcategory details the same way the first attach does,
        // including the procedures section when deeper navigation is allowed.
        if (mDetailType == DetailType.SUBCATEGORY) {
            executeIfAvailable(view -> {
                if (shouldAllowDeeperNav()) {
                    requestSubCategoryDetailsWithProcedures(view.getSubCategoryCode());
                } else {
                    requestSubCategoryDetails(view.getSubCategoryCode());
                }
            });
        } else {
            executeIfAvailable(view -> {
                requestProcedureDetails(view.getProcedureCode());
            });
        }
        // The claimant button is refreshed on every event, without checking
        // getShowClaimantSelection as onAttach does.
        executeIfAvailable(view -> {
            view.populateSelectClaimantButton(getClaimantDisplayName(mMyBenefitInteractor.getSelectedClaimant()));
        });
    }

    /**
     * Passes the procedure code, claim type and displayed text from the clicked item straight to
     * the next procedure detail screen.
     */
    public void onSelectableProcedureItemClick(SelectableProcedureBenefitItem selectableItem) {
        executeIfAvailable(view -> {
            view.startMyBenefitProcedureDetailScreen(
                    selectableItem.getProcedureCode(),
                    selectableItem.getClaimType(),
                    selectableItem.getSelectableText()
            );
        });
    }

    public void onSubCategoryGroupButtonItemClick(SubCategoryGroupButtonBenefitItem groupButtonItem) {
        ArrayList<SelectableSubCategoryBenefitItem> subcategoriesInSameGroup = groupButtonItem.getSubcategoriesInSameGroup();
        // A null group list does nothing. The dialog gets the listed items plus the group's total
        // count, which may be larger than the list.
        if (subcategoriesInSameGroup != null) {
            executeIfAvailable(view -> {
                view.showSubCategoriesInSameGroupDialog(subcategoriesInSameGroup, groupButtonItem.getTotalSubCategoriesInGroup());
            });
        }
    }

    /**
     * Opens the full procedure list for the subcategory. The details screen itself shows at most
     * SUBCATEGORY_PROCEDURES_MAX procedures.
     */
    public void onSubCategoryProceduresButtonItemClick(SubCategoryProceduresButtonBenefitItem proceduresButtonItem) {
        executeIfAvailable(view -> {
            view.startProcedureListScreen(
                    proceduresButtonItem.getSubCategoryName(),
                    proceduresButtonItem.getSubCategoryId(),
                    proceduresButtonItem.getClaimType()
            );
        });
    }

    public void onProcedureGroupButtonItemClick(ProcedureGroupButtonBenefitItem groupButtonItem) {
        ArrayList<SelectableProcedureBenefitItem> proceduresInSameGroup = groupButtonItem.getProceduresInSameGroup();
        // Same rule as the subcategory group button: a null list shows no dialog.
        if (proceduresInSameGroup != null) {
            executeIfAvailable(view -> {
                view.showProceduresInSameGroupDialog(proceduresInSameGroup, groupButtonItem.getTotalProceduresInGroup());
            });
        }
    }

    public void onSubCategoryInGroupSelected(SelectableSubCategoryBenefitItem selectableItem) {
        executeIfAvailable(view -> {
            view.startMyBenefitSubCategoryDetailScreen(
                    selectableItem.getSubCategoryId(),
                    selectableItem.getClaimType(),
                    selectableItem.getSubCategoryName()
            );
        });
    }

    /**
     * The booklet link is fetched on each click. A null or empty link produces no view call.
     */
    public void onClickMenuBooklet() {
        mMyBenefitInteractor.getBookletLink().subscribe(bookletLink -> {
            if (StringUtils.isNotEmpty(bookletLink)) {
                executeIfAvailable(view -> {
                    view.openExternalWebLink(bookletLink);
                });
            }
        });
    }

    /**
     * Path taken when deeper navigation is off: one request, and only the subcategory details
     * section. An unsuccessful response or one with null data leaves the view untouched here.
     */
    private void requestSubCategoryDetails(int subCategoryId) {
        addLoadingLogic(mMyBenefitInteractor.getSubCategoryDetails(subCategoryId))
                .subscribe(
                        subCategoryApiResponse -> {
                            if (subCategoryApiResponse.isSuccessful() && subCategoryApiResponse.getData() != null) {
                                // Building the items runs on the computation scheduler, and the
                                // view update runs on the main thread. The subcategory is kept in
                                // the pair so its remaining balance can be read later.
                                Single.just(subCategoryApiResponse.getData())
                                        .subscribeOn(Schedulers.computation())
                                        .map(item -> new Pair<>(item, createSubCategoryDetailsSection(item)))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(pair -> {
                                            executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                                                // The balance is shown only when present. The items
                                                // are set either way.
                                                if (pair.first.getRemainingBalance() != null) {
                                                    view.showBalanceRemaining(pair.first.getRemainingBalance());
                                                }
                                                view.setBenefitDetails(pair.second);
                                            });

                                        });
                            }
                        }
                );
    }

    /**
     * Zips the details and procedures requests so that both items can be built in a single pass.
     * The combined response carries a raw Pair of (BenefitSubcategory,
     * List<BenefitProcedureItem>), which is why later steps cast.
     */
    private void requestSubCategoryDetailsWithProcedures(int subCategoryId) {
        addLoadingLogic(
                // Both requests must succeed; otherwise the first failing response's error is passed on
                Single.zip(mMyBenefitInteractor.getSubCategoryDetails(subCategoryId),
                        mMyBenefitInteractor.getSubCategoryProcedures(subCategoryId, mClaimType, SUBCATEGORY_PROCEDURES_MAX),
                        (subCategoryApiResponse, proceduresApiResponse) -> {
                            // The subcategory check comes first. If both requests fail, the
                            // subcategory error is the one carried on.
                            if (subCategoryApiResponse.isSuccessful() && subCategoryApiResponse.getData() != null) {
                                if (proceduresApiResponse.isSuccessful() && proceduresApiResponse.getData() != null) {
                                    return new Response<>(new Pair(subCategoryApiResponse.getData(), proceduresApiResponse.getData()));
                                } else {
                                    return new Response<Pair, NetworkErrorInfo>(proceduresApiResponse.getError());
                                }
                            } else {
                                return new Response<Pair, NetworkErrorInfo>(subCategoryApiResponse.getError());
                            }
                        })
        ).subscribe(
                response -> {
                    // Error responses built in the zip function carry no data, so this check skips
                    // them without touching the view.
                    if (response.getData() != null && response.getData().first != null && response.getData().second != null) {
                        // The map casts the raw pair back to its element types before the sections
                        // are built off the main thread.
                        Single.just(response.getData())
                                .subscribeOn(Schedulers.computation())
                                .map(item -> new Pair<>(item.first, createSubCategoryDetailsSectionWithProcedures((BenefitSubcategory) item.first, (List<BenefitProcedureItem>) item.second)))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(pair -> {
                                    executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                                        if (((BenefitSubcategory) pair.first).getRemainingBalance() != null) {
                                            view.showBalanceRemaining(((BenefitSubcategory) pair.first).getRemainingBalance());
                                        }
                                        view.setBenefitDetails(pair.second);
                                    });
                                });
                    }
                }
        );
    }

    private void requestProcedureDetails(String procedureCode) {
        addLoadingLogic(mMyBenefitInteractor.getProcedureDetails(procedureCode))
                .subscribe(
                        procedureDetailsApiResponse -> {
                            if (procedureDetailsApiResponse.isSuccessful() && procedureDetailsApiResponse.getData() != null) {
                                // observeOn comes before the maps here, so extracting the data and
                                // building the procedure items run on the main thread, not the
                                // computation scheduler.
                                Single.just(procedureDetailsApiResponse)
                                        .subscribeOn(Schedulers.computation())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .map(Response::getData)
                                        .map(procedure -> new Pair<>(procedure, createProcedureDetailItems(procedure)))
                                        .subscribe(pair -> {
                                            executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                                                if (pair.first.getRemainingBalance() != null) {
                                                    view.showBalanceRemaining(pair.first.getRemainingBalance());
                                                }
                                                view.setBenefitDetails(pair.second);
                                            });
                                        });
                            }
                        });
    }

    private boolean shouldAllowDeeperNav() {
        return mShouldAllowDeeperNav;
    }

    /**
     * Order of the items: details section first, then the same-group section when deeper
     * navigation is allowed, then the combined-benefit notice last.
     */
    private List<BenefitItem> createProcedureDetailItems(BenefitProcedure procedure) {
        List<BenefitItem> items = new LinkedList<>();

        items.addAll(new ProcedureDetailsSectionFactory(mContext).createDetailsSection(procedure));

        if (shouldAllowDeeperNav()) {
            items.addAll(new ProceduresInSameGroupSectionFactory().createSection(procedure));
        }

        // A combined benefit appends an informational text item with a fixed string resource.
        if (procedure.isCombinedBenefit()) {
            items.add(new InformationalTextBenefitItem(mContext.getString(R.string.benefit_details_multiple_procedures_title)));
        }

        return items;
    }

    /**
     * Order of the items: subcategory details, then up to SUBCATEGORY_PROCEDURES_MAX procedures,
     * then sibling subcategories in the same group.
     */
    private List<BenefitItem> createSubCategoryDetailsSectionWithProcedures(BenefitSubcategory subcategoryDetails, List<BenefitProcedureItem> procedureList) {
        List<BenefitItem> items = new LinkedList<>();

        items.addAll(new SubCategoryDetailsSectionFactory(mContext).createDetailsSection(subcategoryDetails));
        items.addAll(new ProceduresUnderSubCategorySectionFactory(mContext).createSection(subcategoryDetails, procedureList, SUBCATEGORY_PROCEDURES_MAX));
        items.addAll(new SubCategoriesInSameGroupSectionFactory().createSection(subcategoryDetails));

        return items;
    }

    /**
     * Contains only the details section. Both the procedure preview and the same-group sections
     * are left out.
     */
    private List<BenefitItem> createSubCategoryDetailsSection(BenefitSubcategory subcategory) {
        List<BenefitItem> items = new LinkedList<>();
        items.addAll(new SubCategoryDetailsSectionFactory(mContext).createDetailsSection(subcategory));
        return items;
    }

    public void onSelectClaimantButtonClick() {
        executeIfAvailable(view -> {
            // The dialog gets one "first last" string per claimant, in the order of
            // getClaimantList.
            view.showDependantDialog(createDependantNameList(mMyBenefitInteractor.getClaimantList()));
        });
    }

    /**
     * Only updates the interactor's selection. In this class, reloading happens in onEvent when a
     * NewlySelectedClaimantEvent arrives.
     */
    public void onDependantSelected(int position) {
        mMyBenefitInteractor.setSelectedClaimant(position);
    }

    /**
     * Always joins the first and last names with a space. For example, "Ana" and "Lee" give "Ana
     * Lee", and "Ana" with an empty last name gives "Ana ".
     */
    private ArrayList<String> createDependantNameList(List<Claimant> claimants) {
        ArrayList<String> nameList = new ArrayList<>();
        for (Claimant claimant : claimants) {
            nameList.add(claimant.getFirstName() + " " + claimant.getLastName());
        }
        return nameList;
    }

    /**
     * Adds the last name only when it is non-empty. For example, "Ana" and "Lee" give "Ana Lee",
     * while "Ana" and "" give "Ana".
     */
    public String getClaimantDisplayName(Claimant claimant) {
        String name = claimant.getFirstName();
        if (StringUtils.isNotEmpty(claimant.getLastName())) {
            name += " " + claimant.getLastName();
        }

        return name;
    }

    /**
     * Compares the current selected claimant name with the one recorded at first attach. Any
     * difference, even in case, counts as a change.
     */
    public boolean isClaimantChanged() {
        return initialClaimantName.compareTo(mMyBenefitInteractor.getSelectedClaimantName()) != 0;
    }

    /**
     * Delegates to the interactor. This presenter does not decide when the event is posted.
     */
    public void postClaimantChangedEvent() {
        mMyBenefitInteractor.postClaimantChangedEvent();
    }

    /**
     * Reads the interactor's claimant list on each call, so the result reflects the current list.
     */
    public int getClaimantsSize() {
        return mMyBenefitInteractor.getClaimantList().size();
    }
}
