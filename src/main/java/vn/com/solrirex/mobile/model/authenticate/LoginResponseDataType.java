/*
 * Carries the data returned by a login call: a session id, access and refresh tokens with their
 * expiry values, an authorization UUID and the user's profile. Gson fills each field from the JSON
 * key in its annotation, and the getters and setters give plain access. The class is Serializable,
 * and the nested ProfileResponse is also Serializable, so the whole object graph can be written
 * with Java serialization; with no serialVersionUID declared, any change to the fields changes the
 * computed one and makes older serialized copies unreadable.
 */
package vn.com.solrirex.mobile.model.authenticate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponseDataType implements Serializable {

	@SerializedName("sessionId")
	@Expose
	String sessionId;
	@SerializedName("refreshToken")
	@Expose
	private String refreshToken;
	/**
	 * Both expiry values are boxed Integers, so a key missing from the response leaves them null,
	 * and unboxing one into an int without a check throws NullPointerException.
	 */
	@SerializedName("accessTokenExpireIn")
	@Expose
	private Integer accessTokenExpireIn;
	@SerializedName("refreshTokenExpireIn")
	@Expose
	private Integer refreshTokenExpireIn;
	@SerializedName("accessToken")
	@Expose
	private String accessToken;
	@SerializedName("authorizationUUID")
	@Expose
	private String authorizationUUID;
	@SerializedName("profile")
	@Expose
	private ProfileResponse profile;

	/**
	 * Leaves every field null, for callers that fill the object through setters.
	 */
	public LoginResponseDataType() {
	}

	public LoginResponseDataType(String sessionId, String refreshToken, Integer accessTokenExpireIn, Integer refreshTokenExpireIn, String accessToken, String authorizationUUID, ProfileResponse profile) {
		this.sessionId = sessionId;
		this.refreshToken = refreshToken;
		this.accessTokenExpireIn = accessTokenExpireIn;
		this.refreshTokenExpireIn = refreshTokenExpireIn;
		this.accessToken = accessToken;
		this.authorizationUUID = authorizationUUID;
		this.profile = profile;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public Integer getAccessTokenExpireIn() {
		return accessTokenExpireIn;
	}

	public void setAccessTokenExpireIn(Integer accessTokenExpireIn) {
		this.accessTokenExpireIn = accessTokenExpireIn;
	}

	public Integer getRefreshTokenExpireIn() {
		return refreshTokenExpireIn;
	}

	public void setRefreshTokenExpireIn(Integer refreshTokenExpireIn) {
		this.refreshTokenExpireIn = refreshTokenExpireIn;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAuthorizationUUID() {
		return authorizationUUID;
	}

	public void setAuthorizationUUID(String authorizationUUID) {
		this.authorizationUUID = authorizationUUID;
	}

	public ProfileResponse getProfile() {
		return profile;
	}

	public void setProfile(ProfileResponse profile) {
		this.profile = profile;
	}

	/**
	 * Builds a one-line text listing each field except authorizationUUID; profile is printed
	 * through its own toString, which ProfileResponse does not override, so it shows the default
	 * class name and hash.
	 */
	@Override
	public String toString() {
		return "LoginResponseDataType{" +
			"sessionId='" + sessionId + '\'' +
			", refreshToken='" + refreshToken + '\'' +
			", accessTokenExpireIn=" + accessTokenExpireIn +
			", refreshTokenExpireIn=" + refreshTokenExpireIn +
			", accessToken='" + accessToken + '\'' +
			", profile=" + profile +
			'}';
	}
}
