/*
 * Passes SubmissionRequestBuilder two health forms, one with a COB amount and one built as a
 * hospital claim. It also passes a claimant, a flag, a provider id, documents and a provider rule,
 * then reads the fields of the SubmissionRequest that comes out. Claim items follow the forms in
 * order. Building again with the OPTIONAL rule shows the provider id depends on that rule alone.
 */
package ca.galravik.mobileclaims.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.model.ProviderInfoRequired;

import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.InlineResponse201;
import com.dalrirex.health.api.swagger.models.SubmissionRequest;
import com.dalrirex.health.api.swagger.models.SubmissionRequestClaimItems;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Test;

/**
 * The claim request built from the completed forms: one item per form with its own fields, the
 * first-payor amount only for COB, the provider only when the plan requires one.
 */
public class SubmissionRequestBuilderTest {

    private static final ProcedureInfo PHYSIO = new ProcedureInfo("Physiotherapy", "PHYSIO", 31);

    private static SubmissionRequest build(ProviderInfoRequired providerInfoRequired, List<InlineResponse201> documents) {
        List<ClaimFormInfo> forms = Arrays.asList(
                new HealthClaimFormInfo.Builder(new LocalDate(2026, 3, 2), PHYSIO, 80f).setCobField(30f).build(),
                new HealthClaimFormInfo.Builder(new LocalDate(2026, 3, 9), PHYSIO, 60f).buildHospitalClaim(3));
        // The provider id is passed as text and comes back as the integer 12; the true flag
        // reappears as the request's applyHcsa.
        return new SubmissionRequestBuilder(forms, ClaimType.HEALTH, new Claimant().claimantId("C1"), true, "12",
                documents, providerInfoRequired).build();
    }

    @Test
    public void theRequestCarriesEachFormTheDocumentsAndTheProviderOnlyWhenRequired() {
        List<InlineResponse201> documents = Collections.singletonList(new InlineResponse201().documentId(7));
        SubmissionRequest request = build(ProviderInfoRequired.REQUIRED, documents);

        assertEquals("C1", request.getClaimantId());
        assertEquals(Integer.valueOf(3), request.getBenefitType());
        assertEquals(Boolean.TRUE, request.isApplyHcsa());
        assertEquals(Integer.valueOf(12), request.getProviderId());
        // The documents list is put on the request as the same instance.
        assertSame(documents, request.getDocuments());
        SubmissionRequestClaimItems first = request.getClaimItems().get(0);
        SubmissionRequestClaimItems second = request.getClaimItems().get(1);
        assertEquals("PHYSIO", first.getProcedureCode());
        assertEquals(Float.valueOf(80f), first.getProcedureAmount());
        assertEquals("30.0", first.getFirstPayorAmount());
        assertEquals("3", second.getHospitalDays());
        // The service date is sent as a string that starts with a year-month-day date, so only its
        // first ten characters are parsed back.
        assertEquals(new LocalDate(2026, 3, 9), LocalDate.parse(second.getServiceDate().substring(0, 10)));

        assertNull(build(ProviderInfoRequired.OPTIONAL, documents).getProviderId());
    }
}
