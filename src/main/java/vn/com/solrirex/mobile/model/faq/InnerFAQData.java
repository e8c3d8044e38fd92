/*
 * Carries the data block of the FAQ response: the FAQData topics together with the two strings
 * read from the termsandcon and privacyplcy keys. Gson fills each field by its serialized name,
 * the accessors only pass values through, and toString prints each topic through that topic's own
 * toString.
 */
package vn.com.solrirex.mobile.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InnerFAQData {
    @SerializedName("termsandcon")
    @Expose
    private String termsandcon;

    /**
     * The list is stored and returned as given, so callers share it. It stays null when the JSON
     * has no faqs key.
     */
    @SerializedName("faqs")
    @Expose
    private List<FAQData> faqs;

    @SerializedName("privacyplcy")
    @Expose
    private String privacyplcy;

    public String getTermsandcon() {
        return termsandcon;
    }

    public void setTermsandcon(String termsandcon) {
        this.termsandcon = termsandcon;
    }

    public List<FAQData> getFaqs() {
        return faqs;
    }

    public void setFaqs(List<FAQData> faqs) {
        this.faqs = faqs;
    }

    public String getPrivacyplcy() {
        return privacyplcy;
    }

    public void setPrivacyplcy(String privacyplcy) {
        this.privacyplcy = privacyplcy;
    }

    @Override
    public String toString() {
        return "InnerFAQData{" +
                "termsandcon='" + termsandcon + '\'' +
                ", faqs=" + faqs +
                ", privacyplcy='" + privacyplcy + '\'' +
                '}';
    }
}
