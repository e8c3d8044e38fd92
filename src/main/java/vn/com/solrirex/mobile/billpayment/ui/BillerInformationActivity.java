/*
 * Asks for a customer code for a biller and sends it to the presenter's search when Get bill is
 * tapped. The question-mark icon shows a help snackbar. The three contract callbacks navigate on:
 * onAccountSelected opens the contract-selection screen with the biller data and name, while
 * showAccountDetail and showAccountFlag open GetBillActivity, the latter adding a paid flag.
 * initData and initListeners are empty, so nothing is loaded until the user taps.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.billpayment.contract.BillerAccountContract;
import vn.com.solrirex.mobile.billpayment.presenter.InputValidationPresenter;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.utils.AppUtils;

public class BillerInformationActivity extends BaseActivity2 implements BillerAccountContract.BillerAccountPresenter {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    InputValidationPresenter presenter;
    @BindView(R.id.customerCareEditTxt)
    TextInputEditText customerCareEditTxt;
    @BindView(R.id.customercodeTxtInputEditTxt)
    TextInputLayout customercodeTxtInputEditTxt;
    @BindView(R.id.questionMark)
    ImageView questionMark;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.progress_bar)
    SpinKitView progressBar;
    @BindView(R.id.getBillBtn)
    FrameLayout getBillBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_biller_information;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setupToolbar();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Only the action-bar title is cleared. toolbarTitle is not given any text in this class.
        getSupportActionBar().setTitle("");
    }

    @OnClick({R.id.questionMark, R.id.getBillBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.questionMark:
                // Builds the help text as HTML: a bold heading in a darker grey, a blank line,
                // then the localized check_bill_information string in a lighter grey.
                // Html.fromHtml renders the font tags.
                AppUtils.showSnackBar(this
                        , Html.fromHtml
                                ("<b><font color=\"#333333\">How to find this information?</font></b><br/><br/>" +
                                        "<font color=\"#707070\">" + getResources().getString(R.string.check_bill_information) + "</font>")
                        , "info"
                        , 0);
                break;
            case R.id.getBillBtn:
                // The field text is passed as typed, with no trimming here, and an empty field
                // sends an empty string.
                presenter.search(customerCareEditTxt.getText().toString());
                break;
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onAccountSelected(String billerName, BillerDetailListData dataObject) {
        // The target is the BillerCategorySelectionActivity in the activities.paybills package. It
        // receives both the biller data and the biller name.
        startActivity(new Intent(this,
                vn.com.solrirex.mobile.activities.paybills.BillerCategorySelectionActivity.class).
                putExtra("BILL_DETAILS", dataObject)
                .putExtra("BILLER_NAME", billerName));
    }

    @Override
    public void showAccountDetail(BillerDetailListData billerDetailListData) {
        startActivity(new Intent(BillerInformationActivity.this,
                vn.com.solrirex.mobile.activities.paybills.GetBillActivity.class)
                .putExtra("BILL_DETAILS", billerDetailListData));
    }

    @Override
    public void showAccountFlag(BillerDetailListData dataObject, boolean isAlreadyPaid) {
        // Unlike showAccountDetail, this passes the caller's already-paid flag along with the
        // details.
        startActivity(new Intent(BillerInformationActivity.this,
                vn.com.solrirex.mobile.activities.paybills.GetBillActivity.class)
                .putExtra("BILL_DETAILS", dataObject)
                .putExtra("BILL_ALREADY_PAID", isAlreadyPaid));
    }
}
