package vn.com.solrirex.mobile.api.service;

// Empty marker interface.
public interface ApiMarker {

}
