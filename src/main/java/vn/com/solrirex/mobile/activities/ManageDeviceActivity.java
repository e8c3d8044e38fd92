/*
 * Shows the devices returned by the device API in a pull-zoom recycler view, using the
 * activity_contact_us layout. onCreate binds the views, sets up the toolbar through checkSession
 * and then calls onKeyboardHidden, which fetches the devices with a progress overlay visible. On
 * success the devices are added to the kept list and a DeviceAdapter is attached. The overlay is
 * hidden on either outcome, and a transport failure also shows a generic error.
 */
package vn.com.solrirex.mobile.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.adapter.DeviceAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.manageDevice.devices.Devices;
import vn.com.solrirex.mobile.model.manageDevice.devices.DevicesResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ManageDeviceActivity extends BaseActivity {
    @BindView(R.id.contactUsRecyclerView)
    PullZoomRecyclerView contactUsRecyclerView;
    private Activity activity;
    /**
     * Starts empty; each successful fetch appends to it, and the adapter is built on this same
     * list.
     */
    private ArrayList<Devices> devices = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.include_progress)
    View progressViewParent;
    @BindView(R.id.spin_kit)
    SpinKitView progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        checkSession();
        // activity must be set before onKeyboardHidden, because its callbacks pass it to
        // ResponseHandler, DeviceAdapter and the error helper.
        activity = this;
        contactUsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        onKeyboardHidden();
    }

    private void checkSession() {
        // The toolbar becomes the action bar with a blank title, so only toolbarTitle shows the
        // localized text.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_manage_device"));
    }

    /**
     * Each call sends a new request and, on success, appends its results to devices and sets a new
     * adapter.
     */
    public void onKeyboardHidden() {
        showProgress();
        ApiClient.getInstance()
                .getApiService()
                .getDevices()
                .enqueue(new Callback<DevicesResponse>() {
                    @Override
                    public void onResponse(Call<DevicesResponse> call, Response<DevicesResponse> response) {
                        // The adapter is set only on success; an unsuccessful response leaves the
                        // list without one, while the overlay still hides.
                        if (new ResponseHandler(activity).handleResponse(response)) {
                            devices.addAll(response.body().getData().getDevices());
                            contactUsRecyclerView.setAdapter(new DeviceAdapter(devices, contactUsRecyclerView, activity));
                        }
                        hideProgress();
                    }

                    @Override
                    public void onFailure(Call<DevicesResponse> call, Throwable t) {
                        hideProgress();
                        AppUtils.showGenericError(activity);
                    }
                });

    }


    /**
     * The spinner and the included container are always toggled together; hideProgress reverses
     * exactly these two changes.
     */
    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);

    }

    private void hideProgress()
    {
        progressBar.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }
}
