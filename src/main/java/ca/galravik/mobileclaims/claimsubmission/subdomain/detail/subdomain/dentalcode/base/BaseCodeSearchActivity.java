/*
 * Shows a searchable list of codes under one header row, sends each change in the search text to
 * the presenter, and hands the tapped code back to the calling activity as a result extra. The
 * presenter drives the screen by calling updateList with new lists and finishScreen once a code is
 * picked. The caller reads that result through the nested ResultParser, which uses the same
 * private extra key as finishScreen.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base.row.CodeHeaderRowInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base.row.CodeRowInfo;
import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.search.BaseSearchActivity;
import ca.galravik.mobileclaims.common.utils.ActivityResultParser;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base activity for all code search screens.
 *
 * @param <D> The data type of the codes
 * @param <P> The type of presenter being used
 */
public abstract class BaseCodeSearchActivity<D extends CodeInfo & Serializable, P extends BaseCodeSearchPresenter<D>>
        extends BaseSearchActivity<P>
        implements CodeSearchViewController<D> {
    /**
     * Written by finishScreen and read by ResultParser, so both sides of the result use one key.
     */
    private static final String INTENT_KEY_RESULT_DATA = "RESULT_DATA";

    private MultiRecyclerViewAdapter mMultiRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMultiRecyclerViewAdapter = new MultiRecyclerViewAdapter();
        mRecyclerView.setAdapter(mMultiRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Header rows sit in the same adapter but are CodeHeaderRowInfo, so the instanceof check
        // ignores taps on them; the unchecked cast holds because createRowInfoList only builds
        // CodeRowInfo rows from D values.
        mMultiRecyclerViewAdapter.setOnItemClickListener((position, viewHolder, data) -> {
            if (data instanceof CodeRowInfo) {
                getPresenter().onClickRowCode(((CodeRowInfo<D>) data).getCodeInfo());
            }
        });

        mListLoadView.setFailedViewBackground(R.color.slate_grey);
    }

    @Override
    protected Theme getSearchTheme() {
        return Theme.DARK;
    }

    /**
     * Searching follows each text change instead, so submitting the query does nothing.
     */
    @Override
    protected void onQueryTextSubmitted(String query) {
        // Not used
    }

    @Override
    protected void onQueryTextChanged(String newText) {
        // Each keystroke asks the presenter for a newly filtered list.
        getPresenter().onSearchQueryTextChanged(newText);
    }

    @Override
    public void updateList(List<D> codeList) {
        // The whole list is replaced and every row is redrawn.
        mMultiRecyclerViewAdapter.setDataList(createRowInfoList(codeList));
        mMultiRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishScreen(D code) {
        Intent intent = new Intent();
        // The bound D extends Serializable, so the code can go into the intent as a serializable
        // extra.
        intent.putExtra(INTENT_KEY_RESULT_DATA, code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    protected abstract @StringRes int getSubheaderName();

    /**
     * The header always comes first, even for an empty list, which then gives one row; three codes
     * give four rows.
     */
    protected List<MultiRowInfo> createRowInfoList(List<D> codeList) {
        List<MultiRowInfo> list = new ArrayList<>();
        list.add(new CodeHeaderRowInfo(getSubheaderName()));
        for (D info : codeList) {
            list.add(new CodeRowInfo<>(info));
        }
        return list;
    }

    /**
     * Subclasses only supply the request code; reading the extra is shared.
     */
    public static abstract class ResultParser<D extends CodeInfo & Serializable> implements ActivityResultParser<D> {
        protected ResultParser() {
        }

        protected abstract int getRequestCode();

        @Override
        public D onActivityResult(int requestCode, int resultCode, Intent intent) {
            // Both the request code and RESULT_OK must match, so a cancelled screen or a result
            // meant for another request gives null.
            if (requestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
                //noinspection unchecked
                return (D) intent.getSerializableExtra(INTENT_KEY_RESULT_DATA);
            } else {
                return null;
            }
        }
    }
}
