/*
 * Holds one FAQ topic that Gson reads from JSON: a topic label, a topic id and the list of
 * question entries under it. Two topics are equal when their ids match ignoring case, and hashCode
 * folds case in the same way, so topics that are equal also hash alike in sets and maps.
 */
package vn.com.solrirex.mobile.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FAQData {
    @SerializedName("topic")
    @Expose
    private String topic;

    @SerializedName("topic_id")
    @Expose
    private String topic_id;

    @SerializedName("questions")
    @Expose
    private List<FAQQuestionAnswerData>questions;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public List<FAQQuestionAnswerData> getQuestions() {
        return questions;
    }

    public void setQuestions(List<FAQQuestionAnswerData> questions) {
        this.questions = questions;
    }

    @Override
    public String toString() {
        return "FAQData{" +
                "topic='" + topic + '\'' +
                ", topic_id='" + topic_id + '\'' +
                ", questions=" + questions +
                '}';
    }

    @Override
    public boolean equals(Object obj) {

        // Any object that is not a FAQData, including null, is unequal. A null topic_id equals
        // only another null id, and a non-null id never equals a null one.
        if(obj instanceof FAQData){
            String otherId = ((FAQData)obj).getTopic_id();
            return this.topic_id == null ? otherId == null : this.topic_id.equalsIgnoreCase(otherId);
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (topic_id == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < topic_id.length(); i++) {
            // Upper-casing and then lower-casing each char matches how equalsIgnoreCase compares
            // chars, so ids that equal each other ignoring case give the same hash. For example,
            // "Ab" and "aB" both give 31*97 + 98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(topic_id.charAt(i)));
        }
        return h;
    }
}
