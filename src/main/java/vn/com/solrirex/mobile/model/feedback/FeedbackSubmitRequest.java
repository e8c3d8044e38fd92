package vn.com.solrirex.mobile.model.feedback;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the "feedback" call: the user's text and the star rating.
 */
public class FeedbackSubmitRequest {

    @SerializedName("message")
    private String message;
    @SerializedName("rating")
    private int rating;

    public FeedbackSubmitRequest(String message, int rating) {
        this.message = message;
        this.rating = rating;
    }

    public String getMessage() {
        return message;
    }

    public int getRating() {
        return rating;
    }
}
