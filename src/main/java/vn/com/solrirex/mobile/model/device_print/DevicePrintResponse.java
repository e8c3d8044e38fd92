/*
 * Describes one device snapshot as a tree of Gson-mapped values. At the top level are device,
 * network, locale and screen facts, plus a list of GeoLocationInfoItem entries and a single
 * WiFiNetworksData object. JSON keys are the capitalized names in each @SerializedName and match
 * case-sensitively, so "mnc" would not fill mNC. No field carries @Expose, so a Gson set to
 * require that annotation skips the whole class. Values are stored and returned unchanged; nothing
 * here reads from the device itself.
 */
package vn.com.solrirex.mobile.model.device_print;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicePrintResponse{

	@SerializedName("DeviceModel")
	private String deviceModel;

	/**
	 * Must arrive as a JSON array; a single object under this key makes Gson throw
	 * JsonSyntaxException. A missing key leaves null, while [] gives an empty list.
	 */
	@SerializedName("GeoLocationInfo")
	private List<GeoLocationInfoItem> geoLocationInfo;

	@SerializedName("MNC")
	private String mNC;

	@SerializedName("HardwareID")
	private String hardwareID;

	@SerializedName("LocationAreaCode")
	private String locationAreaCode;

	@SerializedName("DeviceSystemName")
	private String deviceSystemName;

	@SerializedName("CellTowerId")
	private String cellTowerId;

	@SerializedName("Languages")
	private String languages;

	/**
	 * int, so a missing key reads back as 0, the same as an explicit 0, and callers cannot tell
	 * the two apart.
	 */
	@SerializedName("Emulator")
	private int emulator;

	@SerializedName("MCC")
	private String mCC;

	/**
	 * Follows the same rule as Emulator: an absent key reads back as 0.
	 */
	@SerializedName("Compromised")
	private int compromised;

	@SerializedName("OS_ID")
	private String oSID;

	/**
	 * Kept as the raw string, with no date parsing or time-zone handling here.
	 */
	@SerializedName("TIMESTAMP")
	private String tIMESTAMP;

	@SerializedName("SDK_VERSION")
	private String sDKVERSION;

	/**
	 * Primitive boolean, so an absent key reads back as false.
	 */
	@SerializedName("MultitaskingSupported")
	private boolean multitaskingSupported;

	@SerializedName("DeviceSystemVersion")
	private String deviceSystemVersion;

	@SerializedName("WiFiMacAddress")
	private String wiFiMacAddress;

	/**
	 * A single object, unlike the list in GeoLocationInfo, so a JSON array under this key fails to
	 * parse.
	 */
	@SerializedName("WiFiNetworksData")
	private WiFiNetworksData wiFiNetworksData;

	@SerializedName("ScreenSize")
	private String screenSize;

	@SerializedName("DeviceName")
	private String deviceName;

	@SerializedName("RSA_ApplicationKey")
	private String rSAApplicationKey;

	public void setDeviceModel(String deviceModel){
		this.deviceModel = deviceModel;
	}

	public String getDeviceModel(){
		return deviceModel;
	}

	public void setGeoLocationInfo(List<GeoLocationInfoItem> geoLocationInfo){
		this.geoLocationInfo = geoLocationInfo;
	}

	public List<GeoLocationInfoItem> getGeoLocationInfo(){
		return geoLocationInfo;
	}

	/**
	 * Accessor names follow the field names in upper case. For example, field mNC gives
	 * getMNC/setMNC, and oSID gives getOSID.
	 */
	public void setMNC(String mNC){
		this.mNC = mNC;
	}

	public String getMNC(){
		return mNC;
	}

	public void setHardwareID(String hardwareID){
		this.hardwareID = hardwareID;
	}

	public String getHardwareID(){
		return hardwareID;
	}

	public void setLocationAreaCode(String locationAreaCode){
		this.locationAreaCode = locationAreaCode;
	}

	public String getLocationAreaCode(){
		return locationAreaCode;
	}

	public void setDeviceSystemName(String deviceSystemName){
		this.deviceSystemName = deviceSystemName;
	}

	public String getDeviceSystemName(){
		return deviceSystemName;
	}

	public void setCellTowerId(String cellTowerId){
		this.cellTowerId = cellTowerId;
	}

	public String getCellTowerId(){
		return cellTowerId;
	}

	public void setLanguages(String languages){
		this.languages = languages;
	}

	public String getLanguages(){
		return languages;
	}

	public void setEmulator(int emulator){
		this.emulator = emulator;
	}

	public int getEmulator(){
		return emulator;
	}

	public void setMCC(String mCC){
		this.mCC = mCC;
	}

	public String getMCC(){
		return mCC;
	}

	public void setCompromised(int compromised){
		this.compromised = compromised;
	}

	public int getCompromised(){
		return compromised;
	}

	public void setOSID(String oSID){
		this.oSID = oSID;
	}

	public String getOSID(){
		return oSID;
	}

	public void setTIMESTAMP(String tIMESTAMP){
		this.tIMESTAMP = tIMESTAMP;
	}

	public String getTIMESTAMP(){
		return tIMESTAMP;
	}

	public void setSDKVERSION(String sDKVERSION){
		this.sDKVERSION = sDKVERSION;
	}

	public String getSDKVERSION(){
		return sDKVERSION;
	}

	public void setMultitaskingSupported(boolean multitaskingSupported){
		this.multitaskingSupported = multitaskingSupported;
	}

	public boolean isMultitaskingSupported(){
		return multitaskingSupported;
	}

	public void setDeviceSystemVersion(String deviceSystemVersion){
		this.deviceSystemVersion = deviceSystemVersion;
	}

	public String getDeviceSystemVersion(){
		return deviceSystemVersion;
	}

	public void setWiFiMacAddress(String wiFiMacAddress){
		this.wiFiMacAddress = wiFiMacAddress;
	}

	public String getWiFiMacAddress(){
		return wiFiMacAddress;
	}

	public void setWiFiNetworksData(WiFiNetworksData wiFiNetworksData){
		this.wiFiNetworksData = wiFiNetworksData;
	}

	public WiFiNetworksData getWiFiNetworksData(){
		return wiFiNetworksData;
	}

	public void setScreenSize(String screenSize){
		this.screenSize = screenSize;
	}

	public String getScreenSize(){
		return screenSize;
	}

	public void setDeviceName(String deviceName){
		this.deviceName = deviceName;
	}

	public String getDeviceName(){
		return deviceName;
	}

	public void setRSAApplicationKey(String rSAApplicationKey){
		this.rSAApplicationKey = rSAApplicationKey;
	}

	public String getRSAApplicationKey(){
		return rSAApplicationKey;
	}
}
