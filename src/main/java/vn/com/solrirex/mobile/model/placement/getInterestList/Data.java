/*
 * Holds a decoded interest-rate response: a staff limit amount and a list of InterestRateListItem
 * entries, both filled by Gson from the keys staffFDLimitAmount and interestRateList.
 */
package vn.com.solrirex.mobile.model.placement.getInterestList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("staffFDLimitAmount")
    private double staffFDLimitAmount;
    @SerializedName("interestRateList")
    private List<InterestRateListItem> interestRateList;


    /**
     * 
     * @param staffFDLimitAmount
     * The staffFDLimitAmount
     */
    public void setStaffFDLimitAmount(int staffFDLimitAmount) {
        // The int argument widens to double, so setStaffFDLimitAmount(5000000) stores 5000000.0;
        // fractional amounts can only arrive through Gson, which writes the field directly.
        this.staffFDLimitAmount = staffFDLimitAmount;
    }

    /**
     * 
     * @return
     * The staffFDLimitAmount
     */
    public double getStaffFDLimitAmount() {
        return staffFDLimitAmount;
    }

    /**
     *
     * @return
     * The interestRateList
     */
    public List<InterestRateListItem> getInterestRateList() {
        // Returns the list object itself, or null if the key was absent; changes made through it
        // change this Data.
        return interestRateList;
    }

    /**
     *
     * @param interestRateList
     * The interestRateList
     */
    public void setInterestRateList(List<InterestRateListItem> interestRateList) {
        this.interestRateList = interestRateList;
    }

}
