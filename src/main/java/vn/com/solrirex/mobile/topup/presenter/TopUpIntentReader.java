/*
 * Returns the COMING_FROM string and the TOP_UP_PRICE_LIST model from its intent's extras, the
 * same keys ValidatePresenter reads.
 */
package vn.com.solrirex.mobile.topup.presenter;

import android.content.Intent;

import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;

/**
 * Reads the top-up extras from the intent.
 */
public class TopUpIntentReader {
    private Intent intent;

    public String getComingFrom() {
        return intent.getStringExtra("COMING_FROM");
    }

    public TopUpModel getTopUpModel() {
        return intent.getParcelableExtra("TOP_UP_PRICE_LIST");
    }
}
