/*
 * Holds an authorization UUID and a boxed retry count, plus an open map of extra name/value pairs
 * that setAdditionalProperty fills and getAdditionalProperties returns.
 */
package vn.com.solrirex.mobile.model.tac;

import java.util.HashMap;
import java.util.Map;

public class ResendBody {

    private String authorizationUUID;

    private Integer messageRetryCount;

    /**
     * Starts as an empty map, not null, so setAdditionalProperty can put into it straight away. A
     * repeated name replaces the earlier value.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public ResendBody() {
    }

    public ResendBody(String authorizationUUID, Integer messageRetryCount) {
        super();
        this.authorizationUUID = authorizationUUID;
        this.messageRetryCount = messageRetryCount;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public Integer getMessageRetryCount() {
        return messageRetryCount;
    }

    public void setMessageRetryCount(Integer messageRetryCount) {
        this.messageRetryCount = messageRetryCount;
    }

    /**
     * Returns the map itself, not a copy, so changes a caller makes show up in this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
