/*
 * Exercises ReceiptInteractor directly against a real ClaimSubmissionManager, without any screen.
 * Each test first starts a dental claim on the shared manager with COB on or off, because the
 * interactor's initial lists depend on that. It then adds and deletes files made by the
 * interactor's own factory methods. It checks the index each add returns, which files remain on
 * disk, and what submitReceipts hands to the manager.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionValidator;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.DocumentType;
import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.common.model.UserConfiguration;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.ClaimTypeSpecificCriteria;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.ProviderInfoRequiredCriteria;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The receipt rules: a COB grid keeps its slots, deleting removes the file, and only real documents
 * go to the claim, tagged by the list they came from.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptInteractorTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * The interactor reads the started claim from this manager, and submitReceipts writes into it,
     * so the tests read the submitted receipts back from here.
     */
    private final ClaimSubmissionManager mManager = new ClaimSubmissionManager(new ClaimSubmissionValidator());

    private ReceiptInteractor startDentalClaim(boolean isCob) throws Exception {
        // Only the dental entries are set: COB follows the flag, and provider criterion 1 applies.
        mManager.start(ClaimType.DENTAL, new Claimant(), new UserConfiguration(new CarrierConfiguration()
                .cobClaimSubmissionEnabled(new ClaimTypeSpecificCriteria().dental(isCob))
                .providerInfoRequired(new ProviderInfoRequiredCriteria().dental(1))));
        return new ReceiptInteractor(mManager, null);
    }

    @Test
    public void aCobGridFillsItsEmptySlotsKeepsThreeCellsAndSubmitsOnlyDocuments() throws Exception {
        ReceiptInteractor interactor = startDentalClaim(true);
        // For a COB claim both lists start with empty slots, and an empty slot does not count as a
        // valid item.
        List<ReceiptData> receipts = interactor.getInitialClaimReceipts();
        List<ReceiptData> eobs = interactor.getInitialFirstPayerEOBReceipts();
        assertFalse(interactor.hasValidItem(receipts));
        File first = ReceiptInteractor.createImageFile(mContext);

        // The add calls return 1, 2 and 3 in turn, the cells they filled.
        assertEquals(1, interactor.addImage(receipts, first));
        assertEquals(2, interactor.addPDF(receipts, ReceiptInteractor.createPdfFile(mContext), "bill.pdf"));
        assertEquals(3, interactor.addImage(receipts, ReceiptInteractor.createImageFile(mContext)));
        // Deleting index 1 twice removes the first image, whose file is deleted, and then the PDF
        // that moved up into its place.
        interactor.deleteImage(receipts, 1);
        interactor.deleteImage(receipts, 1);
        assertFalse(first.exists());
        // After the deletes the grid is padded back to three cells, and the last cell is an EMPTY
        // slot.
        assertEquals(3, receipts.size());
        assertEquals(ReceiptData.EMPTY, receipts.get(2).getViewType());
        interactor.addImage(eobs, ReceiptInteractor.createImageFile(mContext));
        assertTrue(interactor.hasValidItem(receipts) && interactor.hasValidItem(eobs));

        // Only the remaining image and the EOB image reach the manager, tagged RECEIPT and EOB in
        // that order; empty slots are not submitted.
        interactor.submitReceipts(receipts, eobs);
        List<ReceiptData> submitted = mManager.getReceipts();
        assertEquals(2, submitted.size());
        assertEquals(DocumentType.RECEIPT, submitted.get(0).getDocumentType());
        assertEquals(DocumentType.EOB, submitted.get(1).getDocumentType());
    }

    @Test
    public void withoutCobReceiptsStartEmptyAndAPickedPdfKeepsAPdfName() throws Exception {
        ReceiptInteractor interactor = startDentalClaim(false);
        List<ReceiptData> receipts = interactor.getInitialClaimReceipts();
        // Without COB the receipt list starts with no cells, so the first PDF goes in at index 0.
        assertTrue(receipts.isEmpty());
        File pdf = ReceiptInteractor.createPdfFile(mContext);
        assertEquals(0, interactor.addPDF(receipts, pdf, "bill.pdf"));
        // The file created for a PDF already carries the .pdf extension, separate from the picked
        // name passed to addPDF.
        assertTrue(pdf.getName().endsWith(".pdf"));
    }
}
