/*
 * Holds one location reading inside a device snapshot: altitude, latitude, longitude, their
 * accuracies, a timestamp and a status. Each is kept as the String Gson reads from its capitalized
 * key.
 */
package vn.com.solrirex.mobile.model.device_print;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives one from the class
 * shape. Adding, removing or retyping a field makes previously serialized instances fail to load.
 */
public class GeoLocationInfoItem implements Serializable {
	@SerializedName("Altitude")
	private String altitude;

	/**
	 * Coordinates are strings, so Gson accepts a JSON number here as its text, and no range check
	 * applies.
	 */
	@SerializedName("Latitude")
	private String latitude;

	@SerializedName("Longitude")
	private String longitude;

	@SerializedName("Timestamp")
	private String timestamp;

	@SerializedName("AltitudeAccuracy")
	private String altitudeAccuracy;

	@SerializedName("Status")
	private String status;

	@SerializedName("HorizontalAccuracy")
	private String horizontalAccuracy;

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setHorizontalAccuracy(String horizontalAccuracy){
		this.horizontalAccuracy = horizontalAccuracy;
	}

	public String getHorizontalAccuracy(){
		return horizontalAccuracy;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setAltitudeAccuracy(String altitudeAccuracy){
		this.altitudeAccuracy = altitudeAccuracy;
	}

	public String getAltitudeAccuracy(){
		return altitudeAccuracy;
	}

	public void setTimestamp(String timestamp){
		this.timestamp = timestamp;
	}

	public String getTimestamp(){
		return timestamp;
	}

	public void setAltitude(String altitude){
		this.altitude = altitude;
	}

	public String getAltitude(){
		return altitude;
	}
}
