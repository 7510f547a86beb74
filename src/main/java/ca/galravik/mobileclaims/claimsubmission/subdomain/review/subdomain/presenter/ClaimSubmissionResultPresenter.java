/*
 * Submits the claim once, when the result screen first attaches, and passes the outcome to the
 * view; it can also upload doctor referral documents and report that outcome the same way. A
 * submission response with code 24 sends its data to the view for the referral step instead of
 * completing. A successful response completes and, when real-time adjudication is on and a claim
 * id is returned, hands that id to the interactor. Adjudication results then arrive as event bus
 * events. Failures, returned or thrown, reach the view through onClaimSubmitFailed.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.referral.interactor.DoctorReferralInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultViewController;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.error.DefaultErrorInfo;
import ca.galravik.mobileclaims.common.error.ErrorInfoException;
import ca.galravik.mobileclaims.common.model.DoctorReferral;
import ca.galravik.mobileclaims.common.realtimeadjudication.RealTimeAdjudicationEvent;
import ca.galravik.mobileclaims.common.utils.DocumentUtils;

import com.dalrirex.health.api.swagger.models.DoctorReferralDocument;
import com.dalrirex.health.api.swagger.models.DoctorReferralUploadRequest;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ClaimSubmissionResultPresenter extends BasePresenter<ClaimSubmissionResultViewController> {

    // region Fields

    private static final String TAG = "SubmitClaimPresenter";

    /**
     * Used to submit the claim, to read the real-time adjudication flag and to start adjudication
     * for a returned claim id.
     */
    private final ClaimSubmissionInteractor mClaimSubmissionInteractor;
    private final DoctorReferralInteractor mDoctorReferralInteractor;

    // endregion

    // region Constructor

    @Inject
    public ClaimSubmissionResultPresenter(ClaimSubmissionInteractor claimSubmissionInteractor, DoctorReferralInteractor dctorReferralInteractor) {
        mClaimSubmissionInteractor = claimSubmissionInteractor;
        mDoctorReferralInteractor = dctorReferralInteractor;
    }

    // endregion

    // region Lifecycle

    @Override
    protected void onAttach(ClaimSubmissionResultViewController view, boolean isFirstAttach, boolean isRecreated) {

        // Only a first attach of a view that is not recreated triggers submission, so the claim is
        // not submitted again when a recreated view attaches.
        if(isFirstAttach && !isRecreated)
            submitClaim();
    }

    /**
     * The real-time result arrives a few seconds after the submission; it is shown only while the
     * result screen is there.
     */
    @Subscribe
    public void onEvent(RealTimeAdjudicationEvent event) {
        // executeIfAvailable drops the event when no view is attached, unlike
        // executeWhenAvailable, which handles the submission outcomes.
        executeIfAvailable(view -> view.onRealTimeAdjudicationResult(event.getDescription()));
    }

    // endregion

    // region Logic

    private void submitClaim() {

        mClaimSubmissionInteractor.submitClaim()
                .subscribe(response -> {

                      executeWhenAvailable((view, isFirstAttach, isRecreated) -> {

                        // Code 24 is checked before isSuccessful, so it leads to the referral step
                        // whether or not the response is marked successful.
                        if(response.getData() != null && Integer.valueOf(24).equals(response.getData().getResponseCode()))
                            view.onLoadDoctorRerferral(response.getData());
                        else if(response.isSuccessful() && response.getData() != null){
                            // Adjudication starts only when enabled and a claim id came back; the
                            // view is told the submission completed in either case.
                            if(mClaimSubmissionInteractor.isRealTimeAdjudication() && response.getData().getClaimId() != null){

                                mClaimSubmissionInteractor.onRealTimeAdjudication(response.getData().getClaimId());

                            }
                            view.onClaimSubmitCompleted();
                        } else {
                            view.onClaimSubmitFailed(response.getError());
                        }
                    });
                }, throwable -> {
                    executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                        // An ErrorInfoException carries its own error info; any other throwable is
                        // wrapped in a DefaultErrorInfo with code 1 and the throwable's toString
                        // text.
                        if (throwable instanceof ErrorInfoException) {
                            view.onClaimSubmitFailed(((ErrorInfoException) throwable).getErrorInfo());
                        } else {
                            view.onClaimSubmitFailed(new DefaultErrorInfo(
                                    1, throwable.toString()
                            ));
                        }
                    });
                });
    }
    /**
     * Builds one upload document per referral, from that referral's first attached document. A
     * null or empty list yields a request with no documents and no reference number. A failed file
     * read throws IOException to the caller before anything is sent.
     */
    private DoctorReferralUploadRequest GetDoctorReferralUploadRequest(List<DoctorReferral> procedureReferrals) throws IOException {
        DoctorReferralUploadRequest uploadRequest = new DoctorReferralUploadRequest();
        if(procedureReferrals != null && procedureReferrals.size() > 0){

            for(DoctorReferral item: procedureReferrals) {

                DoctorReferralDocument document = new DoctorReferralDocument();

                document.setProcedureCode(item.getProcedureCode());

                // Assumes each referral has at least one document.
                File file = item.getDoctorReferralDocuments().get(0).getFile();

                document.setDocument(DocumentUtils.readImageFile(file));
                // A PDF file name, when set, is used in place of the file's own name.
                if (item.getDoctorReferralDocuments().get(0).getPdfFileName()!= null)
                    document.setFilename(item.getDoctorReferralDocuments().get(0).getPdfFileName());
                else
                    document.setFilename(file.getName());

                uploadRequest.addDocumentsItem(document);
            }

            // The reference number is taken from the first referral only.
            uploadRequest.setReferenceNumber(procedureReferrals.get(0).getReferenceNumber());

        }
        return uploadRequest;
    }

    /**
     * The request is built synchronously, so read errors are thrown from here; the response
     * handling matches submitClaim, except that there is no code 24 branch.
     */
    public void submitDoctorReferrals(List<DoctorReferral> procedureReferrals) throws IOException {

        mDoctorReferralInteractor.claimsDoctorReferralPost(GetDoctorReferralUploadRequest(procedureReferrals))
            .subscribe(response -> {
                executeWhenAvailable((view, isFirstAttach, isRecreated) -> {

                    if(response.isSuccessful() &&  response.getData() != null){

                        // Same trigger as after claim submission: start adjudication only when
                        // enabled and a claim id is present.
                        if(mClaimSubmissionInteractor.isRealTimeAdjudication() && response.getData().getClaimId() != null){
                            mClaimSubmissionInteractor.onRealTimeAdjudication(response.getData().getClaimId());
                        }
                        view.onClaimSubmitCompleted();
                    } else {
                        view.onClaimSubmitFailed(response.getError());
                    }
                });
            }, throwable -> {
                executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                    if (throwable instanceof ErrorInfoException) {
                        view.onClaimSubmitFailed(((ErrorInfoException) throwable).getErrorInfo());
                    } else {
                        view.onClaimSubmitFailed(new DefaultErrorInfo(
                                1, throwable.toString()
                        ));
                    }
                });
            });
    }

    // endregion
}
