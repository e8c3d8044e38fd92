/*
 * Shows a fixed, title-less screen from activity_jail_broken with no bound views or handlers;
 * requestWindowFeature has to run before setContentView to take effect.
 */
package vn.com.solrirex.mobile.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import vn.com.solrirex.mobile.R;

public class JailBrokenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_jail_broken);
    }
}
