/*
 * Bundles transactionId, authorizationUUID, tacCode and the isTac flag through two constructors.
 * There are no getters, so only same-package code or reflection reads the fields.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalMake;

public class Make {

    String transactionId;
    String authorizationUUID;
    String tacCode;
    boolean isTac;


    /**
     * This constructor leaves isTac at false, the default value of a boolean field.
     */
    public Make(String transactionId, String authorizationUUID, String tacCode) {
        this.transactionId = transactionId;
        this.authorizationUUID = authorizationUUID;
        this.tacCode = tacCode;
    }

    public Make(String transactionId, String authorizationUUID, String tacCode, boolean isTac) {
        this.transactionId = transactionId;
        this.authorizationUUID = authorizationUUID;
        this.tacCode = tacCode;
        this.isTac = isTac;
    }
}
