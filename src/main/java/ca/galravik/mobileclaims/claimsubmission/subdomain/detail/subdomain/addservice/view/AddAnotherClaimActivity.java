/*
 * Hosts one claim form, either to add a new claim of a given type or to edit an existing claim,
 * and returns the outcome to the caller as an activity result. Callers build the start intent with
 * createStartIntentNew or createStartIntentEdit, which wrap an ArgData extra. onCreate unwraps it,
 * the presenter runs in edit mode when the extra holds a claim, and the form fragment for the
 * claim type is added. The form's submit button drives the menu's submit item. Presenter events
 * end the screen through the finish methods, and each of them sets one of three result codes.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.presenter.AddAnotherClaimPresenter;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.common.utils.Validate;

import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

/**
 * In single mode, host one Form to support new/edit. In Result of Intent, it contain the new claim info
 */
public class AddAnotherClaimActivity extends BasePresenterActivity<AddAnotherClaimPresenter>
        implements AddAnotherClaimViewController {

    public static final int REQUEST_CODE = 1;

    /**
     * Result Intent with RESULT CODE = RESULT_CODE_SUCEES_NEW, a value ClaimFormInfo that save
     */
    public static final int RESULT_CODE_SUCCESS_NEW = 100;

    /**
     * Set together with the edited claim wrapped under RESULT_DATA.
     */
    public static final int RESULT_CODE_SUCCESS_EDIT = 101;

    /**
     * Set with no result intent, so the caller gets no data and unwrapResultIntent has nothing to
     * read.
     */
    public static final int RESULT_CODE_SUCCESS_EDIT_REMOVE = 102;

    /**
     * Extra key under which the new or edited claim is wrapped with Parcels.
     */
    public static final String RESULT_DATA = "RESULT_DATA";

    /**
     * Tag used to find the form fragment again, both to avoid adding it twice and to link its
     * submit button.
     */
    private static final String FRAG_TAG_FORM = "FRAG_TAG_FORM";

    private static final String INTENT_KEY_ARG_DATA = "ARG_DATA";

    @BindView(R.id.body_content_remove_button)
    Button mRemoveButton;

    private ArgData mArgData;

    private MenuItem mSubmitMenuItem;

    /**
     * Start Intent for New Action, specify the ClaimType
     */
    public static Intent createStartIntentNew(Context context, ClaimType claimType) {
        Validate.notNull(claimType);
        Intent intent = new Intent(context, AddAnotherClaimActivity.class);
        // A null claim info marks a new form; createPresenter turns that into edit mode false.
        intent.putExtra(INTENT_KEY_ARG_DATA, Parcels.wrap(new ArgData(null, claimType)));
        return intent;
    }

    /**
     * Start Intent for Edit Action, specify the Claim to edit
     */
    public static Intent createStartIntentEdit(Context context, ClaimFormInfo claimFormInfo) {
        Validate.notNull(claimFormInfo);
        Intent intent = new Intent(context, AddAnotherClaimActivity.class);
        // The claim type is taken from the claim being edited.
        intent.putExtra(INTENT_KEY_ARG_DATA, Parcels.wrap(new ArgData(claimFormInfo, claimFormInfo.getClaimType())));
        return intent;
    }

    /**
     * Unwrap the Result Intent from Add AnotherClaim Page.
     *
     * @return the ClaimFormInfo carried in the result, or null if there is none
     */
    public static ClaimFormInfo unwrapResultIntent(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra(RESULT_DATA));
    }


    @Override
    public AddAnotherClaimPresenter createPresenter() {
        // Edit mode is set by whether the argument carries a claim, and registering the event bus
        // lets the presenter's subscribe methods receive form events.
        AddAnotherClaimPresenter presenter = new AddAnotherClaimPresenter(mArgData.getClaimFormInfo() != null);
        presenter.registerEventBus( AppManager.getAppComponent().getEventBus());
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assumes the start intent carries extras; an intent built without the factory methods
        // would fail here with a null extras bundle. Read before super.onCreate, which creates the
        // presenter from it.
        mArgData = Parcels.unwrap(getIntent().getExtras().getParcelable(INTENT_KEY_ARG_DATA));
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_another_claim);

        // On recreation the fragment manager restores the form under this tag, so the form is
        // added only when it is absent, which prevents a second copy.
        if (getSupportFragmentManager().findFragmentByTag(FRAG_TAG_FORM) == null) {
            UIUtils.replaceFragmentSingleForm(mArgData.getClaimType(),
                    mArgData.getClaimFormInfo(),
                    getSupportFragmentManager(),
                    R.id.activity_add_another_claim_fragment_container,
                    FRAG_TAG_FORM);
        }
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar colour comes from the UI info for the claim type.
        getActionBarToolbar().setBackgroundColor(UIUtils.getClaimTypeUiInfo(mArgData.getClaimType(), this).getColor());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_another_claim_menu, menu);

        boolean result = super.onCreateOptionsMenu(menu);

        // The submit item is handed to the form's submit button; if the form fragment is not
        // found, the item stays unlinked.
        mSubmitMenuItem = menu.findItem(R.id.menu_item_submit);
        registerSubmitButtonInternal();

        return result;
    }

    @OnClick(R.id.body_content_remove_button)
    public void onClickRemoveButton() {

        getPresenter().onClickRemoveButton();
    }

    private void registerSubmitButtonInternal() {
        SingleClaimFormFragment fragment = (SingleClaimFormFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_FORM);
        if (fragment != null) {
            fragment.getSubmitButton().setMenuItem(mSubmitMenuItem);
        }

    }


    private Intent createResultIntent(ClaimFormInfo claimFormInfo) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA, Parcels.wrap(claimFormInfo));
        return intent;
    }

    @Override
    public void finishNewSuccess(ClaimFormInfo claimFormInfo) {
        // The result intent wraps the claim under RESULT_DATA, where unwrapResultIntent reads it.
        setResult(RESULT_CODE_SUCCESS_NEW, createResultIntent(claimFormInfo));
        finish();
    }

    @Override
    public void finishEditSuccess(ClaimFormInfo claimFormInfo) {
        setResult(RESULT_CODE_SUCCESS_EDIT, createResultIntent(claimFormInfo));
        finish();
    }

    @Override
    public void finishEditRemove() {
        setResult(RESULT_CODE_SUCCESS_EDIT_REMOVE);
        finish();

    }

    @Override
    public void updateRemoveButtonShow(boolean show) {
        // GONE rather than INVISIBLE, so a new-claim screen leaves no gap where the button would
        // be.
        mRemoveButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
    static
    class ArgData {

        /**
         * Null for a new claim; when it is present, the presenter runs in edit mode.
         */
        private final ClaimFormInfo mClaimFormInfo;

        private final ClaimType mClaimType;

        /**
         * @param claimFormInfo instantiated object to load for editing
         */
        ArgData(ClaimFormInfo claimFormInfo) {
            this(claimFormInfo, claimFormInfo.getClaimType());
            Validate.notNull(claimFormInfo);
        }

        /**
         * @param claimType needed for new form
         */
        ArgData(ClaimType claimType) {
            this(null, claimType);

            Validate.notNull(claimType);
        }

        /**
         * The parceler rebuilds ArgData through this constructor, passing in the claim info and
         * the claim type read from the parcel.
         */
        @ParcelConstructor
        ArgData(ClaimFormInfo claimFormInfo, ClaimType claimType) {
            mClaimFormInfo = claimFormInfo;
            mClaimType = claimType;
        }

        public ClaimType getClaimType() {
            return mClaimType;
        }

        public ClaimFormInfo getClaimFormInfo() {
            return mClaimFormInfo;
        }
    }
}
