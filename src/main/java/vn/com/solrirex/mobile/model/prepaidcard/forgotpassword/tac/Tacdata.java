package vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.tac;

/**
 * Payload of the reset-password TAC check. No field is read.
 */
public class Tacdata {
}
