/*
 * Holds a response body that Gson fills: three lists whose element classes come from other model
 * packages, a Boolean isAllowPartialWithdraw, two Double values, a label and a single ToAccountVO.
 * Gson builds each list element from the list's generic type, and a missing key leaves that list
 * null rather than empty. Getters and setters hand out and store the same list references, so
 * changes to a returned list change what this object holds.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalReceiptResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalInit.FdAccountList;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalInit.FdReceiptList;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalInit.ToAccountVO;
import vn.com.solrirex.mobile.model.placement.getAccounts.ToAccountList;

public class Data {

    /**
     * The explicit null is the same as the default. Gson leaves the list null when the key is
     * absent or null, so check for null before iterating.
     */
    @SerializedName("fdReceiptList")
    private List<FdReceiptList> fdReceiptList = null;
    /**
     * Boolean, not boolean, so it has three states: true, false, and null when the key is missing.
     * In the null case, if (getIsAllowPartialWithdraw()) throws NullPointerException, while
     * Boolean.TRUE.equals(getIsAllowPartialWithdraw()) treats null as false.
     */
    @SerializedName("isAllowPartialWithdraw")
    private Boolean isAllowPartialWithdraw;
    /**
     * minAmount and multiplier are stored as received. No code here checks an amount against them
     * or relates the two to each other.
     */
    @SerializedName("minAmount")
    private Double minAmount;
    /**
     * Because the field is a Double, a JSON integer such as 50 reads as 50.0.
     */
    @SerializedName("multiplier")
    private Double multiplier;
    @SerializedName("tenureLabel")
    private String tenureLabel;
    /**
     * The element type is ToAccountList from the placement package, not one of the
     * FDWithdrawalInit classes. Gson fills only those of its fields whose names match the keys in
     * each JSON element.
     */
    @SerializedName("toAccountList")
    private List<ToAccountList> toAccountList = null;
    /**
     * A single object rather than a list; it is null when the key is absent.
     */
    @SerializedName("toAccountVO")
    private ToAccountVO toAccountVO;
    @SerializedName("fdAccountList")
    private List<FdAccountList> fdAccountList = null;


    /**
     * @return The fdReceiptList
     */
    @SerializedName("fdReceiptList")
    public List<FdReceiptList> getFdReceiptList() {
        return fdReceiptList;
    }

    /**
     * @param fdReceiptList The fdReceiptList
     */
    @SerializedName("fdReceiptList")
    public void setFdReceiptList(List<FdReceiptList> fdReceiptList) {
        this.fdReceiptList = fdReceiptList;
    }

    /**
     * @return The isAllowPartialWithdraw
     */
    @SerializedName("isAllowPartialWithdraw")
    public Boolean getIsAllowPartialWithdraw() {
        return isAllowPartialWithdraw;
    }

    /**
     * @param isAllowPartialWithdraw The isAllowPartialWithdraw
     */
    @SerializedName("isAllowPartialWithdraw")
    public void setIsAllowPartialWithdraw(Boolean isAllowPartialWithdraw) {
        this.isAllowPartialWithdraw = isAllowPartialWithdraw;
    }

    /**
     * @return The minAmount
     */
    @SerializedName("minAmount")
    public Double getMinAmount() {
        return minAmount;
    }

    /**
     * @param minAmount The minAmount
     */
    @SerializedName("minAmount")
    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * @return The multiplier
     */
    @SerializedName("multiplier")
    public Double getMultiplier() {
        return multiplier;
    }

    /**
     * @param multiplier The multiplier
     */
    @SerializedName("multiplier")
    public void setMultiplier(Double multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * @return The tenureLabel
     */
    @SerializedName("tenureLabel")
    public String getTenureLabel() {
        return tenureLabel;
    }

    /**
     * @param tenureLabel The tenureLabel
     */
    @SerializedName("tenureLabel")
    public void setTenureLabel(String tenureLabel) {
        this.tenureLabel = tenureLabel;
    }

    /**
     * @return The toAccountList
     */
    @SerializedName("toAccountList")
    public List<ToAccountList> getToAccountList() {
        return toAccountList;
    }

    /**
     * @param toAccountList The toAccountList
     */
    @SerializedName("toAccountList")
    public void setToAccountList(List<ToAccountList> toAccountList) {
        // Stores the caller's list itself, not a copy, so later changes to that list are visible
        // through getToAccountList.
        this.toAccountList = toAccountList;
    }

    /**
     * @return The toAccountVO
     */
    @SerializedName("toAccountVO")
    public ToAccountVO getToAccountVO() {
        return toAccountVO;
    }

    /**
     * @param toAccountVO The toAccountVO
     */
    @SerializedName("toAccountVO")
    public void setToAccountVO(ToAccountVO toAccountVO) {
        this.toAccountVO = toAccountVO;
    }

    /**
     * @return The fdAccountList
     */
    @SerializedName("fdAccountList")
    public List<FdAccountList> getFdAccountList() {
        return fdAccountList;
    }

    /**
     * @param fdAccountList The fdAccountList
     */
    @SerializedName("fdAccountList")
    public void setFdAccountList(List<FdAccountList> fdAccountList) {
        this.fdAccountList = fdAccountList;
    }

}
