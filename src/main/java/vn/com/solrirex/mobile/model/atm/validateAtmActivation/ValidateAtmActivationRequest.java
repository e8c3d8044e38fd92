package vn.com.solrirex.mobile.model.atm.validateAtmActivation;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the ATM-activation validate and activate calls: the card, the session nonce and, for
 * the activate step, the new PIN.
 */
public class ValidateAtmActivationRequest {

    @SerializedName("cardId")
    private String cardId;
    @SerializedName("nonce")
    private String nonce;
    @SerializedName("pin")
    private String pin;

    public ValidateAtmActivationRequest() {
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
