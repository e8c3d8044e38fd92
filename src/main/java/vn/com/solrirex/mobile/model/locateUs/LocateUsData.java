/*
 * Wraps the "locations" JSON array as a list of LocationsListData entries. Gson fills the list,
 * and it stays null when the key is absent.
 */
package vn.com.solrirex.mobile.model.locateUs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocateUsData {

    @SerializedName("locations")
    @Expose
    private List<LocationsListData> locations;

    public List<LocationsListData> getLocations() {
        return locations;
    }

    public void setLocations(List<LocationsListData> locations) {
        this.locations = locations;
    }

}
