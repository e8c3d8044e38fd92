/*
 * Reply to the version check, nested two levels deep: data, then appInfo, then isForceUpdate.
 * getData or getAppInfo returns null when its key is missing, so a reader must check each level
 * before reaching the flag.
 */
package vn.com.solrirex.mobile.model.versionchecker;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of versionChecker.
 */
public class VersionCheckerResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The "data" payload.
     */
    public static class Data {
        /**
         * Gson reads this from "data"."appInfo"; it is null when that key is missing.
         */
        @SerializedName("appInfo")
        private AppInfo appInfo;

        public AppInfo getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
        }
    }

    /**
     * The published app version; isForceUpdate means this build may no longer be used.
     */
    public static class AppInfo {
        /**
         * A missing key leaves the boolean at false, so a reply that lacks it reads as no forced
         * update.
         */
        @SerializedName("isForceUpdate")
        private boolean isForceUpdate;

        public boolean getIsForceUpdate() {
            return isForceUpdate;
        }

        public void setIsForceUpdate(boolean isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }
    }
}
