/*
 * Sits between the claim screens, the shared ClaimSubmissionManager state and ApiManager network
 * calls. Most methods read from or forward to the manager. submitClaim uploads any receipt images
 * that have no document id yet, at most two at a time. It writes each returned id back onto its
 * receipt and then posts the claim built from the manager and the document responses. After a
 * claim is posted, onRealTimeAdjudication can schedule a single check five seconds later that
 * looks up the claim's message and posts a RealTimeAdjudicationEvent on the bus.
 */
package ca.galravik.mobileclaims.claimsubmission.interactor;

import android.os.Handler;
import android.os.Looper;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionValidator;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCode;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.error.ErrorInfoException;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.SubmissionRequestBuilder;
import ca.galravik.mobileclaims.common.network.error.BadRequestErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.realtimeadjudication.RealTimeAdjudicationEvent;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.ClaimSubmissionResponse;
import com.dalrirex.health.api.swagger.models.Hcsa;
import com.dalrirex.health.api.swagger.models.InlineResponse201;
import com.dalrirex.health.api.swagger.models.Message;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ClaimSubmissionInteractor {

    /**
     * Gives the server time to adjudicate before messages are fetched.
     */
    private static final long REAL_TIME_ADJUDICATION_DELAY_MS = 5000;
    /**
     * Passed as flatMap's concurrency limit: with five new receipts, only two uploads run at once,
     * and a third starts as one finishes.
     */
    private static final int MAX_CONCURRENT_DOCUMENT_SUBMISSIONS = 2;
    private final ApiManager mApiManager;
    private final ClaimSubmissionValidator mValidator;
    private final ClaimSubmissionManager mClaimSubmissionManager;
    private final EventBusManager mEventBusManager;
    private final UserManager mUserManager;

    @Inject
    public ClaimSubmissionInteractor(ApiManager apiManager, ClaimSubmissionValidator validator, ClaimSubmissionManager claimSubmissionManager,
                                     EventBusManager eventBusManager, UserManager userManager) {
        mApiManager = apiManager;
        mValidator = validator;
        mClaimSubmissionManager = claimSubmissionManager;
        mEventBusManager = eventBusManager;
        mUserManager = userManager;
    }

    public void onFormSubmitted(List<ClaimFormInfo> formList, boolean hcsaChecked) {
        mClaimSubmissionManager.onFormComplete(formList, hcsaChecked);
    }

    /**
     * Depends on the claim type the manager holds now, so the answer follows the claim in
     * progress.
     */
    public boolean isRealTimeAdjudication() {
        return mUserManager.getUserInfo().getConfiguration().isRealTimeAdjudicationResultEnabled(mClaimSubmissionManager.getClaimType());
    }

    public void onRealTimeAdjudication(int claimId) {
        // wait five seconds, then get the result
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new RealTimeAdjudicationCheckTask(claimId), REAL_TIME_ADJUDICATION_DELAY_MS);
    }

    public Single<ApiResponse<Hcsa, NetworkErrorInfo>> hscaGet() {
        return mApiManager.hcsaGet();
    }

    /**
     * Gets frequent procedures. A 204 or 404 error response is turned into a successful empty list.
     */
    public Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> frequentProceduresGet() {
        return mApiManager.frequentProcedureGet(mClaimSubmissionManager.getClaimant(), mClaimSubmissionManager.getClaimType())
                .flatMap(apiResponse -> {
                            // Only an error that is present and reports not-found becomes an empty
                            // success; other errors and all successes pass through unchanged.
                            if (!apiResponse.isSuccessful() &&
                                    apiResponse.getError() != null &&
                                    apiResponse.getError().isNotFound()) {
                                return Single.just(new ApiResponse<>(new ArrayList<BenefitProcedureItem>()));
                            } else {
                                return Single.just(apiResponse);
                            }
                        });

    }

    public List<ClaimFormInfo> getClaimFormList() {
        // A read-only view: callers cannot change the manager's list through it but will see later
        // changes, and updates go through onClaimFormListUpdated.
        return Collections.unmodifiableList(mClaimSubmissionManager.getClaimFormInfoList());
    }

    public void onClaimFormListUpdated(List<ClaimFormInfo> claimFormInfoList) {
        mClaimSubmissionManager.updateClaimFormInfoList(claimFormInfoList);
    }

    public Single<ApiResponse<BenefitProcedure, NetworkErrorInfo>> procedureDetail(String procedureCode) {
        return mApiManager.getClaimantProcedure(mClaimSubmissionManager.getClaimant().getClaimantId(), procedureCode);
    }

    public Single<ApiResponse<ClaimSubmissionResponse, BadRequestErrorInfo>> submitClaim() {
        // The receipts list is captured now but iterated only at subscription, and image files are
        // read inside the stream on the io thread.
        List<ReceiptData> receipts = mClaimSubmissionManager.getReceipts();
        ClaimType claimType = mClaimSubmissionManager.getClaimType();

        // concurrently add any documents that are not already on the server
        return Flowable.fromIterable(receipts).flatMap(receiptData -> {
            // A receipt that already has an id gets a response holding only that id, so the list
            // handed to the request builder covers every receipt.
            if (receiptData.getDocumentId() != null) {
                // upload already occurred, fake a response so we can use it below
                InlineResponse201 response201 = new InlineResponse201();
                response201.documentId(receiptData.getDocumentId());
                return Flowable.just(response201);
            } else {
                // An IOException here ends the stream with an error before any claim is posted.
                byte[] bytes = readImageFile(receiptData.getFile());
                // Zipping carries the receipt next to its upload result so the new id can be
                // stored on it; after a partial failure, a later submitClaim skips receipts
                // already uploaded.
                return Flowable.zip(mApiManager.addDocument(claimType, receiptData.getDocumentType(), bytes).toFlowable(), Flowable.just(receiptData),
                        (apiResponse, uploadedReceipt) -> {
                            if (apiResponse.isSuccessful()) {
                                uploadedReceipt.setDocumentId(apiResponse.getData().getDocumentId());
                                return apiResponse.getData();
                            } else {
                                // One failed upload errors the whole stream, cancelling uploads
                                // still in flight, so claimPost never runs.
                                throw new ErrorInfoException(apiResponse.getError());
                            }
                        });
            }
        }, MAX_CONCURRENT_DOCUMENT_SUBMISSIONS).toList()
                .flatMap(new Function<List<InlineResponse201>, Single<ApiResponse<ClaimSubmissionResponse, BadRequestErrorInfo>>>() {
                    @Override
                    public Single<ApiResponse<ClaimSubmissionResponse, BadRequestErrorInfo>> apply(
                            List<InlineResponse201> documentResponses) throws Exception {
                        SubmissionRequestBuilder builder = new SubmissionRequestBuilder(mClaimSubmissionManager, documentResponses);
                        return mApiManager.claimPost(builder);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public ClaimType getCurrentClaimType() {
        return mClaimSubmissionManager.getClaimType();
    }

    public boolean isHospitalClaim(String code) {
        return mValidator.isHospitalClaim(code);
    }

    public boolean isCobClaim() {
        return mClaimSubmissionManager.isCobClaim();
    }

    /**
     * Reads the whole file into an array sized from file.length(). A missing file has length 0 and
     * then fails with FileNotFoundException. A file shorter than that size makes readFully throw
     * EOFException.
     */
    private byte[] readImageFile(File file) throws IOException {
        DataInputStream inputStream = null;
        byte[] bytesArray = new byte[(int) file.length()];

        try {
            inputStream = new DataInputStream(new FileInputStream(file));

            inputStream.readFully(bytesArray);
        } finally {
            if (inputStream != null){
                inputStream.close();
            }
        }
        return bytesArray;
    }

    public Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> searchProcedure(String searchKeyword) {
        return mApiManager.procedureSearchGet(mClaimSubmissionManager.getClaimant(), mClaimSubmissionManager.getClaimType(), searchKeyword);
    }

    /**
     * Case-sensitive substring match over every ToothCode in declaration order: an empty keyword
     * matches all codes, and a null keyword throws NullPointerException.
     */
    public List<ToothCode> getFilterToothCode(String searchKeyword) {
        List<ToothCode> result = new ArrayList<>();

        for (ToothCode code : ToothCode.values()) {
            if(code.getUserFriendlyValue().contains(searchKeyword)) {
                result.add(code);
            }
        }
        return result;
    }

    /**
     * Static, so a pending task holds no reference to the interactor; it fetches ApiManager and
     * the event bus from AppManager when it runs.
     */
    private static class RealTimeAdjudicationCheckTask implements Runnable {

        private final int mClaimId;

        public RealTimeAdjudicationCheckTask(int claimId) {
            super();
            mClaimId = claimId;
        }

        @Override
        public void run() {
            AppManager.getAppComponent().getApiManager().messagesGet().subscribe(apiResponse -> {
                // An event needs a successful, non-empty response that contains a message for this
                // claim id.
                if (apiResponse.isSuccessful() && apiResponse.getData() != null && findMessage(mClaimId, apiResponse.getData()) != null) {

                    Message message = findMessage(mClaimId, apiResponse.getData());

                    // Messages with no description are dropped, so no event is posted for them.
                    if (StringUtils.isNotEmpty(message.getMessageDescription()) && message.getClaimId() != null) {
                        AppManager.getAppComponent().getEventBus().postToBus(new RealTimeAdjudicationEvent(message.getClaimId(),
                                message.getMessageDescription()));
                    }
                }
            });

        }

        /**
         * Returns the first message whose id equals claimId, compared by value through equals, or
         * null when none matches; messages with a null id never match.
         */
        private Message findMessage(Integer claimId, List<Message> messages) {
            for (Message message : messages) {
                if (claimId.equals(message.getClaimId())) {
                    return message;
                }
            }
            return null;
        }
    }
}
