/*
 * Runs a five-page KYC form in a non-swipeable pager, either as a new application or as an update.
 * In the update case the launching intent carries KYC_DATA as JSON, the stored customer record is
 * copied into UserSignUpData, and the screen opens on the review page. The page fragments read and
 * write this activity's public fields, such as userSignUpData, the location and reference maps and
 * the document bitmaps. Every page change goes through goToStep, which moves the pager, the
 * breadcrumb bar and the action-button label together. KycPresenter makes the requests, and the
 * DocumentContract.KycEditView callbacks fill the province, occupation and industry maps and
 * record the uploaded document ids.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.kofigyan.stateprogressbar.StateProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.FragmentTabsAdapter;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.NonSwipeableViewPager;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;
import vn.com.solrirex.mobile.model.getLatestKycDetails.CustNTBInfo;
import vn.com.solrirex.mobile.model.getLatestKycDetails.Data;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycDetailsResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.RejectReasonsItem;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.DistrictListItem;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.fileUpload.FileUploadResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.WardListItem;
import vn.com.solrirex.mobile.model.signup.GetReferenceDataResponse;
import vn.com.solrirex.mobile.model.signup.ReferanceDataList;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.document.DocumentContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.KycPresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepFive;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepFour;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepOne;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepThree;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepTwo;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.model.UserSignUpData;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.DateUtils;

public class UpdateKycActivity extends BaseActivity implements DocumentContract.KycEditView {

    /**
     * One instance of each page is created in initData and kept, so goToStep can set labels,
     * scroll pages or refresh them directly. Their order in the adapter gives the page indexes 0
     * to 4.
     */
    private OAStepOne stepOneFragment;
    private OAStepTwo stepTwoFragment;
    private OAStepThree stepThreeFragment;
    private OAStepFour stepFourFragment;
    private OAStepFive stepFiveFragment;

    /**
     * The single form object shared by all pages. It is prefilled in the update flow and handed
     * whole to the presenter on submit.
     */
    public UserSignUpData userSignUpData;
    private KycPresenter presenter;
    /**
     * Ids returned by the front and back document uploads. They persist across uploads, and the
     * pager advances only once both are non-empty.
     */
    private String frontImageId, backImageId;
    private ReferanceDataList occupationItem, industryItem;
    /**
     * The latest upload request, handed over by onUploadSubmitted and kept so that leaving for the
     * first page can cancel it. Only the most recent call is held.
     */
    private Call<FileUploadResponse> uploadCall;

    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.edit_title)
    CustomTextView editTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.breadcrumbs)
    StateProgressBar breadcrumbs;
    @BindView(R.id.viewPager)
    NonSwipeableViewPager viewPager;
    @BindView(R.id.cancelBtn)
    ImageView cancelBtn;

    //NTB
    public CustNTBInfo custNtbInfo;
    /**
     * custNtbInfo above being non-null marks the update flow. It changes back navigation, the
     * review refresh and where a finished upload leads. Both fields are set only from the KYC_DATA
     * extra.
     */
    public ArrayList<RejectReasonsItem> rejectReasons;
    private boolean isNewApplication = true;
    private boolean isSubmitted = false;
    /**
     * Document images taken from static fields in Constants during initData, for the pages to
     * show.
     */
    public Bitmap frontBitmap,backBitmap;

    public List<ProvinceList> provinceList;
    /**
     * Province lookup keyed by province code; onProvinceLoaded swaps in a new instance on each
     * response. The district and ward maps below are only created in this code, never filled.
     */
    public LinkedHashMap<String, ProvinceList> provinceMap;
    public LinkedHashMap<String, DistrictListItem> permanentDistrictMap;
    public LinkedHashMap<String, DistrictListItem> residentDistrictMap;
    public LinkedHashMap<String, DistrictListItem> deliveryDistrictMap;

    public LinkedHashMap<String, WardListItem> permanentWardMap;
    public LinkedHashMap<String, WardListItem> residentWardMap;
    public LinkedHashMap<String, WardListItem> deliveryWardMap;

    /**
     * Keyed by title and built by the two reference-data callbacks. Each stays null until its
     * matching response arrives.
     */
    public LinkedHashMap<String, ReferanceDataList> occupationMap;
    public LinkedHashMap<String, ReferanceDataList> industryMap;

    /**
     * When true, pages label their action button text_update instead of text_next, and a finished
     * upload goes to the review page. Back navigation in a new application clears it.
     */
    public boolean isUpdateMode = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_open_account);
        // setupToolbar and initData use the bound views, so binding comes first. currentActivity
        // is set before initLists because initLists passes it to the latest-KYC request.
        ButterKnife.bind(this);
        presenter = new KycPresenter(this);
        currentActivity = this;
        setupToolbar();
        initLists();
        initData();
        // Both requests are issued after the pages exist. Their results reach the maps only
        // through the view callbacks, so until then the maps are empty or null.
        loadOccupationData("COM_OCCUPATION");
        loadIndustryData("COM_INDUSTRY");
    }

    /**
     * Creates the empty location maps and then requests the latest KYC record, so the presenter
     * must already exist.
     */
    private void initLists() {
        provinceMap = new LinkedHashMap<>();
        permanentDistrictMap = new LinkedHashMap<>();
        residentDistrictMap = new LinkedHashMap<>();
        deliveryDistrictMap = new LinkedHashMap<>();

        permanentWardMap = new LinkedHashMap<>();
        residentWardMap = new LinkedHashMap<>();
        deliveryWardMap = new LinkedHashMap<>();
        presenter.loadLatestKyc(currentActivity);

    }

    /**
     * Passes the given code to the presenter's province request, not to the reference-data request
     * that loadIndustryData uses.
     */
    public void loadOccupationData(String occupation) {
        presenter.loadProvinces(currentActivity,occupation);
    }

    /**
     * Requests reference data for the given code; onCreate passes COM_INDUSTRY.
     */
    public void loadIndustryData(String value){
        presenter.loadReferenceData(currentActivity,value);
    }

    @Override
    public void onBackPressed() {
        int currentPage = viewPager.getCurrentItem();
        AppLogger.logError("onBackPressed","onBackPressed : " + AppPrefs.getFullName());
        if (custNtbInfo != null){
            if (currentPage == 4) {
                super.onBackPressed();
            } else {
                goToStep("4");
            }
        }else {
            if (currentPage > 0) {
                isUpdateMode = false;
                switch (currentPage) {
                    case 1:
                        goToStep("0");
                        break;

                    case 2:
                        goToStep("1");
                        break;

                    case 3:
                        goToStep("2");
                        break;

                    case 4:
                        goToStep("3");
                        break;
                }

            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the five pages. If the intent has KYC_DATA, it parses it with Gson into Data, copies
     * the customer record into userSignUpData and then jumps to review.
     */
    private void initData() {

        userSignUpData = new UserSignUpData();
        stepOneFragment = new OAStepOne();
        stepTwoFragment = new OAStepTwo();
        stepThreeFragment = new OAStepThree();
        stepFourFragment = new OAStepFour();
        stepFiveFragment = new OAStepFive();

        FragmentTabsAdapter tabsAdapter = new FragmentTabsAdapter(getSupportFragmentManager());
        tabsAdapter.addFragment(stepOneFragment, "");
        tabsAdapter.addFragment(stepTwoFragment, "");
        tabsAdapter.addFragment(stepThreeFragment, "");
        tabsAdapter.addFragment(stepFourFragment, "");
        tabsAdapter.addFragment(stepFiveFragment, "");

        // Keeps one neighbouring page on each side alive besides the visible one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(tabsAdapter);


        // If it's update KYC
        if (null != getIntent()){
            if (null != getIntent().getStringExtra("KYC_DATA")){
                String data = getIntent().getStringExtra("KYC_DATA");
                Gson gson = new Gson();
                // JSON that does not fit Data makes Gson throw here.
                Data jsonData = gson.fromJson(data,Data.class);
                custNtbInfo = jsonData.getCustNTBInfo();
                rejectReasons = jsonData.getRejectReasons();
                // The images travel through static fields. They are read once and then cleared, so
                // the statics stop holding the bitmaps.
                frontBitmap = Constants.splashBitmap;
                backBitmap = Constants.logoBitmap;

                Constants.splashBitmap = null;
                Constants.logoBitmap = null;
            }

            if (null != custNtbInfo){
                // The update flow always sets a Vietnamese ID holder who is not a US citizen and
                // resides in Vietnam. The name comes from stored preferences rather than from the
                // record.
                userSignUpData.setHasVietnameseCard(true);
                userSignUpData.setUSCitizen(false);
                userSignUpData.setResidingVietnam(true);
                userSignUpData.setFullName(AppPrefs.getFullName());
                // Dates containing a slash are kept as they are. Otherwise they are read as
                // ddMMyyyy, so 05031990 becomes 05/03/1990. A null date throws on contains.
                if (custNtbInfo.getDob().contains("/")){
                    userSignUpData.setDateOfBirth(custNtbInfo.getDob());
                }else {
                    userSignUpData.setDateOfBirth(DateUtils.reformatDate(custNtbInfo.getDob(), "ddMMyyyy", "dd/MM/yyyy"));
                }
                userSignUpData.setIdCardNumber(custNtbInfo.getIdNumber());
                userSignUpData.setIdCardType(custNtbInfo.getIdTypeCode());
                if (custNtbInfo.getIdCardIssuedDate().contains("/")){
                    userSignUpData.setDateOfIssue(custNtbInfo.getIdCardIssuedDate());
                }else {
                    userSignUpData.setDateOfIssue(DateUtils.reformatDate(custNtbInfo.getIdCardIssuedDate(), "ddMMyyyy", "dd/MM/yyyy"));
                }

                userSignUpData.setPlaceOfIssue(custNtbInfo.getIdIssuedCity());
                userSignUpData.setGender(custNtbInfo.getGender());
                userSignUpData.setFrontImageId(custNtbInfo.getIdFrontImageId());
                userSignUpData.setBackImageId(custNtbInfo.getIdBackImageId());
                userSignUpData.setHouseNumber(custNtbInfo.getPermanentAddr1());
                userSignUpData.setStreet(custNtbInfo.getPermanentAddr2());
                userSignUpData.setProvinceCity(custNtbInfo.getPermanentCity());
                userSignUpData.setDistrict(custNtbInfo.getPermanentDistrict());
                userSignUpData.setWard(custNtbInfo.getPermanentWard());
                userSignUpData.setCrHouseNumber(custNtbInfo.getResidentAddr1());
                userSignUpData.setCrStreet(custNtbInfo.getResidentAddr2());
                userSignUpData.setCrProvinceCity(custNtbInfo.getResidentCity());
                userSignUpData.setCrDistrict(custNtbInfo.getResidentDistrict());
                userSignUpData.setCrWard(custNtbInfo.getResidentWard());
                userSignUpData.setEmail(custNtbInfo.getEmail());


                userSignUpData.setOccupation(custNtbInfo.getOccupation());
                userSignUpData.setJobTitle(custNtbInfo.getJobTitle());
                userSignUpData.setIndustry(custNtbInfo.getIndustry());
                userSignUpData.setDeliveryHouseNumber(custNtbInfo.getDeliveryAddr1());
                userSignUpData.setDeliveryStreet(custNtbInfo.getDeliveryAddr2());
                userSignUpData.setDeliveryProvinceCity(custNtbInfo.getDeliveryCity());
                userSignUpData.setDeliveryDistrict(custNtbInfo.getDeliveryDistrict());
                userSignUpData.setDeliveryWard(custNtbInfo.getDeliveryWard());

                userSignUpData.setDeliveryCityCode(custNtbInfo.getDeliveryCityCode());
                userSignUpData.setDeliveryDistrictCode(custNtbInfo.getDeliveryDistrictCode());
                userSignUpData.setDeliveryWardCode(custNtbInfo.getDeliveryWardCode());

                userSignUpData.setOccupationCode(custNtbInfo.getOccupationCode());

                userSignUpData.setIdIssuedCity(custNtbInfo.getIdIssuedCity());
                userSignUpData.setIdIssuedDistrict(custNtbInfo.getIdIssuedCity());

                userSignUpData.setPermanentDistrictCode(custNtbInfo.getPermanentDistrictCode());
                userSignUpData.setPermanentWardCode(custNtbInfo.getPermanentWardCode());
                userSignUpData.setPermanentCityCode(custNtbInfo.getPermanentCityCode());

                userSignUpData.setResidentDistrictCode(custNtbInfo.getResidentDistrictCode());
                userSignUpData.setResidentWardCode(custNtbInfo.getResidentWardCode());
                userSignUpData.setResidentCityCode(custNtbInfo.getResidentCityCode());

                // Both flags come from comparing the stored addresses field by field.
                userSignUpData.setDeliveryAddressSameAsResidingAddress(isDeliverySameAsResident(custNtbInfo));
                userSignUpData.setCurrentAddressSameAsPermanentAddress(isCurrentSameAsPermanent(custNtbInfo));

                // The update flow opens straight on the review page.
                goToStep("4");
            }
        }


    }

    /**
     * True only when all eight pairs match ignoring case: two address lines, city, district, ward
     * and their three codes. So "12 Le Loi" equals "12 LE LOI". A null permanent field throws,
     * while a null resident field counts as a mismatch.
     */
    private boolean isCurrentSameAsPermanent(CustNTBInfo custNtbInfo) {
        if (!custNtbInfo.getPermanentAddr1().equalsIgnoreCase(custNtbInfo.getResidentAddr1())){
            return false;
        }

        if (!custNtbInfo.getPermanentAddr2().equalsIgnoreCase(custNtbInfo.getResidentAddr2())){
            return false;
        }

        if (!custNtbInfo.getPermanentCity().equalsIgnoreCase(custNtbInfo.getResidentCity())){
            return false;
        }

        if (!custNtbInfo.getPermanentDistrict().equalsIgnoreCase(custNtbInfo.getResidentDistrict())){
            return false;
        }

        if (!custNtbInfo.getPermanentWard().equalsIgnoreCase(custNtbInfo.getResidentWard())){
            return false;
        }

        if (!custNtbInfo.getPermanentCityCode().equalsIgnoreCase(custNtbInfo.getResidentCityCode())){
            return false;
        }

        if (!custNtbInfo.getPermanentDistrictCode().equalsIgnoreCase(custNtbInfo.getResidentDistrictCode())){
            return false;
        }

        if (!custNtbInfo.getPermanentWardCode().equalsIgnoreCase(custNtbInfo.getResidentWardCode())){
            return false;
        }

        return true;
    }

    /**
     * The same eight-field, case-insensitive test, comparing the delivery address against the
     * resident address. A null delivery field throws.
     */
    private boolean isDeliverySameAsResident(CustNTBInfo custNtbInfo) {

        if (!custNtbInfo.getDeliveryAddr1().equalsIgnoreCase(custNtbInfo.getResidentAddr1())){
            return false;
        }

        if (!custNtbInfo.getDeliveryAddr2().equalsIgnoreCase(custNtbInfo.getResidentAddr2())){
            return false;
        }

        if (!custNtbInfo.getDeliveryCity().equalsIgnoreCase(custNtbInfo.getResidentCity())){
            return false;
        }

        if (!custNtbInfo.getDeliveryDistrict().equalsIgnoreCase(custNtbInfo.getResidentDistrict())){
            return false;
        }

        if (!custNtbInfo.getDeliveryWard().equalsIgnoreCase(custNtbInfo.getResidentWard())){
            return false;
        }

        if (!custNtbInfo.getDeliveryCityCode().equalsIgnoreCase(custNtbInfo.getResidentCityCode())){
            return false;
        }

        if (!custNtbInfo.getDeliveryDistrictCode().equalsIgnoreCase(custNtbInfo.getResidentDistrictCode())){
            return false;
        }

        if (!custNtbInfo.getDeliveryWardCode().equalsIgnoreCase(custNtbInfo.getResidentWardCode())){
            return false;
        }
        return true;
    }

    /**
     * Replaces the toolbar and breadcrumbs with a title for the given key, plus a cancel button
     * that returns to review. onKeyboardHidden undoes this.
     */
    public void showEditTitle(String key) {
        editTitle.setKey(key);
        editTitle.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);
        breadcrumbs.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToStep("4");
            }
        });
    }

    /**
     * Restores the normal header. goToStep calls it on the way to review, so the edit header never
     * stays visible there.
     */
    public void onKeyboardHidden() {
        toolbar.setVisibility(View.VISIBLE);
        editTitle.setVisibility(View.GONE);
        breadcrumbs.setVisibility(View.VISIBLE);
        cancelBtn.setVisibility(View.GONE);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToStep("4");
            }
        });
    }

    /**
     * The action bar title is blanked so only toolbarTitle shows text, starting with the first
     * page's title.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_lets_get_started"));
    }

    /**
     * Only "0" to "4" are recognised. Any other value leaves stepNumber at -1, moves nothing and
     * only refreshes the title.
     */
    public void goToStep(String value) {
        int stepNumber = -1;


        switch (value) {
            case "0":
                stepNumber = 0;
                break;

            case "1":
                stepNumber = 1;
                break;

            case "2":
                stepNumber = 2;
                break;

            case "3":
                stepNumber = 3;
                break;

            case "4":
                stepNumber = 4;
                break;
        }

        switch (stepNumber) {
            case 0:
                breadcrumbs.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                viewPager.setCurrentItem(0);
                if (!AppUtils.isNull(stepTwoFragment)) {
                    stepTwoFragment.hideLoading();
                    // Leaving for step 0 cancels any pending document upload. Otherwise a late
                    // upload result could still reach onUploadLoaded and move the pager
                    // forward.
                    cancelUpload();
                    // The first page's label is set inside the check on the second page object,
                    // which initData always creates.
                    if (isUpdateMode){
                        stepOneFragment.setActionKey("text_update");
                    }else {
                        stepOneFragment.setActionKey("text_next");
                    }
                }
                break;

            case 1:
                breadcrumbs.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                viewPager.setCurrentItem(1);
                if (!AppUtils.isNull(stepTwoFragment)) {
                    stepTwoFragment.scrollToTop();
                    // Entering the document page scrolls it to the top and redraws the chosen
                    // image previews.
                    stepTwoFragment.showImagePreviews();
                    if (isUpdateMode){
                        stepTwoFragment.setActionKey("text_update");
                    }else {
                        stepTwoFragment.setActionKey("text_next");
                    }

                }
                break;

            case 2:
                breadcrumbs.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                viewPager.setCurrentItem(2);
                if (!AppUtils.isNull(stepTwoFragment)) {
                    // Clears the document page's loading state; in a new application, a finished
                    // upload is what leads here.
                    stepTwoFragment.hideLoading();
                }
                if (!AppUtils.isNull(stepThreeFragment)) {
                    stepThreeFragment.scrollToTop();
                }

                if (!AppUtils.isNull(stepThreeFragment) && isUpdateMode) {
                    stepThreeFragment.setActionText("text_update");
                } else {
                    stepThreeFragment.setActionText("text_next");
                }
                break;

            case 3:
                breadcrumbs.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR);

                // The fragment is given the current map instance. onProvinceLoaded replaces
                // the map rather than filling it, so later loads do not reach the fragment until
                // this step is entered again.
                stepFourFragment.provinceMap = provinceMap;

                if (null != custNtbInfo){
                    if (null != provinceMap){
                        if (provinceMap.size() >0){
                            for (String key:provinceMap.keySet()){
                                // Matches by delivery city name, ignoring case. If several
                                // provinces share a name, the last one wins, and each match loads
                                // its districts.
                                if (custNtbInfo.getDeliveryCity().equalsIgnoreCase(provinceMap.get(key).getProvinceName())){
                                    stepFourFragment.selectedProvince = provinceMap.get(key);
                                    stepFourFragment.loadDistricts();
                                }
                            }
                            // selectedProvince is not reset first, so a match from an earlier
                            // visit is kept when none is found now.
                            if (null != stepFourFragment.selectedProvince){
                                loadDistrictList(currentActivity,stepFourFragment.selectedProvince.getProvinceCode(),true);
                            }
                        }
                    }
                }

                viewPager.setCurrentItem(3);
                if (!AppUtils.isNull(stepFourFragment) && isUpdateMode){
                    stepFourFragment.setActionKey("text_update");
                }else {
                    stepFourFragment.setActionKey("text_next");
                }
                break;

            case 4:
                // Restores the header in case the edit title was showing.
                onKeyboardHidden();
                breadcrumbs.setCurrentStateNumber(StateProgressBar.StateNumber.FIVE);
                viewPager.setCurrentItem(4);

                break;
        }
        updateToolbarTitle();

    }

    /**
     * Reads the page the pager now shows, so it must run after setCurrentItem.
     */
    private void updateToolbarTitle() {
        int current = viewPager.getCurrentItem();
        switch (current){
            case 0:
                toolbarTitle.setText(MessageResolver.getMessage("text_lets_get_started"));
                break;

            case 1:
                toolbarTitle.setText(MessageResolver.getMessage("text_tell_us_more_about_yourself"));
                break;

            case 2:
                toolbarTitle.setText(MessageResolver.getMessage("text_where_can_we_contact_you"));
                break;

            case 3:
                toolbarTitle.setText(MessageResolver.getMessage("text_last_step"));
                break;

            case 4:
                toolbarTitle.setText(MessageResolver.getMessage("text_please_review_and_we_go"));
                // In a new application the review page rereads userSignUpData on every visit; in
                // the update flow refreshReview does this instead.
                if (null == custNtbInfo){
                    stepFiveFragment.refreshUserData();
                }
                break;
        }
    }

    /**
     * Opens ApologizeActivity on top; this activity is not finished.
     */
    public void checkSession() {
        Intent intent = new Intent(UpdateKycActivity.this,ApologizeActivity.class);
        startActivity(intent);
    }

    /**
     * Hands the shared form object to the presenter, with this activity as context.
     */
    public void submitKycData(){
        presenter.submitUserData(userSignUpData,UpdateKycActivity.this);
    }



    @Override
    public void onUploadLoaded(Response<FileUploadResponse> response, String type) {
        switch (type) {
            case "front":
                frontImageId = response.body().getData().getId();
                break;

            case "back":
                backImageId = response.body().getData().getId();
                break;
        }

        if (!TextUtils.isEmpty(frontImageId) && !TextUtils.isEmpty(backImageId)) {
            userSignUpData.setFrontImageId(frontImageId);
            userSignUpData.setBackImageId(backImageId);
            // A new application not in update mode goes on to the contact page; every other case
            // returns to review.
            if ((null == custNtbInfo) && (!isUpdateMode)) {
                goToStep("2");
            }else {
                goToStep("4");
            }
        }
    }

    @Override
    public void submitUserData(UserSignUpData data, Context context) {
        Intent intent = new Intent(context, PrepaidCardTacActivity.class);
        intent.putExtra("KYC_DATA", data);
        intent.putExtra("COMING_FROM", "UpdateKyc");
        context.startActivity(intent);
    }

    @Override
    public void onProvinceLoaded(GetProvinceListResponse response) {
        provinceList = response.getData().getProvinceList();
        provinceMap = new LinkedHashMap<>();

        if (!AppUtils.isNull(provinceList)) {

            // Insert loaded locations into map.
            for (int i = 0; i < provinceList.size(); i++) {
                provinceMap.put(provinceList.get(i).getProvinceCode(), provinceList.get(i));
            }
        }
    }

    @Override
    public void onKycFailure() {
    }

    public void loadDistrictList(Activity mActivity, String locationCode, boolean isPermanent) {

    }

    /**
     * The second argument carries the upload type; onUploadLoaded recognises "front" and "back".
     */
    public void uploadDocument(File file, String front) {
        presenter.uploadDocument(file, front, currentActivity);
    }

    public void setOccupationItem(ReferanceDataList item) {
        occupationItem = item;
    }

    public void setIndustryItem(ReferanceDataList item) {
        industryItem = item;
    }

    @Override
    public void onReferenceDataLoaded(Response<GetReferenceDataResponse> response) {
        occupationMap = new LinkedHashMap<>();
        if ((response.body().getData() != null) && (!response.body().getData().getReferanceDataList().isEmpty())) {
            List<ReferanceDataList> occupationList = response.body().getData().getReferanceDataList();
            for (int i = 0; i < response.body().getData().getReferanceDataList().size(); i++) {
                occupationMap.put(occupationList.get(i).getTitle(), occupationList.get(i));
            }
        }
    }

    @Override
    public void onReferenceDataRetryLoaded(Response<GetReferenceDataResponse> response) {
        industryMap = new LinkedHashMap<>();
        if ((response.body().getData() != null) && (!response.body().getData().getReferanceDataList().isEmpty())) {
            List<ReferanceDataList> industryList = response.body().getData().getReferanceDataList();
            for (int i = 0; i < response.body().getData().getReferanceDataList().size(); i++) {
                industryMap.put(industryList.get(i).getTitle(), industryList.get(i));
            }
        }
    }

    @Override
    public void onKycLoaded(GetLatestKycDetailsResponse response) {

    }

    @Override
    public void onUploadSubmitted(Call<FileUploadResponse> call) {
        uploadCall = call;
    }

    /**
     * Cancels the stored call if there is one. The reference is kept afterwards, so a later cancel
     * repeats on the same call.
     */
    private void cancelUpload() {
        if (!AppUtils.isNull(uploadCall)) {
            uploadCall.cancel();
        }
    }

    /**
     * Tells the review page to reread the form, but only in the update flow and only when the
     * review page and the form exist.
     */
    public void refreshReview() {
        if ((null != stepFiveFragment) && (null != custNtbInfo) && (null != userSignUpData)){
            stepFiveFragment.refreshUserData();
        }
    }
}
