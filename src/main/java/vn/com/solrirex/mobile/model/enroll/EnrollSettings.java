package vn.com.solrirex.mobile.model.enroll;

/**
 * One device setting sent with the enrol request. The app always sends none.
 */
public class EnrollSettings {
}
