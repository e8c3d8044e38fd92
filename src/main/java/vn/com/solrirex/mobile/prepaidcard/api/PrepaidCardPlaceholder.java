/*
 * Declares an empty public class with no fields or methods.
 */
package vn.com.solrirex.mobile.prepaidcard.api;

public class PrepaidCardPlaceholder {
}
