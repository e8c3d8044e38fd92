package vn.com.solrirex.mobile.model.faq;

import com.google.gson.annotations.SerializedName;

/**
 * One question of an FAQ section with its answer.
 */
public class FAQQuestionAnswerData {

    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
