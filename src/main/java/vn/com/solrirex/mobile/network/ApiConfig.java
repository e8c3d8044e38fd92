/*
 * Holds two constants set once when the class loads: an API key decrypted with EncodeDecodeRSAUtil
 * and the device's Android ID, read through MainApplication.appContext, which must already be set
 * by then.
 */
package vn.com.solrirex.mobile.network;

import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;

public class ApiConfig {
    public final static String apiKey = EncodeDecodeRSAUtil.decrypt("5Ck9UsCvmCm2hF/hp0AsyQSNaBPs2yW/zQd+cgR5UetGbksmfMHDmf7rl4UW6ETf/q9eB1GbMiQAgNpTfLrWRP==");
    public static final String deviceInfo = AppUtils.getAndroidId(MainApplication.appContext);
}
