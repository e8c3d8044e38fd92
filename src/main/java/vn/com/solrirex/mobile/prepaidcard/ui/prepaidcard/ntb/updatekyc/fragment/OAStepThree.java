/*
 * Runs the address step of a KYC update form, collecting a permanent address and an optional
 * separate residing address, each made of house number, street, province, district and ward.
 * Provinces come from the host activity's provinceMap. Districts and wards are fetched through
 * AddressSearchPresenter, and the results come back through the contract callbacks at the end of
 * the class. Choosing a level clears the levels below it and requests the next list, so province,
 * district and ward must be picked in that order. When the host has stored customer info, the
 * fields are prefilled and that chain runs on its own, matching the stored names. The next button
 * validates the fields, copies them into the host's userSignUpData and asks the host to move on,
 * so the fragment only works inside an UpdateKycActivity.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.LinkedHashMap;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.adapter.DistrictAdapter;
import vn.com.solrirex.mobile.adapter.ProvinceFilterAdapter;
import vn.com.solrirex.mobile.adapter.WardFilterAdapter;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.customviews.CustomEditText;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;
import vn.com.solrirex.mobile.model.getLatestKycDetails.CustNTBInfo;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.DistrictListItem;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.WardListItem;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.location.ExtendedLocationContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.AddressSearchPresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Implements the presenter's listener contract, and the presenter is built with this fragment as
 * its target. Many methods cast getActivity() to UpdateKycActivity and read its provinceMap,
 * custNtbInfo, userSignUpData and isUpdateMode fields directly, so any other host activity fails
 * at the first cast.
 */
public class OAStepThree extends Fragment implements ExtendedLocationContract.ExtendedLocationPresenter {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;
    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    /**
     * When checked, the residing block is hidden and, at save time, the residing and delivery
     * values are copied from the permanent fields instead of being read from the cr views.
     */
    @BindView(R.id.checkboxIsSamePermanent)
    CheckBox checkboxIsSamePermanent;

    /**
     * The permanent input layouts serve as shake targets when validation rejects the matching
     * field.
     */
    @BindView(R.id.input_layout_house_no)
    TextInputLayout inputLayoutHouseNo;
    @BindView(R.id.input_layout_street)
    TextInputLayout inputLayoutStreet;
    @BindView(R.id.input_layout_province_City)
    TextInputLayout inputLayoutProvinceCity;
    @BindView(R.id.input_layout_district)
    TextInputLayout inputLayoutDistrict;
    @BindView(R.id.input_layout_ward)
    TextInputLayout inputLayoutWard;

    /**
     * The cr layouts and edit texts hold the residing address, which validateAndSaveAddress stores
     * through the setCr setters only when the checkbox is unchecked.
     */
    @BindView(R.id.input_layout_cr_house_no)
    TextInputLayout inputLayoutCrHouseNo;
    @BindView(R.id.input_layout_cr_street)
    TextInputLayout inputLayoutCrStreet;
    @BindView(R.id.input_layout_cr_province_City)
    TextInputLayout inputLayoutCrProvinceCity;
    @BindView(R.id.input_layout_cr_district)
    TextInputLayout inputLayoutCrDistrict;
    @BindView(R.id.input_layout_cr_ward)
    TextInputLayout inputLayoutCrWard;

    @BindView(R.id.edittext_house_no)
    CustomInputEditText edittextHouseNo;
    @BindView(R.id.edittext_street)
    CustomInputEditText edittextStreet;
    @BindView(R.id.edittext_province_City)
    CustomInputEditText edittextProvinceCity;
    @BindView(R.id.edittext_district)
    CustomInputEditText edittextDistrict;
    @BindView(R.id.edittext_ward)
    CustomInputEditText edittextWard;
    @BindView(R.id.edittext_cr_house_no)
    CustomInputEditText edittextCrHouseNo;
    @BindView(R.id.edittext_cr_street)
    CustomInputEditText edittextCrStreet;
    @BindView(R.id.edittext_cr_province_City)
    CustomInputEditText edittextCrProvinceCity;
    @BindView(R.id.edittext_cr_district)
    CustomInputEditText edittextCrDistrict;
    @BindView(R.id.edittext_cr_ward)
    CustomInputEditText edittextCrWard;

    /**
     * Each picker row, its input layout and its edit text all route to the same dialog, so the
     * whole row responds to a tap.
     */
    @BindView(R.id.ll_province_City)
    LinearLayout llProvinceCity;
    @BindView(R.id.ll_district)
    LinearLayout llDistrict;
    @BindView(R.id.ll_ward)
    LinearLayout llWard;
    /**
     * Shown or hidden by the checkbox listener, which toggles the whole residing address block.
     */
    @BindView(R.id.ll_cr_parent)
    LinearLayout llCrParent;
    @BindView(R.id.ll_cr_province_City)
    LinearLayout llCrProvinceCity;
    @BindView(R.id.ll_cr_district)
    LinearLayout llCrDistrict;
    @BindView(R.id.ll_cr_ward)
    LinearLayout llCrWard;
    private View rootView;
    private Unbinder unbinder;

    /**
     * Province map taken from the host activity at setup, so it holds the activity's entries and
     * is not fetched here.
     */
    LinkedHashMap<String, ProvinceList> permanentProvinces;
    /**
     * Keyed by district code in onDistrictsLoaded and replaced with a new map at each load or
     * province change, so a picker dialog only sees the list it was opened with.
     */
    LinkedHashMap<String, DistrictListItem> permanentDistricts;
    /**
     * Keyed by ward code. It stays null until the first ward load or district pick, and the ward
     * click handler checks for null before opening the dialog.
     */
    LinkedHashMap<String, WardListItem> permanentWards;

    /**
     * Kept so that reopening a picker can first dismiss a copy that is still showing before
     * building a new one.
     */
    private Dialog provinceDialog;
    private Dialog districtDialog;
    private Dialog wardDialog;
    /**
     * Rebuilt on every dialog open, and the click callbacks read the chosen item back from these
     * adapters by position.
     */
    private ProvinceFilterAdapter provinceAdapter;
    private WardFilterAdapter wardAdapter;
    private DistrictAdapter districtAdapter;
    private AddressSearchPresenter presenter;

    /**
     * Null until the user picks from a dialog or populateAddress and the load callbacks match a
     * stored name. A null province or district blocks the next picker and the next request.
     */
    public ProvinceList selectedPermanentProvince;
    public DistrictListItem selectedPermanentDistrict;
    public WardListItem selectedPermanentWard;

    boolean enabled = true;
    private WardFilterAdapter residentWardAdapter;
    /**
     * residentProvinces and permanentProvinces are assigned the same activity map, so both
     * province pickers list identical entries.
     */
    LinkedHashMap<String, ProvinceList> residentProvinces;
    LinkedHashMap<String, DistrictListItem> residentDistricts;
    LinkedHashMap<String, WardListItem> residentWards;

    /**
     * Resident counterparts of the permanent selections, filled by the resident pickers or by the
     * Retry callbacks when the stored ward or district names match.
     */
    public ProvinceList selectedResidentProvince;
    public DistrictListItem selectedResidentDistrict;
    public WardListItem selectedResidentWard;
    private Dialog residentProvinceDialog;
    private Dialog residentDistrictDialog;
    private Dialog residentWardDialog;
    private ProvinceFilterAdapter residentProvinceAdapter;
    private DistrictAdapter residentDistrictAdapter;
    @BindView(R.id.spinKit)
    SpinKitView spinKit;
    /**
     * Shown before each presenter request and dismissed by whichever callback arrives first, so
     * one HUD covers every lookup.
     */
    private KProgressHUD progressHud;

    public OAStepThree() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binding must come first because setupViews touches bound views, and the presenter and HUD
     * are created before setupViews because populateAddress may already show the HUD and call the
     * presenter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_open_account_step_three, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        presenter = new AddressSearchPresenter(this);
        progressHud = AppUtils.createProgressHud(getActivity());
        setupViews();
        setupInputFilters();
        return rootView;
    }

    /**
     * Sets hints, wires the same-address checkbox, takes the province maps from the host and, if
     * stored customer info exists, prefills everything.
     */
    private void setupViews() {
        inputLayoutCrHouseNo.setHint(MessageResolver.getMessage("text_house_no"));
        inputLayoutCrStreet.setHint(MessageResolver.getMessage("text_street"));

        // The checkbox is reset before its listener is attached, so this reset does not run the
        // hide or copy logic.
        checkboxIsSamePermanent.setChecked(false);
        checkboxIsSamePermanent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Setting the state it already has does not fire the listener again, because
                // CompoundButton ignores an unchanged value.
                checkboxIsSamePermanent.setChecked(isChecked);
                // Checking hides the residing block and, when stored info exists, refills the cr
                // fields from the stored residing address, not from the permanent fields.
                // Unchecking only shows the block again.
                if(isChecked){
                    llCrParent.setVisibility(View.GONE);
                    if(((UpdateKycActivity) getActivity()).custNtbInfo != null) {
                        edittextCrHouseNo.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getResidentAddr1());
                        edittextCrStreet.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getResidentAddr2());
                        edittextCrProvinceCity.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getResidentCity());
                        // The word District is removed and trimmed to match list labels, so "Ba
                        // Dinh District" becomes "Ba Dinh". For the ward, only "Ward" is removed
                        // with no trim, so "Ward 12" becomes " 12".
                        edittextCrDistrict.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getResidentDistrict().replace("District","").trim());
                        edittextCrWard.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getResidentWard().replace("Ward",""));
                    }
                }else{
                    llCrParent.setVisibility(View.VISIBLE);
                }
            }
        });

        // The province maps must be set here, before populateAddress runs, because it loops over
        // both maps.
        permanentProvinces = ((UpdateKycActivity) getActivity()).provinceMap;
        residentProvinces = ((UpdateKycActivity) getActivity()).provinceMap;

        // Prefill runs only when the host carries stored customer info, and otherwise the form
        // starts empty apart from the hints.
        if(((UpdateKycActivity) getActivity()).custNtbInfo != null){
            populateAddress(((UpdateKycActivity) getActivity()).custNtbInfo);
        }

    }

    /**
     * Only the four free-text fields get the uppercase and whitespace helpers, because the
     * province, district and ward fields are filled from the lists.
     */
    private void setupInputFilters() {
        AppUtils.addUppercaseWatcher(edittextHouseNo);
        AppUtils.addUppercaseWatcher(edittextStreet);
        AppUtils.addUppercaseWatcher(edittextCrHouseNo);
        AppUtils.addUppercaseWatcher(edittextCrStreet);

        AppUtils.addWhitespaceFilter(edittextHouseNo);
        AppUtils.addWhitespaceFilter(edittextStreet);
        AppUtils.addWhitespaceFilter(edittextCrHouseNo);
        AppUtils.addWhitespaceFilter(edittextCrStreet);
    }

    /**
     * Fills both address blocks from the stored info, then tries to preselect each province by
     * name and starts the district request that drives the rest of the prefill. The permanent
     * getters are used without null checks, so stored info is expected to carry every permanent
     * part.
     */
    private void populateAddress(CustNTBInfo info){
        edittextHouseNo.setText(info.getPermanentAddr1());
        edittextStreet.setText(info.getPermanentAddr2());
        edittextProvinceCity.setText(info.getPermanentCity());
        edittextDistrict.setText(info.getPermanentDistrict().replace("District","").trim());
        edittextWard.setText(info.getPermanentWard().replace("Ward",""));

        edittextCrHouseNo.setText(info.getResidentAddr1());
        edittextCrStreet.setText(info.getResidentAddr2());
        edittextCrProvinceCity.setText(info.getResidentCity());
        edittextCrDistrict.setText(info.getResidentDistrict().replace("District","").trim());
        edittextCrWard.setText(info.getResidentWard().replace("Ward",""));

        // Restoring the checkbox after the cr fields are set fires the listener when the value is
        // true, which hides the residing block and writes the same stored residing values again.
        checkboxIsSamePermanent.setChecked(((UpdateKycActivity) getActivity()).userSignUpData.getCurrentAddressSameAsPermanentAddress());

        // Preselect the provinces matching the stored addresses, then load their districts
        for (String key : permanentProvinces.keySet()) {
            // Names are compared case-insensitively and the loop does not break, so if two entries
            // share a name, the later one in map order is kept.
            if(info.getPermanentCity().equalsIgnoreCase(permanentProvinces.get(key).getProvinceName())){
                selectedPermanentProvince = permanentProvinces.get(key);
            }
        }
        // Does nothing when no province matched. Otherwise onDistrictsLoaded later matches the
        // stored district and, because stored info exists, requests the wards.
        requestPermanentDistricts();

        for (String key : residentProvinces.keySet()) {
            // The resident city is null-checked here, unlike the permanent city above, so a
            // missing residing city just leaves selectedResidentProvince null and skips the
            // resident chain.
            if(info.getResidentCity() != null && info.getResidentCity().equalsIgnoreCase(residentProvinces.get(key).getProvinceName())){
                selectedResidentProvince = residentProvinces.get(key);
            }
        }
        // The permanent and resident requests can be in flight together with one shared HUD, so
        // the first callback to return dismisses it for both.
        requestResidentDistricts();
    }

    /**
     * Unbinding after super clears the bound view fields, which is why scrollToTop checks
     * scrollView for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves all pickers and the next button, and each picker is reachable from its
     * edit text, input layout and row container.
     */
    @OnClick({R.id.edittext_province_City, R.id.input_layout_province_City, R.id.ll_province_City,
            R.id.edittext_district, R.id.input_layout_district, R.id.ll_district,
            R.id.edittext_ward, R.id.input_layout_ward, R.id.ll_ward, R.id.nextBtn,
            R.id.edittext_cr_province_City, R.id.input_layout_cr_province_City, R.id.ll_cr_province_City,
            R.id.edittext_cr_district, R.id.input_layout_cr_district, R.id.ll_cr_district,
            R.id.edittext_cr_ward, R.id.input_layout_cr_ward, R.id.ll_cr_ward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edittext_province_City:
            case R.id.input_layout_province_City:
            case R.id.ll_province_City:
                showPermanentProvinces(getActivity());
                break;
            case R.id.edittext_district:
            case R.id.input_layout_district:
            case R.id.ll_district:
                // The district picker needs a selected province and a non-empty district map. If
                // no province is chosen, the user is asked to select one, and if a province is
                // chosen but the map is null or empty (still loading, or none returned), a no-data
                // warning is shown.
                if(!AppUtils.isNull(permanentDistricts) && permanentDistricts.size() > 0 && selectedPermanentProvince != null) {
                    showPermanentDistricts(getActivity());
                }else{
                    if(selectedPermanentProvince == null){
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_please_select") + " " + MessageResolver.getMessage("text_province_city")), "warning", 0);
                    }else if(!AppUtils.isNull(permanentDistricts) && permanentDistricts.size() > 0){
                        AppUtils.showPleaseSelectWarning(getActivity(),MessageResolver.getMessage("text_province_city"));
                    }else{
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_no_data")), "warning", 0);
                    }
                }
                break;
            case R.id.edittext_ward:
            case R.id.input_layout_ward:
            case R.id.ll_ward:
                // Same gate one level down. The ward picker needs a selected district and a
                // non-empty ward map, with the same warning order as for districts.
                if(!AppUtils.isNull(permanentWards) && permanentWards.size() > 0 && selectedPermanentDistrict != null) {
                    showPermanentWards(getActivity());
                }else{
                    if(selectedPermanentDistrict == null){
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_please_select") + " " + MessageResolver.getMessage("text_district")), "warning", 0);
                    }else if(!AppUtils.isNull(permanentWards) && permanentWards.size() > 0){
                        AppUtils.showPleaseSelectWarning(getActivity(),MessageResolver.getMessage("text_district"));
                    }else{
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_no_data")), "warning", 0);
                    }
                }
                break;
            case R.id.nextBtn:
                // Navigation happens only after validation has also written the values into
                // userSignUpData. Step "4" is requested when stored info exists or the host is in
                // update mode, otherwise step "3".
                if(validateAndSaveAddress()){
                    if(((UpdateKycActivity) getActivity()).custNtbInfo != null || ((UpdateKycActivity) getActivity()).isUpdateMode){
                        ((UpdateKycActivity) getActivity()).goToStep("4");
                    }else{
                        ((UpdateKycActivity) getActivity()).goToStep("3");
                    }
                }
                break;
            case R.id.edittext_cr_province_City:
            case R.id.input_layout_cr_province_City:
            case R.id.ll_cr_province_City:
                showResidentProvinces(getActivity());
                break;
            case R.id.edittext_cr_district:
            case R.id.input_layout_cr_district:
            case R.id.ll_cr_district:
                // Resident district gate, mirroring the permanent one but reading the resident map
                // and selection.
                if(!AppUtils.isNull(residentDistricts) && residentDistricts.size() > 0 && selectedResidentProvince != null) {
                    showResidentDistricts(getActivity());
                }else{
                    if(selectedResidentProvince == null){
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_please_select") + " " + MessageResolver.getMessage("text_province_city")), "warning", 0);
                    }else if(!AppUtils.isNull(residentDistricts) && residentDistricts.size() > 0){
                        AppUtils.showPleaseSelectWarning(getActivity(),MessageResolver.getMessage("text_province_city"));
                    }else{
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_no_data")), "warning", 0);
                    }
                }
                break;
            case R.id.edittext_cr_ward:
            case R.id.input_layout_cr_ward:
            case R.id.ll_cr_ward:
                // Resident ward gate, mirroring the permanent ward gate.
                if(!AppUtils.isNull(residentWards) && residentWards.size() > 0 && selectedResidentDistrict != null) {
                    showResidentWards(getActivity());
                }else{
                    if(selectedResidentDistrict == null){
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_please_select") + " " + MessageResolver.getMessage("text_district")), "warning", 0);
                    }else if(!AppUtils.isNull(residentWards) && residentWards.size() > 0){
                        AppUtils.showPleaseSelectWarning(getActivity(),MessageResolver.getMessage("text_district"));
                    }else{
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_no_data")), "warning", 0);
                    }
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a warning and a shake
     * of that field's layout, returning false before anything is written. House number and street
     * must contain at least one ASCII letter or digit, so "12/3" passes on its digits and "-/-"
     * fails. Province, district and ward are checked only for non-empty text.
     */
    private boolean validateAndSaveAddress(){
        if(TextUtils.isEmpty(edittextHouseNo.getText().toString())){
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_house_no"));
            AppUtils.shakeView(getActivity(), inputLayoutHouseNo);
            return false;
        }else if(!edittextHouseNo.getText().toString().matches(".*[a-z].*") && !edittextHouseNo.getText().toString().matches(".*[A-Z].*") && !edittextHouseNo.getText().toString().matches(".*[0-9].*")) {
            AppUtils.showInvalidDetailsError(getActivity());
            AppUtils.shakeView(getActivity(), inputLayoutHouseNo);
            return false;
        }
        else if(TextUtils.isEmpty(edittextStreet.getText().toString())){
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_street"));
            AppUtils.shakeView(getActivity(), inputLayoutStreet);
            return false;
        }
        else if(!edittextStreet.getText().toString().matches(".*[a-z].*") && !edittextStreet.getText().toString().matches(".*[A-Z].*") && !edittextStreet.getText().toString().matches(".*[0-9].*")) {
            AppUtils.showInvalidDetailsError(getActivity());
            AppUtils.shakeView(getActivity(), inputLayoutStreet);
            return false;
        }
        else if(TextUtils.isEmpty(edittextProvinceCity.getText().toString())){
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_province_city"));
            AppUtils.shakeView(getActivity(), inputLayoutProvinceCity);
            return false;
        }
        else if(TextUtils.isEmpty(edittextDistrict.getText().toString())){
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_district"));
            AppUtils.shakeView(getActivity(), inputLayoutDistrict);
            return false;
        }
        else if(TextUtils.isEmpty(edittextWard.getText().toString())){
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_ward"));
            AppUtils.shakeView(getActivity(), inputLayoutWard);
            return false;
        }
        // The residing block is validated only when it is in use. With the checkbox checked, its
        // hidden fields may hold anything.
        if(!checkboxIsSamePermanent.isChecked()) {
            if (TextUtils.isEmpty(edittextCrHouseNo.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_house_no"));
                AppUtils.shakeView(getActivity(), inputLayoutCrHouseNo);
                return false;
            }else if(!edittextCrHouseNo.getText().toString().matches(".*[a-z].*") && !edittextCrHouseNo.getText().toString().matches(".*[A-Z].*") && !edittextCrHouseNo.getText().toString().matches(".*[0-9].*")) {
                AppUtils.showInvalidDetailsError(getActivity());
                AppUtils.shakeView(getActivity(), inputLayoutCrHouseNo);
                return false;
            }
            else if (TextUtils.isEmpty(edittextCrStreet.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_street"));
                AppUtils.shakeView(getActivity(), inputLayoutCrStreet);
                return false;
            }
            else if(!edittextCrStreet.getText().toString().matches(".*[a-z].*") && !edittextCrStreet.getText().toString().matches(".*[A-Z].*") && !edittextCrStreet.getText().toString().matches(".*[0-9].*")) {
                AppUtils.showInvalidDetailsError(getActivity());
                AppUtils.shakeView(getActivity(), inputLayoutCrStreet);
                return false;
            }
            else if (TextUtils.isEmpty(edittextCrProvinceCity.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_province_city"));
                AppUtils.shakeView(getActivity(), inputLayoutCrProvinceCity);
                return false;
            } else if (TextUtils.isEmpty(edittextCrDistrict.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_district"));
                AppUtils.shakeView(getActivity(), inputLayoutCrDistrict);
                return false;
            } else if (TextUtils.isEmpty(edittextCrWard.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_ward"));
                AppUtils.shakeView(getActivity(), inputLayoutCrWard);
                return false;
            }
        }

        ((UpdateKycActivity) getActivity()).userSignUpData.setHouseNumber(edittextHouseNo.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setStreet(edittextStreet.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setProvinceCity(edittextProvinceCity.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setDistrict(edittextDistrict.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setWard(edittextWard.getText().toString());

        ((UpdateKycActivity) getActivity()).userSignUpData.setCurrentAddressSameAsPermanentAddress(checkboxIsSamePermanent.isChecked());
        // With the checkbox checked, the residing text is copied from the permanent fields and the
        // resident codes from the permanent codes. With it unchecked, the resident codes are left
        // as the resident pickers set them.
        if(!checkboxIsSamePermanent.isChecked()) {
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrHouseNumber(edittextCrHouseNo.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrStreet(edittextCrStreet.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrProvinceCity(edittextCrProvinceCity.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrDistrict(edittextCrDistrict.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrWard(edittextCrWard.getText().toString());
        }else{
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrHouseNumber(edittextHouseNo.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrStreet(edittextStreet.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrProvinceCity(edittextProvinceCity.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrDistrict(edittextDistrict.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setCrWard(edittextWard.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setResidentCityCode(((UpdateKycActivity) getActivity()).userSignUpData.getPermanentCityCode());
            ((UpdateKycActivity) getActivity()).userSignUpData.setResidentDistrictCode(((UpdateKycActivity) getActivity()).userSignUpData.getPermanentDistrictCode());
            ((UpdateKycActivity) getActivity()).userSignUpData.setResidentWardCode(((UpdateKycActivity) getActivity()).userSignUpData.getPermanentWardCode());
        }

        // When delivery follows the residing address, the delivery text comes from whichever block
        // is active and the delivery codes from the resident codes. This must run after the branch
        // above, which has just synced those resident codes.
        if(((UpdateKycActivity) getActivity()).userSignUpData.getDeliveryAddressSameAsResidingAddress()){
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryHouseNumber(residingText(edittextHouseNo, edittextCrHouseNo));
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryStreet(residingText(edittextStreet, edittextCrStreet));
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryProvinceCity(residingText(edittextProvinceCity, edittextCrProvinceCity));
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryDistrict(residingText(edittextDistrict, edittextCrDistrict));
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryWard(residingText(edittextWard, edittextCrWard));
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryCityCode(((UpdateKycActivity) getActivity()).userSignUpData.getResidentCityCode());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryDistrictCode(((UpdateKycActivity) getActivity()).userSignUpData.getResidentDistrictCode());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryWardCode(((UpdateKycActivity) getActivity()).userSignUpData.getResidentWardCode());
        }
        // Only reached after every check for the active blocks has passed and userSignUpData holds
        // the values.
        return true;
    }

    /**
     * Chooses which edit text stands for the residing address. If the checkbox is checked,
     * permanent is read, so a permanent street "LE LOI" becomes the delivery street even if the
     * hidden cr field says otherwise.
     */
    private String residingText(CustomInputEditText permanent, CustomInputEditText residing) {
        return (checkboxIsSamePermanent.isChecked() ? permanent : residing).getText().toString();
    }

    /**
     * Builds a new searchable list dialog each time over permanentProvinces. Picking a province
     * stores its name and code, clears the district and ward levels and requests the new
     * districts.
     */
    private void showPermanentProvinces(Context context) {
        if (provinceDialog != null && provinceDialog.isShowing()) {
            provinceDialog.dismiss();
        }
        provinceDialog = new Dialog(context);
        provinceDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = provinceDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = provinceDialog.findViewById(R.id.rl_search);
        View divider = provinceDialog.findViewById(R.id.divider);
        CustomEditText inputSearch = provinceDialog.findViewById(R.id.inputSearch);
        inputSearch.setHint(MessageResolver.getMessage("text_search"));
        rlSearch.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        provinceAdapter = new ProvinceFilterAdapter(context, permanentProvinces);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(provinceAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(context, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // Negative positions from the click listener are ignored, so a tap outside any row
                // changes nothing.
                if (position >= 0) {
                    provinceAdapter.setSelectedPosition(position);
                    selectedPermanentProvince = provinceAdapter.getProvince(position);
                    // The delivery city code follows the permanent province only while delivery
                    // goes to the residing address and that is the permanent one; a separate
                    // delivery address keeps its own.
                    edittextProvinceCity.setText(selectedPermanentProvince.getProvinceName());
                    if (((UpdateKycActivity) getActivity()).userSignUpData.getDeliveryAddressSameAsResidingAddress() && checkboxIsSamePermanent.isChecked())
                        ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryCityCode(selectedPermanentProvince.getProvinceCode());
                    ((UpdateKycActivity) getActivity()).userSignUpData.setPermanentCityCode(selectedPermanentProvince.getProvinceCode());
                    // Blanking district and ward text makes validation fail until both are picked
                    // again for the new province, and the fresh empty maps make those pickers show
                    // the no-data warning until districts arrive.
                    edittextDistrict.setText("");
                    edittextWard.setText("");
                    permanentDistricts = new LinkedHashMap<>();
                    permanentWards = new LinkedHashMap<>();
                    districtAdapter = new DistrictAdapter(context, permanentDistricts);
                    wardAdapter = new WardFilterAdapter(context, permanentWards);
                    // The dialog is closed before the request starts, so the HUD shown by
                    // requestPermanentDistricts is not left behind the dialog.
                    provinceDialog.dismiss();
                    requestPermanentDistricts();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters the adapter, and taps are then resolved against the
                // adapter's current rows.
                provinceAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        provinceDialog.show();
    }

    /**
     * Does nothing without a selected province, and in that case the HUD is never shown. Otherwise
     * the HUD stays up until a callback dismisses it.
     */
    private void requestPermanentDistricts(){
        if(selectedPermanentProvince != null){
            progressHud.show();
            presenter.loadDistrictsForSearch(getActivity(), selectedPermanentProvince.getProvinceCode());
        }
    }


    /**
     * Same dialog pattern over permanentDistricts. A pick stores the district label and code,
     * clears the ward level and requests the wards for this district.
     */
    private void showPermanentDistricts(Activity activity) {
        if (districtDialog != null && districtDialog.isShowing()) {
            districtDialog.dismiss();
        }
        districtDialog = new Dialog(activity);
        districtDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = districtDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = districtDialog.findViewById(R.id.rl_search);
        View divider = districtDialog.findViewById(R.id.divider);
        CustomEditText inputSearch = districtDialog.findViewById(R.id.inputSearch);
        inputSearch.setHint(MessageResolver.getMessage("text_search"));
        rlSearch.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        districtAdapter = new DistrictAdapter(activity, permanentDistricts);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(districtAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(activity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0) {
                    districtAdapter.setSelectedPosition(position);
                    selectedPermanentDistrict = districtAdapter.getItem(position);
                    edittextDistrict.setText(selectedPermanentDistrict.getLabel());
                    ((UpdateKycActivity) getActivity()).userSignUpData.setPermanentDistrictCode(selectedPermanentDistrict.getCode());
                    // Clearing the ward here keeps a ward from the old district from being saved
                    // with the new one, because validation rejects the empty text.
                    edittextWard.setText("");
                    permanentWards = new LinkedHashMap<>();
                    wardAdapter = new WardFilterAdapter(activity, permanentWards);
                    districtDialog.dismiss();
                    requestPermanentWards();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                districtAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        districtDialog.show();
    }

    /**
     * Last level of the permanent chain. A pick stores the ward code in userSignUpData and the
     * label in the field, with no further request.
     */
    private void showPermanentWards(Activity activity) {
        if (wardDialog != null && wardDialog.isShowing()) {
            wardDialog.dismiss();
        }
        wardDialog = new Dialog(activity);
        wardDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = wardDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = wardDialog.findViewById(R.id.rl_search);
        View divider = wardDialog.findViewById(R.id.divider);
        CustomEditText inputSearch = wardDialog.findViewById(R.id.inputSearch);
        inputSearch.setHint(MessageResolver.getMessage("text_search"));
        rlSearch.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        wardAdapter = new WardFilterAdapter(activity, permanentWards);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(wardAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(activity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0) {
                    wardAdapter.setSelectedPosition(position);
                    selectedPermanentWard = wardAdapter.getWard(position);
                    ((UpdateKycActivity) getActivity()).userSignUpData.setPermanentWardCode(selectedPermanentWard.getCode());
                    edittextWard.setText(selectedPermanentWard.getLabel());
                    wardDialog.dismiss();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wardAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        wardDialog.show();
    }


    /**
     * Resident version of the province picker. Unlike the permanent one, it updates the delivery
     * city code whenever delivery follows the residing address, whatever the checkbox state.
     */
    private void showResidentProvinces(Context context) {
        if (residentProvinceDialog != null && residentProvinceDialog.isShowing()) {
            residentProvinceDialog.dismiss();
        }
        residentProvinceDialog = new Dialog(context);
        residentProvinceDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = residentProvinceDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = residentProvinceDialog.findViewById(R.id.rl_search);
        View divider = residentProvinceDialog.findViewById(R.id.divider);
        CustomEditText inputSearch = residentProvinceDialog.findViewById(R.id.inputSearch);
        inputSearch.setHint(MessageResolver.getMessage("text_search"));
        rlSearch.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        residentProvinceAdapter = new ProvinceFilterAdapter(context, residentProvinces);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(residentProvinceAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(context, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0) {
                    residentProvinceAdapter.setSelectedPosition(position);
                    selectedResidentProvince = residentProvinceAdapter.getProvince(position);
                    edittextCrProvinceCity.setText(selectedResidentProvince.getProvinceName());
                    if (((UpdateKycActivity) getActivity()).userSignUpData.getDeliveryAddressSameAsResidingAddress())
                        ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryCityCode(selectedResidentProvince.getProvinceCode());
                    ((UpdateKycActivity) getActivity()).userSignUpData.setResidentCityCode(selectedResidentProvince.getProvinceCode());
                    // Clears the resident district and ward text and maps for the same reason as
                    // the permanent picker, so validation and the pickers wait for the new lists.
                    edittextCrDistrict.setText("");
                    edittextCrWard.setText("");
                    residentDistricts = new LinkedHashMap<>();
                    residentWards = new LinkedHashMap<>();
                    residentDistrictAdapter = new DistrictAdapter(context, residentDistricts);
                    residentWardAdapter = new WardFilterAdapter(context, residentWards);
                    residentProvinceDialog.dismiss();
                    requestResidentDistricts();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                residentProvinceAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        residentProvinceDialog.show();
    }

    /**
     * Calls the Alt variant of the presenter method. The resident maps are filled in
     * onDistrictsRetry and onWardsRetry, not in the permanent callbacks.
     */
    private void requestResidentDistricts(){
        if(selectedResidentProvince != null){
            progressHud.show();
            presenter.loadDistrictsForSearchAlt(getActivity(), selectedResidentProvince.getProvinceCode());
        }
    }


    /**
     * Same dialog pattern over residentDistricts. A pick stores the label and resident district
     * code, clears the resident ward and requests the wards.
     */
    private void showResidentDistricts(Activity activity) {
        if (residentDistrictDialog != null && residentDistrictDialog
                .isShowing()) {
            residentDistrictDialog.dismiss();
        }
        residentDistrictDialog = new Dialog(activity);
        residentDistrictDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = (RecyclerView) residentDistrictDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = residentDistrictDialog.findViewById(R.id.rl_search);
        View divider = residentDistrictDialog.findViewById(R.id.divider);
        CustomEditText inputSearch = residentDistrictDialog.findViewById(R.id.inputSearch);
        inputSearch.setHint(MessageResolver.getMessage("text_search"));
        rlSearch.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        residentDistrictAdapter = new DistrictAdapter(activity, residentDistricts);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(residentDistrictAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(activity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0) {
                    residentDistrictAdapter.setSelectedPosition(position);
                    selectedResidentDistrict = residentDistrictAdapter.getItem(position);
                    edittextCrDistrict.setText(selectedResidentDistrict.getLabel());
                    edittextCrWard.setText("");
                    residentWards = new LinkedHashMap<>();
                    residentWardAdapter = new WardFilterAdapter(activity, residentWards);
                    ((UpdateKycActivity) getActivity()).userSignUpData.setResidentDistrictCode(selectedResidentDistrict.getCode());
                    ((UpdateKycActivity) getActivity()).userSignUpData.setResidentDistrictCode(selectedResidentDistrict.getCode());
                    residentDistrictDialog.dismiss();
                    requestResidentWards();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                residentDistrictAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        residentDistrictDialog.show();
    }

    /**
     * Last level of the resident chain. A pick stores the resident ward code and label and closes
     * the dialog.
     */
    private void showResidentWards(Activity activity) {
        if (residentWardDialog != null && residentWardDialog.isShowing()) {
            residentWardDialog.dismiss();
        }
        residentWardDialog = new Dialog(activity);
        residentWardDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = residentWardDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = residentWardDialog.findViewById(R.id.rl_search);
        View divider = residentWardDialog.findViewById(R.id.divider);
        CustomEditText inputSearch = residentWardDialog.findViewById(R.id.inputSearch);
        inputSearch.setHint(MessageResolver.getMessage("text_search"));
        rlSearch.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        residentWardAdapter = new WardFilterAdapter(activity, residentWards);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(residentWardAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(activity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0) {
                    residentWardAdapter.setSelectedPosition(position);
                    selectedResidentWard = residentWardAdapter.getWard(position);
                    ((UpdateKycActivity) getActivity()).userSignUpData.setResidentWardCode(selectedResidentWard.getCode());
                    edittextCrWard.setText(selectedResidentWard.getLabel());
                    residentWardDialog.dismiss();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                residentWardAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        residentWardDialog.show();
    }

    /**
     * Both codes are required because the ward lookup is sent with district and province together.
     * If either is missing, no HUD is shown and no call is made.
     */
    private void requestPermanentWards(){
        if(selectedPermanentDistrict != null && selectedPermanentProvince != null){
            progressHud.show();
            presenter.loadWardsForSearch(getActivity(), selectedPermanentDistrict.getCode(), selectedPermanentProvince.getProvinceCode());
        }
    }

    /**
     * Resident ward request. It uses the Alt presenter method and the same two-code precondition.
     */
    private void requestResidentWards(){
        if(selectedResidentDistrict != null && selectedResidentProvince != null){
            progressHud.show();
            presenter.loadWardsForSearchAlt(getActivity(), selectedResidentDistrict.getCode(), selectedResidentProvince.getProvinceCode());
        }
    }

    /**
     * Passes the given text to the action label's setKey, so the caller supplies a key and not
     * display text.
     */
    public void setActionText(String text) {
        actionTxt.setKey(text);
    }

    /**
     * The null check covers calls that arrive before the views are bound or after onDestroyView
     * has unbound them.
     */
    public void scrollToTop(){
        if(!AppUtils.isNull(scrollView)){
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    /**
     * Rebuilds the permanent district map from the response, keyed by code, so a repeated code
     * keeps one entry holding the later item. When stored info exists, a label equal to the stored
     * district with "District" removed and trimmed becomes the selection, and the last match wins.
     */
    @Override
    public void onDistrictsLoaded(GetDistrictResponse response) {
        permanentDistricts = new LinkedHashMap<>();
        List<DistrictListItem> itemList = response.getData().getDistrictList();
        if (!AppUtils.isNull(itemList) && itemList.size() > 0) {
            for(int i=0;i<itemList.size();i++){
                permanentDistricts.put(itemList.get(i).getCode(), itemList.get(i));
                if (!AppUtils.isNull(((UpdateKycActivity) getActivity()).custNtbInfo) && itemList.get(i).getLabel().equalsIgnoreCase(((UpdateKycActivity) getActivity()).custNtbInfo.getPermanentDistrict().replace("District","").trim())){
                    selectedPermanentDistrict = itemList.get(i);
                }
            }
        }
        dismissProgress();

        // The ward request follows whenever stored info exists, not only during the initial
        // prefill, and it uses whatever permanent district is selected at that moment.
        if (!AppUtils.isNull(((UpdateKycActivity) getActivity()).custNtbInfo)){
            requestPermanentWards();
        }
    }

    /**
     * Rebuilds the permanent ward map by code. Here the stored ward name is trimmed after removing
     * "Ward", so " 12" in the edit text is compared as "12" against the labels.
     */
    @Override
    public void onWardsLoaded(GetWardResponse response) {
        permanentWards = new LinkedHashMap<>();
        List<WardListItem> itemList = response.getData().getWardList();
        if (!AppUtils.isNull(itemList) && itemList.size() > 0) {
            for(int i=0;i<itemList.size();i++){
                permanentWards.put(itemList.get(i).getCode(), itemList.get(i));
                if (!AppUtils.isNull(((UpdateKycActivity) getActivity()).custNtbInfo) && itemList.get(i).getLabel().equalsIgnoreCase(((UpdateKycActivity) getActivity()).custNtbInfo.getPermanentWard().replace("Ward","").trim())){
                    selectedPermanentWard = itemList.get(i);
                }
            }
        }
        dismissProgress();
    }

    /**
     * Resident counterpart of onDistrictsLoaded. It fills residentDistricts, matches the stored
     * residing district and chains the resident ward request when stored info exists.
     */
    @Override
    public void onDistrictsRetry(GetDistrictResponse response) {
        residentDistricts = new LinkedHashMap<>();
        List<DistrictListItem> itemList = response.getData().getDistrictList();
        if (!AppUtils.isNull(itemList) && itemList.size() > 0) {
            for(int i=0;i<itemList.size();i++){
                residentDistricts.put(itemList.get(i).getCode(), itemList.get(i));
                if (!AppUtils.isNull(((UpdateKycActivity) getActivity()).custNtbInfo) &&  itemList.get(i).getLabel().equalsIgnoreCase(((UpdateKycActivity) getActivity()).custNtbInfo.getResidentDistrict().replace("District","").trim())){
                    selectedResidentDistrict = itemList.get(i);
                }
            }
        }
        dismissProgress();

        if (!AppUtils.isNull(((UpdateKycActivity) getActivity()).custNtbInfo)){
            requestResidentWards();
        }
    }

    /**
     * Resident counterpart of onWardsLoaded. It fills residentWards and matches the stored
     * residing ward by trimmed label.
     */
    @Override
    public void onWardsRetry(GetWardResponse response) {
        residentWards = new LinkedHashMap<>();
        List<WardListItem> itemList = response.getData().getWardList();
        if (!AppUtils.isNull(itemList) && itemList.size() > 0) {
            for(int i=0;i<itemList.size();i++){
                residentWards.put(itemList.get(i).getCode(), itemList.get(i));
                if (!AppUtils.isNull(((UpdateKycActivity) getActivity()).custNtbInfo) && itemList.get(i).getLabel().equalsIgnoreCase(((UpdateKycActivity) getActivity()).custNtbInfo.getResidentWard().replace("Ward","").trim())){
                    selectedResidentWard = itemList.get(i);
                }
            }
        }
        dismissProgress();
    }

    /**
     * Only hides the HUD, so the maps keep what they held before, which can be the empty maps set
     * by a picker, and the next picker shows no data.
     */
    @Override
    public void onEmpty() {
        dismissProgress();
    }

    /**
     * Guarded so several callbacks, or a callback after a skipped request, can call it without
     * harm even when the HUD is not showing.
     */
    private void dismissProgress(){
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    /**
     * Like onEmpty, only ends the loading state. No warning is shown here and the selections stay
     * as they were.
     */
    @Override
    public void onError() {
        dismissProgress();
    }

}
