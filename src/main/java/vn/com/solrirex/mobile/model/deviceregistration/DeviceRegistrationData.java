/*
 * Holds device registration data: a client id plus an exponent and a modulus, all kept as strings
 * and each read from the JSON key in its @SerializedName. It has a no-argument constructor that
 * Gson can use, a full constructor, getters and setters, and a toString that prints all three
 * fields.
 */
package vn.com.solrirex.mobile.model.deviceregistration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegistrationData {

    @SerializedName("clientId")
    @Expose
    private String clientId;

    @SerializedName("exponent")
    @Expose
    private String exponent;

    @SerializedName("modulus")
    @Expose
    private String modulus;

    public DeviceRegistrationData() {
    }

    public DeviceRegistrationData(String clientId, String exponent, String modulus) {
        this.clientId = clientId;
        this.exponent = exponent;
        this.modulus = modulus;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getExponent() {
        return exponent;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    public String getModulus() {
        return modulus;
    }

    public void setModulus(String modulus) {
        this.modulus = modulus;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one as '', which keeps the two cases apart.
        return "DeviceRegistrationData{" +
                "clientId='" + clientId + '\'' +
                ", exponent='" + exponent + '\'' +
                ", modulus='" + modulus + '\'' +
                '}';
    }
}
