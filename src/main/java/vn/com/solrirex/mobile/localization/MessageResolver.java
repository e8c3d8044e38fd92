/*
 * Looks up a localized message by key for the current language code. It tries
 * MainApplication.localeMessages first and falls back to localeMessagesCache.
 */
package vn.com.solrirex.mobile.localization;

import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.utils.AppUtils;

public class MessageResolver {

    public static String getMessage(String key){
        String lang = AppUtils.getLanguageCode();
        String message = "";

        // Any exception from the two-level lookup is swallowed, leaving message empty so that the
        // fallback is tried.
        try {
            message = MainApplication.localeMessages.get(key).get(lang);
        } catch (Exception e) {
        }
        // Falls back when the message is null or empty. The fallback's result is returned as it
        // is, even if empty.
        return (AppUtils.isNull(message) || message.equalsIgnoreCase(""))? getFallbackMessage(key) : message;
    }

    private static String getFallbackMessage(String key){
        String lang = AppUtils.getLanguageCode();
        String message = "";

        // Exceptions are swallowed here too, so an empty string comes back.
        try {
            message = MainApplication.localeMessagesCache.get(key).get(lang);
        } catch (Exception e) {
        }
        return message;
    }
}
