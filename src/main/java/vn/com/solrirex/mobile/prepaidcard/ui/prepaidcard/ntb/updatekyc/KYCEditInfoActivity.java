/*
 * On every resume, clears the reason list, shows the spinner and asks KycPresenter for the latest
 * KYC record, using the prepaid ID number and ID type code stored in AppPrefs. The presenter
 * answers through onKycLoaded or onKycFailure, and both hide the spinner again. onKycLoaded stores
 * the response in kycDetails and adds one numbered row per rejection reason. The confirm button
 * does nothing until kycDetails and its data are present.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycDetailsResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.RejectReasonsItem;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.fileUpload.FileUploadResponse;
import vn.com.solrirex.mobile.model.signup.GetReferenceDataResponse;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.document.DocumentContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.KycPresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.model.UserSignUpData;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

/**
 * Lists why the last KYC submission was rejected and opens UpdateKycActivity with the latest
 * details. Of the presenter callbacks, only onKycLoaded and onKycFailure do anything here.
 */
public class KYCEditInfoActivity extends BaseActivity implements DocumentContract.KycEditView {

    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    @BindView(R.id.confirmBtn)
    FrameLayout confirmBtn;
    @BindView(R.id.editInfoTV)
    CustomTextView editInfoTV;
    @BindView(R.id.reasonLayout)
    LinearLayout reasonLayout;
    private KycPresenter presenter;

    /**
     * Null until onKycLoaded runs and reset on each resume, so a confirm tap made while a request
     * is pending is ignored.
     */
    private GetLatestKycDetailsResponse kycDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_kyc_edit_info);
        ButterKnife.bind(this);
        currentActivity = this;
        // The presenter gets this activity as its view and reports results through the KycEditView
        // callbacks below.
        presenter = new KycPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only in onCreate, refreshes the reasons when the user
        // comes back from UpdateKycActivity.
        onKeyboardHidden();
    }

    private void onKeyboardHidden() {
        checkSession();
        // Clearing kycDetails first stops a response from an earlier load from being forwarded
        // while the new request is running.
        kycDetails = null;
        presenter.requestLatestKyc(this, AppPrefs.getPrepaidIdNumber(), AppPrefs.getProfileIdTypeCode());
    }

    /**
     * Switches to the loading state: hides the action text, removes old reason rows and shows the
     * spinner.
     */
    private void checkSession() {
        actionTxt.setVisibility(View.GONE);
        reasonLayout.removeAllViews();
        spinKit.setVisibility(View.VISIBLE);
    }

    /**
     * Called on both success and failure, so the spinner never stays up after a response.
     */
    private void hideLoading() {
        actionTxt.setVisibility(View.VISIBLE);
        spinKit.setVisibility(View.GONE);
    }

    @OnClick({R.id.cancelBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.confirmBtn:
                if (!AppUtils.isNull(kycDetails) && !AppUtils.isNull(kycDetails.getData())) {
                    Intent i = new Intent(this, UpdateKycActivity.class);
                    // Keep the decoded ID images aside and strip the base64 data before serializing into the intent
                    Constants.splashBitmap = AppUtils.decodeBase64Bitmap(kycDetails.getData().getCustNTBInfo().getIdFrontImageBase64());
                    Constants.logoBitmap = AppUtils.decodeBase64Bitmap(kycDetails.getData().getCustNTBInfo().getIdBackImageBase64());
                    // The setters change the stored response object itself, so it keeps empty
                    // image strings until the next resume reloads it.
                    kycDetails.getData().getCustNTBInfo().setIdBackImageBase64("");
                    kycDetails.getData().getCustNTBInfo().setIdFrontImageBase64("");
                    // Only the data part goes into the extra, serialized as JSON under the key
                    // "KYC_DATA".
                    i.putExtra("KYC_DATA", new Gson().toJson(kycDetails.getData()));
                    startActivity(i);
                }
                break;
        }
    }

    @Override
    public void submitUserData(UserSignUpData userSignUpData, Context context) {

    }

    @Override
    public void onKycFailure() {
        // kycDetails stays null after a failure, so confirm keeps ignoring taps and this screen
        // shows no message of its own.
        hideLoading();
    }

    @Override
    public void onProvinceLoaded(GetProvinceListResponse response) {

    }

    @Override
    public void onKycLoaded(GetLatestKycDetailsResponse response) {
        // Stored before the reason check, so confirm works even when no reasons are returned.
        kycDetails = response;
        // Clearing again keeps rows from doubling if this callback runs more than once for a
        // single load.
        reasonLayout.removeAllViews();
        // A null data object, a null list or an empty list all skip the rows, and the method only
        // hides the spinner.
        if (!AppUtils.isNull(response.getData()) && !AppUtils.isNull(response.getData().getRejectReasons()) && !response.getData().getRejectReasons().isEmpty()) {
            for (int i = 0; i < response.getData().getRejectReasons().size(); i++) {
                LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // With a null parent the row's root layout params from XML are dropped, and
                // addView gives it the LinearLayout defaults.
                View view = inflater.inflate(R.layout.kyc_edit_info_row_item, null);
                CustomTextView reasonTextView = (CustomTextView) view.findViewById(R.id.reasonTV);
                // Numbering starts at one, so index 0 with reason "X" shows as "1. X".
                reasonTextView.setText((i + 1) + ". " + ((RejectReasonsItem) response.getData().getRejectReasons().get(i)).getReason());
                reasonLayout.addView(view);
            }
        }
        hideLoading();
    }

    @Override
    public void onReferenceDataLoaded(Response<GetReferenceDataResponse> response) {

    }

    @Override
    public void onUploadLoaded(Response<FileUploadResponse> response, String fileType) {

    }

    @Override
    public void onUploadSubmitted(Call<FileUploadResponse> fileUploadResponseCall) {

    }

    @Override
    public void onReferenceDataRetryLoaded(Response<GetReferenceDataResponse> response) {

    }
}
