/*
 * Holds a Gson-mapped payload of one Boolean flag and two lists of ToAccountList entries, read and
 * replaced only through its getters and setters. Data itself is not Parcelable, although its list
 * elements are.
 */
package vn.com.solrirex.mobile.model.placement.getFDDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.solrirex.mobile.model.placement.getAccounts.ToAccountList;

public class Data {

    @SerializedName("isPureIslamic")
    private Boolean isPureIslamic;
    /**
     * Stays null, not empty, when the JSON lacks the key, so callers must null-check before
     * iterating; etdToAccountList behaves the same.
     */
    @SerializedName("toAccountList")
    private List<ToAccountList> toAccountList = null;
    @SerializedName("etdToAccountList")
    private List<ToAccountList> etdToAccountList = null;

    @SerializedName("isPureIslamic")
    public Boolean getIsPureIslamic() {
        return isPureIslamic;
    }

    @SerializedName("isPureIslamic")
    public void setIsPureIslamic(Boolean isPureIslamic) {
        this.isPureIslamic = isPureIslamic;
    }

    @SerializedName("toAccountList")
    public List<ToAccountList> getToAccountList() {
        return toAccountList;
    }

    @SerializedName("toAccountList")
    public void setToAccountList(List<ToAccountList> toAccountList) {
        this.toAccountList = toAccountList;
    }

    @SerializedName("etdToAccountList")
    public List<ToAccountList> getEtdToAccountList() {
        return etdToAccountList;
    }

    @SerializedName("etdToAccountList")
    public void setEtdToAccountList(List<ToAccountList> etdToAccountList) {
        this.etdToAccountList = etdToAccountList;
    }

}
