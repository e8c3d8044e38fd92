/*
 * Builds the body of a card status change request, which Gson writes under the SerializedName
 * keys. It uses the same four block keys as Data, plus isBlock, blockAction, cardId,
 * authorizationUUID and tacCode. Every field is a plain string with a setter and no checks, so the
 * class enforces no allowed values, pairings or required fields, and unset fields stay null.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus;

import com.google.gson.annotations.SerializedName;

public class PrepaidCardUpdateCardStatusRequest {

    @SerializedName("blockInternational")
    private String blockInternational;

    /**
     * isBlock and blockAction are stored independently of blockInternational, blockPos, blockEcomm
     * and blockAtm; nothing here keeps them consistent.
     */
    @SerializedName("isBlock")
    private String isBlock;

    @SerializedName("blockAction")
    private String blockAction;

    @SerializedName("blockPos")
    private String blockPos;

    /**
     * cardId goes out under the key cardId; this class does not relate it to the cardNo used by
     * the reissue request.
     */
    @SerializedName("cardId")
    private String cardId;

    @SerializedName("blockEcomm")
    private String blockEcomm;

    /**
     * authorizationUUID and tacCode are copied into the body exactly as set; the class neither
     * creates nor checks them.
     */
    @SerializedName("authorizationUUID")
    private String authorizationUUID;

    @SerializedName("blockAtm")
    private String blockAtm;

    @SerializedName("tacCode")
    private String tacCode;



    public void setBlockInternational(String blockInternational) {
        this.blockInternational = blockInternational;
    }

    public String getBlockInternational() {
        return blockInternational;
    }

    public void setIsBlock(String isBlock) {
        this.isBlock = isBlock;
    }

    public String getIsBlock() {
        return isBlock;
    }

    public void setBlockAction(String blockAction) {
        this.blockAction = blockAction;
    }

    public String getBlockAction() {
        return blockAction;
    }

    public void setBlockPos(String blockPos) {
        this.blockPos = blockPos;
    }

    public String getBlockPos() {
        return blockPos;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setBlockEcomm(String blockEcomm) {
        this.blockEcomm = blockEcomm;
    }

    public String getBlockEcomm() {
        return blockEcomm;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setBlockAtm(String blockAtm) {
        this.blockAtm = blockAtm;
    }

    public String getBlockAtm() {
        return blockAtm;
    }

    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }

    public String getTacCode() {
        return tacCode;
    }


    /**
     * Prints all nine fields in declaration order, each in single quotes; unset fields show as
     * 'null'.
     */
    @Override
    public String toString() {
        return
                "PrepaidCardUpdateCardRequest{" +
                        "blockInternational = '" + blockInternational + '\'' +
                        ",isBlock = '" + isBlock + '\'' +
                        ",blockAction = '" + blockAction + '\'' +
                        ",blockPos = '" + blockPos + '\'' +
                        ",cardId = '" + cardId + '\'' +
                        ",blockEcomm = '" + blockEcomm + '\'' +
                        ",authorizationUUID = '" + authorizationUUID + '\'' +
                        ",blockAtm = '" + blockAtm + '\'' +
                        ",tacCode = '" + tacCode + '\'' +
                        "}";
    }

}
