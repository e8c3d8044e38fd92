/*
 * Implements the repository contract, which declares no methods, so this class has no members.
 */
package vn.com.solrirex.mobile.forgotPassword.repository;

import vn.com.solrirex.mobile.forgotPassword.contract.ValidateUserContract;

public class ValidateUserDefault implements ValidateUserContract.Repository {
}
