/*
 * Holds one Wi-Fi network's channel, SSID, BBSID and signal strength as strings read from
 * capitalized JSON keys. It is Serializable with no serialVersionUID, so changing its fields
 * breaks loading of older serialized copies.
 */
package vn.com.solrirex.mobile.model.device_print;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WiFiNetworksData implements Serializable {
	@SerializedName("Channel")
	private String channel;

	@SerializedName("SSID")
	private String sSID;

	@SerializedName("BBSID")
	private String bBSID;

	@SerializedName("SignalStrength")
	private String signalStrength;

	public void setChannel(String channel){
		this.channel = channel;
	}

	public String getChannel(){
		return channel;
	}

	public void setSSID(String sSID){
		this.sSID = sSID;
	}

	public String getSSID(){
		return sSID;
	}

	public void setBBSID(String bBSID){
		this.bBSID = bBSID;
	}

	public String getBBSID(){
		return bBSID;
	}

	public void setSignalStrength(String signalStrength){
		this.signalStrength = signalStrength;
	}

	public String getSignalStrength(){
		return signalStrength;
	}
}
