/*
 * Collects the contact, work and delivery-address details for one step of the KYC update flow and
 * stores them on the host UpdateKycActivity, which every method reaches by casting getActivity().
 * onCreateView binds the views, creates an AddressPresenter with this fragment as its callback,
 * and prefills the fields from the host's custNtbInfo. Province, district and ward are chosen in a
 * cascade: picking a province clears the lower levels and asks the presenter for districts, and
 * picking a district asks for wards. The load results come back through onDistrictsLoaded and
 * onWardsLoaded. The next button runs validateForm, which writes the entered values into the
 * host's userSignUpData and then moves the host to step "4".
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
import vn.com.solrirex.mobile.adapter.ReferenceAdapter;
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
import vn.com.solrirex.mobile.model.signup.FieldValueMapsItem;
import vn.com.solrirex.mobile.model.signup.ReferanceDataList;
import vn.com.solrirex.mobile.prepaidcard.kycupdate.location.LocationContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.AddressPresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Acts as the callback side of the address loading: AddressPresenter is built with this instance
 * and reports back through onDistrictsLoaded, onWardsLoaded, onEmpty and onError, each of which
 * hides the progress HUD that the matching load call showed.
 */
public class OAStepFour extends Fragment implements LocationContract.LocationPresenter {

    /**
     * Fields are injected by ButterKnife in onCreateView and released by unbinder.unbind() in
     * onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.edittext_email)
    CustomInputEditText edittextEmail;
    @BindView(R.id.edittext_occupation)
    CustomInputEditText edittextOccupation;
    @BindView(R.id.edittext_job)
    CustomInputEditText edittextJob;
    @BindView(R.id.edittext_industry)
    CustomInputEditText edittextIndustry;
    @BindView(R.id.checkbox_is_same_residential)
    CheckBox checkboxIsSameResidential;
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
    /**
     * Container for the delivery-address inputs; the same-as-residential checkbox hides it when
     * checked and shows it when unchecked.
     */
    @BindView(R.id.include_address)
    View includeAddress;
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;
    @BindView(R.id.ll_occupation)
    LinearLayout llOccupation;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_province_City)
    LinearLayout llProvinceCity;
    @BindView(R.id.ll_district)
    LinearLayout llDistrict;
    @BindView(R.id.ll_ward)
    LinearLayout llWard;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.input_layout_email)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.input_layout_occupation)
    TextInputLayout inputLayoutOccupation;
    @BindView(R.id.input_layout_job)
    TextInputLayout inputLayoutJob;
    @BindView(R.id.input_layout_industry)
    TextInputLayout inputLayoutIndustry;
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
     * Its key is set from outside through setActionKey, which needs this view to be bound already.
     */
    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    private View rootView;
    /**
     * Districts of the selected province keyed by district code, in the order the server listed
     * them. It is replaced with an empty map when a province is picked and refilled in
     * onDistrictsLoaded.
     */
    LinkedHashMap<String, DistrictListItem> districtMap;
    /**
     * Wards of the selected district keyed by ward code. It is emptied when a province or district
     * is picked and refilled in onWardsLoaded.
     */
    LinkedHashMap<String, WardListItem> wardMap;
    /**
     * Set either by a tap in the district dialog or by matching a label to custNtbInfo in
     * onDistrictsLoaded, and reset to null when a new province is picked. loadWards does nothing
     * while it is null.
     */
    public DistrictListItem selectedDistrict;
    public WardListItem selectedWard;
    private Unbinder unbinder;
    /**
     * Set only by a tap in the province dialog. The district click, loadDistricts and loadWards
     * all depend on it, so prefilled data alone does not trigger any district or ward load.
     */
    public ProvinceList selectedProvince;
    /**
     * Same map object as the host's provinceMap, taken once in setupViews and handed to the
     * province dialog's adapter.
     */
    public LinkedHashMap<String, ProvinceList> provinceMap;
    /**
     * Occupation and industry maps are re-read from the host on every click before their dialog
     * opens.
     */
    public LinkedHashMap<String, ReferanceDataList> occupationMap;
    public LinkedHashMap<String, ReferanceDataList> industryMap;
    /**
     * Each dialog is kept in a field so onDestroyView can dismiss any that is still open.
     */
    private Dialog occupationDialog;
    private ReferenceAdapter occupationAdapter;
    private ReferanceDataList selectedOccupation;
    private ReferanceDataList selectedIndustry;
    private ReferenceAdapter industryAdapter;
    private Dialog provinceDialog;
    private Dialog districtDialog;
    private Dialog wardDialog;
    private Dialog industryDialog;
    private ProvinceFilterAdapter provinceAdapter;
    private DistrictAdapter districtAdapter;
    private WardFilterAdapter wardAdapter;
    private AddressPresenter addressPresenter;
    /**
     * Shown before every presenter request and dismissed through hideProgress.
     */
    private KProgressHUD progressHud;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binding has to come before setupViews, because setupViews writes into the bound views. The
     * presenter and the HUD are created before the view is returned, so they exist before any
     * click can start a load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_open_account_step_four, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        addressPresenter = new AddressPresenter(this);
        progressHud = AppUtils.createProgressHud(getActivity());
        setupViews();
        // Runs after setupViews has already written the prefilled values, so these AppUtils
        // helpers are attached only once that prefill is in place.
        setupInputFilters();
        return rootView;
    }

    /**
     * Email gets only the leading-space remover. House number, street and job title each get both
     * the uppercase watcher and the whitespace filter.
     */
    private void setupInputFilters() {

        AppUtils.addLeadingSpaceRemover(edittextEmail);
        AppUtils.addUppercaseWatcher(edittextHouseNo);
        AppUtils.addUppercaseWatcher(edittextStreet);
        AppUtils.addUppercaseWatcher(edittextJob);
        AppUtils.addWhitespaceFilter(edittextHouseNo);
        AppUtils.addWhitespaceFilter(edittextStreet);
        AppUtils.addWhitespaceFilter(edittextJob);

    }

    /**
     * The checkbox listener is registered before populateFields runs, so the setChecked call at
     * the end of populateFields can trigger it.
     */
    private void setupViews() {
        inputLayoutEmail.setHint(MessageResolver.getMessage("text_email"));
        inputLayoutOccupation.setHint(MessageResolver.getMessage("text_occupation_placeholder"));
        inputLayoutJob.setHint(MessageResolver.getMessage("text_job_title_placeholder"));
        inputLayoutIndustry.setHint(MessageResolver.getMessage("text_industry"));
        // Cleared before the listener exists, so this call does not run the listener's branch.
        checkboxIsSameResidential.setChecked(false);
        checkboxIsSameResidential.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, the address block is hidden and its fields are overwritten with
                // the delivery address from custNtbInfo. When unchecked, the block is only shown
                // again and whatever text it holds is kept.
                if (isChecked) {
                    includeAddress.setVisibility(View.GONE);
                    if (((UpdateKycActivity) getActivity()).custNtbInfo != null) {
                        edittextHouseNo.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getDeliveryAddr1());
                        edittextStreet.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getDeliveryAddr2());
                        edittextProvinceCity.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getDeliveryCity());
                        // replace removes every occurrence of the word before trimming, so "X
                        // District" becomes "X", the form that onDistrictsLoaded compares labels
                        // against.
                        edittextDistrict.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getDeliveryDistrict().replace("District", "").trim());
                        edittextWard.setText(((UpdateKycActivity) getActivity()).custNtbInfo.getDeliveryWard().replace("Ward", "").trim());
                    }
                } else {
                    includeAddress.setVisibility(View.VISIBLE);
                }
            }
        });
        provinceMap = ((UpdateKycActivity) getActivity()).provinceMap;
        // Prefill happens only when the host already has customer info. Otherwise every field
        // starts empty and the checkbox stays unchecked.
        if (((UpdateKycActivity) getActivity()).custNtbInfo != null) {
            populateFields(((UpdateKycActivity) getActivity()).custNtbInfo);
        }
    }

    /**
     * Copies the stored customer info into the fields. The final setChecked uses the host's
     * userSignUpData flag; when that flag is true, the listener hides the address block and writes
     * the same delivery address values again.
     */
    private void populateFields(CustNTBInfo custNTBInfo) {
        edittextEmail.setText(custNTBInfo.getEmail());
        edittextOccupation.setText(custNTBInfo.getOccupation());
        edittextJob.setText(custNTBInfo.getJobTitle());
        edittextIndustry.setText(custNTBInfo.getIndustry());
        edittextHouseNo.setText(custNTBInfo.getDeliveryAddr1());
        edittextStreet.setText(custNTBInfo.getDeliveryAddr2());
        edittextProvinceCity.setText(custNTBInfo.getDeliveryCity());
        edittextDistrict.setText(custNTBInfo.getDeliveryDistrict().replace("District", "").trim());
        edittextWard.setText(custNTBInfo.getDeliveryWard().replace("Ward", "").trim());
        checkboxIsSameResidential.setChecked(((UpdateKycActivity) getActivity()).userSignUpData.getDeliveryAddressSameAsResidingAddress());

    }

    /**
     * Dismisses any open picker dialog and the HUD so they do not outlive the view. Unbinding
     * comes last, and after it the bound view fields must not be used.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (provinceDialog != null) provinceDialog.dismiss();
        if (districtDialog != null) districtDialog.dismiss();
        if (wardDialog != null) wardDialog.dismiss();
        if (occupationDialog != null) occupationDialog.dismiss();
        if (industryDialog != null) industryDialog.dismiss();
        hideProgress();
        unbinder.unbind();
    }

    /**
     * Industry and occupation each accept three ids, so tapping the text input layout, the edit
     * text or the surrounding row all open the same picker.
     */
    @OnClick({R.id.input_layout_industry, R.id.edittext_industry, R.id.ll_industry,
            R.id.input_layout_occupation, R.id.edittext_occupation, R.id.ll_occupation,
            R.id.ll_province_City, R.id.ll_district, R.id.ll_ward, R.id.nextBtn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.input_layout_industry:
            case R.id.edittext_industry:
            case R.id.ll_industry:
                // Read on every tap so a map filled by the host after this fragment was created is
                // still picked up. A null or empty map gives a no-data warning instead of a
                // dialog.
                industryMap = ((UpdateKycActivity) getActivity()).industryMap;
                if (!AppUtils.isNull(industryMap) && !industryMap.isEmpty()) {
                    showIndustryDialog(getActivity());
                } else {
                    AppUtils.showWarningSnackBar(getActivity(), MessageResolver.getMessage("text_no_data"));
                }
                break;
            case R.id.input_layout_occupation:
            case R.id.edittext_occupation:
            case R.id.ll_occupation:
                occupationMap = ((UpdateKycActivity) getActivity()).occupationMap;
                if (!AppUtils.isNull(occupationMap) && !occupationMap.isEmpty()) {
                    showOccupationDialog(getActivity());
                } else {
                    AppUtils.showWarningSnackBar(getActivity(), MessageResolver.getMessage("text_no_data"));
                }
                break;

            // Opens without checking provinceMap; the adapter receives whatever map the host held
            // when setupViews ran.
            case R.id.ll_province_City: {
                showProvinceDialog(getActivity());
                break;
            }

            // The district list needs both a chosen province and a non-empty districtMap. Without
            // a province the user is asked to select one; with a province but no loaded districts
            // a no-data warning is shown.
            case R.id.ll_district: {
                if (!AppUtils.isNull(districtMap) && districtMap.size() > 0 && selectedProvince != null)
                    showDistrictDialog(getActivity());
                else {
                    if (selectedProvince == null)
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_please_select")
                                + " " + MessageResolver.getMessage("text_province_city")), "warning", 0);
                    else if (!AppUtils.isNull(districtMap) && districtMap.size() > 0)
                        AppUtils.showPleaseSelectWarning(getActivity(),
                                MessageResolver.getMessage("text_province_city"));
                    else
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_no_data")), "warning", 0);
                }
                break;
            }
            // Same gating one level down: it needs a chosen district and a non-empty wardMap, and
            // otherwise asks for a district or reports no data.
            case R.id.ll_ward: {
                if (!AppUtils.isNull(wardMap) && wardMap.size() > 0 && selectedDistrict != null)
                    showWardDialog(getActivity());
                else {
                    if (selectedDistrict == null)
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_please_select")
                                + " " + MessageResolver.getMessage("text_district")), "warning", 0);
                    else if (!AppUtils.isNull(wardMap) && wardMap.size() > 0)
                        AppUtils.showPleaseSelectWarning(getActivity(),
                                MessageResolver.getMessage("text_district"));
                    else
                        AppUtils.showSnackBar(getActivity(), Html.fromHtml(MessageResolver.getMessage("text_no_data")), "warning", 0);
                }
                break;
            }
            // validateForm both checks the fields and writes userSignUpData, so the host moves to
            // step "4" and refreshes its review only after the values have been stored.
            case R.id.nextBtn:
                if (validateForm()) {
                    ((UpdateKycActivity) getActivity()).goToStep("4");
                    ((UpdateKycActivity) getActivity()).refreshReview();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a warning and shakes
     * that field's layout. userSignUpData is written only when every check passes. Occupation and
     * industry are not checked and are saved even when empty.
     */
    private boolean validateForm() {

        // An empty email gets the "incorrect format" warning. Non-empty text that fails
        // AppUtils.isValidEmail gets the invalid-details error instead.
        if (TextUtils.isEmpty(edittextEmail.getText().toString())) {
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_email"));
            AppUtils.shakeView(getActivity(), inputLayoutEmail);
            return false;
        }
        if (!AppUtils.isValidEmail(edittextEmail.getText().toString())) {
            AppUtils.showInvalidDetailsError(getActivity());
            AppUtils.shakeView(getActivity(), inputLayoutEmail);
            return false;
        }

        if (TextUtils.isEmpty(edittextJob.getText().toString())) {
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_job_title_placeholder"));
            AppUtils.shakeView(getActivity(), inputLayoutJob);
            return false;
        }

        // Address checks are skipped entirely when the delivery address is the same as the
        // residential one.
        if (!checkboxIsSameResidential.isChecked()) {

            if (TextUtils.isEmpty(edittextHouseNo.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_house_no"));
                AppUtils.shakeView(getActivity(), inputLayoutHouseNo);
                return false;
            } else if ((!edittextHouseNo.getText().toString().matches(".*[a-z].*") && !edittextHouseNo.getText().toString().matches(".*[A-Z].*") && !edittextHouseNo.getText().toString().matches(".*[0-9].*"))) {
                AppUtils.showInvalidDetailsError(getActivity());
                AppUtils.shakeView(getActivity(), inputLayoutHouseNo);
                return false;
            }

            if (TextUtils.isEmpty(edittextStreet.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_street"));
                AppUtils.shakeView(getActivity(), inputLayoutStreet);
                return false;
            } else if ((!edittextStreet.getText().toString().matches(".*[a-z].*") && !edittextStreet.getText().toString().matches(".*[A-Z].*") && !edittextStreet.getText().toString().matches(".*[0-9].*"))) {
                AppUtils.showInvalidDetailsError(getActivity());
                AppUtils.shakeView(getActivity(), inputLayoutStreet);
                return false;
            }

            // Province, district and ward are only checked for non-empty text; the code does not
            // check that a matching selection or code exists.
            if (TextUtils.isEmpty(edittextProvinceCity.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_province_city"));
                AppUtils.shakeView(getActivity(), inputLayoutProvinceCity);
                return false;
            }

            if (TextUtils.isEmpty(edittextDistrict.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_district"));
                AppUtils.shakeView(getActivity(), inputLayoutDistrict);
                return false;
            }

            if (TextUtils.isEmpty(edittextWard.getText().toString())) {
                AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_ward"));
                AppUtils.shakeView(getActivity(), inputLayoutWard);
                return false;
            }

        }

        ((UpdateKycActivity) getActivity()).userSignUpData.setEmail(edittextEmail.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setOccupation(edittextOccupation.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setJobTitle(edittextJob.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setIndustry(edittextIndustry.getText().toString());

        ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryAddressSameAsResidingAddress(checkboxIsSameResidential.isChecked());
        // When checked, the delivery fields are copied from the residing-address values already
        // held in userSignUpData (the Cr* fields and the resident codes), not from the visible
        // edit texts.
        if (checkboxIsSameResidential.isChecked()) {
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryHouseNumber(((UpdateKycActivity) getActivity()).userSignUpData.getCrHouseNumber());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryStreet(((UpdateKycActivity) getActivity()).userSignUpData.getCrStreet());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryProvinceCity(((UpdateKycActivity) getActivity()).userSignUpData.getCrProvinceCity());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryDistrict(((UpdateKycActivity) getActivity()).userSignUpData.getCrDistrict());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryWard(((UpdateKycActivity) getActivity()).userSignUpData.getCrWard());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryCityCode(((UpdateKycActivity) getActivity()).userSignUpData.getResidentCityCode());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryDistrictCode(((UpdateKycActivity) getActivity()).userSignUpData.getResidentDistrictCode());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryWardCode(((UpdateKycActivity) getActivity()).userSignUpData.getResidentWardCode());
        } else {
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryHouseNumber(edittextHouseNo.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryStreet(edittextStreet.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryProvinceCity(edittextProvinceCity.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryDistrict(edittextDistrict.getText().toString());
            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryWard(edittextWard.getText().toString());

            // A code is overwritten only if a selection exists in this fragment. After a prefill
            // with no dialog taps, selectedProvince stays null, so the city code keeps its earlier
            // value in userSignUpData. The dialog taps also write these codes directly as they
            // happen.
            if (selectedProvince != null)
                ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryCityCode(selectedProvince.getProvinceCode());
            if (selectedDistrict != null)
                ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryDistrictCode(selectedDistrict.getCode());
            if (selectedWard != null)
                ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryWardCode(selectedWard.getCode());
        }


        return true;
    }

    // Province search dialog
    private void showProvinceDialog(Context context) {
        // A new dialog and adapter are built on each call, and the field then points to the newest
        // dialog.
        provinceDialog = new Dialog(context);
        provinceDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = provinceDialog.findViewById(R.id.recycler_view);
        provinceAdapter = new ProvinceFilterAdapter(context, provinceMap);
        RelativeLayout rlSearch = provinceDialog.findViewById(R.id.rl_search);
        View viewDivider = provinceDialog.findViewById(R.id.divider);
        CustomEditText searchField = provinceDialog.findViewById(R.id.inputSearch);
        searchField.setHint(MessageResolver.getMessage("text_search"));
        rlSearch.setVisibility(View.VISIBLE);
        viewDivider.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(provinceAdapter);
        // The RecyclerClickListener callback reports positions in the adapter. Negative positions
        // are ignored, and lookups go through the adapter so that a filtered list resolves to the
        // right province.
        recyclerView.addOnItemTouchListener(
                new RecyclerClickListener(context, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position >= 0) {
                            provinceAdapter.setSelectedPosition(position);
                            selectedProvince = provinceAdapter.getProvince(position);
                            edittextProvinceCity.setText(selectedProvince.getProvinceName());
                            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryCityCode(selectedProvince.getProvinceCode());
                            // A new province makes the old district and ward invalid, so both
                            // fields, both selections and both maps are cleared. The district row
                            // then shows no data until onDistrictsLoaded fills the map.
                            edittextDistrict.setText("");
                            edittextWard.setText("");
                            selectedDistrict = null;
                            selectedWard = null;
                            districtMap = new LinkedHashMap<>();
                            wardMap = new LinkedHashMap<>();
                            districtAdapter = new DistrictAdapter(context, districtMap);
                            wardAdapter = new WardFilterAdapter(context, wardMap);
                            // The dialog is closed before loadDistricts so the progress HUD
                            // appears over the form rather than behind the list.
                            provinceDialog.dismiss();
                            loadDistricts();
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-filters the adapter on every text change, using the full current query.
                provinceAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        provinceDialog.show();

    }

    /**
     * Does nothing without a selected province. Otherwise it shows the HUD and asks the presenter
     * for that province's districts; the answer arrives in onDistrictsLoaded, onEmpty or onError.
     */
    public void loadDistricts() {
        if (selectedProvince != null) {
            progressHud.show();
            addressPresenter.loadDistricts(getActivity(), selectedProvince.getProvinceCode());
        }
    }


    // District dialog
    private void showDistrictDialog(Activity activity) {
        // A fresh adapter is built over the current districtMap each time, so the list reflects
        // the latest onDistrictsLoaded result.
        districtDialog = new Dialog(activity);
        districtDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = districtDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = districtDialog.findViewById(R.id.rl_search);
        View viewDivider = districtDialog.findViewById(R.id.divider);
        CustomEditText searchField = districtDialog.findViewById(R.id.inputSearch);
        searchField.setHint(MessageResolver.getMessage("text_search"));
        rlSearch.setVisibility(View.VISIBLE);
        viewDivider.setVisibility(View.VISIBLE);
        districtAdapter = new DistrictAdapter(activity, districtMap);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(districtAdapter);
        recyclerView.addOnItemTouchListener(
                new RecyclerClickListener(activity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position >= 0) {
                            // Picking a district stores its code on the host right away, clears
                            // the ward field and ward map, then closes the dialog and requests
                            // wards for the new district.
                            districtAdapter.setSelectedPosition(position);
                            selectedDistrict = districtAdapter.getItem(position);
                            edittextDistrict.setText(selectedDistrict.getLabel());
                            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryDistrictCode(selectedDistrict.getCode());
                            edittextWard.setText("");
                            wardMap = new LinkedHashMap<>();
                            wardAdapter = new WardFilterAdapter(activity, wardMap);
                            districtDialog.dismiss();
                            loadWards();
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                districtAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        districtDialog.show();

    }

    // Ward dialog
    private void showWardDialog(Activity activity) {
        // Built over the current wardMap, which onWardsLoaded refills after each district change.
        wardDialog = new Dialog(activity);
        wardDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = wardDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = wardDialog.findViewById(R.id.rl_search);
        View viewDivider = wardDialog.findViewById(R.id.divider);
        CustomEditText searchField = wardDialog.findViewById(R.id.inputSearch);
        searchField.setHint(MessageResolver.getMessage("text_search"));
        rlSearch.setVisibility(View.VISIBLE);
        viewDivider.setVisibility(View.VISIBLE);
        wardAdapter = new WardFilterAdapter(activity, wardMap);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(wardAdapter);
        recyclerView.addOnItemTouchListener(
                new RecyclerClickListener(activity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Picking a ward stores its code on the host and shows its label. Nothing
                        // further loads, because ward is the last level of the cascade.
                        if (position >= 0) {
                            wardAdapter.setSelectedPosition(position);
                            selectedWard = wardAdapter.getWard(position);
                            ((UpdateKycActivity) getActivity()).userSignUpData.setDeliveryWardCode(selectedWard.getCode());
                            edittextWard.setText(selectedWard.getLabel());
                            wardDialog.dismiss();
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wardAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        wardDialog.show();
    }


    // Occupation dialog
    private void showOccupationDialog(Context context) {
        // The search hint is specific to occupation; the list comes from occupationMap, which
        // onClick has just re-read from the host.
        occupationDialog = new Dialog(context);
        occupationDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = occupationDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = occupationDialog.findViewById(R.id.rl_search);
        View viewDivider = occupationDialog.findViewById(R.id.divider);
        CustomEditText searchField = occupationDialog.findViewById(R.id.inputSearch);
        searchField.setHint(MessageResolver.getMessage("text_search_occupation"));
        rlSearch.setVisibility(View.VISIBLE);
        viewDivider.setVisibility(View.VISIBLE);
        occupationAdapter = new ReferenceAdapter(context, occupationMap);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(occupationAdapter);
        recyclerView.addOnItemTouchListener(
                new RecyclerClickListener(context, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The host receives both the occupation code and the whole item before
                        // applyHighRiskFlag reads that item's field values.
                        if (position >= 0) {
                            occupationAdapter.setSelectedPosition(position);
                            selectedOccupation = occupationAdapter.getItem(position);
                            edittextOccupation.setText(selectedOccupation.getTitle());
                            ((UpdateKycActivity) getActivity()).userSignUpData.setOccupationCode(selectedOccupation.getCode());
                            occupationDialog.dismiss();
                            ((UpdateKycActivity) getActivity()).setOccupationItem(selectedOccupation);
                            applyHighRiskFlag();
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                occupationAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        occupationDialog.show();

    }

    // Industry dialog
    private void showIndustryDialog(Activity activity) {
        // Same pattern as the occupation picker, but a selection only stores the industry code and
        // item on the host, with no risk handling.
        industryDialog = new Dialog(activity);
        industryDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = industryDialog.findViewById(R.id.recycler_view);
        RelativeLayout rlSearch = industryDialog.findViewById(R.id.rl_search);
        View viewDivider = industryDialog.findViewById(R.id.divider);
        CustomEditText searchField = industryDialog.findViewById(R.id.inputSearch);
        rlSearch.setVisibility(View.VISIBLE);
        viewDivider.setVisibility(View.VISIBLE);
        searchField.setHint(MessageResolver.getMessage("text_search_industry"));
        industryAdapter = new ReferenceAdapter(activity, industryMap);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(industryAdapter);
        recyclerView.addOnItemTouchListener(
                new RecyclerClickListener(activity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position >= 0) {
                            industryAdapter.setSelectedPosition(position);
                            selectedIndustry = industryAdapter.getItem(position);
                            edittextIndustry.setText(selectedIndustry.getTitle());
                            ((UpdateKycActivity) getActivity()).userSignUpData.setIndustryCode(selectedIndustry.getCode());
                            industryDialog.dismiss();
                            ((UpdateKycActivity) getActivity()).setIndustryItem(selectedIndustry);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                industryAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        industryDialog.show();

    }

    /**
     * Scans the chosen occupation's field values for the key "isHighRisk", compared ignoring case,
     * with a non-null value. Boolean.parseBoolean gives true only for "true" in any case, so "yes"
     * or "1" set the flag to false. If several entries match, the last one wins. If none matches,
     * the flag keeps its previous value.
     */
    private void applyHighRiskFlag() {
        if (!AppUtils.isNull(selectedOccupation)) {
            for (FieldValueMapsItem fieldValueMapsItem : selectedOccupation.getFieldValueMaps()) {
                if (fieldValueMapsItem.getKey().equalsIgnoreCase("isHighRisk") &&
                        !AppUtils.isNull(fieldValueMapsItem.getValue()))
                    ((UpdateKycActivity) getActivity()).userSignUpData.setHightRiskKyc(
                            Boolean.parseBoolean(fieldValueMapsItem.getValue())
                    );
            }
        }
    }


    /**
     * actionTxt is bound in onCreateView, so this must be called after the view has been created
     * and before onDestroyView.
     */
    public void setActionKey(String key) {
        actionTxt.setKey(key);
    }

    /**
     * Rebuilds the map from the response, keyed by code; a repeated code replaces the earlier item
     * but keeps the first insertion position. When customer info exists, each label is compared,
     * ignoring case, to the stored delivery district with "District" stripped, and the last match
     * becomes selectedDistrict.
     */
    @Override
    public void onDistrictsLoaded(GetDistrictResponse getDistrictResponse) {
        districtMap = new LinkedHashMap<String, DistrictListItem>();
        List<DistrictListItem> districtListItems = getDistrictResponse.getData().getDistrictList();
        if (!AppUtils.isNull(districtListItems) && districtListItems.size() > 0) {
            for (int i = 0; i < districtListItems.size(); i++) {
                districtMap.put(districtListItems.get(i).getCode(), districtListItems.get(i));
                if (!AppUtils.isNull(((UpdateKycActivity) getActivity()).custNtbInfo) && districtListItems.get(i).getLabel().
                        equalsIgnoreCase(((UpdateKycActivity) getActivity()).custNtbInfo.
                                getDeliveryDistrict().replace("District", "").trim())) {
                    selectedDistrict = districtListItems.get(i);
                }

            }
        }
        // The HUD is hidden before loadWards, which shows it again if it starts a ward request.
        hideProgress();
        // Wards are chained automatically only when customer info exists; otherwise they wait for
        // a tap in the district dialog.
        if (!AppUtils.isNull(((UpdateKycActivity) getActivity()).custNtbInfo)) {
            loadWards();
        }
    }

    /**
     * Needs both a district and a province, since the presenter request sends both codes.
     */
    private void loadWards() {
        if (selectedDistrict != null && selectedProvince != null) {
            progressHud.show();
            addressPresenter.loadWards(getActivity(), selectedDistrict.getCode(), selectedProvince.getProvinceCode());
        }
    }

    /**
     * Mirrors onDistrictsLoaded one level down: it refills wardMap by code and picks the ward
     * whose label matches the stored delivery ward with "Ward" stripped. It does not start any
     * further load.
     */
    @Override
    public void onWardsLoaded(GetWardResponse getWardResponse) {
        wardMap = new LinkedHashMap<String, WardListItem>();
        List<WardListItem> wardListItems = getWardResponse.getData().getWardList();
        if (!AppUtils.isNull(wardListItems) && wardListItems.size() > 0) {
            for (int i = 0; i < wardListItems.size(); i++) {
                wardMap.put(wardListItems.get(i).getCode(), wardListItems.get(i));
                if (!AppUtils.isNull(((UpdateKycActivity) getActivity()).custNtbInfo) && wardListItems.get(i).getLabel().
                        equalsIgnoreCase(((UpdateKycActivity) getActivity()).custNtbInfo.getDeliveryWard()
                                .replace("Ward", "").trim())) {
                    selectedWard = wardListItems.get(i);
                }
            }
        }
        hideProgress();
    }

    /**
     * Empty or failed loads only hide the HUD and leave the maps and selections as they were, so
     * the list rows keep showing their earlier data or the no-data warning.
     */
    @Override
    public void onEmpty() {
        hideProgress();
    }

    @Override
    public void onError() {
        hideProgress();
    }

    /**
     * Guarded so it can be called when the HUD is not showing or was never created, such as from
     * onDestroyView.
     */
    private void hideProgress() {
        if (progressHud != null && progressHud.isShowing())
            progressHud.dismiss();
    }
}
