/*
 * Shows a review screen before a fixed deposit is placed. It reads an FDPlacementSelectedData
 * parcel from the intent extras, builds summary rows for a RecyclerView, and fills a spinner with
 * three renewal options whose position selects a renewal instruction code. Tapping the button
 * opens a terms dialog, and accepting it builds a ValidateFDPlacementRequest from the chosen
 * accounts, tenure, rate, amount, description text and renewal code, which is sent through the
 * shared API client. On a response the handler accepts, the returned transaction id is stored and
 * TransactionTacActivity is started with it. A progress HUD stays up from the send until the
 * response or the failure arrives.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.FdDeatilsAdapter;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.placement.FDPlacementSelectedData;
import vn.com.solrirex.mobile.model.placement.getAccounts.ToAccountList;
import vn.com.solrirex.mobile.model.placement.getInterestList.InterestRateListItem;
import vn.com.solrirex.mobile.model.placement.getTenureList.TenureListItem;
import vn.com.solrirex.mobile.model.placement.validate.ValidateFDPlacementRequest;
import vn.com.solrirex.mobile.model.placement.validate.response.PlacementValidateResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Acts as the spinner's own selection listener, which is registered in onKeyboardHidden.
 */
public class FDReviewActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

      @BindView(R.id.fdOtherInfoSpinner)
      Spinner fdOtherInfoSpinner;
      @BindView(R.id.fdOtherInfoEditext)
      CustomInputEditText fdOtherInfoEditext;
      @BindView(R.id.inputLayout_1)
      TextInputLayout inputLayout1;
      @BindView(R.id.view1)
      View view1;
      @BindView(R.id.layout_1)
      LinearLayout layout1;
      @BindView(R.id.image1)
      ImageView image1;
      @BindView(R.id.blueButtonText)
      TextView blueButtonText;
      @BindView(R.id.editextAmountToDeposit)
      TextInputEditText editextAmountToDeposit;
      @BindView(R.id.reviewSummaryRecyclerView)
      RecyclerView reviewSummaryRecyclerView;
      @BindView(R.id.progressBar)
      ProgressBar progressBar;
      @BindView(R.id.buttonFrameLayout)
      FrameLayout buttonFrameLayout;
      @BindView(R.id.toolbar_title)
      TextView toolbarTitle;
      @BindView(R.id.toolbar)
      Toolbar toolbar;
      private KProgressHUD progressHud;
      /**
       * Decides in validatePlacement whether a response counts as success; only then is the
       * transaction id read.
       */
      private ResponseHandler responseHandler;
      /**
       * May be null. Together with the currency match against fromAccount, it decides whether the
       * request names an existing deposit account or asks to open a new one.
       */
      private ToAccountList toAccount;
      private HoldAccountListData fromAccount;
      private String currencyCode;
      private TenureListItem selectedTenure;

      private InterestRateListItem selectedInterestRate;
      /**
       * Set only by a successful validation response; openTacActivity passes it on, so it stays
       * null until then.
       */
      private String transactionId;

      /**
       * Principal amount taken from the parcel. It is used in the summary rows, as the request's
       * principal, and as an extra for the TAC screen.
       */
      double transactionAmount;
      double interestEarned;
      FDPlacementSelectedData selectedData;



      @Override
      protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_fdreview);
            ButterKnife.bind(this);
            // Must be set before the HUD and response handler are created, because both receive
            // it; checkSession also formats amounts with it.
            currentActivity = this;
            progressHud = AppUtils.createProgressHud(currentActivity);
            responseHandler = new ResponseHandler(currentActivity);
            setupToolbar();
            onKeyboardHidden();
            // Gives initial focus to the summary list instead of the input fields.
            reviewSummaryRecyclerView.requestFocus();


      }

      private void onKeyboardHidden() {


            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            reviewSummaryRecyclerView.setLayoutManager(mLayoutManager);
            // Runs before the adapter is built, so receiptItems already holds every row when
            // FdDeatilsAdapter receives it and no refresh is needed.
            checkSession();
            FdDeatilsAdapter fdDeatilsAdapter = new FdDeatilsAdapter(receiptItems);
            reviewSummaryRecyclerView.setAdapter(fdDeatilsAdapter);
            fdOtherInfoSpinner.setOnItemSelectedListener(this);
            // The position of each option is the key onItemSelected maps to a code: 0 gives T, 1
            // gives A and 2 gives D. Reordering these lines changes which code is sent.
            List<String> list = new ArrayList<>();
            list.add(MessageResolver.getMessage("text_auto_renew_principal_interest"));
            list.add(MessageResolver.getMessage("text_auto_renew_principal_transfer_interest"));
            list.add(MessageResolver.getMessage("text_transfer_principal_interest"));
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.fd_spinner_layout, list);
            // Drop down layout style
            dataAdapter.setDropDownViewResource(R.layout.fd_spinner_row);
            // attaching data adapter to spinner
            fdOtherInfoSpinner.setAdapter(dataAdapter);
      
      
      }

      /**
       * Fills the fields and summary rows only when the intent carries extras. validatePlacement
       * later reads selectedTenure, selectedInterestRate and fromAccount without checks, so the
       * screen depends on this parcel having been supplied.
       */
      private void checkSession() {
            if (!AppUtils.isNull(getIntent()) && !AppUtils.isNull(getIntent().getExtras())) {
                  selectedData = getIntent().getExtras().getParcelable("SELECTED_FD_ACCOUNTS");
                  selectedTenure = selectedData.getSelectedTenureList();
                  selectedInterestRate = selectedData.getSelectedInterestRate();
                  fromAccount = selectedData.getFromAccountList();
                  transactionAmount = selectedData.getTransactionAmount();
                  interestEarned = selectedData.getInterestEarned();
                  toAccount = selectedData.getSelectedToAccountList();

                  // The currency of the from-account labels every amount row and is later compared
                  // with the to-account's currency.
                  currencyCode = fromAccount.getCurrencyCode();
                  ReceiptData receiptData = new ReceiptData(MessageResolver.getMessage("text_deposit_amount"), AppUtils.getStringFormatted(R.string.fd_amount, new String[]{String.valueOf(AppUtils.formatAmount(transactionAmount)), currencyCode}, currentActivity));
                  receiptItems.add(receiptData);

                  // Balance at maturity is principal plus interest. For example, 10,000,000 plus
                  // 130,000 is formatted as 10,130,000 and followed by the currency code through
                  // the fd_amount string resource.
                  ReceiptData receiptData1 = new ReceiptData(MessageResolver.getMessage("text_balance_at_maturity"), AppUtils.getStringFormatted(R.string.fd_amount, new String[]{String.valueOf(AppUtils.formatAmount(transactionAmount + interestEarned)), currencyCode}, currentActivity));
                  receiptItems.add(receiptData1);

                  ReceiptData receiptData2 = new ReceiptData(MessageResolver.getMessage("text_total_interest"), AppUtils.getStringFormatted(R.string.fd_amount, new String[]{String.valueOf(AppUtils.formatAmount(interestEarned)), currencyCode}, currentActivity));
                  receiptItems.add(receiptData2);

                  ReceiptData receiptData3 = new ReceiptData(MessageResolver.getMessage("text_tenure"), selectedTenure.getTenureName());
                  receiptItems.add(receiptData3);

                  ReceiptData receiptData4 = new ReceiptData(MessageResolver.getMessage("text_annual_interest_rate"), selectedInterestRate.getInterestRate() + " %");
                  receiptItems.add(receiptData4);
                  // The tenure code is parsed as an int and passed to getFutureMonthDate, so a
                  // code of "3" gives a date three months ahead. A null code gives an empty value.
                  // A non-numeric code makes parseInt throw NumberFormatException.
                  ReceiptData receiptData5 = new ReceiptData(MessageResolver.getMessage("text_redeem_date"), !AppUtils.isNull(selectedTenure.getTenureCode()) ? AppUtils.getFutureMonthDate(Integer.parseInt(selectedTenure
                          .getTenureCode
                                  ())) : "");
                  receiptItems.add(receiptData5);
            
            
            }
      
      }
      
      /**
       * Called by showTermsDialog when the user accepts the terms.
       */
      public interface ConfirmCallback {
            void onConfirm();
      }
      
      private void setupToolbar() {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            // Blank action bar title, so only the localized text in toolbarTitle is shown.
            getSupportActionBar().setTitle("");
            toolbarTitle.setText(MessageResolver.getMessage("text_review"));
            blueButtonText.setText(MessageResolver.getMessage("text_open_now"));
      }
      
      
      @OnClick(R.id.buttonFrameLayout)
      public void onViewClicked() {
            // Validation starts only after the terms are accepted; closing the dialog runs an
            // empty cancel callback, so nothing further happens.
            showTermsDialog(this, new ConfirmCallback() {
                  @Override
                  public void onConfirm() {
                        validatePlacement();
                  }
            }, new CancelCallback() {
                  @Override
                  public void onCancel() {
                  
                  }
            });
      }
      
      private void openTacActivity() {
            // TRX_ID holds whatever validatePlacement stored, so this is called only from its
            // success branch.
            Intent intent = new Intent(this, TransactionTacActivity.class);
            intent.putExtra("SIGNUP_TITLE", "launchDonePage");
            intent.putExtra("COMING_FROM", "LAUNCH_PLACEMENT");
            intent.putExtra("TRX_ID", transactionId);
            intent.putExtra("TRX_AMOUNT", transactionAmount);
            intent.putExtra("CURRENCY_CODE", currencyCode);
            startActivity(intent);
      }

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
      
      private void validatePlacement() {
            progressHud.show();
            ValidateFDPlacementRequest validateFDPlacementRequest = new ValidateFDPlacementRequest();

            // When a to-account exists and its currency matches the from-account's, the deposit
            // goes into that account. For a VND from-account and a VND to-account, the three
            // fd-account fields are filled. For a VND from-account and a USD to-account, they stay
            // unset.
            if (!AppUtils.isNull(toAccount) && AppUtils.isNotEmpty(currencyCode) & currencyCode.equalsIgnoreCase(toAccount.getCurrencyCode())) {
                  validateFDPlacementRequest.setFdAccountCurrencyCode(toAccount.getCurrencyCode());
                  validateFDPlacementRequest.setFdAccountId(toAccount.getAccountId());
                  validateFDPlacementRequest.setFdAccountTypeCode(toAccount.getProductTypeCode());
            }
            // The description is taken from the text of the editextAmountToDeposit field.
            validateFDPlacementRequest.setFdDescription(editextAmountToDeposit.getText().toString());
            validateFDPlacementRequest.setFdInterestTypeCode("C");
            validateFDPlacementRequest.setFdTenureCode(selectedTenure.getTenureCode());
            validateFDPlacementRequest.setFdTypeCode(selectedInterestRate.getFdProductCode());
            validateFDPlacementRequest.setFromAccountCurrencyCode(fromAccount.getCurrencyCode());
            validateFDPlacementRequest.setFromAccountNumber(fromAccount.getAccountNumber());
            validateFDPlacementRequest.setFromAccountTypeCode(fromAccount.getProductTypeCode());
            validateFDPlacementRequest.setFromAccountId(fromAccount.getAccountId());
            validateFDPlacementRequest.setOpenFDAccount(!AppUtils.isNotEmpty(currencyCode) || AppUtils.isNull(toAccount) || !currencyCode.equalsIgnoreCase(toAccount.getCurrencyCode()));
      
            validateFDPlacementRequest.setPrincipalAmount(transactionAmount);
            // Holds the code from the latest spinner selection, or T if the user never changed it.
            validateFDPlacementRequest.setRenewalInstructionCode(renewalInstructionCode);
            ApiClient.getInstance().getApiService().validatePlacement(validateFDPlacementRequest).enqueue(new Callback<PlacementValidateResponse>() {
                  @Override
                  public void onResponse(Call<PlacementValidateResponse> call, Response<PlacementValidateResponse> response) {
                        // On success, the transaction id must be stored before openTacActivity
                        // reads it. On a rejected response the user stays on this screen. The HUD
                        // is dismissed in both cases.
                        if (responseHandler.handleResponse(response)) {
                              transactionId = response.body().getData().getTransactionId();
                              openTacActivity();
                        
                        }
                        progressHud.dismiss();
                  }
            
                  @Override
                  public void onFailure(Call<PlacementValidateResponse> call, Throwable t) {
                        // Network or parse failures show a generic error and dismiss the HUD;
                        // transactionId stays unchanged.
                        AppUtils.showGenericError(currentActivity);
                        progressHud.dismiss();
                  
                  }
            });
      
      
      }
      /**
       * Filled by checkSession and shown by FdDeatilsAdapter. Its initializer runs before
       * onCreate, so it exists when checkSession adds to it.
       */
      ArrayList<ReceiptData> receiptItems = new ArrayList<>();
      /**
       * Matches spinner position 0, so the code is correct even before any selection event.
       */
      String renewalInstructionCode = "T";
      
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Clears the other-info text on every selection, including the spinner's first report
            // of position 0 once its adapter is set. Positions outside 0 to 2 leave the code
            // unchanged.
            fdOtherInfoEditext.setText("");
            if (i == 0) {
                  renewalInstructionCode = "T";
            } else if (i == 1) {
                  renewalInstructionCode = "A";
            } else if (i == 2) {
                  renewalInstructionCode = "D";
            
            }
      }
      
      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      
      
      }
      
      public interface CancelCallback {
            void onCancel();
      }
      
      /**
       * Builds the terms dialog from a custom layout with its title hidden. LinkMovementMethod
       * makes the HTML anchor in the message clickable.
       */
      public void showTermsDialog(Activity activity, ConfirmCallback confirmCallback,
                                  CancelCallback cancelCallback) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final View customlayout = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            customlayout.findViewById(R.id.custom_dialog_title).setVisibility(View.GONE);
            CustomTextView customTextView = (CustomTextView) customlayout.findViewById(R.id.custom_dialog_msg);
            customTextView.setMovementMethod(LinkMovementMethod.getInstance());
            String tncText = MessageResolver.getMessage("text_tnc_accept");
      
            customTextView.setText(Html.fromHtml(tncText.replace(MessageResolver.getMessage("text_tnc"), "")
                    + "<b><a href='https://www.bank.example/rib/content/TC_Account_vi_VN.pdf'> "
                    + MessageResolver.getMessage("text_tnc") + "" +
                    "</a></b>"));
            builder.setView(customlayout);
            final AlertDialog dialog = builder.create();
            dialog.show();
            // The buttons are looked up after show(), once the dialog's content view is in place.
            // Each click dismisses the dialog before running its callback.
            TextView txtbtn1 = (TextView) dialog.findViewById(R.id.custom_dialog_button1);
            txtbtn1.setText(MessageResolver.getMessage("text_close"));
            TextView txtbtn2 = (TextView) dialog.findViewById(R.id.custom_dialog_button2);
            txtbtn2.setText(MessageResolver.getMessage("text_accept"));
      
            txtbtn1.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                        dialog.dismiss();
                        cancelCallback.onCancel();
                  
                  }
            });
            txtbtn2.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                        dialog.dismiss();
                        confirmCallback.onConfirm();
                  }
            });
      }
}
