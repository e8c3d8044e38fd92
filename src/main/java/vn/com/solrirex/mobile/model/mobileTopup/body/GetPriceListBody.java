/*
 * Request body for fetching a price list. It holds only an already-encrypted mobile number, given
 * at construction and replaceable through its setter.
 */
package vn.com.solrirex.mobile.model.mobileTopup.body;

public class GetPriceListBody {
    private String mobileNumberEncrypted;

    public String getMobileNumberEncrypted() {
        return mobileNumberEncrypted;
    }

    public void setMobileNumberEncrypted(String mobileNumberEncrypted) {
        this.mobileNumberEncrypted = mobileNumberEncrypted;
    }

    public GetPriceListBody(String mobileNumberEncrypted) {
        this.mobileNumberEncrypted = mobileNumberEncrypted;
    }
}
