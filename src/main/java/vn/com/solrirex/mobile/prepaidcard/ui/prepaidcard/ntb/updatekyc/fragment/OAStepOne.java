/*
 * Shows three yes/no radio pairs (ID, citizen, residing) and moves the signup flow forward when
 * the next button is tapped. onCreateView inflates the layout, binds views through ButterKnife,
 * then attaches a change listener to each radio button. Each listener marks its pair as answered,
 * and the citizen-yes listener also shows or hides usCitizenLlayout. onClick reads those flags
 * through isFormComplete(). It then writes answers into the hosting UpdateKycActivity, calls
 * checkSession, or shows an error snackbar, and onDestroyView releases the bindings.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity;
import vn.com.solrirex.mobile.utils.AppUtils;

public class OAStepOne extends Fragment {
    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;

    @BindView(R.id.rb_id_yes)
    RadioButton rbIdYes;
    @BindView(R.id.rb_id_no)
    RadioButton rbIdNo;
    @BindView(R.id.rb_citizen_yes)
    RadioButton rbCitizenYes;
    @BindView(R.id.rb_citizen_no)
    RadioButton rbCitizenNo;
    @BindView(R.id.rb_residing_yes)
    RadioButton rbResidingYes;
    @BindView(R.id.rb_residing_no)
    RadioButton rbResidingNo;
    @BindView(R.id.us_citizen_layout)
    LinearLayout usCitizenLlayout;


    private Unbinder unbinder;
    private View rootView;
    
    /**
     * Each flag turns true on the first checked-state change of either button in its pair, whether
     * the button became checked or unchecked, and nothing in this class sets it back to false.
     */
    private boolean idChecked = false;
    private boolean citizenChecked = false;
    private boolean residingChecked = false;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public OAStepOne() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_open_account_step_one,
                        container,
                        false);

        // Must run before the listener setup below, since the radio button fields stay null until
        // bind assigns them.
        unbinder = ButterKnife.bind(this, rootView);

        // Only the citizen-yes button toggles usCitizenLlayout: checked shows it, and unchecked
        // removes it from layout with GONE. The citizen-no listener only sets the flag, so
        // checking No hides the layout only if that also unchecks Yes.
        rbCitizenYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                citizenChecked = true;
                if (isChecked) {
                    usCitizenLlayout.setVisibility(View.VISIBLE);
                }
                else {
                    usCitizenLlayout.setVisibility(View.GONE);
                }
            }
        });
        rbCitizenNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                citizenChecked = true;

            }
        });

        rbIdNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                idChecked = true;

            }
        });

        rbIdYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                idChecked = true;

            }
        });

        rbResidingYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                residingChecked = true;

            }
        });

        rbResidingNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                residingChecked = true;

            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound fields and removes the nextBtn click listener; calling unbind a second
        // time would throw, so this relies on one unbind per onCreateView.
        unbinder.unbind();
    }

    /**
     * Reached through the binding's debounced listener on nextBtn. getActivity() is cast to
     * UpdateKycActivity, so the fragment must be hosted by that activity or the cast throws
     * ClassCastException.
     */
    @OnClick(R.id.nextBtn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextBtn:
                // An incomplete form skips both branches below. For example, with ID yes and
                // citizen no tapped but no residing answer, residingChecked is still false, so the
                // message for the key text_incorrect_format is shown instead.
                if (isFormComplete()) {
                    // Only ID yes, citizen no and residing yes fills userSignUpData and moves to step
                    // "1". Every other complete answer calls checkSession instead.
                    if (rbIdYes.isChecked() && rbCitizenNo.isChecked() && rbResidingYes.isChecked()) {
                        ((UpdateKycActivity) getActivity()).userSignUpData.setHasVietnameseCard(true);
                        ((UpdateKycActivity) getActivity()).userSignUpData.setUSCitizen(false);
                        ((UpdateKycActivity) getActivity()).userSignUpData.setResidingVietnam(true);
                        ((UpdateKycActivity) getActivity()).goToStep("1");
                    }
                    else {
                        ((UpdateKycActivity) getActivity()).checkSession();
                    }
                } else
                    AppUtils.showErrorSnackBar(getActivity(),
                                    MessageResolver.getMessage("text_incorrect_format"));
                break;
        }
    }

    /**
     * True only after all three pairs have seen a change; it checks that a choice was made, not
     * which one was made.
     */
    private boolean isFormComplete() {
        return (idChecked && citizenChecked && residingChecked);
    }

    /**
     * Valid only while the view is bound: before onCreateView or after onDestroyView, actionTxt is
     * null.
     */
    public void setActionKey(String key) {
        actionTxt.setKey(key);
    }
}
