/*
 * Holds a username and a password in two private String fields.
 */
package vn.com.solrirex.mobile.model;

public class LoginData {

    private String username;
    private String password;

}
