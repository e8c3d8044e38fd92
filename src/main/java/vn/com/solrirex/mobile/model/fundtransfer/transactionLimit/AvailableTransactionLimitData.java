package vn.com.solrirex.mobile.model.fundtransfer.transactionLimit;

/**
 * Payload of the available-limit call. No field is read by the app.
 */
public class AvailableTransactionLimitData {
}
