package vn.com.solrirex.mobile.model.promotions;

/**
 * One promotion. No field is read by the app.
 */
public class PromotionsListDetails {
}
