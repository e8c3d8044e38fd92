/*
 * Carries the transaction id, authorization UUID and TAC code for a make request. Both
 * constructors store the same three strings, and there are no getters, so reading them needs
 * package access or reflection.
 */
package vn.com.solrirex.mobile.model.mobileTopup.body;

public class Make {
    String transactionId;
    String authorizationUUID;
    String tacCode;

    public Make(String transactionId, String authorizationUUID, String tacCode) {
        this.transactionId = transactionId;
        this.authorizationUUID = authorizationUUID;
        this.tacCode = tacCode;
    }

    // The flag is accepted but not used.
    public Make(String transactionId, String authorizationUUID, String tacCode, boolean flag) {
        this.transactionId = transactionId;
        this.authorizationUUID = authorizationUUID;
        this.tacCode = tacCode;
    }
}
