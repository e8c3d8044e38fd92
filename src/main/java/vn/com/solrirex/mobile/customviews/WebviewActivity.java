/*
 * Screen that shows a web page whose address arrives in the URLSTRING intent extra. A progress
 * indicator is shown in onCreate and stays up until a page finishes loading. It is dismissed at
 * once when no network is available. Every link followed in the page loads in the same view and
 * shows the indicator again.
 */
package vn.com.solrirex.mobile.customviews;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kaopiz.kprogresshud.KProgressHUD;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.utils.AppUtils;

public class WebviewActivity extends BaseActivity {

    private WebView webView;
    private KProgressHUD progressHud;
    private String url = "";
    private String extraText = "";

    boolean visible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        setContentView(R.layout.activity_webview);

        webView = (WebView) findViewById(R.id.webView);

        progressHud = AppUtils.createProgressHud(currentActivity);
        progressHud.show();

        Toolbar toolbar = findViewById(R.id.toolbar);

        url = getIntent().getStringExtra("URLSTRING");
        if (getIntent().hasExtra("showCloseIcon")) {
            boolean showCloseIcon = getIntent().getBooleanExtra("showCloseIcon", false);
        }

        // Passes false, so a .pdf address is loaded directly rather than through the online
        // document viewer.
        setupWebView(false);
    }

    private void setupWebView(Boolean usePdfViewer) {
        webView.setWebViewClient(new HudWebViewClient());

        webView.getSettings().setBuiltInZoomControls(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically (true);

        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient());

        if (AppUtils.isNetworkAvailable(this)) {
            // The viewer path needs both the flag and a .pdf ending, compared case-insensitively.
            if (this.url.toLowerCase().endsWith(".pdf") && usePdfViewer) {
                this.webView.loadUrl("https://docs.google.com/viewer?url=" + this.url);
            } else {
                if (!this.url.startsWith("http://") && !this.url.startsWith("https://")) {
                    this.url = "http://" + this.url.trim();
                }
                webView.loadUrl(this.url.trim());
            }
        } else {
            progressHud.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public class HudWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Returning true after loading the URL here keeps navigation inside this WebView, and the
         * indicator covers the new load until onPageFinished.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            progressHud.show();
            view.loadUrl(url);
            return true;
        }

        /**
         * Runs for every finished load, so the indicator shown by onCreate or by a followed link
         * is dismissed.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressHud.dismiss();

        }
    }
}
