/*
 * Declares no fields or methods, so parsing into it reads nothing from the JSON.
 */
package vn.com.solrirex.mobile.model.signup.registerValidateAccount;

public class RegisterAccountTacValidateResponse {
}
