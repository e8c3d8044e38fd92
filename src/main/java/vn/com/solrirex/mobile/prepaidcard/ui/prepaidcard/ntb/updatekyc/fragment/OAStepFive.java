/*
 * Shows a read-only summary of the user's KYC sign-up data, which is held by the hosting
 * UpdateKycActivity, and lets the user go back to earlier steps or submit. onCreateView inflates
 * the layout and binds the views with ButterKnife. It then calls highlightRejectedFields, which
 * fills every field through showUserData and turns red the labels and values named by the
 * activity's reject reasons. Every piece of data comes from fields of UpdateKycActivity:
 * userSignUpData, custNtbInfo, rejectReasons and the front and back bitmaps, so the fragment only
 * works when attached to that activity. refreshUserData lets the activity refill the fields later,
 * between onCreateView and onDestroyView.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.getLatestKycDetails.CustNTBInfo;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.model.UserSignUpData;
import vn.com.solrirex.mobile.utils.AppUtils;

public class OAStepFive extends Fragment {


    /**
     * Every view field below is set by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView, so any code that touches them outside that window sees
     * null.
     */
    @BindView(R.id.iv_edit_id_info)
    ImageView ivEditIdInfo;
    @BindView(R.id.text_view_full_name)
    CustomTextView textViewFullName;
    @BindView(R.id.text_view_dob)
    CustomTextView textViewDob;
    @BindView(R.id.text_view_id_number)
    CustomTextView textViewIdNumber;
    @BindView(R.id.text_view_doi)
    CustomTextView textViewDoi;
    @BindView(R.id.text_view_place_issue)
    CustomTextView textViewPlaceIssue;
    @BindView(R.id.text_view_gender)
    CustomTextView textViewGender;
    @BindView(R.id.iv_edit_contact_info)
    ImageView ivEditContactInfo;
    @BindView(R.id.text_view_current_address)
    CustomTextView textViewCurrentAddress;
    @BindView(R.id.text_view_permanent_address)
    CustomTextView textViewPermanentAddress;
    @BindView(R.id.iv_edit_additional_info)
    ImageView ivEditAdditionalInfo;
    @BindView(R.id.text_view_email)
    CustomTextView textViewEmail;
    @BindView(R.id.text_view_occupation)
    CustomTextView textViewOccupation;
    @BindView(R.id.text_view_job_title)
    CustomTextView textViewJobTitle;
    @BindView(R.id.text_view_industry)
    CustomTextView textViewIndustry;
    @BindView(R.id.text_view_delivery_address)
    CustomTextView textViewDeliveryAddress;
    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;
    @BindView(R.id.image_front)
    ImageView imageFront;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.label_photos)
    CustomTextView labelPhotos;
    @BindView(R.id.label_name)
    CustomTextView label_name;
    @BindView(R.id.lable_dob)
    CustomTextView lable_dob;
    @BindView(R.id.label_gender)
    CustomTextView label_gender;
    @BindView(R.id.label_id)
    CustomTextView label_id;
    @BindView(R.id.label_placeOfIssue)
    CustomTextView label_placeOfIssue;
    @BindView(R.id.label_doi)
    CustomTextView label_doi;

    /**
     * Holds the inflated layout that onCreateView returns and that the bindings are resolved
     * against.
     */
    private View rootView;
    /**
     * Returned by ButterKnife.bind and used exactly once in onDestroyView; a second unbind on it
     * would throw.
     */
    private Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The order matters: bind must run before highlightRejectedFields, because that method writes
     * to the bound views. The getActivity cast throws ClassCastException if the fragment is hosted
     * by any other activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_open_account_step_five, container, false);
        // After this line every annotated field refers to a view inside rootView.
        unbinder = ButterKnife.bind(this, rootView);
        ((UpdateKycActivity) getActivity()).onKeyboardHidden();
        highlightRejectedFields();


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields so the fragment stops holding the destroyed view hierarchy.
        unbinder.unbind();
    }


    /**
     * The four ids here must match the four views the binding class wires to this method. Each
     * click, including the next button, sets isUpdateMode on the activity before the switch runs.
     */
    @OnClick({R.id.iv_edit_id_info, R.id.iv_edit_contact_info, R.id.iv_edit_additional_info, R.id.nextBtn})
    public void onViewClicked(View view) {
        ((UpdateKycActivity) getActivity()).isUpdateMode = true;

        switch (view.getId()) {
            // Each edit icon sets an edit title by message key and sends the activity to an
            // earlier step: ID info goes to step "1", contact info to "2" and additional info to
            // "3".
            case R.id.iv_edit_id_info:
                ((UpdateKycActivity) getActivity()).showEditTitle("text_edit_national_id_information");
                ((UpdateKycActivity) getActivity()).goToStep("1");
                break;
            case R.id.iv_edit_contact_info:
                ((UpdateKycActivity) getActivity()).showEditTitle("text_edit_contact_information");
                ((UpdateKycActivity) getActivity()).goToStep("2");
                break;
            case R.id.iv_edit_additional_info:
                ((UpdateKycActivity) getActivity()).showEditTitle("text_edit_additional_details");
                ((UpdateKycActivity) getActivity()).goToStep("3");
                break;
            // The title and the PDF address of the terms dialog are both looked up through
            // MessageResolver keys at click time.
            case R.id.nextBtn:



                UserSignUpData userSignUpData = ((UpdateKycActivity) getActivity()).userSignUpData;
                // Confirming the terms dialog only calls submitKycData. Cancelling does nothing
                // here.
                AppUtils.showPdfDialog(getActivity(), MessageResolver.getMessage("url_kyc_tnc"),
                        MessageResolver.getMessage("text_kyc_tnc"),
                        new AppUtils.PositiveCallback() {
                            @Override
                            public void onConfirm() {
                                ((UpdateKycActivity) getActivity()).submitKycData();

                            }
                        }, new AppUtils.NegativeCallback() {
                            @Override
                            public void onCancel() {

                            }
                        });


                break;
        }
    }


    /**
     * Fills the fields first, then walks rejectReasons and compares each reason case-insensitively
     * with fixed texts. A reason that matches none of them changes nothing, and several reasons
     * can each colour their own group. For example, ["name mismatch", "Gender mismatch"] turns the
     * name label and value and the gender label and value red.
     */
    private void highlightRejectedFields() {

        CustNTBInfo custNTBInfo = ((UpdateKycActivity) getActivity()).custNtbInfo;
        showUserData(custNTBInfo);
        if (((UpdateKycActivity) getActivity()).rejectReasons != null) {
            for (int i = 0; i < ((UpdateKycActivity) getActivity()).rejectReasons.size(); i++) {
                // This reason colours only the photos label; the two images themselves are left
                // unchanged.
                if (((UpdateKycActivity) getActivity()).rejectReasons.get(i).getReason().equalsIgnoreCase("Image not clear")) {
                    labelPhotos.setTextColor(getResources().getColor(R.color.colorRed));
                }

                if ((((UpdateKycActivity) getActivity()).rejectReasons.get(i).getReason().equalsIgnoreCase("Incorrect name format")) || (((UpdateKycActivity) getActivity()).rejectReasons.get(i).getReason().equalsIgnoreCase("Name mismatch"))) {
                    label_name.setTextColor(getResources().getColor(R.color.colorRed));
                    textViewFullName.setTextColor(getResources().getColor(R.color.colorRed));

                }

                if (((UpdateKycActivity) getActivity()).rejectReasons.get(i).getReason().equalsIgnoreCase("Date of Birth mismatch")) {
                    lable_dob.setTextColor(getResources().getColor(R.color.colorRed));
                    textViewDob.setTextColor(getResources().getColor(R.color.colorRed));
                }

                if (((UpdateKycActivity) getActivity()).rejectReasons.get(i).getReason().equalsIgnoreCase("Gender mismatch")) {
                    label_gender.setTextColor(getResources().getColor(R.color.colorRed));
                    textViewGender.setTextColor(getResources().getColor(R.color.colorRed));
                }

                // A single reason marks three pairs at once: ID number, place of issue and date of
                // issue.
                if (((UpdateKycActivity) getActivity()).rejectReasons.get(i).getReason().equalsIgnoreCase("ID info mismatch")) {
                    label_id.setTextColor(getResources().getColor(R.color.colorRed));
                    label_placeOfIssue.setTextColor(getResources().getColor(R.color.colorRed));
                    label_doi.setTextColor(getResources().getColor(R.color.colorRed));
                    textViewIdNumber.setTextColor(getResources().getColor(R.color.colorRed));
                    textViewPlaceIssue.setTextColor(getResources().getColor(R.color.colorRed));
                    textViewDoi.setTextColor(getResources().getColor(R.color.colorRed));
                }


            }

            // This runs whenever the list is non-null, even if it is empty or none of its reasons
            // matched, so the action text becomes the re-submit key.
            actionTxt.setKey("text_re_submit");
        }
    }

    /**
     * Every value shown is read from the activity's userSignUpData; the parameter is not read.
     */
    private void showUserData(CustNTBInfo custNTBInfos) {
        UserSignUpData userData = ((UpdateKycActivity) getActivity()).userSignUpData;

        textViewFullName.setText(userData.getFullName());

        textViewDob.setText(userData.getDateOfBirth());

        textViewIdNumber.setText(userData.getIdCardNumber());

        textViewDoi.setText(userData.getDateOfIssue());

        textViewPlaceIssue.setText(userData.getPlaceOfIssue());

        // "M" in any case shows "Male"; every other value, for example "F" or "", shows "Female".
        if (userData.getGender().equalsIgnoreCase("M")) {
            textViewGender.setText("Male");
        } else {
            textViewGender.setText("Female");
        }

        textViewCurrentAddress.setText(formatAddress(userData, "current"));

        textViewPermanentAddress.setText(formatAddress(userData, "permanent"));


        textViewEmail.setText(userData.getEmail());


        textViewOccupation.setText(userData.getOccupation());


        textViewJobTitle.setText(userData.getJobTitle());

        textViewIndustry.setText(userData.getIndustry());

        textViewDeliveryAddress.setText(formatAddress(userData, "delivery"));

        // Only the front path is checked: when it is non-null, both images are loaded from file
        // paths and the back path is passed as it is. When it is null, the activity's in-memory
        // bitmaps are used instead.
        if (userData.getFrontImagePath() != null) {
            AppUtils.loadImageFile(imageFront, userData.getFrontImagePath(), getActivity());
            AppUtils.loadImageFile(imageBack, userData.getBackImagePath(), getActivity());
        } else {
            // Any exception from the bitmap branch is caught and ignored, so the two image views
            // keep whatever they showed before.
            try {
                imageFront.setImageBitmap(((UpdateKycActivity) getActivity()).frontBitmap);
                imageBack.setImageBitmap(((UpdateKycActivity) getActivity()).backBitmap);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Refills the same fields as showUserData. It loads images the same way as showUserData, and
     * applies no reject highlighting. Call it only while the
     * view is bound.
     */
    public void refreshUserData() {

        // Repeats showUserData's field filling line for line, so a change to one display rule must
        // be made in both methods.
        UserSignUpData userData = ((UpdateKycActivity) getActivity()).userSignUpData;

        textViewFullName.setText(userData.getFullName());

        textViewDob.setText(userData.getDateOfBirth());

        textViewIdNumber.setText(userData.getIdCardNumber());

        textViewDoi.setText(userData.getDateOfIssue());

        textViewPlaceIssue.setText(userData.getPlaceOfIssue());

        if (userData.getGender().equalsIgnoreCase("M")) {
            textViewGender.setText("Male");
        } else {
            textViewGender.setText("Female");
        }

        textViewCurrentAddress.setText(formatAddress(userData, "current"));

        textViewPermanentAddress.setText(formatAddress(userData, "permanent"));


        textViewEmail.setText(userData.getEmail());


        textViewOccupation.setText(userData.getOccupation());


        textViewJobTitle.setText(userData.getJobTitle());

        textViewIndustry.setText(userData.getIndustry());
        textViewDeliveryAddress.setText(formatAddress(userData, "delivery"));

        if (userData.getFrontImagePath() != null) {
            AppUtils.loadImageFile(imageFront, userData.getFrontImagePath(), getActivity());
            AppUtils.loadImageFile(imageBack, userData.getBackImagePath(), getActivity());
        } else {
            // Unlike showUserData, this bitmap branch has no try/catch, so an exception here
            // reaches the caller.
            imageFront.setImageBitmap(((UpdateKycActivity) getActivity()).frontBitmap);
            imageBack.setImageBitmap(((UpdateKycActivity) getActivity()).backBitmap);
        }


    }

    /**
     * Joins five address parts in a fixed form: house number, a space, then street, ward, district
     * and province/city separated by commas with no spaces. For example, "5", "Main St", "Ward A",
     * "District B", "City C" gives "5 Main St,Ward A,District B,City C". A null part appears as
     * the text "null" through string concatenation.
     */
    private String formatAddress(UserSignUpData userData, String type) {
        switch (type) {
            case "current":
                return userData.getCrHouseNumber() + " " + userData.getCrStreet() + "," + userData.getCrWard() + "," + userData.getCrDistrict() + "," + userData.getCrProvinceCity();
            case "permanent":
                return userData.getHouseNumber() + " "
                        + userData.getStreet() + "," + userData.getWard() + "," + userData.getDistrict() + ","
                        + userData.getProvinceCity();
            case "delivery":
                return userData.getDeliveryHouseNumber() + " " + userData.getDeliveryStreet() + "," + userData.getDeliveryWard() + "," + userData.getDeliveryDistrict() + "," + userData.getDeliveryProvinceCity();
        }
        // Returned for any type other than "current", "permanent" or "delivery".
        return "";
    }

}
