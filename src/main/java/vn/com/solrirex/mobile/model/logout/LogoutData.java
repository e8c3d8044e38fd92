/*
 * Holds four string values keyed loginDate, logoutDate, sessionDuration and askForFeedback, kept
 * as the JSON provides them with no parsing. It implements Serializable rather than Parcelable, so
 * it can be put into an Intent or Bundle through Java serialization. It can be filled either by
 * Gson through the empty constructor or all at once through the four-argument constructor.
 * toString prints every field, quoting each value.
 */
package vn.com.solrirex.mobile.model.logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogoutData implements Serializable {

    @SerializedName("loginDate")
    @Expose
    private String loginDate;
    @SerializedName("logoutDate")
    @Expose
    private String logoutDate;
    @SerializedName("sessionDuration")
    @Expose
    private String sessionDuration;
    @SerializedName("askForFeedback")
    @Expose
    private String askForFeedback;

    /**
     * Leaves every field null, so Gson can populate the fields one by one from the JSON.
     */
    public LogoutData() {
    }

    /**
     * Takes the four values in field order: login, logout, duration, then the feedback value.
     */
    public LogoutData(String loginDate, String logoutDate, String sessionDuration, String askForFeedback) {
        this.loginDate = loginDate;
        this.logoutDate = logoutDate;
        this.sessionDuration = sessionDuration;
        this.askForFeedback = askForFeedback;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public String getLogoutDate() {
        return logoutDate;
    }

    public void setLogoutDate(String logoutDate) {
        this.logoutDate = logoutDate;
    }

    public String getSessionDuration() {
        return sessionDuration;
    }

    public void setSessionDuration(String sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public String getAskForFeedback() {
        return askForFeedback;
    }

    public void setAskForFeedback(String askForFeedback) {
        this.askForFeedback = askForFeedback;
    }

    /**
     * A null field prints as the text null inside quotes, for example loginDate='null'.
     */
    @Override
    public String toString() {
        return "LogoutData{" +
                "loginDate='" + loginDate + '\'' +
                ", logoutDate='" + logoutDate + '\'' +
                ", sessionDuration='" + sessionDuration + '\'' +
                ", askForFeedback='" + askForFeedback + '\'' +
                '}';
    }
}
