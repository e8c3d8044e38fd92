/*
 * Runs the receiver-details step of a funds transfer. The user picks a source account and enters
 * the receiver's account or card number, an amount and a description; the server validates the
 * transfer and the matching review screen opens. Setup is split in two: onCreate asks
 * AccountSummaryManager for accounts, and onAccountsLoaded then runs initListeners, which
 * configures the form for ftType and ends in initPresenter and initSelectedAccount. Next goes
 * through validateForm, which may start a recipient-name lookup whose response clicks Next again.
 * A switch on ftType then sends the data to one validate call or to the bank-details screen. The
 * state they share is selectedAccount, selectedPayee or selectedBank, accountHolderName,
 * nameLookupState and the enabled flags of Next and the source-account row.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.ft.ReceiverInformationReviewActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.adapter.holdaccount.HoldAccountAdapter;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getRecipientName.RecipientNameRequest;
import vn.com.solrirex.mobile.model.fundtransfer.getRecipientName.RecipientNameResponse;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentResponseData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferResponse;
import vn.com.solrirex.mobile.model.prepaidcard.topup.validate.PrePaidCardTopUpValidateResponse;
import vn.com.solrirex.mobile.model.prepaidcard.topup.validate.PrepaidCardTopUpValidateRequest;
import vn.com.solrirex.mobile.model.prepaidcard.topup.validate.PrepaidTopUpValidateData;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;

/**
 * Implements HoldAccountListListener so that onAccountsLoaded receives the account list requested
 * in onCreate; the rest of the screen setup waits for that callback.
 */
public class ReceiverInformationActivity extends BaseActivity implements HoldAccountListListener {

    /**
     * Views are filled in by ButterKnife.bind in onCreate, so none of these fields may be touched
     * before that call.
     */
    @BindView(R.id._accountTypeName)
    TextView accountTypeName;
    @BindView(R.id._accountNumber)
    TextView accountNumber;
    @BindView(R.id._accountBalance)
    TextView accountBalance;
    @BindView(R.id._progressBar)
    SpinKitView progressBar;
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;
    @BindView(R.id._bankType)
    TextView bankType;
    @BindView(R.id._accountNumberTextInputLayout)
    TextInputLayout accountNumberTextInputLayout;
    @BindView(R.id._descriptionTextInputLayout)
    TextInputLayout descriptionTextInputLayout;
    @BindView(R.id._descriptionEdittext)
    TextInputEditText descriptionEdittext;
    @BindView(R.id._accountNumberEditext)
    TextInputEditText accountNumberEditext;
    @BindView(R.id._amountLayout)
    LinearLayout amountLayout;
    @BindView(R.id._progressBarName)
    SpinKitView progressBarName;
    /**
     * Amount field whose getCleanDoubleValue feeds the checks and requests, and whose
     * getCleanStringValue is what the review screens receive as AMOUNT_TO_TRANSFER.
     */
    @BindView(R.id._amountEditext)
    CustomCurrencyEditText amountEditext;
    @BindView(R.id._accountNumberLayout)
    LinearLayout accountNumberLayout;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id._accountHolderNameTxt)
    TextView accountHolderNameTxt;
    @BindView(R.id._descriptionLayout)
    LinearLayout descriptionLayout;
    @BindView(R.id._accountTypeNameLayout)
    LinearLayout accountTypeNameLayout;
    @BindView(R.id._fastTransfer)
    TextView fastTransfer;
    @BindView(R.id._amountTextInputLayout)
    TextInputLayout amountTextInputLayout;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id._view1)
    View view1;
    @BindView(R.id._view2)
    View view2;
    @BindView(R.id._view3)
    View view3;
    @BindView(R.id._accountTypeNameLayoutView)
    View accountTypeNameLayoutView;
    @BindView(R.id._img_arrow_down)
    ImageView imgArrowDown;

    /**
     * Source-account row that opens the account picker; Next disables it during a request, and
     * updateFromAccountState re-enables it unless exactly one account exists.
     */
    @BindView(R.id.row_from_layout)
    RelativeLayout rowFromLayout;
    /**
     * Read only when Next is pressed for the "OtherBank" type: checked leads to
     * validateInterBankTransfer, unchecked to checkSession.
     */
    @BindView(R.id._switchFastTransfer)
    SwitchCompat switchFastTransfer;

    /**
     * Transfer type string from the FT_TYPE extra; it picks the form layout in initListeners, the
     * icon, the lookup group and the validate call on Next.
     */
    private String ftType;
    /**
     * TRANSFER_TYPE extra, read only to detect a favorite card payee ("CARD_PAY") inside the
     * account-type cases of initListeners.
     */
    private String transferType;
    /**
     * Bank chosen from a bank list, read from BANK_NAME_DATA when that extra is not a PayeeList;
     * resolveBankCode and isFastTransferAllowed prefer it over selectedPayee.
     */
    private BankListItem selectedBank;
    /**
     * Last accepted card-number text; the card watcher writes it back when a group longer than
     * four characters appears.
     */
    private String lastAccountNumber;
    /**
     * 1 after a delete key reached the card field's key listener, else 0; the next text change
     * then skips adding a separator and resets it to 0.
     */
    private int deleteKeyPressed;
    private Context context;
    /**
     * Receiver name shown under the account field; the account watcher empties it on every edit,
     * and an empty value makes validateForm consider a lookup.
     */
    private String accountHolderName;
    /**
     * IS_FAV extra; favorites skip the automatic name lookup in validateForm and change the
     * request and transfer type in validateCitadTransfer.
     */
    private boolean isFavorite;
    /**
     * "0" means no name lookup since the last edit of the account number. "1" means a lookup
     * finished without a name. "2" means a name was found. Only "0" lets validateForm start a
     * lookup.
     */
    private String nameLookupState = "0";
    /**
     * Province, branch, account number and name for a receiver at another bank; read from the
     * citad_bank_details extra and passed on to the review screen.
     */
    private CitiadBankDetails citadBankDetails;
    /**
     * Created in initPresenter; every validate callback passes the response through it before
     * opening a review screen.
     */
    private ResponseHandler responseHandler;
    /**
     * Saved favorite payee, set when BANK_NAME_DATA holds a PayeeList; when present it overrides
     * the typed account number, bank code and name in several requests.
     */
    private PayeeList selectedPayee;
    /**
     * Source accounts from onAccountsLoaded; filterAccounts may replace it with a copy that
     * excludes the payee's own account.
     */
    private List<HoldAccountListData> accountList;

    /**
     * Built by filterAccounts and then made the working accountList; it starts empty in onCreate.
     */
    private List<HoldAccountListData> filteredAccountList;
    private AccountSummary accountSummary;
    /**
     * COMING_FROM extra; "history" locks the source account to the one in ACCOUNT_SUMMARY_ITEM
     * instead of defaulting to the first account.
     */
    private String comingFrom;
    /**
     * Source account used by every request and balance check; a null value here makes validateForm
     * and the validate calls fail on dereference.
     */
    private HoldAccountListData selectedAccount;
    private HoldAccountAdapter accountAdapter;
    /**
     * Picker dialog built once by showAccountPicker and shown again on later taps, so its adapter
     * keeps the list it was given first.
     */
    private Dialog accountDialog;
    /**
     * Position of selectedAccount in accountList, or -1 when nothing is selected; the picker uses
     * it to highlight the current row.
     */
    private int selectedAccountIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before any view field is used; the account fetch comes
        // last because its callback drives the rest of setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver_information);
        ButterKnife.bind(this);
        context = this;

        // Read here so onAccountsLoaded can tell the history case apart; initSelectedAccount reads
        // the same extra again.
        comingFrom = getIntent().getStringExtra("COMING_FROM");
        filteredAccountList = new ArrayList<>();
        setupToolbar();
        currentActivity = this;
        // The result comes back through onAccountsLoaded, which calls initListeners; until then
        // the form has no per-type setup and no ResponseHandler.
        AccountSummaryManager.getInstance().fetchAccounts((Activity) context, this);
    }

    //Initialize the Presenter
    private void initPresenter() {
        // Runs at the end of initListeners; it creates the ResponseHandler needed by every
        // validate callback and then picks the source account.
        progressBar.setVisibility(View.GONE);
        responseHandler = new ResponseHandler(currentActivity);
        initSelectedAccount();
    }

    //This method will initialize the listeners
    private void initListeners() {
        if (getIntent() != null) {
            // The three extras are read before the listeners below, because both the watcher and
            // the ftType switch depend on ftType and isFavorite.
            ftType = getIntent().getStringExtra("FT_TYPE");
            isFavorite = getIntent().getBooleanExtra("IS_FAV", false);
            transferType = getIntent().getStringExtra("TRANSFER_TYPE");
        }

        // When the account field loses focus with text in it, a non-favorite receiver without a
        // name gets a background lookup, but only if the bank allows fast transfer.
        accountNumberEditext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TextUtils.isEmpty(accountNumberEditext.getText().toString())) {
                    if (TextUtils.isEmpty(accountHolderName) && !isFavorite) {
                        if (isFastTransferAllowed()) {
                            AppLogger.logDebug("Account Number", "" + accountNumberEditext.getText().toString());
                            lookupRecipientName(false);
                        }
                    }
                }
            }
        });

        // Runs on every edit of the account field, including edits made by setText in this class,
        // so any programmatic setText also clears the name.
        accountNumberEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Clear the looked-up name; card numbers are grouped in blocks of four digits
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any change invalidates the previously looked-up name and resets nameLookupState
                // to "0", which lets validateForm start a fresh lookup.
                accountHolderNameTxt.setText("");
                accountHolderName = "";
                nameLookupState = "0";
                // Only the two card types get automatic grouping into four-digit blocks separated
                // by spaces.
                if (ftType.equalsIgnoreCase("CardPayment") || ftType.equalsIgnoreCase("CARD_PAY")) {
                    String p = accountNumberEditext.getText().toString();
                    // Splits on spaces to check that no block exceeds four characters; "1234 5678"
                    // gives two blocks of four and passes, while a pasted "12345" gives one block
                    // of five.
                    String[] array = p.split(" ");
                    boolean noSpace = true;
                    for (int i = 0; i < array.length; i++) {
                        if (array[i].length() > 4) {
                            noSpace = false;
                        }
                    }

                    // The key listener is replaced on every accepted change; it only records that
                    // a delete key arrived so the next change does not add a separator.
                    if (noSpace) {
                        accountNumberEditext.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_DEL) {
                                    deleteKeyPressed = 1;
                                }
                                return false;
                            }
                        });

                        // A delete was not seen, so a space is added when the length plus one is a
                        // multiple of five, i.e. after 4, 9, 14, 19 and 24 characters.
                        if (deleteKeyPressed == 0) {
                            // Example: typing the fourth digit gives "1234", length 4, and (4 + 1)
                            // % 5 == 0, so the text becomes "1234 "; at length 5 the test gives 1
                            // and nothing is added.
                            if (((accountNumberEditext.getText().length() + 1) % (4 + 1)) == 0) {
                                String ac = accountNumberEditext.getText().toString();
                                String[] str = ac.split(" ");
                                // The 29-character cap matches the length filter set for card
                                // types: six blocks of four digits plus five spaces is 29, so no
                                // space follows the sixth block.
                                if (str.length <= 6 && accountNumberEditext.getText().toString().length() < 29) {
                                    // This setText re-enters onTextChanged; for "1234 " the nested
                                    // call finds (5 + 1) % 5 != 0, adds nothing and stores "1234 "
                                    // as the last accepted text.
                                    accountNumberEditext.setText(accountNumberEditext.getText() + " ");
                                    accountNumberEditext.setSelection(accountNumberEditext.getText().length());
                                }
                            }
                            lastAccountNumber = accountNumberEditext.getText().toString();
                        } else {
                            lastAccountNumber = accountNumberEditext.getText().toString();
                            deleteKeyPressed = 0;

                        }
                    } else {
                        // A block longer than four characters is rejected by restoring the last
                        // accepted text, which itself triggers this watcher again.
                        accountNumberEditext.setText(lastAccountNumber);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Done or a plain enter key in the description hides the keyboard and consumes the action.
        descriptionEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_NULL) {
                    AppUtils.hideKeyboard(ReceiverInformationActivity.this);

                    return true;
                }
                return false;
            }
        });

        AppUtils.addWhitespaceFilter(descriptionEdittext);

        // Reads ftType, so it depends on the extras read above.
        setTransferIcon();

        //Check which Transfer type is called on the Request/Intent
        if (ftType != null) {
            switch (ftType) {
                case "HongLoengBank":

                    if (getIntent() != null) {
                        // For the case that maps to INTRA_FT through CODE 2, the account number is
                        // typed by the user and only the bank item is kept.
                        selectedBank = getIntent().getParcelableExtra("BANK_NAME_DATA");
                    }
                    bankType.setText(MessageResolver.getMessage("text_hong_leong_bank"));
                    accountNumberTextInputLayout.setHint(MessageResolver.getMessage("text_account_number"));
                    accountNumber.setVisibility(View.GONE);
                    break;

                case "CardPayment":
                    if (getIntent() != null) {
                        selectedBank = getIntent().getParcelableExtra("BANK_NAME_DATA");
                    }
                    bankType.setText(MessageResolver.getMessage("text_atm_debit_card"));
                    // Card payments accept digits only, capped at 29 characters, which the watcher
                    // fills as up to six blocks of four.
                    accountNumberEditext.setInputType(InputType.TYPE_CLASS_NUMBER);
                    accountNumberEditext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(29)});
                    accountNumberTextInputLayout.setHint(MessageResolver.getMessage("text_atm_debit_card_number"));
                    setFastTransferVisible(true);
                    break;

                case "OtherBank":
                    // The fast-transfer label starts hidden; for a non-favorite bank it is shown
                    // again below only when isFastTransferAllowed passes.
                    setFastTransferVisible(false);
                    accountNumberLayout.setVisibility(View.VISIBLE);
                    if (getIntent() != null) {
                        if (isFavorite) {
                            selectedPayee = getIntent().getParcelableExtra("BANK_NAME_DATA");
                            bankType.setText(selectedPayee.getBankName());
                            // The number is set before the name, because setText fires the watcher
                            // that empties accountHolderName; the reverse order would wipe the
                            // name just set.
                            accountNumberEditext.setText(selectedPayee.getAccountNumber());
                            accountNumberEditext.setEnabled(false);
                            // An empty or null full name falls back to the nickname; if both are
                            // empty the name is looked up from the server.
                            if (selectedPayee.getFullName() != null && !TextUtils.isEmpty(selectedPayee.getFullName())) {
                                accountHolderName = selectedPayee.getFullName();
                            } else {
                                accountHolderName = selectedPayee.getNickname();
                            }

                            accountHolderNameTxt.setText(accountHolderName);
                            if (TextUtils.isEmpty(accountHolderName)) {
                                lookupRecipientName(false);
                            }
                            break;

                        } else {
                            selectedBank = getIntent().getParcelableExtra("BANK_NAME_DATA");

                            // The bank item may be missing from the intent, in which case only the
                            // label stays unset and fast transfer stays hidden.
                            if (!AppUtils.isNull(selectedBank)) {
                                bankType.setText(selectedBank.getBankName());
                                if (isFastTransferAllowed()) {
                                    setFastTransferVisible(true);
                                }
                            }
                        }

                    }
                    break;

                case "Own":
                case "3RD_PTY_INTRA":
                case "3RD_PTY_INTER":
                case "CARD_PAY":
                    if (getIntent() != null) {
                        // A PayeeList extra means a saved payee, whose number is prefilled and
                        // locked; any other parcelable is read as a bank item.
                        if (getIntent().getParcelableExtra("BANK_NAME_DATA") instanceof PayeeList) {
                            selectedPayee = getIntent().getParcelableExtra("BANK_NAME_DATA");
                            bankType.setText(selectedPayee.getBankName());
                            accountNumberEditext.setEnabled(false);
                            // Same order rule as above: the watcher clears the name on setText, so
                            // the payee name must be assigned after the number.
                            accountNumberEditext.setText(selectedPayee.getAccountNumber());
                            if (selectedPayee.getFullName() != null) {
                                accountHolderName = selectedPayee.getFullName();
                            } else {
                                accountHolderName = selectedPayee.getNickname();
                            }

                            accountHolderNameTxt.setText(accountHolderName);
                        } else {
                            selectedBank = getIntent().getParcelableExtra("BANK_NAME_DATA");
                            bankType.setText(selectedBank.getBankName());
                        }

                        // The payee's own account is removed from the source list before a source
                        // is chosen, so the first account picked cannot be the receiver's.
                        filterAccounts();

                        initSelectedAccount();

                        // Set the data into the payee account
                        if (!AppUtils.isNull(selectedPayee) && selectedPayee.getAccountTypeCode().equalsIgnoreCase("CASA")) {
                            setFastTransferVisible(false);
                            accountNumberLayout.setVisibility(View.GONE);
                            accountHolderNameTxt.setVisibility(View.INVISIBLE);
                            citadBankDetails = getIntent().getParcelableExtra("citad_bank_details");
                        }

                        // Own transfers always show the fast-transfer label, without the switch,
                        // and hide the number and name rows.
                        if (ftType.equalsIgnoreCase("Own")) {
                            // contains is tested in order, so a code of "CASA" contains "CA" and
                            // is labeled as a current account, not a saving account.
                            if (selectedPayee != null && selectedPayee.getAccountTypeCode().contains("CA")) {
                                bankType.setText(MessageResolver.getMessage("text_current_account"));
                                selectedPayee.setProductName(MessageResolver.getMessage("text_current_account"));
                            } else if (selectedPayee != null && selectedPayee.getAccountTypeCode().contains("SA")) {
                                bankType.setText(MessageResolver.getMessage("text_saving_account"));
                                selectedPayee.setProductName(MessageResolver.getMessage("text_saving_account"));
                            }
                            setFastTransferVisible(true);
                            accountNumberLayout.setVisibility(View.GONE);
                            accountHolderNameTxt.setVisibility(View.INVISIBLE);

                        } else {
                            // A bank item needs both pay-plus flags for fast transfer; the number
                            // row is then shown locked and the name is looked up at once.
                            if (!AppUtils.isNull(selectedBank)) {     // Selected Bank
                                if (selectedBank.isIsPPsupportedCASA() && selectedBank.isIsPPsupported()) {
                                    setFastTransferVisible(true);
                                    accountNumberLayout.setVisibility(View.VISIBLE);
                                    accountNumberEditext.setEnabled(false);
                                    lookupRecipientName(false);
                                } else {
                                    setFastTransferVisible(false);
                                }
                            } else {   // For Favorites
                                // A favorite payee gets the same treatment when pay-plus is
                                // supported and the account type is not "LN", "CC" or "OT";
                                // otherwise the number and name rows are hidden.
                                if (selectedPayee.getIsPayplusSupported()
                                        && !selectedPayee.getAccountTypeCode().equalsIgnoreCase("LN")
                                        && !selectedPayee.getAccountTypeCode().equalsIgnoreCase("CC")
                                        && !selectedPayee.getAccountTypeCode().equalsIgnoreCase("OT")) {

                                    setFastTransferVisible(true);
                                    accountNumberLayout.setVisibility(View.VISIBLE);
                                    accountNumberEditext.setEnabled(false);
                                    lookupRecipientName(false);
                                } else {
                                    setFastTransferVisible(false);
                                    accountNumberLayout.setVisibility(View.GONE);
                                    accountHolderNameTxt.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        // A favorite whose TRANSFER_TYPE is "CARD_PAY" is redrawn as a card
                        // receiver: card label and icon, locked number, 29-character cap and a
                        // name lookup.
                        if (isFavorite) {
                            if (transferType.equalsIgnoreCase("CARD_PAY")) {
                                setFastTransferVisible(true);
                                accountNumberLayout.setVisibility(View.VISIBLE);
                                bankType.setText(MessageResolver.getMessage("text_atm_debit_card"));
                                accountNumberEditext.setEnabled(false);
                                lookupRecipientName(false);
                                image1.setImageResource(R.mipmap.ic_acc_number);
                                accountNumberEditext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(29)});
                                accountNumberTextInputLayout.setHint(MessageResolver.getMessage("text_atm_debit_card_number"));
                            }
                        }
                    }
                    break;

                case "OtherBankCitad":
                    setFastTransferVisible(false);
                    // A saved payee here takes the account number and holder name from
                    // citad_bank_details rather than from the payee; otherwise a bank item is
                    // expected.
                    if (getIntent().getParcelableExtra("BANK_NAME_DATA") instanceof PayeeList) {
                        selectedPayee = getIntent().getParcelableExtra("BANK_NAME_DATA");

                        citadBankDetails = getIntent().getParcelableExtra("citad_bank_details");

                        // The name is taken after setText for the same reason as above: the
                        // watcher clears accountHolderName when the number changes.
                        accountNumberEditext.setText(citadBankDetails.getAccountNumber());
                        accountNumberEditext.setEnabled(false);
                        bankType.setText(selectedPayee.getBankName());

                        accountHolderName = citadBankDetails.getAccountName();
                        accountHolderNameTxt.setText(accountHolderName);

                    } else {
                        selectedBank = getIntent().getParcelableExtra("BANK_NAME_DATA");
                        bankType.setText(selectedBank.getBankName());
                    }

                    break;
            }
        }

        //Initialize Presenter
        initPresenter();
    }

    private boolean isFastTransferAllowed() {
        // No bank item, as with saved payees or types without a bank list, counts as allowed; a
        // bank item needs both its pay-plus flags true.
        return selectedBank == null || (selectedBank.isIsPPsupportedCASA() && selectedBank.isIsPPsupported());
    }

    // Lookup the Recipient Name of the target account
    private void lookupRecipientName(final boolean isNext) {
        // Asks the server for the receiver's name. isNext true means the lookup came from
        // validateForm, and the response then clicks Next again to continue. Otherwise the lookup
        // only fills the name row.
        progressBarName.setVisibility(View.VISIBLE);
        String strAccountNumber = "";
        String strBankCode = "";

        // With a payee, strAccountNumber carries the payee's bank code and strBankCode its account
        // type code; the same two slots get other values below for the other types.
        if (selectedPayee != null) {
            strAccountNumber = selectedPayee.getBankCode();
            strBankCode = selectedPayee.getAccountTypeCode();
        } else {
            // Card payments send type "DC" with an empty strAccountNumber; "OtherBank" uses the
            // chosen bank's code with "CASA"; the rest use AppUtils.getBankCode with "CASA".
            if (ftType.equalsIgnoreCase("CardPayment")) {
                strBankCode = "DC";
            } else if (ftType.equalsIgnoreCase("OtherBank")) {
                strAccountNumber = selectedBank.getBankCode();
                strBankCode = "CASA";
            } else {
                strAccountNumber = AppUtils.getBankCode();
                strBankCode = "CASA";
            }
        }

        // ftType is mapped to a number and then to a transfer group; for example "3RD_PTY_INTER"
        // gives CODE 4 and then "INTER_FT", and an unknown type gives -1 and an empty group.
        int CODE = 0;
        switch (ftType) {
            case "Own":
                CODE = 0;
                break;
            case "3RD_PTY_INTRA":
                CODE = 1;
                break;
            case "HongLoengBank":
                CODE = 2;
                break;
            case "OtherBank":
                CODE = 3;
                break;
            case "3RD_PTY_INTER":
                CODE = 4;
                break;
            case "CARD_PAY":
                CODE = 5;
                break;
            case "CardPayment":
                CODE = 6;
                break;
            case "OtherBankCitad":
                CODE = 7;
                break;
            default:
                CODE = -1;
                break;
        }

        String transferGroup = "";
        switch (CODE) {
            case 0:
            case 1:
            case 2:
                transferGroup = "INTRA_FT";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                transferGroup = "INTER_FT";
                break;
        }

        // The typed number is sent encrypted after its spaces are removed and line breaks are
        // stripped from the encrypted text; selectedAccount must already be set, as its product
        // type, id and currency go into the request.
        RecipientNameRequest recipientNameRequest = new RecipientNameRequest(transferGroup, strBankCode, EncodeDecodeRSAUtil.encrypt(accountNumberEditext.getText().toString().replaceAll(" ", "")).replace("\n", ""), selectedAccount.getProductTypeCode(), selectedAccount.getAccountId(), selectedAccount.getCurrencyCode(), strAccountNumber);

        ApiClient.getInstance().getApiService().getRecipientName(recipientNameRequest)
                .enqueue(new retrofit2.Callback<RecipientNameResponse>() {
                    @Override
                    public void onResponse(Call<RecipientNameResponse> call, Response<RecipientNameResponse> response) {
                        // isSuccessResponse also treats response code "ERR_INT_EBS_014" as
                        // success, so an accepted response may still carry no data.
                        if (isSuccessResponse(response)) {
                            if (response.body().getData() != null) {
                                accountHolderNameTxt.setText(response.body().getData().getFullName());
                                accountHolderName = response.body().getData().getFullName();
                                // A found name makes fast transfer visible for every type, and
                                // setFastTransferVisible decides whether its switch is shown.
                                setFastTransferVisible(true);
                                // A found name marks the lookup as done, so validateForm will
                                // not repeat it.
                                nameLookupState = "2";
                            } else {
                                // Accepted with no data: fast transfer is offered only to the
                                // types that show the switch, and only if the bank allows it.
                                progressBar.setVisibility(View.GONE);
                                if (!ftType.equalsIgnoreCase("CardPayment") && !ftType.equalsIgnoreCase("CARD_PAY")
                                        && !ftType.equalsIgnoreCase("HongLoengBank") && !ftType.equalsIgnoreCase("Own")) {
                                    if (isFastTransferAllowed()) {
                                        setFastTransferVisible(true);
                                    }
                                }
                                // "1" blocks further automatic lookups until the account number is
                                // edited again.
                                nameLookupState = "1";
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            // A rejected or non-200 response is also recorded as "1", so
                            // validateForm will let Next proceed without a name.
                            nameLookupState = "1";
                        }

                        // The name spinner must be hidden before performClick, because
                        // onViewClicked returns early while that spinner is visible.
                        progressBarName.setVisibility(View.GONE);
                        if (isNext) {
                            // Re-runs validateForm; because nameLookupState is no longer "0", it
                            // cannot start another lookup, so this click does not loop.
                            nextBtn.performClick();
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }

                        // Next was disabled by validateForm's lookup path or by onViewClicked.
                        // It is re-enabled on every response.
                        nextBtn.setEnabled(true);
                        // Re-applies the source row's enabled state in case Next had disabled it.
                        updateFromAccountState();
                        progressBarName.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<RecipientNameResponse> call, Throwable t) {
                        // A network failure only hides the spinner and re-enables Next;
                        // nameLookupState keeps its value, so with "0" the next press of Next
                        // starts a new lookup.
                        progressBarName.setVisibility(View.GONE);
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }
                });
    }

    // A name lookup succeeds on response code "0000" or "ERR_INT_EBS_014"
    private boolean isSuccessResponse(Object response) {
        // Serializes the body back to JSON with Gson and reads its "responseCode"; a missing
        // "responseCode" or "responseMessage" key, or a null body serialized as "null", throws and
        // leaves the result false.
        Response<RecipientNameResponse> res = (Response<RecipientNameResponse>) response;
        boolean success = false;
        // A status other than 200 is never a success, whatever the body says.
        if (res.code() == 200) {
            String json = new GsonBuilder().create().toJson(res.body());

            try {
                JSONObject jsonAddressObject = new JSONObject(json);

                String responseCode = jsonAddressObject.getString("responseCode");
                jsonAddressObject.getString("responseMessage");


                // Only "0000" and "ERR_INT_EBS_014" count as success; any other code, including an
                // empty one, returns false.
                switch (responseCode) {
                    case "0000":
                    case "ERR_INT_EBS_014":
                        success = true;
                        break;
                }
            } catch (Exception e) {

            }
        }
        return success;
    }

    // Sets the receiver icon for the transfer type
    private void setTransferIcon() {
        // Card types get the account-number icon and every other listed type the user icon; an
        // unlisted ftType leaves the layout's icon in place.
        switch (ftType) {
            case "HongLoengBank":
                image1.setImageResource(R.mipmap.ic_user);
                break;
            case "CardPayment":
                image1.setImageResource(R.mipmap.ic_acc_number);
                break;
            case "OtherBank":
                image1.setImageResource(R.mipmap.ic_user);
                break;
            case "Own":
                image1.setImageResource(R.mipmap.ic_user);
                break;
            case "3RD_PTY_INTRA":
                image1.setImageResource(R.mipmap.ic_user);
                break;
            case "3RD_PTY_INTER":
                image1.setImageResource(R.mipmap.ic_user);
                break;
            case "CARD_PAY":
                image1.setImageResource(R.mipmap.ic_acc_number);
                break;
            case "OtherBankCitad":
                image1.setImageResource(R.mipmap.ic_user);
                break;


        }
    }

    // Set up the toolbar of the Receiver's Information
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The built-in title is cleared so that only toolbarTitle shows the localized heading.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_receiver_information"));
    }

    // The toolbar home button navigates back
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //Click Listeners
    @OnClick({R.id.nextBtn, R.id._fastTransfer, R.id.row_from_layout})
    public void onViewClicked(View view) {

        // The fast-transfer label is bound here too but has no case, so clicking it does nothing.
        switch (view.getId()) {

            case R.id.nextBtn:
                // While a name lookup is running, Next is ignored; the lookup response clicks Next
                // itself when it came from validateForm.
                if (progressBarName.getVisibility() == View.VISIBLE) {
                    return;
                }
                // validateForm runs every input check and may start a name lookup. It
                // re-enables next on every false return.
                if (!validateForm()) {
                    return;
                }
                // Both Next and the source row stay disabled while the validate request runs;
                // every callback re-enables Next and restores the row through
                // updateFromAccountState.
                nextBtn.setEnabled(false);
                rowFromLayout.setEnabled(false);
                // ftType picks the validate call: the INTRA_FT intra-bank type goes to
                // validateIntraBankTransfer, both card types to validateCardPayment, "Own" to
                // validateOwnOrPrepaidTransfer, and "3RD_PTY_INTRA" to
                // validateIntraFavoriteTransfer.
                int NEXT = 0;

                switch (ftType) {
                    case "HongLoengBank":
                        NEXT = 0;
                        break;
                    case "CardPayment":
                        NEXT = 1;
                        break;
                    case "OtherBank":
                        NEXT = 2;
                        break;
                    case "OtherBankCitad":
                        NEXT = 3;
                        break;
                    case "Own":
                        NEXT = 4;
                        break;
                    case "3RD_PTY_INTRA":
                        NEXT = 5;
                        break;
                    case "3RD_PTY_INTER":
                        NEXT = 6;
                        break;
                    case "CARD_PAY":
                        NEXT = 7;
                        break;
                    default:
                        NEXT = -1;
                        break;
                }

                switch (NEXT) {
                    case 0:
                        validateIntraBankTransfer();
                        break;
                    case 1:
                        validateCardPayment();
                        break;
                    case 2:
                        // For "OtherBank", fast transfer off goes to the bank-details screen
                        // through checkSession, and on goes to the online validation.
                        if (!switchFastTransfer.isChecked()) {
                            checkSession();
                            break;
                        }
                        validateInterBankTransfer();
                        break;
                    case 3:
                        // "OtherBankCitad" never validates here; the next screen collects the
                        // branch details first.
                        checkSession();
                        break;
                    case 4:
                        validateOwnOrPrepaidTransfer();
                        break;
                    case 5:
                        validateIntraFavoriteTransfer();
                        break;
                    case 6:
                        //Validate the accounts if they're from Favorite Account List
                        if (isFavorite) {
                            // A favorite inter-bank payee of type "DC" is a card and is validated
                            // as a card payment; every other inter-bank case uses
                            // validateCitadTransfer.
                            if (selectedPayee != null && selectedPayee.getAccountTypeCode().equalsIgnoreCase("DC")) {
                                validateCardPayment();
                            } else {
                                validateCitadTransfer();
                            }
                        } else {
                            validateCitadTransfer();
                        }
                        break;
                    case 7:
                        validateCardPayment();
                        break;
                }
                break;
            case R.id.row_from_layout:
                // The dialog is built on first use and reused afterwards, keeping the adapter and
                // the selection it already has.
                if (accountDialog != null) {
                    accountDialog.show();
                } else {
                    showAccountPicker();
                }
                break;
        }
    }

    // Card Payment Transaction Service Call
    private void validateCardPayment() {

        // Sends a debit-card payment for validation, with the card number in "DC" form, and opens
        // the review screen on success.
        progressBar.setVisibility(View.VISIBLE);

        // The card number is sent without spaces and encrypted, and both the available balance and
        // the amount are rounded to BigDecimal by AppUtils.
        OpenValidateCardPaymentRequest request = new OpenValidateCardPaymentRequest(
                EncodeDecodeRSAUtil.encrypt(accountNumberEditext.getText().toString().replaceAll(" ", "")).replace("\n", ""),
                AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                selectedAccount.getAccountId(), descriptionEdittext.getText().toString().trim(),
                AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()),
                selectedAccount.getProductTypeCode(), selectedAccount.getCurrencyCode(), "DC"
        );
        ApiClient.getInstance().getApiService().validateOpenCardPayment(request)
                .enqueue(new retrofit2.Callback<OpenValidateCardPaymentResponse>() {
                    @Override
                    public void onResponse(Call<OpenValidateCardPaymentResponse> call, Response<OpenValidateCardPaymentResponse> response) {

                        progressBar.setVisibility(View.GONE);
                        // The review screen opens only when ResponseHandler accepts the response;
                        // otherwise the user stays on this form with Next enabled again.
                        if (responseHandler.handleResponse(response)) {

                            OpenValidateCardPaymentResponseData data = response.body().getData();
                            Intent intent = new Intent(currentActivity, ReceiverInformationReviewActivity.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("TRANSFER_TYPE", "CardPayment");
                            bundle.putParcelable("VALIDATE_CARD_PAYMENT_DATA", data);
                            bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                            bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString().trim());
                            bundle.putString("TO_NAME", accountHolderNameTxt.getText().toString());
                            bundle.putString("TO_BANK", bankType.getText().toString());
                            // ACCOUNT_NO keeps the grouped form, for example "1234 5678", while
                            // TO_CARD has the spaces removed, "12345678".
                            bundle.putString("ACCOUNT_NO", accountNumberEditext.getText().toString());
                            bundle.putString("TO_CARD", accountNumberEditext.getText().toString().replaceAll(" ", ""));
                            bundle.putParcelable("selectedFromAccount", selectedAccount);
                            intent.putExtras(bundle);

                            startActivity(intent);
                        }
                        // Runs whether or not the response was accepted, so a rejected validation
                        // can be retried at once.
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }

                    @Override
                    public void onFailure(Call<OpenValidateCardPaymentResponse> call, Throwable t) {

                        // A transport failure shows the generic error and restores the buttons the
                        // same way as a response does.
                        progressBar.setVisibility(View.GONE);
                        AppUtils.showGenericError(currentActivity);
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }
                });
    }

    // Inter Bank Transfer Transaction Service Call
    private void validateInterBankTransfer() {

        // Validates a fast transfer to another bank, always with account type "CASA" and mode
        // "SMARTLINK", and opens the review screen on success.
        progressBar.setVisibility(View.VISIBLE);

        // The bank code comes from resolveBankCode, so a bank item or a saved payee must be set;
        // the receiver name is whatever the name row shows, possibly empty.
        OpenValidateInterBankTransferRequest request = new OpenValidateInterBankTransferRequest(
                resolveBankCode(),
                "CASA",
                descriptionEdittext.getText().toString().trim(),
                EncodeDecodeRSAUtil.encrypt(accountNumberEditext.getText().toString().replaceAll(" ", "")).replace("\n", ""),
                "SMARTLINK",
                AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                selectedAccount.getAccountId(),
                AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()),
                selectedAccount.getProductTypeCode(),
                selectedAccount.getCurrencyCode(),
                accountHolderNameTxt.getText().toString(),
                selectedAccount.getBankName()
        );

        ApiClient.getInstance().getApiService().validateOpenInterBankTransfer(request)
                .enqueue(new retrofit2.Callback<OpenValidateInterBankTransferResponse>() {
                    @Override
                    public void onResponse(Call<OpenValidateInterBankTransferResponse> call, Response<OpenValidateInterBankTransferResponse> response) {

                        progressBar.setVisibility(View.GONE);
                        if (responseHandler.handleResponse(response)) {
                            // The data may be absent even after ResponseHandler accepts the
                            // response, in which case no screen opens.
                            if (!AppUtils.isNull(response) &&
                                    !AppUtils.isNull(response.body().getData())) {

                                OpenValidateInterBankTransferData data = response.body().getData();

                                // When the server omits the payee's account number, the typed
                                // number without spaces is filled in so the review screen can
                                // still show it.
                                if (AppUtils.isNull(data.getPayeeDetail().getAccountNumber())) {
                                    data.getPayeeDetail().setAccountNumber(accountNumberEditext.getText().toString().replaceAll(" ", ""));
                                }

                                Intent intent = new Intent(currentActivity, ReceiverInformationReviewActivity.class);

                                Bundle bundle = new Bundle();
                                bundle.putString("TRANSFER_TYPE", "OtherBank");
                                // The data is passed as Gson JSON rather than as a Parcelable, so
                                // the review screen must parse the same class back.
                                bundle.putString("OPEN_VALIDATE_INTER_DATA", new Gson().toJson(data));
                                bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                                bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString().trim());
                                bundle.putBoolean("IS_FAV", isFavorite);
                                bundle.putParcelable("selectedFromAccount", selectedAccount);
                                bundle.putString("ACCOUNT_NO", accountNumberEditext.getText().toString());
                                bundle.putString("TO_NAME", accountHolderNameTxt.getText().toString());
                                // The review screen receives the bank item when one was chosen,
                                // otherwise the saved payee, under the same key.
                                if (selectedBank != null) {
                                    bundle.putParcelable("BANK_NAME_DATA", selectedBank);
                                } else {
                                    bundle.putParcelable("BANK_NAME_DATA", selectedPayee);
                                }
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }

                    @Override
                    public void onFailure(Call<OpenValidateInterBankTransferResponse> call, Throwable t) {

                        progressBar.setVisibility(View.GONE);
                        AppUtils.showGenericError(currentActivity);
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }
                });
    }

    // IntraBank Transfer Validation Call
    private void validateIntraBankTransfer() {

        // Validates a transfer within the same bank for a typed account number and opens the
        // review screen on success.
        progressBar.setVisibility(View.VISIBLE);

        String accounId = selectedAccount.getAccountId();
        String dScription = descriptionEdittext.getText().toString().trim();
        String productt = selectedAccount.getProductTypeCode();
        String curently = selectedAccount.getCurrencyCode();
        // Spaces are removed and the result trimmed before encryption, and line breaks are
        // stripped from the encrypted text, as in the other requests.
        String encryptedAccountNumber = EncodeDecodeRSAUtil.encrypt(accountNumberEditext.getText().toString().replaceAll(" ", "").trim()).replace("\n", "");

        // This request takes the clean double amount directly, not the rounded BigDecimal used by
        // the other requests.
        OpenValidateIntraBankTransferRequest request = new OpenValidateIntraBankTransferRequest(curently, productt, amountEditext.getCleanDoubleValue(), dScription, "", accounId, encryptedAccountNumber, "fullName", "payeeIdType", "payeeId");

        ApiClient.getInstance().getApiService().validateOpenIntraBankTransfer(request)
                .enqueue(new retrofit2.Callback<OpenValidateIntraBankTransferResponse>() {
                    @Override
                    public void onResponse(Call<OpenValidateIntraBankTransferResponse> call, Response<OpenValidateIntraBankTransferResponse> response) {

                        progressBar.setVisibility(View.GONE);
                        // The typed number is passed in its grouped form as ACCOUNT_NO together
                        // with the validated data as JSON.
                        if (responseHandler.handleResponse(response)) {
                            OpenValidateIntraBankTransferData data = response.body().getData();
                            Intent intent = new Intent(currentActivity, ReceiverInformationReviewActivity.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("TRANSFER_TYPE", "HongLoengBank");
                            bundle.putString("OPEN_VALIDATE_INTRA_DATA", new Gson().toJson(data));
                            bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                            bundle.putString("ACCOUNT_NO", accountNumberEditext.getText().toString());
                            bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString().trim());
                            bundle.putParcelable("selectedFromAccount", selectedAccount);
                            intent.putExtras(bundle);

                            startActivity(intent);
                        }
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }

                    @Override
                    public void onFailure(Call<OpenValidateIntraBankTransferResponse> call, Throwable t) {

                        progressBar.setVisibility(View.GONE);
                        AppUtils.showGenericError(currentActivity);
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }
                });
    }

    // Opens the CITAD bank details screen with the entered transfer data
    public void checkSession() {
        // Sends no request; it hands the typed number without spaces, the amount, the description,
        // the bank and the source account to the bank-details screen.
        Intent intent = new Intent(currentActivity, CitadBankDetailsActivity.class);
        intent.putExtra("BANK_NAME_DATA", selectedBank);
        intent.putExtra("accountNumber", accountNumberEditext.getText().toString().replaceAll(" ", ""));
        intent.putExtra("amount", amountEditext.getCleanStringValue());
        intent.putExtra("description", descriptionEdittext.getText().toString().trim());
        intent.putExtra("selectedFromAccount", selectedAccount);
        // Next stays disabled after this; onResume re-enables it when the user comes back.
        startActivity(intent);

    }

    // To Get the Bank Codes
    private String resolveBankCode() {
        String bankCode;
        // A chosen bank item wins; otherwise selectedPayee must be set, or this call fails on the
        // null payee.
        if (selectedBank != null) {
            bankCode = selectedBank.getBankCode();
        } else {
            bankCode = selectedPayee.getBankCode();
        }
        return bankCode;
    }

    // Validations of the Entered Input to the Receiver's info Form
    public boolean validateForm() {
        // Checks the account number, amount and description in that order and stops at the first
        // failure, showing a warning and shaking the field. Each false return re-enables Next. A
        // true return leaves it disabled for the request that follows.
        nextBtn.setEnabled(false);

        // A saved payee's full name replaces any looked-up or nickname value, so a payee without a
        // full name counts as having no name below.
        if (selectedPayee != null) {
            accountHolderName = selectedPayee.getFullName();
        }

        //Account Number
        if (accountNumberLayout.getVisibility() == View.VISIBLE) {
            // The number is required only while its row is visible; types that hide the row skip
            // this check.
            if (!AppUtils.isNotEmpty(accountNumberEditext.getText().toString().replaceAll(" ", ""))) {
                AppUtils.showWarningSnackBar((Activity) context, MessageResolver.getMessage("text_incorrect_format"));
                AppUtils.shakeView(context, accountNumberTextInputLayout);
                nextBtn.setEnabled(true);
                return false;
            }
        }

        //Amount
        if (!AppUtils.isNotEmpty(amountEditext.getText().toString())
                || amountEditext.getText().toString().equalsIgnoreCase(".")
                || amountEditext.getCleanDoubleValue() == 0) {
            // This is reached for an empty amount, a lone ".", or a clean value of zero.
            AppUtils.showWarningSnackBar((Activity) context, MessageResolver.getMessage("text_incorrect_format"));
            AppUtils.shakeView(context, amountTextInputLayout);
            nextBtn.setEnabled(true);
            return false;
        } else {
            // Non-VND accounts are compared against their equivalent current balance; VND accounts
            // use the current balance directly.
            if (!selectedAccount.getCurrencyCode().equalsIgnoreCase("VND")) {
                if (amountEditext.getCleanDoubleValue() > selectedAccount.getEquivalentCurrentBalance()) {
                    AppUtils.showWarningSnackBar((Activity) context, MessageResolver.getMessage("text_balance_insufficient"));
                    AppUtils.shakeView(context, amountTextInputLayout);
                    nextBtn.setEnabled(true);
                    return false;
                }

            } else {
                // Example: a VND account with a current balance of 500000 and an amount of 600000
                // fails with the insufficient-balance message.
                if (amountEditext.getCleanDoubleValue() > selectedAccount.getCurrentBalance()) {
                    AppUtils.showWarningSnackBar((Activity) context, MessageResolver.getMessage("text_balance_insufficient"));
                    AppUtils.shakeView(context, amountTextInputLayout);
                    nextBtn.setEnabled(true);
                    return false;
                }
            }

        }

        //Description
        if (!AppUtils.isNull(ftType) && !ftType.equalsIgnoreCase("Own")) {
            // Every type except "Own" needs a description that is not blank after trimming.
            if (!AppUtils.isNotEmpty(descriptionEdittext.getText().toString().trim())) {
                AppUtils.showWarningSnackBar((Activity) context, MessageResolver.getMessage("text_incorrect_format"));
                AppUtils.shakeView(context, descriptionTextInputLayout);
                nextBtn.setEnabled(true);
                return false;
            }
        }

        //Check if name is not yet looked up
        if (TextUtils.isEmpty(accountHolderName)) {
            // With no name yet, a non-favorite receiver whose lookup has not run starts one and
            // returns false; the response clicks Next again, and the next call passes because the
            // state is no longer "0".
            if (!isFavorite && nameLookupState.equalsIgnoreCase("0") && !ftType.equalsIgnoreCase("OtherBankCitad")) {
                lookupRecipientName(true);
                nextBtn.setEnabled(true);
                return false;
            }
        }

        // All checks passed, or the name is still empty after a finished lookup, a favorite or a
        // "OtherBankCitad" transfer.
        return true;
    }

    // To Show the From Account Picker.
    private void showAccountPicker() {
        // Builds the picker over accountList as it is now and stores it in accountDialog so later
        // taps reuse it.
        accountDialog = new Dialog(currentActivity);
        accountDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView recyclerView = (RecyclerView) accountDialog.findViewById(R.id.recycler_view);
        accountAdapter = new HoldAccountAdapter(currentActivity, accountList);

        // Highlights the current source account when one was chosen earlier.
        if (selectedAccountIndex >= 0)
            accountAdapter.setSelectedPosition(selectedAccountIndex);

        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(currentActivity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(accountAdapter);
        // A tap on a row makes that account the source and refreshes the name, number and balance
        // labels; the long press does nothing.
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(currentActivity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {

            @Override
            public void onItemClick(View view, int position) {

                // A negative position, such as a tap outside any row, changes nothing, but the
                // dialog still closes.
                if (position >= 0) {
                    accountAdapter.setSelectedPosition(position);
                    selectedAccount = accountList.get(position);

                    accountTypeName.setText(selectedAccount.getProductName());
                    accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                    // The balance shown is the available balance, formatted without decimals and
                    // followed by the currency code.
                    accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
                }

                accountDialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        accountDialog.show();

    }

    // Validates an own-account transfer or a prepaid card top-up
    public void validateOwnOrPrepaidTransfer() {

        // Validates either a prepaid-card top-up or a transfer between the user's own accounts,
        // depending on the payee, and opens the review screen on success.
        progressBar.setVisibility(View.VISIBLE);

        // The payee is treated as a prepaid card when its product type code is "P" or its product
        // name is "Prepaid Card", compared without case.
        if (!AppUtils.isNull(selectedPayee)
                && !AppUtils.isNull(selectedPayee.getAccountProductTypeCode())
                && (selectedPayee.getAccountProductTypeCode().equalsIgnoreCase("P")
                || (!AppUtils.isNull(selectedPayee.getProductName()) && selectedPayee.getProductName().equalsIgnoreCase("Prepaid Card")))) {

            // The payee's prepaid limit and available balance are strings parsed with
            // Double.parseDouble, so they must hold numbers or this call throws.
            PrepaidCardTopUpValidateRequest prepaidCardTopUpRequest = new PrepaidCardTopUpValidateRequest(selectedAccount.getCurrencyCode(),
                    selectedAccount.getProductTypeCode(),
                    selectedPayee.getAccountCurrencyCode(),
                    selectedPayee.getAccountProductTypeCode(),
                    AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()),
                    selectedAccount.getAccountId(),
                    selectedPayee.getAccountId(),
                    descriptionEdittext.getText().toString().trim(),
                    AppUtils.toBigDecimalRounded(Double.parseDouble(selectedPayee.getPrepaidLimit())),
                    AppUtils.toBigDecimalRounded(Double.parseDouble(selectedPayee.getPrepaidAvaiBalance()))
            );

            ApiClient.getInstance().getApiService().validatePrepaidTopUp(prepaidCardTopUpRequest)
                    .enqueue(new retrofit2.Callback<PrePaidCardTopUpValidateResponse>() {
                        @Override
                        public void onResponse(Call<PrePaidCardTopUpValidateResponse> call, Response<PrePaidCardTopUpValidateResponse> response) {

                            // The progress bar is hidden only after the response is handled,
                            // unlike the other validate calls, which hide it first.
                            if (responseHandler.handleResponse(response)) {
                                if (!AppUtils.isNull(response) &&
                                        !AppUtils.isNull(response.body().getData())) {
                                    PrepaidTopUpValidateData prepaidTopUpData = response.body().getData();
                                    // The response data is filled with the payee and source
                                    // details the review screen shows, with the intra-bank bank
                                    // label as the bank name.
                                    prepaidTopUpData.setPayeeName(selectedPayee.getFullName());
                                    prepaidTopUpData.setFullName(selectedPayee.getProductName());
                                    prepaidTopUpData.setProductName(selectedPayee.getProductName());
                                    prepaidTopUpData.setFromAccountNumber(selectedAccount.getAccountNumber());
                                    prepaidTopUpData.setBankCode(selectedPayee.getBankCode());
                                    prepaidTopUpData.setToAccountNumber(selectedPayee.getAccountNumber());
                                    prepaidTopUpData.setCurrecyCode(selectedAccount.getCurrencyCode());
                                    prepaidTopUpData.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                                    prepaidTopUpData.setTransactionAmount(AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()));

                                    Intent intent = new Intent(context, ReviewActivity.class);

                                    Bundle bundle = new Bundle();
                                    bundle.putString("TRANSFER_TYPE", "Own");
                                    bundle.putParcelable("PREPAID_VALIDATE_OWN_DATA", prepaidTopUpData);
                                    bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                                    bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString().trim());
                                    bundle.putParcelable("selectedFromAccount", selectedAccount);

                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }

                            progressBar.setVisibility(View.GONE);
                            nextBtn.setEnabled(true);
                            updateFromAccountState();
                        }

                        @Override
                        public void onFailure(Call<PrePaidCardTopUpValidateResponse> call, Throwable t) {

                            AppUtils.showGenericError(currentActivity);
                            progressBar.setVisibility(View.GONE);
                            nextBtn.setEnabled(true);
                            updateFromAccountState();
                        }
                    });

        } else {

            // The own-account branch reads selectedPayee directly, so it requires a saved payee;
            // its product name is sent in two fields of the request.
            ValidateOwnAccountTransferRequest ownAccountRequest = new ValidateOwnAccountTransferRequest(
                    selectedPayee.getAccountTypeCode(),
                    selectedPayee.getProductName(),
                    selectedPayee.getProductName(),
                    selectedPayee.getAccountProductTypeCode(),
                    selectedPayee.getAccountId(),
                    selectedAccount.getAccountId(),
                    AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()),
                    selectedPayee.getAccountProductTypeCode(),
                    selectedPayee.getAccountCurrencyCode(),
                    selectedAccount.getProductTypeCode(),
                    selectedAccount.getCurrencyCode(),
                    descriptionEdittext.getText().toString().trim());

            ApiClient.getInstance().getApiService().validateOwnAccountTransfer(ownAccountRequest)
                    .enqueue(new retrofit2.Callback<ValidateOwnAccountTransferResponse>() {
                        @Override
                        public void onResponse(Call<ValidateOwnAccountTransferResponse> call, Response<ValidateOwnAccountTransferResponse> response) {

                            // Same completion rule as the prepaid branch: the review screen opens
                            // only on accepted data, and the buttons are restored either way.
                            if (responseHandler.handleResponse(response)) {
                                if (!AppUtils.isNull(response) &&
                                        !AppUtils.isNull(response.body().getData())) {
                                    ValidateOwnAccountTransferData ownAccountData = response.body().getData();
                                    ownAccountData.setPayeeName(selectedPayee.getFullName());
                                    ownAccountData.setFullName(selectedPayee.getProductName());
                                    ownAccountData.setProductName(selectedPayee.getProductName());
                                    ownAccountData.setFromAccountNumber(selectedAccount.getAccountNumber());
                                    ownAccountData.setBankCode(selectedPayee.getBankCode());
                                    ownAccountData.setToAccountNumber(selectedPayee.getAccountNumber());
                                    ownAccountData.setCurrecyCode(selectedAccount.getCurrencyCode());
                                    ownAccountData.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                                    ownAccountData.setTransactionAmount(AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()));

                                    Intent intent = new Intent(context, ReviewActivity.class);

                                    Bundle bundle = new Bundle();
                                    bundle.putString("TRANSFER_TYPE", "Own");
                                    bundle.putParcelable("OPEN_VALIDATE_OWN_DATA", ownAccountData);
                                    bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                                    bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString().trim());
                                    bundle.putParcelable("selectedFromAccount", selectedAccount);
                                    bundle.putString("ACCOUNT_NO", accountNumberEditext.getText().toString());

                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }

                            progressBar.setVisibility(View.GONE);
                            nextBtn.setEnabled(true);
                            updateFromAccountState();

                        }

                        @Override
                        public void onFailure(Call<ValidateOwnAccountTransferResponse> call, Throwable t) {

                            AppUtils.showGenericError(currentActivity);
                            progressBar.setVisibility(View.GONE);
                            nextBtn.setEnabled(true);
                            updateFromAccountState();
                        }
                    });
        }
    }

    // Removes the payee's account from the source accounts; closes the screen when none remain
    public void filterAccounts() {
        // A null list is left alone; otherwise entries that are null or have no account number are
        // dropped along with the payee's own account.
        if (!AppUtils.isNull(accountList)) {
            for (HoldAccountListData accountListData : accountList) {
                if (!AppUtils.isNull(accountListData) && !AppUtils.isNull(accountListData.getAccountNumber())) {
                    // Example: accounts A, B and C with payee number B leave A and C; without a
                    // payee every account with a number is kept.
                    if (selectedPayee == null || !accountListData.getAccountNumber().equalsIgnoreCase(selectedPayee.getAccountNumber())) {
                        filteredAccountList.add(accountListData);
                    }
                }
            }

            // The filtered list becomes the working list, so the picker and selection never offer
            // the payee's account.
            accountList = filteredAccountList;
        }

        // An empty list after filtering means no source account is left; either dialog button
        // closes the screen.
        if (!AppUtils.isNull(accountList) && accountList.size() == 0) {
            AppUtils.showSingleAlertDialog(this, new AppUtils.PositiveCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }
            }, new AppUtils.NegativeCallback() {
                @Override
                public void onCancel() {
                    finish();
                }
            }, MessageResolver.getMessage("text_notice"), MessageResolver.getMessage("error_no_actice_accounts_notice"));
        }
    }

    // Selects the source account, matching the history item when opened from history
    public void initSelectedAccount() {

        // Called from the account-type cases of initListeners and again from initPresenter, so the
        // selection is made from the filtered list.
        comingFrom = getIntent().getStringExtra("COMING_FROM");
        if (!AppUtils.isNull(comingFrom) && comingFrom.equalsIgnoreCase("history")) {
            accountSummary = getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");

            // The history item is also cached in Constants, with the string "history" stored as
            // selectedAccount there.
            Constants.accountSummaryCache = accountSummary;
            Constants.selectedAccount = comingFrom;

            // The first account whose number equals the summary's account number wins; failing
            // that, the summary's basic card number, formatted by formatCardNumber16, is compared
            // against it.
            for (int i = 0; i < accountList.size(); i++) {
                if (accountList.get(i).getAccountNumber().equalsIgnoreCase(accountSummary.getAccountNumber())) {
                    selectedAccount = accountList.get(i);
                    selectedAccountIndex = i;
                    break;
                } else {
                    if (!AppUtils.isNull(accountList.get(i).getAccountNumber()) && !AppUtils.isNull(accountSummary.getBasicCardNo())) {
                        if (accountList.get(i).getAccountNumber().equalsIgnoreCase(AppUtils.formatCardNumber16(accountSummary.getBasicCardNo()))) {
                            selectedAccount = accountList.get(i);
                            selectedAccountIndex = i;
                            break;
                        }
                    }
                }
            }

            // If nothing matched, the labels keep whatever onAccountsLoaded set.
            if (selectedAccount != null) {
                accountTypeName.setText(selectedAccount.getProductName());
                accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
            }
        } else {
            // Outside history the first account becomes the source; an empty list leaves any
            // earlier selection in place.
            imgArrowDown.setVisibility(View.VISIBLE);
            if (!AppUtils.isNull(accountList) && accountList.size() > 0) {
                selectedAccountIndex = 0;
                selectedAccount = accountList.get(0);
                accountTypeName.setText(selectedAccount.getProductName());
                accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
            }
        }
        // Sets the row's enabled state and arrow from the list size after the selection.
        updateFromAccountState();

        // The source account number label stays hidden whichever branch ran.
        this.accountNumber.setVisibility(View.GONE);
    }

    private void updateFromAccountState() {

        // Exactly one account disables the picker and hides its arrow; a null list or more than
        // one account enables it, which is how callbacks undo the disabling done by Next.
        if (accountList != null && accountList.size() == 1) {
            rowFromLayout.setEnabled(false);
            imgArrowDown.setVisibility(View.GONE);
        } else {
            rowFromLayout.setEnabled(true);
            imgArrowDown.setVisibility(View.VISIBLE);
        }
    }

    // Validates a transfer to an inter-bank payee over CITAD or SMARTLINK
    public void validateCitadTransfer() {

        // Validates a transfer to a saved or CITAD-detailed payee at another bank; the payment
        // mode and the province and branch fields depend on pay-plus support and on isFavorite.
        progressBar.setVisibility(View.VISIBLE);

        ValidateInterBTRequest validateInterTransferRequest;

        String accountType = selectedPayee.getAccountTypeCode();
        String paymentMode;
        // Only a "CASA" payee with pay-plus support uses "SMARTLINK"; every other payee uses
        // "CITAD".
        if (accountType.equalsIgnoreCase("CASA")) {
            // Check if Payplus is supported for the payee before choosing the payment mode
            if (selectedPayee.isPayplusSupported()) {
                paymentMode = "SMARTLINK";
            } else {
                paymentMode = "CITAD";
            }
        } else {
            paymentMode = "CITAD";
        }

        // With pay-plus support, province and branch are sent empty, since they are not used for
        // this request.
        if (selectedPayee.isPayplusSupported()) {

            validateInterTransferRequest = new ValidateInterBTRequest(
                    selectedPayee.getFullName(),
                    selectedPayee.getBankCode(),
                    selectedPayee.getUuid(),
                    "",
                    accountType,
                    descriptionEdittext.getText().toString().trim(),
                    selectedPayee.getAccountId(),
                    paymentMode,
                    AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                    "",
                    "",
                    selectedAccount.getAccountId(),
                    false,
                    AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()),
                    selectedAccount.getProductTypeCode(),
                    selectedAccount.getCurrencyCode()
            );
        } else {
            // Without pay-plus support, a favorite takes province and branch from the payee, and a
            // non-favorite from citadBankDetails.
            if (isFavorite) {  // For CITAD Transaction
                if (!AppUtils.isNull(paymentMode) && paymentMode.equalsIgnoreCase("CITAD")) {

                    // The branch comes from resolveBranchCode, which prefers the payee's bank
                    // branch code and falls back to its branch code.
                    validateInterTransferRequest = new ValidateInterBTRequest(      // for CITAD with isFavorite
                            selectedPayee.getFullName(),
                            selectedPayee.getBankCode(),
                            selectedPayee.getUuid(),
                            selectedPayee.getProvinceCode(),
                            accountType,
                            descriptionEdittext.getText().toString().trim(),
                            selectedPayee.getAccountId(),
                            paymentMode,
                            AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                            resolveBranchCode(selectedPayee),
                            "",
                            selectedAccount.getAccountId(),
                            false,
                            AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()),
                            selectedAccount.getProductTypeCode(),
                            selectedAccount.getCurrencyCode()
                    );

                } else {

                    validateInterTransferRequest = new ValidateInterBTRequest(        // for CASA & not CITAD with isFavorite
                            selectedPayee.getFullName(),
                            selectedPayee.getBankCode(),
                            selectedPayee.getUuid(),
                            "",
                            accountType,
                            descriptionEdittext.getText().toString().trim(),
                            selectedPayee.getAccountId(),
                            paymentMode,
                            AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                            selectedPayee.getBankBranchCode() + "",
                            "",
                            selectedAccount.getAccountId(),
                            false,
                            AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()),
                            selectedAccount.getProductTypeCode(),
                            selectedAccount.getCurrencyCode()
                    );
                }

            } else {   // For CITAD without isFavorite

                // citadBankDetails must hold a province and a branch here, as they come from the
                // citad_bank_details extra.
                validateInterTransferRequest = new ValidateInterBTRequest(
                        selectedPayee.getFullName(),
                        selectedPayee.getBankCode(),
                        selectedPayee.getUuid(),
                        citadBankDetails.getProvinceObj().getProvinceCode(),
                        accountType,
                        descriptionEdittext.getText().toString().trim(),
                        selectedPayee.getAccountId(),
                        paymentMode,
                        AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                        citadBankDetails.getBranchListObj().getBranchCode(),
                        "",
                        selectedAccount.getAccountId(),
                        false,
                        AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()),
                        selectedAccount.getProductTypeCode(),
                        selectedAccount.getCurrencyCode()
                );
            }
        }

        // The same completion rule as the other validate calls applies: the review screen opens
        // only on accepted data, and the buttons are restored in every case.
        ApiClient.getInstance().getApiService().validateInterBankTransfer(validateInterTransferRequest)
                .enqueue(new retrofit2.Callback<ValidateInterBTResponse>() {
                    @Override
                    public void onResponse(Call<ValidateInterBTResponse> call, Response<ValidateInterBTResponse> response) {

                        if (responseHandler.handleResponse(response)) {
                            if (!AppUtils.isNull(response) &&
                                    !AppUtils.isNull(response.body().getData())) {
                                ValidateInterBTData validateData = response.body().getData();
                                // The fields are copied into OpenValidateInterBankTransferData, so
                                // the review screen receives the same JSON shape as after
                                // validateInterBankTransfer.
                                OpenValidateInterBankTransferData obj = new OpenValidateInterBankTransferData();
                                obj.setSmsGstChargeAmount(validateData.getSmsGstChargeAmount());
                                obj.setSmsChargeAmount(validateData.getSmsChargeAmount());
                                obj.setPayeeDetail(validateData.getPayeeDetail());
                                obj.setFootnoteMessage(validateData.getFootnoteMessage());
                                obj.setWithdrawalFeeAmount(validateData.getWithdrawalFeeAmount());
                                obj.setTransactionId(validateData.getTransactionId());
                                obj.setEtoken(validateData.getEtoken());
                                obj.setEtokenTxnType(validateData.getEtokenTxnType());
                                obj.setDeviceRegisterForEToken(validateData.getDeviceRegisterForEToken());
                                obj.setTransactFromETokenDevice(validateData.isTransactFromETokenDevice());
                                obj.setLocalTransactionAmount(validateData.getLocalTransactionAmount());
                                obj.setForexRate(validateData.getForexRate());
                                obj.setServiceChargeAmount(validateData.getServiceChargeAmount());
                                obj.setTransactionDate(validateData.getTransactionDate());


                                Intent intent = new Intent(ReceiverInformationActivity.this, ReviewActivity.class);
                                Bundle bundle = new Bundle();
                                // Favorites are reviewed as "3RD_PTY_INTER" and others as
                                // "OtherBankCitad"; the original ftType is passed as well.
                                if (isFavorite) {
                                    bundle.putString("TRANSFER_TYPE", "3RD_PTY_INTER");
                                } else {
                                    bundle.putString("TRANSFER_TYPE", "OtherBankCitad");
                                }
                                bundle.putString("OPEN_VALIDATE_CITAD_DATA", new Gson().toJson(obj));
                                bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                                bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString().trim());
                                bundle.putParcelable("selectedFromAccount", selectedAccount);
                                bundle.putParcelable("citad_bank_details", citadBankDetails);
                                bundle.putParcelable("BANK_NAME_DATA", selectedPayee);
                                bundle.putString("ACCOUNT_NO", accountNumberEditext.getText().toString());
                                bundle.putBoolean("IS_FAV", isFavorite);
                                bundle.putString("FT_TYPE", ftType);

                                intent.putExtras(bundle);

                                startActivity(intent);
                            }
                        }

                        progressBar.setVisibility(View.GONE);
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }

                    @Override
                    public void onFailure(Call<ValidateInterBTResponse> call, Throwable t) {

                        AppUtils.showGenericError(currentActivity);
                        progressBar.setVisibility(View.GONE);
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }
                });
    }

    // This method will validate from the Service if Intra Favorite Transaction is Valid or Not
    public void validateIntraFavoriteTransfer() {

        // Validates a transfer to a saved payee at the same bank, identified by the payee's
        // account id and uuid, and opens the review screen on success.
        progressBar.setVisibility(View.VISIBLE);

        String accountId;
        accountId = selectedAccount.getAccountId();

        String description = descriptionEdittext.getText().toString().trim();
        BigDecimal amount = AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue());
        String productTypeCode = selectedAccount.getProductTypeCode();
        String currencyCode = selectedAccount.getCurrencyCode();

        // The first three arguments are the literal strings shown rather than payee values; the
        // amount is rounded to BigDecimal.
        ValidateIntraBTRequest intraBTRequest = new ValidateIntraBTRequest(
                "payeeId",
                "payeeIdType",
                "fullName",
                selectedPayee.getAccountId(),
                accountId,
                "",
                description,
                amount,
                productTypeCode,
                currencyCode,
                selectedPayee.getUuid()
        );

        ApiClient.getInstance().getApiService().validateIntraBankTransfer(intraBTRequest)
                .enqueue(new retrofit2.Callback<ValidateIntraBTResponse>() {
                    @Override
                    public void onResponse(Call<ValidateIntraBTResponse> call, Response<ValidateIntraBTResponse> response) {

                        progressBar.setVisibility(View.GONE);
                        // The response data is filled with the payee's name, product, bank and
                        // account numbers and then passed as JSON.
                        if (responseHandler.handleResponse(response)) {

                            ValidateIntraBTData data = response.body().getData();
                            data.setPayeeName(selectedPayee.getFullName());
                            data.setFullName(selectedPayee.getFullName());
                            data.setProductName(selectedPayee.getProductName());
                            data.setFromAccountNumber(selectedAccount.getAccountNumber());
                            data.setBankCode(selectedPayee.getBankCode());
                            data.setToAccountNumber(selectedPayee.getAccountNumber());
                            data.setCurrecyCode(selectedAccount.getCurrencyCode());
                            data.setBankName(selectedPayee.getBankName());
                            data.setTransactionAmount(AppUtils.toBigDecimalRounded(amountEditext.getCleanDoubleValue()));

                            Intent intent = new Intent(currentActivity, ReceiverInformationReviewActivity.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("TRANSFER_TYPE", "3RD_PTY_INTRA");
                            bundle.putString("FAV_VALIDATE_INTRA_DATA", new Gson().toJson(data));
                            bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                            bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString().trim());
                            bundle.putParcelable("selectedFromAccount", selectedAccount);
                            bundle.putString("ACCOUNT_NO", accountNumberEditext.getText().toString());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        // Runs on every response so the form can be retried when validation is
                        // rejected.
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }

                    @Override
                    public void onFailure(Call<ValidateIntraBTResponse> call, Throwable t) {

                        progressBar.setVisibility(View.GONE);
                        AppUtils.showGenericError(currentActivity);
                        nextBtn.setEnabled(true);
                        updateFromAccountState();
                    }
                });
    }

    @Override
    public void onAccountsLoaded(List<HoldAccountListData> aList) {
        // Receives the accounts requested in onCreate and then runs the whole form setup through
        // initListeners, even when the list is null or empty.
        accountList = aList;
        if (!AppUtils.isNull(accountList) && accountList.size() > 0) {

            // Coming from history locks the picker and preselects the account in
            // ACCOUNT_SUMMARY_ITEM, also caching it in Constants.
            if (!AppUtils.isNull(comingFrom) && comingFrom.equalsIgnoreCase("history")) {
                rowFromLayout.setEnabled(false);
                imgArrowDown.setVisibility(View.GONE);
                accountSummary = getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");

                Constants.accountSummaryCache = accountSummary;
                Constants.selectedAccount = comingFrom;


                for (int i = 0; i < aList.size(); i++) {
                    // Dashes are removed before the compare; for example "123-456" matches a
                    // summary number of "123456".
                    if (aList.get(i).getAccountNumber().replace("-", "").equalsIgnoreCase(accountSummary.getAccountNumber())) {
                        selectedAccount = aList.get(i);
                        selectedAccountIndex = i;
                        break;
                    }
                }
            } else {
                // Otherwise the first account is preselected and the arrow is shown.
                selectedAccountIndex = 0;
                selectedAccount = aList.get(0);
                imgArrowDown.setVisibility(View.VISIBLE);
            }


            if (selectedAccount != null) {
                accountTypeName.setText(selectedAccount.getProductName());
                accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
            }
        }
        accountList = aList;

        // A missing list or a single account disables the picker and makes its arrow invisible.
        if (accountList == null || accountList.size() == 1) {
            rowFromLayout.setEnabled(false);
            imgArrowDown.setVisibility(View.INVISIBLE);
        }

        // Runs after the source account is chosen, so lookups started during setup can read
        // selectedAccount.
        initListeners();
    }

    // Initialize Once Again the Button as if disabled at any point
    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a review or details screen re-enables Next, which the validate paths and
        // checkSession leave disabled.
        nextBtn.setEnabled(true);
        updateFromAccountState();
    }

    private String resolveBranchCode(PayeeList payeeList) {
        String bankBranchCode;

        // The bank branch code, when present, is turned into a String by the concatenation;
        // otherwise the payee's branch code is used.
        if (!AppUtils.isNull(payeeList.getBankBranchCode())) {
            bankBranchCode = payeeList.getBankBranchCode() + "";
        } else {
            bankBranchCode = payeeList.getBranchCode();
        }

        return bankBranchCode;
    }

    @Override
    public void onKeyboardHidden() {

    }

    private void setFastTransferVisible(boolean isVisible) {
        // Shows or hides the fast-transfer label and decides whether its switch may be shown with
        // it.
        if (isVisible) {
            fastTransfer.setVisibility(View.VISIBLE);

            // Both card types, "Own" and the INTRA_FT intra-bank type show the label without the
            // switch; the remaining types get the switch, which only matters on Next for
            // "OtherBank".
            if (ftType.equalsIgnoreCase("CardPayment") || ftType.equalsIgnoreCase("CARD_PAY")
                    || ftType.equalsIgnoreCase("HongLoengBank") || ftType.equalsIgnoreCase("Own")) {
                switchFastTransfer.setVisibility(View.GONE);
            } else {
                switchFastTransfer.setVisibility(View.VISIBLE);
            }

        } else {
            // Hiding always hides both the label and the switch.
            fastTransfer.setVisibility(View.GONE);
            switchFastTransfer.setVisibility(View.GONE);
        }
    }

}
