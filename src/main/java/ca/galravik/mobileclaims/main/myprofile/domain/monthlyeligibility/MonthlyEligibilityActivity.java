/*
 * Reads the monthly eligibility list once from the user's configuration in onCreate and shows it
 * in a vertical RecyclerView, one fixed row view per entry, in the list's own order. Nothing is
 * fetched or refreshed here, so the rows reflect the configuration as it stood when the screen
 * opened.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.monthlyeligibility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BaseActivity;
import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;

import com.dalrirex.health.api.swagger.models.MonthlyBenefitsEligibilityInner;

import java.util.List;

/**
 * Lists the months of the plan's configuration with whether the member is eligible in each.
 */
public class MonthlyEligibilityActivity extends BaseActivity {

    /**
     * Pattern passed to the month value's toString: the full month name, then the four-digit year.
     */
    private static final String MONTH_FORMAT = "MMMM yyyy";

    @BindView(R.id.activity_monthly_eligibility_recycler_view)
    RecyclerView mMonthsRecyclerView;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, MonthlyEligibilityActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_eligibility);
        mMonthsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this list as given rather than a copy, so the rows follow that same
        // list.
        mMonthsRecyclerView.setAdapter(new MonthAdapter(AppManager.getAppComponent().getUserManager()
                .getUserInfo().getConfiguration().getMonthlyEligibleList()));
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        getSupportActionBar().setTitle(R.string.profile_monthlyeligibility_label);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * One row a month: the month as title, eligible or not as details.
     */
    private static class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<MonthlyBenefitsEligibilityInner> mMonths;

        MonthAdapter(List<MonthlyBenefitsEligibilityInner> months) {
            mMonths = months;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract; no extra
            // fields are needed, since the row is read back from itemView.
            return new RecyclerView.ViewHolder(new TitleDetailsStaticView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MonthlyBenefitsEligibilityInner month = mMonths.get(position);
            TitleDetailsStaticView rowView = (TitleDetailsStaticView) holder.itemView;
            // A missing month gives an empty title instead of failing.
            rowView.setTitle(month.getMonth() != null ? month.getMonth().toString(MONTH_FORMAT) : "");
            // Boolean.TRUE.equals counts a null flag as not eligible without unboxing it.
            rowView.setDetails(Boolean.TRUE.equals(month.isEligible())
                    ? R.string.prof_monthlyeligibility_eligible
                    : R.string.prof_monthlyeligibility_not_eligible);
        }

        @Override
        public int getItemCount() {
            return mMonths.size();
        }
    }
}
