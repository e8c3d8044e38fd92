/*
 * Shows a review screen for a fund transfer that has already been validated, then routes the
 * confirm tap to the next step. onCreate reads the intent extras, picks one of four validate
 * payloads by which bundle key is present, and copies amount, description, payee and eToken flags
 * into fields and the receipt views. On confirm, own-account and prepaid top-ups call the make API
 * directly. Other transfers open an eToken or TAC screen, passing the transaction id and a receipt
 * row list built from the same fields. The fields filled in onCreate must be set before any
 * confirm tap, since the click handler, the receipt builders and the API callbacks read them
 * instead of the views.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.ReviewWithSuccessfulActivity;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.etoken.ui.ActivityManualVerifyEtoken;
import vn.com.solrirex.mobile.etoken.ui.CreateETokenActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.model.fundtransfer.common.request.MakeRequest;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.ownTransfer.OwnTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.ownTransfer.OwnTransferMakeResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferData;
import vn.com.solrirex.mobile.model.prepaidcard.topup.make.PrePaidCardTopUpMakeResponse;
import vn.com.solrirex.mobile.model.prepaidcard.topup.make.PrepaidTopUpMakeData;
import vn.com.solrirex.mobile.model.prepaidcard.topup.validate.PrepaidTopUpValidateData;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

/**
 * Holds per-transfer state copied from the launching intent; the receipt builders still re-check
 * the bundle key to decide whether to emit any rows.
 */
public class ReviewActivity extends BaseActivity {


    /**
     * Set only in the interbank and CITAD branches of onCreate and stays false for own-account and
     * prepaid data, so those never take the eToken path in onViewClicked.
     */
    private boolean etokenRequired;
    /**
     * Together with the global eToken status code, decides whether the eToken screens open or the
     * unenrolled warning is shown.
     */
    private boolean deviceRegisteredForEToken;
    /**
     * Chooses CreateETokenActivity when true and ActivityManualVerifyEtoken when false.
     */
    private boolean transactFromETokenDevice;
    /**
     * Server id taken from whichever validate payload was loaded; sent as TRX_ID to the next
     * screen and wrapped in MakeRequest for the make calls. Stays null if no recognised bundle key
     * was present.
     */
    private String transactionId;
    /**
     * Compared case-insensitively with "Own" on confirm: a match calls the make API directly,
     * anything else goes through the eToken or TAC step, so it must be non-null by then.
     */
    private String transferType;
    private String description;
    private String accountNo;
    /**
     * Kept as the raw string from the extras; each use parses it with Double.parseDouble, so it
     * must hold a numeric string such as "500000".
     */
    private String amountToTransfer;
    private HoldAccountListData fromAccount;
    private ArrayList<ReceiptData> receiptList = new ArrayList<>();
    private BankListItem bankListItem;
    private CitiadBankDetails citadBankDetails;
    private PayeeList payeeList;
    /**
     * Selects the receipt builder on both the eToken and TAC paths: "OtherBankCitad" picks the
     * CITAD rows, a favourite "3RD_PTY_INTER" picks the payee-list rows, anything else the
     * interbank rows; when null no RECEIPT_DATA extra is attached.
     */
    private String fundTransferType;
    private boolean isFavourite;
    /**
     * Chooses which make endpoint onKeyboardHidden calls; only the prepaid branch of onCreate sets
     * it true.
     */
    boolean isPrepaid = false;
    /**
     * Parsed from a JSON string by Gson in both the interbank and CITAD branches, so both flows
     * share this one type.
     */
    private OpenValidateInterBankTransferData interBankValidateData;
    private ValidateOwnAccountTransferData ownAccountValidateData;
    private PrepaidTopUpValidateData prepaidValidateData;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.row_layout_base)
    LinearLayout rowLayoutBase;
    @BindView(R.id.receipt_amount)
    TextView receiptAmount;
    @BindView(R.id.receipt_amount_label)
    TextView receiptAmountLabel;
    @BindView(R.id.receipt_to_bank_name)
    TextView receiptTobankName;
    /**
     * Despite the field name, bound to the bank-name label view; onCreate writes the payee account
     * number, account name or product name into it.
     */
    @BindView(R.id.receipt_to_bank_name_label)
    TextView receiptToAccountName;
    @BindView(R.id.receipt_description)
    TextView receiptDescription;

    @BindView(R.id.action_txt)
    TextView actionTxt;

    /**
     * Disabled at the start of each navigation step and re-enabled just before startActivity.
     */
    @BindView(R.id.confirm_btn)
    FrameLayout confirmBtn;

    @BindView(R.id.receipt_description_label)
    TextView receiptDescriptionLabel;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;

    /**
     * Both helpers are created in initServices and used by onKeyboardHidden, so initServices must
     * run before any confirm tap.
     */
    private ResponseHandler responseValidator;
    private KProgressHUD progressHud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated view ids in
        // it.
        setContentView(R.layout.activity_review);
        ButterKnife.bind(this);
        // Runs after bind because it writes to toolbarTitle.
        checkSession();
        initServices();

        if (getIntent() != null) {
            isFavourite = getIntent().getBooleanExtra("IS_FAV", false);
            String comingFrom = getIntent().getStringExtra("COMING_FROM");
            isFavourite = getIntent().getBooleanExtra("IS_FAV", false);
            fundTransferType = getIntent().getStringExtra("FT_TYPE");
            // The chain of containsKey checks below loads exactly one payload, tested in the order
            // interbank, CITAD, own-account, prepaid, so if several keys were present the first
            // one wins.
            final Bundle bundle = getIntent().getExtras();
            transferType = bundle.getString("TRANSFER_TYPE");
            description = bundle.getString("DESCRIPTION");
            amountToTransfer = bundle.getString("AMOUNT_TO_TRANSFER");
            // Source account whose product name and number the interbank, CITAD and payee-list
            // receipt builders read.
            fromAccount = bundle.getParcelable("selectedFromAccount");
            accountNo = getIntent().getStringExtra("ACCOUNT_NO");


            if (bundle.containsKey("OPEN_VALIDATE_INTER_DATA")) {
                // The interbank payload arrives as a JSON string rather than a Parcelable, so it
                // is parsed with Gson here.
                interBankValidateData = new Gson().fromJson(bundle.getString("OPEN_VALIDATE_INTER_DATA"), OpenValidateInterBankTransferData.class);
                if (interBankValidateData != null) {
                    transactionId = interBankValidateData.getTransactionId();

                    // Example: an amount string "1500000" is parsed to 1500000.0 and then
                    // formatted by AppUtils.formatAmountWhole for display.
                    receiptAmount.setText(AppUtils.formatAmountWhole(Double.parseDouble(amountToTransfer)));
                    receiptDescription.setText(description);

                    // These three flags drive the eToken gate in onViewClicked.
                    etokenRequired = interBankValidateData.getEtoken();
                    deviceRegisteredForEToken = interBankValidateData.getDeviceRegisterForEToken();
                    transactFromETokenDevice = interBankValidateData.isTransactFromETokenDevice();


                    // For interbank transfers the name view shows the payee account number and the
                    // bank view the payee bank name, both from the payload's PayeeDetail.
                    receiptToAccountName.setText(interBankValidateData.getPayeeDetail().getAccountNumber());
                    receiptTobankName.setText(interBankValidateData.getPayeeDetail().getBankName());

                }
            } else if (bundle.containsKey("OPEN_VALIDATE_CITAD_DATA")) {
                interBankValidateData = new Gson().fromJson(bundle.getString("OPEN_VALIDATE_CITAD_DATA"), OpenValidateInterBankTransferData.class);
                etokenRequired = interBankValidateData.getEtoken();
                transactFromETokenDevice = interBankValidateData.isTransactFromETokenDevice();
                deviceRegisteredForEToken = interBankValidateData.getDeviceRegisterForEToken();

                // BANK_NAME_DATA can hold either a saved PayeeList or a BankListItem; the
                // instanceof check decides which field receives it, leaving the other null.
                if (getIntent().getParcelableExtra("BANK_NAME_DATA") instanceof PayeeList)
                    payeeList = getIntent().getParcelableExtra("BANK_NAME_DATA");
                else {
                    bankListItem = getIntent().getParcelableExtra("BANK_NAME_DATA");
                }

                // Holds the CITAD beneficiary account name, number, bank, province and branch that
                // buildCitadBankReceiptData reads.
                citadBankDetails = (CitiadBankDetails) getIntent().getParcelableExtra("citad_bank_details");
                if (interBankValidateData != null) {
                    transactionId = interBankValidateData.getTransactionId();

                    receiptAmount.setText(AppUtils.formatAmountWhole(Double.parseDouble(amountToTransfer)));
                    receiptDescription.setText(description);

                    // The account name starts from the CITAD details or empty; the block below may
                    // overwrite both views depending on which bank source was passed.
                    if (!AppUtils.isNull(citadBankDetails))
                        receiptToAccountName.setText(citadBankDetails.getAccountName());
                    else
                        receiptToAccountName.setText("");

                    // Precedence: a BankListItem supplies the bank name and keeps the CITAD
                    // account name; otherwise a PayeeList supplies both the bank name and the
                    // payee full name; with neither, the bank name is blank.
                    if (!AppUtils.isNull(bankListItem)) {
                        receiptTobankName.setText(bankListItem.getBankName());
                        receiptToAccountName.setText(citadBankDetails.getAccountName());
                    } else if (!AppUtils.isNull(payeeList)) {
                        receiptTobankName.setText(payeeList.getBankName());
                        receiptToAccountName.setText(payeeList.getFullName());
                    } else
                        receiptTobankName.setText("");


                }

            } else if (bundle.containsKey("OPEN_VALIDATE_OWN_DATA")) {
                // Own-account data arrives as a Parcelable, not as JSON.
                ownAccountValidateData = (ValidateOwnAccountTransferData) bundle.getParcelable("OPEN_VALIDATE_OWN_DATA");
                // Set explicitly so onKeyboardHidden calls the own-account transfer endpoint.
                isPrepaid = false;

                if (ownAccountValidateData != null) {
                    transactionId = ownAccountValidateData.getTransactionId();

                    receiptAmount.setText(AppUtils.formatAmountWhole(Double.parseDouble(amountToTransfer)));
                    receiptDescription.setText(description);

                    // Swaps the fixed VND suffix of the amount label for the payload's currency
                    // code: if the message were "Amount (VND)" and the code "USD", replace leaves
                    // "Amount " and the result is "Amount  (USD)".
                    receiptAmountLabel.setText(translate("text_amount").replace("(VND)","")+" ("+ownAccountValidateData.getCurrecyCode()+")" );
                    receiptToAccountName.setText(ownAccountValidateData.getProductName());
                    // The bank row shows one fixed bank-name message, the same one the receipts
                    // use for the source side.
                    receiptTobankName.setText(MessageResolver.getMessage("text_hong_leong_bank"));
                }

            } else if (bundle.containsKey("PREPAID_VALIDATE_OWN_DATA")) {
                prepaidValidateData = (PrepaidTopUpValidateData) bundle.getParcelable("PREPAID_VALIDATE_OWN_DATA");
                // Routes onKeyboardHidden to the prepaid top-up endpoint.
                isPrepaid = true;
                if (prepaidValidateData != null) {
                    transactionId = prepaidValidateData.getTransactionId();

                    receiptAmount.setText(AppUtils.formatAmountWhole(Double.parseDouble(amountToTransfer)));
                    receiptDescription.setText(description);

                    receiptAmountLabel.setText(translate("text_amount").replace("(VND)","")+" ("+prepaidValidateData.getCurrecyCode()+")" );
                    receiptToAccountName.setText(prepaidValidateData.getProductName());
                    receiptTobankName.setText(MessageResolver.getMessage("text_hong_leong_bank"));
                }
            }
        }
    }

    /**
     * Despite its name, only installs the toolbar as the action bar, clears the default title and
     * shows the localized review title; setSupportActionBar must come first or getSupportActionBar
     * has nothing to return.
     */
    private void checkSession() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_review"));
    }

    @OnClick(R.id.confirmBtn)
    public void onViewClicked() {
        // Own-account and prepaid transfers sent with type "Own" skip eToken and TAC and submit
        // straight away.
        if (transferType.equalsIgnoreCase("Own")) {
            onKeyboardHidden();
        } else {
            // etokenRequired can only be true after the interbank or CITAD branch ran, so
            // interBankValidateData is non-null on this path, which the ETOKEN_TYPE extra relies
            // on.
            if (etokenRequired) {
                // eToken screens open only when the device is registered and the e-token status
                // code equals neither listed code. Otherwise the user sees the unenrolled warning.
                if (deviceRegisteredForEToken && !Constants.etokenStatusCode.contentEquals("MOBE004") &&!Constants.etokenStatusCode.contentEquals("MOBE005")) {
                    confirmBtn.setEnabled(false);
                   Intent intent = null;
                    // Device-bound transactions go to the eToken creation screen; otherwise the
                    // user verifies the token manually.
                    if (transactFromETokenDevice)
                        intent = new Intent(ReviewActivity.this, CreateETokenActivity.class);
                    else
                        intent = new Intent(ReviewActivity.this, ActivityManualVerifyEtoken.class);
                    // COMING_FROM is the same for interbank and CITAD flows; the next screen can
                    // tell them apart only by TRANSFER_TYPE, FT_TYPE and the receipt rows.
                    intent.putExtra("COMING_FROM", "INTER_BANK_TRANSFER");
                    intent.putExtra("TRANSFER_TYPE", transferType);
                    intent.putExtra("TRX_ID", transactionId);
                    intent.putExtra("ACCOUNT_NO", accountNo);
                    intent.putExtra("DESCRIPTION", description);
                    intent.putExtra("ETOKEN_TYPE", interBankValidateData.getEtokenTxnType());
                    intent.putExtra("FT_TYPE", fundTransferType);
                    // Sent as a double, so the next screen receives the parsed amount rather than
                    // the raw string.
                    intent.putExtra("TRX_AMOUNT", Double.parseDouble(amountToTransfer));
                    intent.putExtra("IS_FAV", isFavourite);
                    // With no FT_TYPE, no RECEIPT_DATA extra is added at all.
                    if (!AppUtils.isNull(fundTransferType)) {

                        if(fundTransferType.equalsIgnoreCase("OtherBankCitad")){
                            // A later putExtra with the same key replaces the TRANSFER_TYPE set
                            // above.
                            intent.putExtra("TRANSFER_TYPE", "OtherBankCitad");
                            intent.putParcelableArrayListExtra("RECEIPT_DATA",buildCitadBankReceiptData());
                        }else {
                            // A favourite third-party interbank payee is presented as a CITAD
                            // transfer with rows from the payee list; buildPayeeListReceiptData
                            // fills rows only when the CITAD payload key is present and otherwise
                            // returns an empty list.
                            if (isFavourite && fundTransferType.equalsIgnoreCase("3RD_PTY_INTER")) {
                                intent.putExtra("TRANSFER_TYPE", "OtherBankCitad");
                                intent.putParcelableArrayListExtra("RECEIPT_DATA", buildPayeeListReceiptData());
                            } else
                                intent.putParcelableArrayListExtra("RECEIPT_DATA", buildInterBankReceiptData());
                        }

                    }
                    confirmBtn.setEnabled(true);
                    startActivity(intent);
                } else {
                    // Shown when the device is not registered or the status code is one of the two
                    // excluded codes; the message holds HTML, hence Html.fromHtml.
                    AppUtils.showSnackBar(this, Html.fromHtml(MessageResolver.getMessage("error_unenroll_etoken_transfer_money")), "warning", R.id.hamburger_menu);
                }
            } else {
                // Transfers needing no eToken confirm with a TAC instead.
                openTacEntry();
            }
        }
    }

    /**
     * Opens TAC entry for transfers that need no eToken. It sends the same
     * extras and receipt selection as the eToken path, except ACCOUNT_NO and ETOKEN_TYPE.
     */
    private void openTacEntry(){
        confirmBtn.setEnabled(false);

        Intent intent = new Intent(ReviewActivity.this, TransactionTacActivity.class);
        intent.putExtra("TRANSFER_TYPE", transferType);
        intent.putExtra("COMING_FROM", "INTER_BANK_TRANSFER");
        intent.putExtra("TRX_ID", transactionId);
        intent.putExtra("DESCRIPTION", description);
        intent.putExtra("FT_TYPE", fundTransferType);
        intent.putExtra("TRX_AMOUNT", Double.parseDouble(amountToTransfer));
        intent.putExtra("IS_FAV", isFavourite);
        // Receipt selection here mirrors the eToken branch of onViewClicked exactly, so a change
        // to one branch has to be made in both.
        if (!AppUtils.isNull(fundTransferType)) {

            if(fundTransferType.equalsIgnoreCase("OtherBankCitad")){
                intent.putExtra("TRANSFER_TYPE", "OtherBankCitad");
                intent.putParcelableArrayListExtra("RECEIPT_DATA",buildCitadBankReceiptData());
            }else {
                if (isFavourite && fundTransferType.equalsIgnoreCase("3RD_PTY_INTER")) {
                    intent.putExtra("TRANSFER_TYPE", "OtherBankCitad");
                    intent.putParcelableArrayListExtra("RECEIPT_DATA", buildPayeeListReceiptData());
                } else
                    intent.putParcelableArrayListExtra("RECEIPT_DATA", buildInterBankReceiptData());
            }

        }
        confirmBtn.setEnabled(true);
        startActivity(intent);
    }

    /**
     * Builds eight rows from the source account and the saved PayeeList: date, source product,
     * bank, source number, payee name, payee bank, payee number and description. Returns an empty
     * list unless the bundle holds the CITAD payload key.
     */
    private ArrayList<ReceiptData> buildPayeeListReceiptData(){
        ArrayList<ReceiptData> receiptList = new ArrayList<>();
        if(getIntent().getExtras().containsKey("OPEN_VALIDATE_CITAD_DATA")){
            receiptList.add(new ReceiptData(translate("text_date"),interBankValidateData.getTransactionDate()));

            receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_from")), fromAccount.getProductName()));
            receiptList.add(new ReceiptData(translate("text_bank_name"), MessageResolver.getMessage("text_hong_leong_bank")));
            receiptList.add(new ReceiptData(translate("text_account_number"), fromAccount.getAccountNumber()));

            receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_to")), payeeList.getFullName()));
            receiptList.add(new ReceiptData(translate("text_bank_name"), payeeList.getBankName()));
            receiptList.add(new ReceiptData(translate("text_account_number"), payeeList.getAccountNumber()));
            receiptList.add(new ReceiptData(translate("text_description"), description));

        }
     return receiptList;
    }

    /**
     * Builds the interbank receipt: four date and source rows, the three payee rows only when the
     * payload has a PayeeDetail, then the description, giving eight rows or five. The payee bank
     * name is looked up from its bank code via AppUtils.getBankName rather than taken from the
     * payload.
     */
    private ArrayList<ReceiptData> buildInterBankReceiptData(){
        ArrayList<ReceiptData> receiptList = new ArrayList<>();
        if(getIntent().getExtras().containsKey("OPEN_VALIDATE_INTER_DATA")){
            receiptList.add(new ReceiptData(translate("text_date"),interBankValidateData.getTransactionDate()));

            receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_from")), fromAccount.getProductName()));
            receiptList.add(new ReceiptData(translate("text_bank_name"), MessageResolver.getMessage("text_hong_leong_bank")));
            receiptList.add(new ReceiptData(translate("text_account_number"), fromAccount.getAccountNumber()));

            if(interBankValidateData.getPayeeDetail()!=null){
                receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_to")), interBankValidateData.getPayeeDetail().getFullName()));
                receiptList.add(new ReceiptData(translate("text_bank_name"), AppUtils.getBankName(interBankValidateData.getPayeeDetail().getBankCode())));

                receiptList.add(new ReceiptData(translate("text_account_number"), interBankValidateData.getPayeeDetail().getAccountNumber()));
            }
            receiptList.add(new ReceiptData(translate("text_description"), description));
        }
        return receiptList;
    }

    /**
     * Builds ten rows for a CITAD transfer. Bank, province and branch rows are always added, with
     * an empty value when the nested object is absent, so the row order never changes.
     */
    private ArrayList<ReceiptData> buildCitadBankReceiptData(){
        ArrayList<ReceiptData> receiptList = new ArrayList<>();
        if(getIntent().getExtras().containsKey("OPEN_VALIDATE_CITAD_DATA")){
            receiptList.add(new ReceiptData(translate("text_date"),interBankValidateData.getTransactionDate()));

            receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_from")), fromAccount.getProductName()));
            receiptList.add(new ReceiptData(translate("text_bank_name"), MessageResolver.getMessage("text_hong_leong_bank")));
            receiptList.add(new ReceiptData(translate("text_account_number"), fromAccount.getAccountNumber()));

            receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_to")), citadBankDetails.getAccountName()));
            if(citadBankDetails.getBankListObj()!=null){
                receiptList.add(new ReceiptData(translate("text_bank_name"),citadBankDetails.getBankListObj().getBankName()));
            }else{
                receiptList.add(new ReceiptData(translate("text_bank_name"),""));
            }

            if(citadBankDetails.getProvinceObj()!=null){
                receiptList.add(new ReceiptData(translate("text_province_city"),citadBankDetails.getProvinceObj().getProvinceName()));
            }else{
                receiptList.add(new ReceiptData(translate("text_province_city"),""));
            }

            if(citadBankDetails.getBranchListObj()!=null){
                receiptList.add(new ReceiptData(translate("text_branch"),citadBankDetails.getBranchListObj().getBranchName()));
            }else{
                receiptList.add(new ReceiptData(translate("text_branch"),""));
            }

            receiptList.add(new ReceiptData(translate("text_account_number"), citadBankDetails.getAccountNumber()));
            receiptList.add(new ReceiptData(translate("text_description"), description));
        }
        return receiptList;
    }





    /**
     * Called after a successful make call: the reference number comes from the make response,
     * everything else from the own-account validate payload and the description. Ten rows, the
     * last labelled with a fixed VND suffix whatever currency code the review screen showed. Empty
     * unless the own-account key is present.
     */
    private ArrayList<ReceiptData> buildOwnTransferReceiptData(OwnTransferData ownTransferData){
        ArrayList<ReceiptData> receiptList = new ArrayList<>();
        if(getIntent().getExtras().containsKey("OPEN_VALIDATE_OWN_DATA")){
            receiptList.add(new ReceiptData(translate("text_reference_number"),ownTransferData.getReferenceNumber()));
            receiptList.add(new ReceiptData(translate("text_date"),ownAccountValidateData.getTransactionDate()));

            receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_from")), ownAccountValidateData.getProductName()));
            receiptList.add(new ReceiptData(translate("text_bank_name"), MessageResolver.getMessage("text_hong_leong_bank")));
            receiptList.add(new ReceiptData(translate("text_account_number"), ownAccountValidateData.getFromAccountNumber()));

            receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_to")),ownAccountValidateData.getFullName()));
            receiptList.add(new ReceiptData(translate("text_bank_name"), MessageResolver.getMessage("text_hong_leong_bank")));
            receiptList.add(new ReceiptData(translate("text_account_number"), ownAccountValidateData.getToAccountNumber()));
            receiptList.add(new ReceiptData(translate("text_description"), description));
            receiptList.add(new ReceiptData(translate("text_total_amount")+" VND", AppUtils.formatAmountWhole(ownAccountValidateData.getTransactionAmount().doubleValue())));
        }
        return receiptList;
    }




    /**
     * Same ten-row shape as the own-account receipt but reading the prepaid validate payload; the
     * parameter, despite its name, is the prepaid make data and supplies only the reference
     * number.
     */
    private ArrayList<ReceiptData> buildPrepaidReceiptData(PrepaidTopUpMakeData ownTransferData){
        ArrayList<ReceiptData> receiptList = new ArrayList<>();
        if(getIntent().getExtras().containsKey("PREPAID_VALIDATE_OWN_DATA")){
            receiptList.add(new ReceiptData(translate("text_reference_number"),ownTransferData.getReferenceNumber()));
            receiptList.add(new ReceiptData(translate("text_date"),prepaidValidateData.getTransactionDate()));

            receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_from")), prepaidValidateData.getProductName()));
            receiptList.add(new ReceiptData(translate("text_bank_name"), MessageResolver.getMessage("text_hong_leong_bank")));
            receiptList.add(new ReceiptData(translate("text_account_number"), prepaidValidateData.getFromAccountNumber()));

            receiptList.add(new ReceiptData(AppUtils.capitalizeWord(translate("text_to")),prepaidValidateData.getFullName()));
            receiptList.add(new ReceiptData(translate("text_bank_name"), MessageResolver.getMessage("text_hong_leong_bank")));
            receiptList.add(new ReceiptData(translate("text_account_number"), prepaidValidateData.getToAccountNumber()));
            receiptList.add(new ReceiptData(translate("text_description"), description));
            receiptList.add(new ReceiptData(translate("text_total_amount")+" VND", AppUtils.formatAmountWhole(prepaidValidateData.getTransactionAmount().doubleValue())));
        }
        return receiptList;
    }


    /**
     * The toolbar's up arrow behaves like the back button; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Despite its name, submits the make request for own-account and prepaid transfers: it shows
     * the HUD, sends the transaction id, and on success opens the success screen and finishes this
     * activity so back does not return to the reviewed transfer.
     */
    public void onKeyboardHidden() {
        progressHud.show();
        MakeRequest request = new MakeRequest(transactionId);

        // Chooses the endpoint by the flag set in onCreate; only the prepaid branch sets it true.
        if (isPrepaid) {
            ApiClient.getInstance().getApiService().makePrepaidTopUp(request).enqueue(new Callback<PrePaidCardTopUpMakeResponse>() {
                @Override
                public void onResponse(Call<PrePaidCardTopUpMakeResponse> call, Response<PrePaidCardTopUpMakeResponse> response) {
                    // Dismissed before anything else so the HUD closes on every response,
                    // successful or not.
                    progressHud.dismiss();

                    // handleResponse decides whether the response counts as success; on false this
                    // callback does nothing further.
                    if (responseValidator.handleResponse(response)) {
                        PrepaidTopUpMakeData makeData = response.body().getData();
                        // The make data gets a payee and amount copied from the validate payload
                        // before it is passed on as a Parcelable.
                        PayeeDetail payee = new PayeeDetail();
                        payee.setFullName(prepaidValidateData.getFullName());
                        payee.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                        payee.setAccountCurrencyCode(prepaidValidateData.getCurrecyCode());
                        makeData.setTransactionAmount(prepaidValidateData.getTransactionAmount());
                        makeData.setPayeeDetail(payee);
                        Intent intent = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                        Bundle extras = new Bundle();
                        // A fixed transfer-type string, the same for the prepaid and own-account
                        // success paths.
                        extras.putString("TRANSFER_TYPE", "Acme Finance");
                        extras.putString("DESCRIPTION", description);
                        extras.putParcelable("PREPAID_MAKE_INTRA_SUCCESS_DATA", makeData);
                        // Receipt rows are built after the make data is filled but read only its
                        // reference number.
                        extras.putParcelableArrayList("RECEIPT_DATA",buildPrepaidReceiptData(makeData));
                        intent.putExtras(extras);
                        startActivity(intent);
                        // Removes the review screen from the back stack once the success screen
                        // starts.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<PrePaidCardTopUpMakeResponse> call, Throwable t) {
                    // Network or conversion failure: the HUD closes and a generic error is shown;
                    // nothing navigates away, so the user stays on the review screen.
                    progressHud.dismiss();
                    AppUtils.showGenericError(currentActivity);
                }
            });

        } else {

            // Mirrors the prepaid path with the own-account endpoint, payload and success key.
            ApiClient.getInstance().getApiService().transferOwnAccount(request).enqueue(new Callback<OwnTransferMakeResponse>() {
                @Override
                public void onResponse(Call<OwnTransferMakeResponse> call, Response<OwnTransferMakeResponse> response) {
                    progressHud.dismiss();

                    if (responseValidator.handleResponse(response)) {
                        OwnTransferData makeData = response.body().getData();
                        PayeeDetail payee = new PayeeDetail();
                        payee.setFullName(ownAccountValidateData.getFullName());
                        payee.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                        payee.setAccountCurrencyCode(ownAccountValidateData.getCurrecyCode());
                        makeData.setTransactionAmount(ownAccountValidateData.getTransactionAmount());
                        makeData.setPayeeDetail(payee);
                        Intent intent = new Intent(currentActivity, ReviewWithSuccessfulActivity.class);
                        Bundle extras = new Bundle();
                        extras.putString("TRANSFER_TYPE", "Acme Finance");
                        extras.putString("DESCRIPTION", description);
                        extras.putParcelable("OWN_MAKE_INTRA_SUCCESS_DATA", makeData);
                        extras.putParcelableArrayList("RECEIPT_DATA",buildOwnTransferReceiptData(makeData));
                        intent.putExtras(extras);
                        startActivity(intent);
                        finish();

                    }


                }

                @Override
                public void onFailure(Call<OwnTransferMakeResponse> call, Throwable t) {
                    progressHud.dismiss();
                    AppUtils.showGenericError(currentActivity);
                }
            });
        }
    }

    private void initServices() {
        // Both helpers are tied to currentActivity, which this class inherits.
        responseValidator = new ResponseHandler(currentActivity);
        progressHud = AppUtils.createProgressHud(currentActivity);
    }

    /**
     * Thin wrapper over MessageResolver.getMessage, used so every receipt and label text is
     * localized by key.
     */
    public String translate(String key) {
        return MessageResolver.getMessage(key);
    }
}
