/*
 * Drives the favourites chooser screen. It loads the selectable procedures and subcategories,
 * flattens them into one ordered row list, and keeps that list as the single state that the view
 * renders and edits. onAttach either loads or redisplays the rows, and loadData builds them and
 * trims the preselections. The view then reports switch and checkbox changes through
 * onDefaultSelectionChanged and onItemSelectionChanged, which update row selection, the five-item
 * cap and the submit button state. onSubmitButtonClicked turns the same rows into a request and
 * tells the view when the post succeeds.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves.presenter;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.MyFavesRowData;
import ca.galravik.mobileclaims.main.dashboard.myfaves.MyFavesInteractor;
import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesViewController;

import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefitsSelectableProcedures;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefitsSelectableSubcategories;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequestSelectedFavouriteProcedures;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequestSelectedFavouriteSubcategories;

import java.util.ArrayList;
import java.util.List;

public class MyFavesPresenter extends BaseLoadPresenter<MyFavesViewController> {

    /**
     * Caps the rows taken from each source list, with procedures and subcategories counted
     * separately. The cap counts list positions, so entries whose benefit type is not health,
     * dental or drug still use up the 20.
     */
    private static final int MAX_CATEGORY_ITEMS = 20;
    private final MyFavesInteractor mInteractor;
    /**
     * Flat display list: the optional HCSA and wellness rows come first, then each non-empty
     * section as a header followed by its rows. The same list is handed to the view, so positions
     * the view reports index straight into it.
     */
    private List<MyFavesRowData> mFavesRowData = new ArrayList<>();
    /**
     * Set only after a successful response; it decides whether a first attach fetches the data or
     * just redisplays it.
     */
    private boolean mDataLoaded = false;
    /**
     * True when the default set of favourites is chosen rather than a custom pick. It is seeded
     * from the interactor on load and flipped by the switch.
     */
    private boolean mIsDefaultSelection;
    /**
     * Index of the most recent non-HCSA selection within the cap, or -1 before there is any. It is
     * the row dropped when a sixth selection is made.
     */
    private int mLastSelectedItemPosition = -1;

    public MyFavesPresenter(MyFavesInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(MyFavesViewController viewController, boolean isFirstAttach, boolean isViewRecreated) {
        super.onAttach(viewController, isFirstAttach, isViewRecreated);

        // Only the first attach loads or displays data; later attaches do nothing here beyond the
        // base class.
        if (!isFirstAttach) {
            return;
        }

        if (!mDataLoaded) {
            loadData();
        } else {
            displayData();
        }
    }

    private void loadData() {

        // A failed response returns early, leaving mDataLoaded false and nothing displayed.
        addLoadingLogic(mInteractor.favouritesSelectableGet())
                .subscribe(response -> {
                    if (!response.isSuccessful()) {
                        return;
                    }

                    mDataLoaded = true;

                    mIsDefaultSelection = mInteractor.isDefaultCurrent();

                    List<MyFavesRowData> healthFaves = new ArrayList<>();
                    List<MyFavesRowData> drugFaves = new ArrayList<>();
                    List<MyFavesRowData> dentalFaves = new ArrayList<>();

                    // Procedures are mapped before subcategories, so within each section the
                    // procedure rows come first.
                    mapToMyFavesRowData(response.getData().getSelectableProcedures(), healthFaves, dentalFaves, drugFaves);
                    mapToMyFavesRowData(response.getData().getSelectableSubcategories(), healthFaves, dentalFaves, drugFaves);

                    // The HCSA row is added before anything else, so when it is viewable it sits
                    // at position 0, the index that onItemSelectionChanged checks.
                    if (mInteractor.isHcsaViewable()) {
                        mFavesRowData.add(new MyFavesRowData(true, false, mInteractor.isHcsaPreselected()));
                    }

                    if (mInteractor.isWellnessViewable()) {
                        mFavesRowData.add(new MyFavesRowData(false, true, mInteractor.isWellnessPreselected()));
                    }

                    // Section order is health, dental, drug.
                    if (healthFaves.size() > 0) {
                        mFavesRowData.add(new MyFavesRowData(MyFavesRowData.HEALTH));
                        mFavesRowData.addAll(healthFaves);
                    }

                    if (dentalFaves.size() > 0) {
                        mFavesRowData.add(new MyFavesRowData(MyFavesRowData.DENTAL));
                        mFavesRowData.addAll(dentalFaves);
                    }

                    if (drugFaves.size() > 0) {
                        mFavesRowData.add(new MyFavesRowData(MyFavesRowData.DRUG));
                        mFavesRowData.addAll(drugFaves);
                    }

                    // keep at most 5 preselected items (HCSA not counted)
                    int counter = 0;
                    // Walks the rows in display order, so the first five selected non-HCSA action
                    // rows keep their selection and later ones are cleared. Example: selected rows
                    // at 2, 3, 5, 6, 7, 8 and 9 leave 2 through 7 selected, clear 8 and 9, and set
                    // mLastSelectedItemPosition to 7.
                    for (int i = 0; i < mFavesRowData.size(); i++) {
                        MyFavesRowData rowData = mFavesRowData.get(i);
                        if (rowData.getRowType() == MyFavesRowData.ACTION && rowData.isSelected() && !rowData.isHcsa()) {
                            if (++counter > 5) {
                                rowData.setSelected(false);
                            } else {
                                mLastSelectedItemPosition = i;
                            }
                        }
                    }

                    displayData();
                });
    }

    /**
     * Sorts one response list into the three section lists by benefit type. Any element that is
     * not a procedure is cast as a subcategory, so the list must hold one of those two types. Rows
     * of any other claim type are dropped. Preselection is asked of the interactor by procedure
     * code or by subcategory id.
     */
    private void mapToMyFavesRowData(List<?> listObj, List<MyFavesRowData> healthFaves, List<MyFavesRowData> dentalFaves, List<MyFavesRowData> drugFaves) {
        for (int i = 0; i < listObj.size(); i++) {
            if (i >= MAX_CATEGORY_ITEMS) {
                break;
            }
            Object obj = listObj.get(i);
            MyFavesRowData rowData;
            ClaimType claimType;
            if (obj instanceof SelectableFavouriteBenefitsSelectableProcedures) {
                SelectableFavouriteBenefitsSelectableProcedures procedure = (SelectableFavouriteBenefitsSelectableProcedures) obj;
                claimType = ClaimType.fromRequestId(procedure.getBenefitType());
                rowData = new MyFavesRowData(procedure.getProcedureName(), procedure.getProcedureCode(), mInteractor.isProcedurePreselected(procedure.getProcedureCode()));
            } else {
                SelectableFavouriteBenefitsSelectableSubcategories subcategory = (SelectableFavouriteBenefitsSelectableSubcategories) obj;
                claimType = ClaimType.fromRequestId(subcategory.getBenefitType());
                rowData = new MyFavesRowData(subcategory.getSubcategoryName(), subcategory.getSubcategoryID().intValue(), mInteractor.isSubcategoryPreselected(subcategory.getSubcategoryID().intValue()));
            }
            switch (claimType) {
                case HEALTH:
                    healthFaves.add(rowData);
                    break;
                case DENTAL:
                    dentalFaves.add(rowData);
                    break;
                case DRUG:
                    drugFaves.add(rowData);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hands the current mode and the shared row list to the view through executeIfAvailable.
     */
    private void displayData() {
        executeIfAvailable(viewController -> {
            viewController.displayData(mIsDefaultSelection, mFavesRowData);
        });
    }

    /**
     * isCustomSelected is the switch state, the inverse of mIsDefaultSelection. Default mode
     * always allows submit. Custom mode needs at least one selected action row, and here the HCSA
     * row counts, unlike in the five-item cap.
     */
    public void onDefaultSelectionChanged(boolean isCustomSelected) {
        mIsDefaultSelection = !isCustomSelected;
        executeIfAvailable(viewController -> {
            if (mIsDefaultSelection) {
                viewController.setSubmitEnabled(true);
            } else {
                boolean enabled = false;
                for (MyFavesRowData rowData : mFavesRowData) {
                    if (rowData.getRowType() == MyFavesRowData.ACTION) {
                        if (rowData.isSelected()) {
                            enabled = true;
                            break;
                        }
                    }
                }
                viewController.setSubmitEnabled(enabled);
            }
        });
    }

    /**
     * Records a checkbox change and enforces the limit of five selected non-HCSA rows by dropping
     * the previous last selection. Example: rows 2, 3, 5, 6 and 7 are selected with 7 as the last,
     * then row 10 is checked. The counter reaches 6, row 7 is cleared and redrawn, and 10 becomes
     * the last selection.
     */
    public void onItemSelectionChanged(int position, boolean isSelected) {
        MyFavesRowData rowData = mFavesRowData.get(position);
        rowData.setSelected(isSelected);

        int counter = 0;
        for (int i = 0; i < mFavesRowData.size(); i++) {
            rowData = mFavesRowData.get(i);
            if (rowData.getRowType() == MyFavesRowData.ACTION && rowData.isSelected() && !rowData.isHcsa()) {
                counter++;
            }
        }
        // Submit stays on if any non-HCSA row is selected, or if row 0 is, which covers a selected
        // HCSA row when it is shown first.
        final boolean enabled = counter > 0 || mFavesRowData.get(0).isSelected();

        // Captures the previous last selection before it is overwritten, since that is the row to
        // clear.
        final int lastSelectedItemPosition = mLastSelectedItemPosition;
        // The HCSA row is not counted, so it never becomes the last selected position.
        final boolean countsAsLastSelected = isSelected && !mFavesRowData.get(position).isHcsa();
        if (countsAsLastSelected) {
            mLastSelectedItemPosition = position;
        }
        // more than 5 selected: deselect the previously last selected item
        final boolean notifyChanged = counter > 5;
        if (notifyChanged) {
            mFavesRowData.get(lastSelectedItemPosition).setSelected(false);
        }
        // Submit state was computed before the trim. With more than five rows selected, at least
        // five remain after it, so the value still holds.
        executeIfAvailable(viewController -> {
            viewController.setSubmitEnabled(enabled);
            if (notifyChanged) {
                viewController.notifyItemChanged(lastSelectedItemPosition);
            }
        });
    }

    /**
     * Builds the request from the current rows. In default mode only selectDefault is sent;
     * otherwise each selected action row adds its flag or identifier.
     */
    public void onSubmitButtonClicked() {

        final SelectedFavouritesRequest request = new SelectedFavouritesRequest();

        if (mIsDefaultSelection) {
            request.setSelectDefault(true);
        } else {
            request.setSelectDefault(false);
            for (MyFavesRowData rowData : mFavesRowData) {
                if (rowData.getRowType() == MyFavesRowData.ACTION) {
                    if (rowData.isSelected()) {
                        if (rowData.isHcsa()) {
                            request.setSelectedFavouriteHcsa(true);
                        }
                        if (rowData.isWellness()) {
                            request.setSelectedFavouriteWellness(true);
                        } else if (rowData.isProcedure()) {
                            request.addSelectedFavouriteProceduresItem(new SelectedFavouritesRequestSelectedFavouriteProcedures()
                                    .procedureCode(rowData.getProcedureCode()));
                        } else if (rowData.isSubcategory()) {
                            // Subcategory ids are sent as strings.
                            request.addSelectedFavouriteSubcategoriesItem(new SelectedFavouritesRequestSelectedFavouriteSubcategories()
                                    .subcategoryId(rowData.getSubcategoryId().toString()));
                        }
                    }
                }
            }
        }

        // Uses the no-retry loading variant. A failed response stops here, and a successful one
        // lets the view finish the flow through submitCompleted.
        addLoadingLogicWithoutRetry(mInteractor.favouritesPost(request))
                .subscribe(response -> {
                    if (!response.isSuccessful()) {
                        return;
                    }

                    executeIfAvailable(viewController -> {
                        viewController.submitCompleted();
                    });
                });
    }
}
