package vn.com.solrirex.mobile.etoken.view;

/**
 * This class describes contracts between View and presenter about navigation related functionalities.
 */
public class ETokenRouteContract {
  public interface ETokenRouter {
    /**
     * Destinations are plain strings, so the compiler cannot catch a misspelled name.
     */
    void routeTo(String displayFragment);
    void routeBack(String backFragment);
  }
}
