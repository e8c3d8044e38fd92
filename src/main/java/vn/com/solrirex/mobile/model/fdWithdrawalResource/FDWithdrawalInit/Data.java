/*
 * Holds one JSON object's values, which Gson maps onto the fields through their @SerializedName
 * keys, with plain getters and setters that read and write those fields without checks or
 * conversion. The lists of FdReceiptList and FdAccountList and the ToAccountVO hold nested parsed
 * objects. minAmount, multiplier and toAccountList are typed Object, so their runtime type depends
 * on the JSON. A separate map holds extra name/value pairs that callers add by hand.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalInit;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Data {

    /**
     * Starts as null rather than empty, so a response without this key leaves null here and
     * callers must check for it before iterating.
     */
    @SerializedName("fdReceiptList")
    private List<FdReceiptList> fdReceiptList = null;
    /**
     * Boxed, so an absent key leaves null, and unboxing it in a condition would throw a
     * NullPointerException.
     */
    @SerializedName("isAllowPartialWithdraw")
    private Boolean isAllowPartialWithdraw;
    /**
     * Typed Object: with Gson a JSON number here arrives as a Double (500 becomes 500.0) and a
     * JSON string stays a String, so readers must check the type before treating it as an amount.
     */
    @SerializedName("minAmount")
    private Object minAmount;
    @SerializedName("multiplier")
    private Object multiplier;
    @SerializedName("tenureLabel")
    private String tenureLabel;
    @SerializedName("toAccountList")
    private Object toAccountList;
    @SerializedName("toAccountVO")
    private ToAccountVO toAccountVO;
    /**
     * Like fdReceiptList, this stays null when the key is missing.
     */
    @SerializedName("fdAccountList")
    private List<FdAccountList> fdAccountList = null;
    private Map<String, Object> additionalProperties = new HashMap<>();

    @SerializedName("fdReceiptList")
    public List<FdReceiptList> getFdReceiptList() {
        return fdReceiptList;
    }

    @SerializedName("fdReceiptList")
    public void setFdReceiptList(List<FdReceiptList> fdReceiptList) {
        this.fdReceiptList = fdReceiptList;
    }

    @SerializedName("isAllowPartialWithdraw")
    public Boolean getIsAllowPartialWithdraw() {
        return isAllowPartialWithdraw;
    }

    @SerializedName("isAllowPartialWithdraw")
    public void setIsAllowPartialWithdraw(Boolean isAllowPartialWithdraw) {
        this.isAllowPartialWithdraw = isAllowPartialWithdraw;
    }

    @SerializedName("minAmount")
    public Object getMinAmount() {
        return minAmount;
    }

    @SerializedName("minAmount")
    public void setMinAmount(Object minAmount) {
        this.minAmount = minAmount;
    }

    @SerializedName("multiplier")
    public Object getMultiplier() {
        return multiplier;
    }

    @SerializedName("multiplier")
    public void setMultiplier(Object multiplier) {
        this.multiplier = multiplier;
    }

    @SerializedName("tenureLabel")
    public String getTenureLabel() {
        return tenureLabel;
    }

    @SerializedName("tenureLabel")
    public void setTenureLabel(String tenureLabel) {
        this.tenureLabel = tenureLabel;
    }

    @SerializedName("toAccountList")
    public Object getToAccountList() {
        return toAccountList;
    }

    @SerializedName("toAccountList")
    public void setToAccountList(Object toAccountList) {
        this.toAccountList = toAccountList;
    }

    @SerializedName("toAccountVO")
    public ToAccountVO getToAccountVO() {
        return toAccountVO;
    }

    @SerializedName("toAccountVO")
    public void setToAccountVO(ToAccountVO toAccountVO) {
        this.toAccountVO = toAccountVO;
    }

    @SerializedName("fdAccountList")
    public List<FdAccountList> getFdAccountList() {
        return fdAccountList;
    }

    @SerializedName("fdAccountList")
    public void setFdAccountList(List<FdAccountList> fdAccountList) {
        this.fdAccountList = fdAccountList;
    }

    /**
     * Returns the map itself, not a copy, so changes made through it are seen by this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * put replaces any earlier value under the same name, so a second call with "x" overwrites the
     * first.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
