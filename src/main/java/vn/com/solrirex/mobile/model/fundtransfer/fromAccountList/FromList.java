package vn.com.solrirex.mobile.model.fundtransfer.fromAccountList;

/**
 * One source account of the from-account list. No field is read.
 */
public class FromList {
}
