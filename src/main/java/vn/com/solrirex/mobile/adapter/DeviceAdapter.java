/*
 * Shows the user's enrolled devices in a pull-zoom RecyclerView under a zoomable header row, and
 * lets the user unregister them through the backend. Adapter position 0 is the header and adapter
 * position p maps to devices index p-1, so every list operation shifts by one. Devices index 0 is
 * treated as the current device: its dialog leads to refreshDevices, which unregisters this device
 * and logs out, while any other row leads to unenrollDevice, which removes only that row. Both
 * network calls share one progress HUD, shown before the request and hidden in every callback.
 */
package vn.com.solrirex.mobile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.manageDevice.devices.Devices;
import vn.com.solrirex.mobile.model.manageDevice.unEnrollOtherDevice.UnEnrollOtherDeviceRequest;
import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class DeviceAdapter extends BaseRecyclerAdapter{

    /**
     * Own list filled by addAll in the constructor, so removals made here do not change the list
     * the caller passed in.
     */
    protected ArrayList<Devices> devices = new ArrayList<>();
    protected PullZoomRecyclerView recyclerView;
    protected Activity activity;
    /**
     * Single HUD built from the activity in the constructor and reused for both requests; it is
     * reached only through showProgress and hideProgress.
     */
    private KProgressHUD progressHud;

    public DeviceAdapter(ArrayList<Devices> devices, PullZoomRecyclerView recyclerView, Activity activity) {
        this.devices.addAll(devices);
        this.recyclerView = recyclerView;
        this.activity = activity;
        progressHud = AppUtils.createProgressHud(activity);
    }

    @Override
    public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type equals the adapter position (see getItemViewType), so only position 0 gets
        // the header layout and every other position inflates a device row.
        if (viewType == 0) {
            return new HeaderViewHolder(parent);
        }
        return new DeviceViewHolder(parent);
    }

    // Position 0 is the zoomable header; devices follow it.
    @Override
    public Object getItem(int position) {
        if(position == 0) return headerItem;
        return devices.get(position-1);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty device list still yields a count of 1.
        return devices.size()+1;
    }

    public class HeaderViewHolder extends BaseViewHolder<Object> {

        private ImageView zoomImageView;
        private ViewGroup headerContainer;

        public HeaderViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(activity).inflate(R.layout.manage_device_header, parent, false));

        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.zoomImageView = (ImageView) itemView.findViewById(R.id.zoom_image_view);
            this.headerContainer = (ViewGroup) itemView.findViewById(R.id.zoom_header_container);
        }

        @Override
        public void bind(Object item, int position) {
            // Registers this header's image as the zoom view and its container as the header
            // container of the PullZoomRecyclerView; it runs on each bind, so a re-created header
            // replaces the views set earlier.
            recyclerView.setZoomView(zoomImageView);
            recyclerView.setHeaderContainer(headerContainer);
        }
    }

    public class DeviceViewHolder extends BaseViewHolder<Object> {
        public TextView deviceNameView;
        public TextView osView;
        public TextView registrationView;
        public TextView registrationDateView;
        ImageView deleteIcon;

        public DeviceViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(activity).inflate(R.layout.manage_device_item, parent, false));
        }

        public DeviceViewHolder(View view) {
            super(view);
            deviceNameView = (TextView) view.findViewById(R.id.deviceNameTV);
            osView = (TextView) view.findViewById(R.id.osTV);
            registrationView = (TextView) view.findViewById(R.id.regTV);
            registrationDateView = (TextView) view.findViewById(R.id.regDateTV);
            deleteIcon = (ImageView) view.findViewById(R.id.deleteIcon);
        }

        @Override
        public void bind(Object item, int position) {

            // Only Devices items are bound; the header object or any other type leaves the row
            // untouched.
            if (item instanceof Devices) {

                // Adapter position minus the header row gives the devices index, e.g. position 3
                // reads devices.get(2). The click listener captures this value; after a removal
                // unenrollDevice marks the following rows as changed, so they are rebound with
                // their new index.
                final int index = position - 1;


                Devices device = devices.get(index);

                // The first device is labelled by its model plus the localized text_this_device
                // suffix; every other device shows its device name.
                if(index == 0){
                    deviceNameView.setText(device.getDeviceModel()+" " + "(" +MessageResolver.getMessage("text_this_device") +")");
                }else{
                    deviceNameView.setText(device.getDeviceName());
                }


                osView.setText(device.getDeviceOS());
                // The registration column joins OS and version with a space, e.g. OS "Android" and
                // version "9" give "Android 9".
                registrationView.setText(device.getDeviceOS()+" "+device.getOsVersion());
                registrationDateView.setText(device.getEnrollmentDate());

                deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both branches open the same unregister dialog, differing only in the
                        // Current/Other string and in the action run from onCancel, the dialog's
                        // negative callback.
                        if(index == 0){
                            String currentActivity = "Current";



                            AppUtils.showUnregisterDialog(activity, MessageResolver.getMessage("text_notice"), currentActivity, device.getDeviceName(), device.getEnrollmentDate(), new AppUtils.PositiveCallback() {
                                            @Override
                                            public void onConfirm() {

                                            }
                                        },
                                    new AppUtils.NegativeCallback()

                                    {
                                        @Override
                                        public void onCancel() {
                                            // For the current device, the negative callback
                                            // unregisters this device and ends the session through
                                            // refreshDevices.
                                            refreshDevices();
                                        }
                                    });
                        }
                        else{
                            String currentActivity = "Other";
                            AppUtils.showUnregisterDialog(activity,MessageResolver.getMessage("text_notice"),currentActivity, device.getDeviceName(), device.getEnrollmentDate(),
                                    new AppUtils.PositiveCallback() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    },
                                    new AppUtils.NegativeCallback()
                                    {
                                        @Override
                                        public void onCancel() {
                                            // For another device, the negative callback removes
                                            // just that device, passing the devices index rather
                                            // than the adapter position.
                                            unenrollDevice(index);
                                        }
                                    });
                        }
                    }
                });
            }
        }
    }


    /**
     * Calls the unEnrollDevice endpoint with no arguments; when ResponseHandler.handleResponse
     * returns true, the user is logged out and redirected with an empty message and the stored
     * session is then cleared. The HUD is hidden on every outcome, and a network failure shows the
     * generic error instead.
     */
    public void refreshDevices() {
        showProgress();
        ApiClient.getInstance().getApiService().unEnrollDevice().enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if(new ResponseHandler(activity).handleResponse(response)){
                    AppUtils.logoutAndRedirect(activity,"",false);
                    AppPrefs.clearSession();
                }
                hideProgress();

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                AppUtils.showGenericError(activity);
                hideProgress();
            }
        });
    }

    // Each position has its own view type; type 0 is the header.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * position is a devices index, not an adapter position; the request carries that device's OS,
     * name, model and id.
     */
    public void unenrollDevice(final int position)
    {
        UnEnrollOtherDeviceRequest unEnrollOtherDeviceRequest = new UnEnrollOtherDeviceRequest(devices.get(position).getDeviceOS(),
                devices.get(position).getDeviceName(),
                devices.get(position).getDeviceModel(),
                devices.get(position).getDeviceId());
        showProgress();

        ApiClient.getInstance().getApiService().unEnrollOtherDevice(unEnrollOtherDeviceRequest).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if(new ResponseHandler(activity).handleResponse(response)){
                    // Removal uses the devices index while notifications add one for the header.
                    // Example with three devices and position 1: adapter position 2 is removed,
                    // then devices.size() - position = 2 - 1 = 1 row from adapter position 2 is
                    // marked changed, so the former third device rebinds with index 1.
                    devices.remove(position);
                    notifyItemRemoved(position + 1);
                    notifyItemRangeChanged(position + 1, devices.size() - position);

                }
                hideProgress();

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                AppUtils.showGenericError(activity);
                hideProgress();
            }
        });
    }
    /**
     * Both HUD helpers do nothing once the activity is finishing, since a network callback can
     * arrive after the user has left the screen; a null HUD from AppUtils.createProgressHud is
     * also ignored.
     */
    private void hideProgress() {
        if (!activity.isFinishing() && progressHud != null) {
            progressHud.dismiss();
        }
    }

    private void showProgress() {
        if (!activity.isFinishing() && progressHud != null) {
            progressHud.show();
        }
    }

}
