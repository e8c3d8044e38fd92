/*
 * Plain holder for the values sent when making a placement: a TAC code, an authorization UUID and
 * a transaction id. Each starts as an empty string, so a getter returns "" rather than null unless
 * a setter stored null.
 */
package vn.com.solrirex.mobile.model.placement.make;

public class MakePlacementRequest {

    /**
     * Fields are package-private, so classes in the same package can read or write them without
     * the setters.
     */
    String tacCode = "";
    String authorizationUUID = "";
    String transactionId = "";

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTacCode() {
        return tacCode;
    }

    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }
}
