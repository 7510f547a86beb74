/*
 * Loads every procedure of one subcategory for a fixed claim type, sorts the procedures by name
 * and gives the view a list of selectable rows. The request starts on the first attach. Sorting
 * and row building run on the computation scheduler, and the result comes back on the Android main
 * thread. Clicking a row opens the procedure detail screen with that procedure's code and text.
 */
package ca.galravik.mobileclaims.main.mybenefit.procedurelist.presenter;

import android.content.Context;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.mybenefit.factory.ProcedureListSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListViewController;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyBenefitProcedureListPresenter extends BaseLoadPresenter<MyBenefitProcedureListViewController> {

    /**
     * Integer.MAX_VALUE is passed as the request limit so that the list is not cut short, unlike
     * the page view's five-procedure preview.
     */
    private static final int MAX_DISPLAYED_PROCEDURES = Integer.MAX_VALUE;

    private final Context mContext;
    private final MyBenefitInteractor mMyBenefitsInteractor;
    private final int mSubCategoryId;
    private final ClaimType mClaimType;

    public MyBenefitProcedureListPresenter(Context context, MyBenefitInteractor myBenefitInteractor, int subCategoryId,
                                           ClaimType claimType) {
        mContext = context;
        mMyBenefitsInteractor = myBenefitInteractor;
        mSubCategoryId = subCategoryId;
        mClaimType = claimType;
    }

    @Override
    protected void onAttach(MyBenefitProcedureListViewController view, boolean firstAttach, boolean recreated) {
        super.onAttach(view, firstAttach, recreated);
        // Only the first attach requests procedures; attaching again does not fetch them again.
        if (firstAttach) {
            requestProcedures(mClaimType, mSubCategoryId, MAX_DISPLAYED_PROCEDURES);
        }
    }

    /**
     * Called when the user clicks on a selectable item.
     *
     * @param selectableItem selectable item model.
     */
    public void onSelectableItemClick(SelectableProcedureBenefitItem selectableItem) {
        executeIfAvailable(view -> view.startMyBenefitProcedureDetailScreen(
                selectableItem.getProcedureCode(), mClaimType, selectableItem.getSelectableText()));
    }

    private void requestProcedures(ClaimType claimType, int subCategoryId, int maxProcedureList) {
        addLoadingLogic(mMyBenefitsInteractor.getSubCategoryProcedures(subCategoryId, claimType, maxProcedureList))
                .subscribe(proceduresApiResponse -> {
                    // A failed response or null data skips row building entirely, so this
                    // subscriber makes no view call in that case.
                    if (proceduresApiResponse.isSuccessful() && proceduresApiResponse.getData() != null) {
                        Single.just(proceduresApiResponse.getData())
                                .subscribeOn(Schedulers.computation())
                                .flatMap(procedureItemList -> Flowable.fromIterable(procedureItemList)
                                        .toSortedList((firstItem, secondItem) ->
                                                compareBenefitProcedureItems(firstItem, secondItem)))
                                .map(list -> createProcedureList(list))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(items -> {
                                    executeWhenAvailable((view, firstAttach, recreated) ->
                                            view.setProcedureList(items));
                                });
                    }

                });
    }

    private List<BenefitItem> createProcedureList(List<BenefitProcedureItem> procedureList) {
        // Besides the sorted procedures, the factory receives the color that UIUtils gives for
        // this claim type.
        return new ProcedureListSectionFactory()
                .createSection(procedureList, UIUtils.getClaimTypeUiInfo(mClaimType, mContext).getColor());
    }

    private Integer compareBenefitProcedureItems(BenefitProcedureItem firstItem,
                                                 BenefitProcedureItem secondItem) {
        // Sorts names without regard to case: comparing "crown" with "Bridge" gives a positive
        // result, so Bridge comes first.
        return firstItem.getProcedureName().compareToIgnoreCase(secondItem.getProcedureName());
    }
}
