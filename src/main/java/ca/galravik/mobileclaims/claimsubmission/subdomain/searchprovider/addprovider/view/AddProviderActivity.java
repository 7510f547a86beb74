package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.addprovider.AddProviderInteractor;
import ca.galravik.mobileclaims.common.base.BaseActivity;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The member enters a provider that the search did not find. The providers already known at the
 * same address and phone are then shown (SimilarProvidersFragment): picking one of them, or adding
 * the entered one, makes it the claim's provider and returns RESULT_OK.
 */
public class AddProviderActivity extends BaseActivity {

    private static final String FRAG_TAG_SIMILAR_PROVIDERS = "FRAG_TAG_SIMILAR_PROVIDERS";

    private InputField mNameInputField;
    private InputField mNumberInputField;
    private InputField mAddressInputField;
    private InputField mCityInputField;
    private InputField mPostalCodeInputField;
    private InputField mPhoneInputField;
    private Disposable mSearchDisposable;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, AddProviderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_provider);

        mNameInputField = (InputField) findViewById(R.id.activity_add_provider_name_input_field);
        mNumberInputField = (InputField) findViewById(R.id.activity_add_provider_number_input_field);
        mAddressInputField = (InputField) findViewById(R.id.activity_add_provider_address_input_field);
        mCityInputField = (InputField) findViewById(R.id.activity_add_provider_city_input_field);
        mPostalCodeInputField = (InputField) findViewById(R.id.activity_add_provider_postal_code_input_field);
        mPhoneInputField = (InputField) findViewById(R.id.activity_add_provider_phone_input_field);
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ClaimSubmissionManager manager = AppManager.getAppComponent().getClaimSubmissionManager();
        getActionBarToolbar().setBackgroundColor(UIUtils.getClaimTypeUiInfo(manager.getClaimType(), this).getColor());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.claim_submit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_check) {
            onClickSubmit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * With every field valid, looks up the similar providers and shows them; none found (or a
     * failed look-up) shows an empty list, from which the entered provider can still be added.
     */
    private void onClickSubmit() {
        List<InputField> inputFields = Arrays.asList(mNameInputField, mNumberInputField, mAddressInputField,
                mCityInputField, mPostalCodeInputField, mPhoneInputField);
        if (!UIUtils.validateInputFields(inputFields)
                || getSupportFragmentManager().findFragmentByTag(FRAG_TAG_SIMILAR_PROVIDERS) != null) {
            return;
        }
        UIUtils.hideKeyboard(this);
        Provider provider = new Provider()
                .providerName(mNameInputField.getInputText().trim())
                .providerNumber(mNumberInputField.getInputText().trim())
                .addressLine1(mAddressInputField.getInputText().trim())
                .city(mCityInputField.getInputText().trim())
                .postalCode(mPostalCodeInputField.getInputText().trim())
                .phoneNumber(mPhoneInputField.getInputText().trim());
        AddProviderInteractor interactor = new AddProviderInteractor(AppManager.getAppComponent().getApiManager());
        mSearchDisposable = interactor.searchProviders(provider).subscribe(response -> {
            List<Provider> similarProviders = response.isSuccessful() && response.getData() != null
                    ? response.getData() : new ArrayList<>();
            ClaimSubmissionManager manager = AppManager.getAppComponent().getClaimSubmissionManager();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_add_provider_container,
                            SimilarProvidersFragment.newInstance(similarProviders, provider, manager.getClaimType()),
                            FRAG_TAG_SIMILAR_PROVIDERS)
                    .addToBackStack(null)
                    .commit();
        });
    }

    /**
     * The chosen (or newly added) provider becomes the claim's provider.
     */
    public void onProviderSelected(Provider provider) {
        AppManager.getAppComponent().getClaimSubmissionManager().setServiceProvider(provider);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
