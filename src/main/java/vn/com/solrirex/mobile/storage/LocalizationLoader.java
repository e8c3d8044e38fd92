/*
 * Fills MainApplication.localeMessages, a map from an outer key to a map of message strings, from
 * the data.translators object of a localization JSON document. With null input it reads the
 * bundled raw localization resource as UTF-8 and also sets localeMessagesCache to the result; with
 * given text it updates only localeMessages. A parse failure leaves both fields as they were.
 */
package vn.com.solrirex.mobile.storage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;

/**
 * Class to load localisation json file.
 */

public class LocalizationLoader {

    /**
     * Loads the translations from the given JSON, or from the bundled
     * localization resource when none is given.
     *
     * @param localizationData - localization JSON, or null to use the bundled file.
     */
    public static void load(String localizationData) {


        if (localizationData == null) {
            InputStream inputStream = MainApplication.sharedContext.getResources().openRawResource(R.raw.localization);
            Writer writer = new StringWriter();
            // The resource is copied 1024 characters at a time into the StringWriter; n is the
            // count actually read, so the last partial chunk is written without stale characters.
            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader(
                        new InputStreamReader(inputStream, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String jsonString = writer.toString();

            try {
                // Example: {"data":{"translators":{"a":{"k":"v"}}}} yields a map where
                // get("a").get("k") is "v"; a missing data or translators key throws and is caught
                // below.
                JSONObject jsonObject =
                        new JSONObject(jsonString).getJSONObject("data")
                                .getJSONObject("translators");
                MainApplication.localeMessages =
                        new Gson().fromJson(jsonObject.toString(),
                                new TypeToken<HashMap<String, Map<String, String>>>() {
                                }.getType());
                // The cache points at the same map object, not a copy, and is only set from the
                // bundled file.
                MainApplication.localeMessagesCache = MainApplication.localeMessages;

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            try {
                // Parse errors here are ignored silently, keeping whatever localeMessages held
                // before.
                JSONObject jsonObject = new JSONObject(localizationData).getJSONObject("data").getJSONObject("translators");
                MainApplication.localeMessages = new Gson().fromJson(jsonObject.toString(), new TypeToken<HashMap<String, Map<String, String>>>() {
                }.getType());
            } catch (Exception ignored) {
            }
        }

    }


}
