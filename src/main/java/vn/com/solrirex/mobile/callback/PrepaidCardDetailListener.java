/*
 * Callback that receives one prepaid card's processed detail, or is asked to check the session
 * instead.
 */
package vn.com.solrirex.mobile.callback;

import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailData;

public interface PrepaidCardDetailListener {
    void onCardDetailLoaded(PrepaidGetSingleCardDetailData processedResult);
    void checkSession();
}
