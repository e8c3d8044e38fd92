/*
 * Holds one prepaid card entry from an account summary and lets it move between Android components
 * as a Parcelable. Gson fills the fields from JSON keys named in the @SerializedName annotations.
 * writeToParcel flattens every field into a Parcel, and the protected Parcel constructor reads
 * them back in the same fixed order. CREATOR is the entry point Android uses to rebuild instances.
 * Each getter and setter reads or writes one field, with no checks or conversion.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel, so application code gets instances from Gson, from CREATOR,
 * or by setting fields one at a time through the setters.
 */
public class PrepaidCard implements Parcelable{

	/**
	 * Primitive boolean fields have no null state, so a key missing from the JSON leaves the field
	 * false, the same as an explicit false.
	 */
	@SerializedName("isIslamic")
	private boolean isIslamic;

	@SerializedName("accountDescription")
	private String accountDescription;

	@SerializedName("accountName")
	private String accountName;

	@SerializedName("allowDisplay")
	private boolean allowDisplay;

	@SerializedName("cardNo")
	private String cardNo;

	@SerializedName("bsInd")
	private String bsInd;

	@SerializedName("allowTransactionFrom")
	private boolean allowTransactionFrom;

	/**
	 * creditLimit is kept as the raw String from the JSON while avaiLimit is a double, so any
	 * arithmetic across the two limits must parse creditLimit first.
	 */
	@SerializedName("creditLimit")
	private String creditLimit;

	@SerializedName("productStatusCode")
	private String productStatusCode;

	/**
	 * A missing "avaiLimit" key leaves this at 0.0, which reads the same as a real zero balance.
	 */
	@SerializedName("avaiLimit")
	private double avaiLimit;

	@SerializedName("basicCardNo")
	private String basicCardNo;

	@SerializedName("cardStatus")
	private String cardStatus;

	@SerializedName("relationshipModeCode")
	private String relationshipModeCode;

	@SerializedName("isMach")
	private boolean isMach;

	@SerializedName("cardType")
	private String cardType;

	@SerializedName("relationshipCode")
	private String relationshipCode;

	@SerializedName("accountNumber")
	private String accountNumber;

	@SerializedName("accountId")
	private String accountId;

	@SerializedName("productCode")
	private String productCode;

	@SerializedName("cardId")
	private String cardId;

	@SerializedName("cardholderName")
	private String cardholderName;

	@SerializedName("basicCardId")
	private String basicCardId;

	@SerializedName("allowTransactionTo")
	private boolean allowTransactionTo;

	@SerializedName("currencyCode")
	private String currencyCode;

	@SerializedName("productTypeCode")
	private String productTypeCode;

	public void setIsIslamic(boolean isIslamic){
		this.isIslamic = isIslamic;
	}

	public boolean isIsIslamic(){
		return isIslamic;
	}

	public void setAccountDescription(String accountDescription){
		this.accountDescription = accountDescription;
	}

	public String getAccountDescription(){
		return accountDescription;
	}

	public void setAccountName(String accountName){
		this.accountName = accountName;
	}

	public String getAccountName(){
		return accountName;
	}

	public void setAllowDisplay(boolean allowDisplay){
		this.allowDisplay = allowDisplay;
	}

	public boolean isAllowDisplay(){
		return allowDisplay;
	}

	public void setCardNo(String cardNo){
		this.cardNo = cardNo;
	}

	public String getCardNo(){
		return cardNo;
	}

	public void setBsInd(String bsInd){
		this.bsInd = bsInd;
	}

	public String getBsInd(){
		return bsInd;
	}

	public void setAllowTransactionFrom(boolean allowTransactionFrom){
		this.allowTransactionFrom = allowTransactionFrom;
	}

	public boolean isAllowTransactionFrom(){
		return allowTransactionFrom;
	}

	public void setCreditLimit(String creditLimit){
		this.creditLimit = creditLimit;
	}

	public String getCreditLimit(){
		return creditLimit;
	}

	public void setProductStatusCode(String productStatusCode){
		this.productStatusCode = productStatusCode;
	}

	public String getProductStatusCode(){
		return productStatusCode;
	}

	public void setAvaiLimit(double avaiLimit){
		this.avaiLimit = avaiLimit;
	}

	public double getAvaiLimit(){
		return avaiLimit;
	}

	public void setBasicCardNo(String basicCardNo){
		this.basicCardNo = basicCardNo;
	}

	public String getBasicCardNo(){
		return basicCardNo;
	}

	public void setCardStatus(String cardStatus){
		this.cardStatus = cardStatus;
	}

	public String getCardStatus(){
		return cardStatus;
	}

	public void setRelationshipModeCode(String relationshipModeCode){
		this.relationshipModeCode = relationshipModeCode;
	}

	public String getRelationshipModeCode(){
		return relationshipModeCode;
	}

	public void setIsMach(boolean isMach){
		this.isMach = isMach;
	}

	public boolean isIsMach(){
		return isMach;
	}

	public void setCardType(String cardType){
		this.cardType = cardType;
	}

	public String getCardType(){
		return cardType;
	}

	public void setRelationshipCode(String relationshipCode){
		this.relationshipCode = relationshipCode;
	}

	public String getRelationshipCode(){
		return relationshipCode;
	}

	public void setAccountNumber(String accountNumber){
		this.accountNumber = accountNumber;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public void setAccountId(String accountId){
		this.accountId = accountId;
	}

	public String getAccountId(){
		return accountId;
	}

	public void setProductCode(String productCode){
		this.productCode = productCode;
	}

	public String getProductCode(){
		return productCode;
	}

	public void setCardId(String cardId){
		this.cardId = cardId;
	}

	public String getCardId(){
		return cardId;
	}

	public void setCardholderName(String cardholderName){
		this.cardholderName = cardholderName;
	}

	public String getCardholderName(){
		return cardholderName;
	}

	public void setBasicCardId(String basicCardId){
		this.basicCardId = basicCardId;
	}

	public String getBasicCardId(){
		return basicCardId;
	}

	public void setAllowTransactionTo(boolean allowTransactionTo){
		this.allowTransactionTo = allowTransactionTo;
	}

	public boolean isAllowTransactionTo(){
		return allowTransactionTo;
	}

	public void setCurrencyCode(String currencyCode){
		this.currencyCode = currencyCode;
	}

	public String getCurrencyCode(){
		return currencyCode;
	}

	public void setProductTypeCode(String productTypeCode){
		this.productTypeCode = productTypeCode;
	}

	public String getProductTypeCode(){
		return productTypeCode;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, because a Parcel is a plain
	 * sequential stream with no field names. Adding, removing or reordering a field in one method
	 * without the other shifts every later read onto the wrong bytes.
	 */
	protected PrepaidCard(Parcel in) {
		// Each boolean travels as one byte, and any nonzero value reads back as true;
		// writeToParcel only ever writes 1 or 0.
		isIslamic = in.readByte() != 0;
		accountDescription = in.readString();
		accountName = in.readString();
		allowDisplay = in.readByte() != 0;
		cardNo = in.readString();
		bsInd = in.readString();
		allowTransactionFrom = in.readByte() != 0;
		creditLimit = in.readString();
		productStatusCode = in.readString();
		// The one double sits between the string fields. readDouble here must match writeDouble at
		// the same position, or every field after it gets corrupted.
		avaiLimit = in.readDouble();
		basicCardNo = in.readString();
		cardStatus = in.readString();
		relationshipModeCode = in.readString();
		isMach = in.readByte() != 0;
		cardType = in.readString();
		relationshipCode = in.readString();
		accountNumber = in.readString();
		accountId = in.readString();
		productCode = in.readString();
		cardId = in.readString();
		cardholderName = in.readString();
		basicCardId = in.readString();
		allowTransactionTo = in.readByte() != 0;
		currencyCode = in.readString();
		productTypeCode = in.readString();
	}

	/**
	 * Android looks up this static CREATOR by name when it unparcels a PrepaidCard, so it must
	 * stay public, static and final.
	 */
	public static final Creator<PrepaidCard> CREATOR = new Creator<PrepaidCard>() {
		@Override
		public PrepaidCard createFromParcel(Parcel in) {
			return new PrepaidCard(in);
		}

		@Override
		public PrepaidCard[] newArray(int size) {
			// Returns an array of the requested size whose slots are all null; the framework fills
			// them.
			return new PrepaidCard[size];
		}
	};

	@Override
	public String toString(){
		// Every value, including booleans and the double, is wrapped in single quotes, and a null
		// String prints as 'null'. For example, avaiLimit 1500.0 appears as ",avaiLimit =
		// '1500.0'".
		return 
			"PrepaidCard{" + 
			"isIslamic = '" + isIslamic + '\'' + 
			",accountDescription = '" + accountDescription + '\'' + 
			",accountName = '" + accountName + '\'' + 
			",allowDisplay = '" + allowDisplay + '\'' + 
			",cardNo = '" + cardNo + '\'' + 
			",bsInd = '" + bsInd + '\'' + 
			",allowTransactionFrom = '" + allowTransactionFrom + '\'' + 
			",creditLimit = '" + creditLimit + '\'' + 
			",productStatusCode = '" + productStatusCode + '\'' + 
			",avaiLimit = '" + avaiLimit + '\'' + 
			",basicCardNo = '" + basicCardNo + '\'' + 
			",cardStatus = '" + cardStatus + '\'' + 
			",relationshipModeCode = '" + relationshipModeCode + '\'' + 
			",isMach = '" + isMach + '\'' + 
			",cardType = '" + cardType + '\'' + 
			",relationshipCode = '" + relationshipCode + '\'' + 
			",accountNumber = '" + accountNumber + '\'' + 
			",accountId = '" + accountId + '\'' + 
			",productCode = '" + productCode + '\'' + 
			",cardId = '" + cardId + '\'' + 
			",cardholderName = '" + cardholderName + '\'' + 
			",basicCardId = '" + basicCardId + '\'' + 
			",allowTransactionTo = '" + allowTransactionTo + '\'' + 
			",currencyCode = '" + currencyCode + '\'' + 
			",productTypeCode = '" + productTypeCode + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		// Returns 0 because the Parcel carries only primitives and Strings, with no file
		// descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {

			// Write order must mirror the Parcel constructor exactly: isIslamic first,
			// productTypeCode last, with avaiLimit as the tenth value.
			parcel.writeByte((byte) (this.isIslamic ? 1 : 0));
			parcel.writeString(this.accountDescription);
			parcel.writeString(this.accountName);
			parcel.writeByte((byte) (this.allowDisplay ? 1 : 0));
			parcel.writeString(this.cardNo);
			parcel.writeString(this.bsInd);
			parcel.writeByte((byte) (this.allowTransactionFrom ? 1 : 0));
			parcel.writeString(this.creditLimit);
			parcel.writeString(this.productStatusCode);
			// writeDouble uses eight bytes, and readDouble in the constructor must consume them at
			// the same point in the sequence.
			parcel.writeDouble(this.avaiLimit);
			parcel.writeString(this.basicCardNo);
			parcel.writeString(this.cardStatus);
			parcel.writeString(this.relationshipModeCode);
			parcel.writeByte((byte) (this.isMach ? 1 : 0));
			parcel.writeString(this.cardType);
			parcel.writeString(this.relationshipCode);
			parcel.writeString(this.accountNumber);
			parcel.writeString(this.accountId);
			parcel.writeString(this.productCode);
			parcel.writeString(this.cardId);
			parcel.writeString(this.cardholderName);
			parcel.writeString(this.basicCardId);
			parcel.writeByte((byte) (this.allowTransactionTo ? 1 : 0));
			parcel.writeString(this.currencyCode);
			// The final write matches the final read in the constructor. New fields should be
			// added after this line and after the last read in the constructor.
			parcel.writeString(this.productTypeCode);

	}
}
