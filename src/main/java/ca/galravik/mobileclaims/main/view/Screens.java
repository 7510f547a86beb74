package ca.galravik.mobileclaims.main.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import ca.galravik.mobileclaims.claimsubmission.error.CobClaimSumbissionNowAllowedException;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.main.history.coordinator.model.HistoryViewInfo;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The start intents and tab fragments that the main screen and the dashboard take from the other
 * parts of the app (history, profile, claim status, insurance cards, claim submission). They are
 * reached through their own static factories, looked up by class name, so that the main screen
 * builds apart from those parts.
 */
public final class Screens {
    private static final String PACKAGE = "ca.galravik.mobileclaims.";

    private Screens() {
    }

    public static Fragment createHistoryFragment(HistoryViewInfo historyViewInfo) {
        return (Fragment) call("main.history.coordinator.view.HistoryCoordinatorFragment", "newInstance", historyViewInfo);
    }

    public static Fragment createMyProfileFragment(Context context) {
        return Fragment.instantiate(context, PACKAGE + "main.myprofile.view.MyProfileFragment");
    }

    public static Intent createClaimStatusIntent(Context context, int claimItemId) {
        return (Intent) call("main.claimstatus.view.ClaimStatusActivity", "createStartClaimStatusIntent", context, claimItemId);
    }

    public static Intent createBenefitInformationCardsIntent(Context context) {
        return (Intent) call("main.benefitinformationcards.view.BenefitInformationCardsActivity", "createStartIntent", context);
    }

    /**
     * The claim form; ClaimSubmissionManager must already hold the claim.
     */
    public static Intent createClaimSubmissionIntent(Context context) {
        return (Intent) call("claimsubmission.view.ClaimSubmissionActivity", "createStartIntent", context);
    }

    public static Intent createSearchProviderIntent(Context context, ClaimType claimType, Claimant claimant)
            throws CobClaimSumbissionNowAllowedException {
        try {
            return (Intent) call("claimsubmission.subdomain.searchprovider.view.SearchProviderActivity",
                    "createStartIntentForClaimSubmission", context, claimType, claimant);
        } catch (IllegalStateException e) {
            if (e.getCause() instanceof CobClaimSumbissionNowAllowedException) {
                throw (CobClaimSumbissionNowAllowedException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Calls the public static method of that name and argument count.
     */
    private static Object call(String className, String methodName, Object... args) {
        try {
            for (Method method : Class.forName(PACKAGE + className).getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                    return method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(className + "." + methodName);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
