/*
 * Shows one branch passed as the LOCATION_ITEM_DATA parcelable in a text view. The view holds the
 * branch name and address when known, above the latitude and longitude, and a tap opens a maps
 * app. The HIDE_TIMER extra stops the idle timer in onResume, as on the contact page.
 */
package vn.com.solrirex.mobile.activities.contactus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.locateUs.Address;
import vn.com.solrirex.mobile.model.locateUs.LocationsListData;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Shows one branch (LOCATION_ITEM_DATA from ContactUsAdapter) on the map: here a plain text view
 * with the branch, its address and its coordinates; tapping it hands the point to a maps app.
 */
public class MapViewActivity extends BaseActivity {

    private boolean hideTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view);
        hideTimer = getIntent().getBooleanExtra("HIDE_TIMER", false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText(MessageResolver.getMessage("text_view_map"));

        final LocationsListData location = getIntent().getParcelableExtra("LOCATION_ITEM_DATA");
        TextView mapView = findViewById(R.id.mapView);
        // Without a location the screen keeps the layout's text and gets no tap handler.
        if (AppUtils.isNull(location)) {
            return;
        }
        // The English entry's address is used first. If that entry or its address is null, the
        // Chinese entry's address is used instead, and that address may itself be null.
        Address address = !AppUtils.isNull(location.getEn()) && !AppUtils.isNull(location.getEn().getAddress())
                ? location.getEn().getAddress()
                : !AppUtils.isNull(location.getZnCh()) ? location.getZnCh().getAddress() : null;
        // With no address, only the coordinates are shown, e.g. "10.77, 106.7"; otherwise the
        // branch name and address take the first two lines.
        String text = AppUtils.isNull(address) ? "" : address.getBranchName() + "\n" + address.getAddress() + "\n";
        mapView.setText(text + location.getLat() + ", " + location.getLon());
        mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds a geo URI centred on the point and searching for it, e.g.
                    // geo:10.77,106.7?q=10.77,106.7.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("geo:" + location.getLat() + "," + location.getLon() + "?q=" + location.getLat() + "," + location.getLon())));
                } catch (ActivityNotFoundException e) {
                    AppUtils.showGenericError(MapViewActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hideTimer && mainApplication != null) {
            mainApplication.cancelIdleTimer();
        }
    }
}
