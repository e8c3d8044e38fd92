/*
 * Shows a mobile top-up for review, lets the user choose a VND source account and sends the top-up
 * for validation before the TAC step. onCreate reads the price item and where the user came from
 * out of the intent, then asks AccountSummaryManager for accounts. The onAccountsLoaded callback
 * does the rest of the setup: it keeps the VND accounts, creates the progress HUD and response
 * handler, fills the summary and picks the source account. A tap on the account row opens a dialog
 * that can change that choice. A tap on the confirm frame validates with the server and, on
 * success, opens TopUpTransactionTacActivity. Confirming has no effect until onAccountsLoaded or
 * the dialog has set a source account.
 */
package vn.com.solrirex.mobile.activities.topup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.adapter.lists.AccountOverviewAdapter2;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountSummaryFilter;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.model.mobileTopup.body.ValidateTopUpBody;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.PriceListItem;
import vn.com.solrirex.mobile.model.mobileTopup.validateTopup.Data;
import vn.com.solrirex.mobile.model.mobileTopup.validateTopup.ValidateTopUpResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TopUpReviewActivity extends BaseActivity implements HoldAccountListListener {
  /**
   * Holds the most recently created instance. It is overwritten in every onCreate and cleared
   * when that instance is destroyed.
   */
  public static TopUpReviewActivity instance;
  /**
   * Same object as this; it is cast to Activity when passed to the account fetch and the response
   * handler.
   */
  private Context activityContext;

  @BindView(R.id.accountTypeName)
  TextView accountTypeName;
  @BindView(R.id.totalPaymentAmountTxt)
  TextView totalPaymentAmountTxt;
  @BindView(R.id.amountTxt)
  TextView amountTxt;
  @BindView(R.id.img_arrow_down)
  ImageView ivArrow;
  @BindView(R.id.tvPhoneLbl)
  TextView tvPhoneLbl;
  @BindView(R.id.tvPhoneNo)
  TextView tvPhoneNo;
  @BindView(R.id.accountNumber)
  TextView accountNumber;
  @BindView(R.id.accountBalance)
  TextView accountBalance;
  @BindView(R.id.amountLabel)
  TextView amountLabel;
  @BindView(R.id.actionTxt)
  TextView actionTxt;
  @BindView(R.id.row_layout_base)
  LinearLayout rowLayoutBase;
  @BindView(R.id.row_from_layout)
  RelativeLayout rowFromLayout;
  @BindView(R.id.actionFrame)
  FrameLayout confirmBtn;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;

  private KProgressHUD progressDialog;
  private List<HoldAccountListData> holdAccounts;
  /**
   * Filled by filterVndAccounts and backs both the automatic choice of source account and the
   * picker dialog, so positions in the dialog are indexes into this list.
   */
  private List<HoldAccountListData> vndAccounts = new ArrayList<>();
  private TopUpModel topUpModel;
  private PriceListItem selectedPriceItem;
  /**
   * Stays null until an account is picked, and validateTopUp does nothing while it is null.
   */
  private HoldAccountListData selectedFromAccount;
  /**
   * Built on the first row tap and then reused, so later taps show the same dialog and its
   * selection.
   */
  private Dialog fromAccountDialog;
  private AccountOverviewAdapter2 accountAdapter;
  /**
   * Index into vndAccounts of the chosen account, or -1 for none; the dialog highlights this
   * position when it is first built.
   */
  private int selectedAccountIndex = -1;

  /**
   * Created only in onAccountsLoaded, like progressDialog, so both exist only after accounts have
   * been delivered.
   */
  private ResponseHandler responseChecker;
  /**
   * Holds the COMING_FROM extra; the value "history", compared without case, means the top-up
   * repeats an earlier transaction.
   */
  private String comingFrom;

  private AccountSummary accountSummary;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_top_up_review);
    activityContext = this;
    // Overwritten by each new instance; onDestroy clears it only while it still points to this
    // one.
    instance = this;
    // Fields must be bound before setupToolbar, which writes to toolbarTitle.
    ButterKnife.bind(this);
    setupToolbar();
    if (getIntent() != null) {
      comingFrom = getIntent().getStringExtra("COMING_FROM");
      topUpModel = getIntent().getParcelableExtra("TOP_UP_PRICE_LIST");
      // The price item chosen on the previous screen gives the phone number, the amounts and the
      // provider and price fields of the validation request.
      selectedPriceItem = topUpModel.getSelectedPriceListItem();
      // Only the history path carries an account summary, and onAccountsLoaded uses it to find the
      // source account of the earlier transaction.
      if (comingFrom.equalsIgnoreCase("history")) {
        accountSummary =
            getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");
      }
    }
    // Account loading is asynchronous, and the screen content is filled only when the result comes
    // back through onAccountsLoaded.
    checkSession();
  }

  private void checkSession() {
    AccountSummaryManager.getInstance()
        .setFilter(new AccountSummaryFilter(false, false, false));
    // Passing this as the listener routes the result to onAccountsLoaded and onKeyboardHidden.
    AccountSummaryManager.getInstance().fetchAccounts((Activity) activityContext, this);
  }

  // Keeps only the accounts held in VND as possible source accounts.
  private void filterVndAccounts() {
    // An absent account list leaves vndAccounts empty, so no source account can be picked.
    if (!AppUtils.isNull(holdAccounts)) {
      for (HoldAccountListData acc : holdAccounts) {
        // The comparison ignores case, so "vnd" matches as well; new matches are appended to
        // whatever vndAccounts already contains.
        if (acc.getCurrencyCode().equalsIgnoreCase("VND")) {
          vndAccounts.add(acc);
        }
      }
    }
  }

  private void setupToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // Clearing the action bar title leaves only the localized text in the custom toolbarTitle
    // view.
    getSupportActionBar().setTitle("");
    toolbarTitle.setText(MessageResolver.getMessage("text_review"));
  }

  /**
   * The chosen account is stored in topUpModel before the model is put into the intent, so the TAC
   * screen receives it.
   */
  private void goToTopUpTac(Data mData) {
    topUpModel.setSelectedFromAccount(selectedFromAccount);
    Intent intent = new Intent(this, TopUpTransactionTacActivity.class);
    intent.putExtra("SIGNUP_TITLE", "launchReviewSuccess");
    // The comingFrom value, the transaction id and the model are added only when comingFrom is
    // non-null; SIGNUP_TITLE is always sent.
    if (comingFrom != null) {
      intent.putExtra("COMING_FROM", comingFrom);
      intent.putExtra("TRX_ID", mData.getTransactionId());
      intent.putExtra("TOP_UP_PRICE_LIST", topUpModel);
    }
    startActivity(intent);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow acts like the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void showFromAccountDialog() {
    fromAccountDialog = new Dialog(currentActivity);
    fromAccountDialog.setContentView(R.layout.dialog_list_view);

    RecyclerView mRecyclerView = (RecyclerView) fromAccountDialog.findViewById(R.id.recycler_view);
    // The adapter and the click handler share vndAccounts, so a clicked position maps straight to
    // the account at that index.
    accountAdapter = new AccountOverviewAdapter2(currentActivity, vndAccounts);

    // Highlights the account that was chosen automatically or restored from history, for example
    // index 2 after a history match on the third VND account.
    if (selectedAccountIndex >= 0) {
      accountAdapter.setSelectedPosition(selectedAccountIndex);
    }

    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(currentActivity);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mRecyclerView.addItemDecoration(new DividerItemDecoration(currentActivity, LinearLayoutManager.VERTICAL));
    mRecyclerView.setAdapter(accountAdapter);

    mRecyclerView.addOnItemTouchListener(
        new RecyclerClickListener(currentActivity, mRecyclerView, new RecyclerClickListener.RecyclerClickCallback() {
          @Override public void onItemClick(View view, int position) {
            // A negative position changes nothing and only dismisses the dialog.
            if (position >= 0) {
              accountAdapter.setSelectedPosition(position);
              selectedFromAccount = vndAccounts.get(position);
              // The labels use the same formatting as onAccountsLoaded: product name, formatted
              // account number, and the whole-number available balance followed by the currency
              // code.
              accountTypeName.setText(selectedFromAccount.getProductName());
              accountNumber.setText(AppUtils.formatAccountNumber(selectedFromAccount.getAccountNumber()));
              accountBalance.setText(AppUtils.formatAmountWhole(selectedFromAccount.getAvailableBalance().doubleValue())
                  + " " + selectedFromAccount.getCurrencyCode());
            }
            fromAccountDialog.dismiss();
          }

          @Override public void onItemLongClick(View view, int position) {

          }
        }));
    fromAccountDialog.show();
  }

  /**
   * Both ids are bound to this method by the generated binding, and the switch separates the
   * confirm frame from the account row.
   */
  @OnClick({ R.id.actionFrame, R.id.row_from_layout }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.actionFrame:
        validateTopUp();
        break;
      case R.id.row_from_layout:
        // Reusing the existing dialog keeps its adapter and its highlighted position.
        if (fromAccountDialog != null) {
          fromAccountDialog.show();
        } else {
          showFromAccountDialog();
        }
        break;
    }
  }

  private void validateTopUp() {
    // With no source account there is nothing to validate, so the tap is ignored without any
    // message.
    if (selectedFromAccount == null) {
      return;
    }
    progressDialog.show();
    ValidateTopUpBody validateTopUpBody = new ValidateTopUpBody();
    // The request combines price fields from selectedPriceItem with balance, id, currency and
    // product type from the chosen account; the card value is sent as a string.
    validateTopUpBody.setCardValue(String.valueOf(selectedPriceItem.getCardValue()));
    validateTopUpBody.setCardValueName(selectedPriceItem.getCardValueName());
    validateTopUpBody.setCategoryCode(selectedPriceItem.getCategoryCode());
    validateTopUpBody.setFromAccountAvailableBalance(selectedFromAccount.getAvailableBalance());
    validateTopUpBody.setFromAccountId(selectedFromAccount.getAccountId());
    validateTopUpBody.setFromCurrencyCode(selectedFromAccount.getCurrencyCode());
    validateTopUpBody.setFromProductTypeCode(selectedFromAccount.getProductTypeCode());
    // The phone number is sent in its encrypted form from the price item, while the screen shows
    // the plain number.
    validateTopUpBody.setMobileNumberEncypted(selectedPriceItem.getEncryptedMobNo());
    validateTopUpBody.setProviderCode(selectedPriceItem.getProviderCode());
    validateTopUpBody.setPurchasingPrice(selectedPriceItem.getPurchasingPrice());
    validateTopUpBody.setReferPrice(selectedPriceItem.getReferPrice());
    // enqueue makes the call asynchronous, and its callbacks dismiss the progress HUD on both
    // success and failure.
    ApiClient.getInstance()
        .getApiService()
        .validateTopUp(validateTopUpBody)
        .enqueue(new Callback<ValidateTopUpResponse>() {
          @Override
          public void onResponse(Call<ValidateTopUpResponse> call,
              Response<ValidateTopUpResponse> response) {
            // Only a response the shared handler accepts moves on to the TAC screen; otherwise the
            // user stays on this screen after the HUD closes.
            if( responseChecker.handleResponse( response )) {
              goToTopUpTac(response.body().getData());
            }
            progressDialog.dismiss();
          }

          // A network or parsing failure shows the generic error and leaves the screen as it was.
          @Override public void onFailure(Call<ValidateTopUpResponse> call, Throwable t) {
            AppUtils.showGenericError(currentActivity);
            progressDialog.dismiss();
          }
        });
  }

  /**
   * Runs once the manager returns the accounts, and everything the screen needs after onCreate is
   * set up here.
   */
  @Override public void onAccountsLoaded(List<HoldAccountListData> data) {
    this.holdAccounts = data;
    filterVndAccounts();
    // The HUD and response handler are created here, not in onCreate, so validateTopUp relies on
    // this callback having run.
    progressDialog = AppUtils.createProgressHud(activityContext);
    responseChecker = new ResponseHandler( (Activity) activityContext );
    tvPhoneNo.setText(selectedPriceItem.getMobNo());
    amountTxt.setText(AppUtils.formatAmountWhole(selectedPriceItem.getCardValue()));
    totalPaymentAmountTxt.setText(AppUtils.formatAmountWhole(selectedPriceItem.getReferPrice()));
    // With no VND accounts the account row stays empty and no source account is set.
    if (!AppUtils.isNull(vndAccounts) && vndAccounts.size() > 0) {
      // For a repeated transaction the row is locked and the arrow hidden, because the source
      // should match the earlier one.
      if (comingFrom.equalsIgnoreCase("history")) {
        // Repeating from history: the source account is fixed to the one of the earlier transaction.
        rowFromLayout.setEnabled(false);
        ivArrow.setVisibility(View.GONE);
        for (int i = 0; i < vndAccounts.size(); i++) {
          // A VND account matches if its number equals the summary's account number, or the
          // summary's basic card number after formatCardNumber16, compared without case. The first
          // match wins; with no match selectedFromAccount stays null and confirming does nothing.
          if (vndAccounts.get(i).getAccountNumber().equalsIgnoreCase(accountSummary.getAccountNumber())) {
            selectedFromAccount = vndAccounts.get(i);
            selectedAccountIndex = i;
            break;
          } else if (!AppUtils.isNull(vndAccounts.get(i).getAccountNumber()) && !AppUtils.isNull(accountSummary.getBasicCardNo())
              && vndAccounts.get(i)
              .getAccountNumber()
              .equalsIgnoreCase(AppUtils.formatCardNumber16(accountSummary.getBasicCardNo()))) {
            selectedFromAccount = vndAccounts.get(i);
            selectedAccountIndex = i;
            break;
          }
        }
      } else {
        // Outside history the first VND account is chosen by default; with three VND accounts that
        // is index 0.
        selectedAccountIndex = 0;
        selectedFromAccount = vndAccounts.get(0);
        ivArrow.setVisibility(View.VISIBLE);
      }
      // This runs after both branches, so with two or more VND accounts the row ends enabled and
      // the arrow visible in either mode.
      if (vndAccounts.size() > 1) {
        rowFromLayout.setEnabled(true);
        ivArrow.setVisibility(View.VISIBLE);
      }
      // Guards the history case where no account matched, leaving the labels as the layout set
      // them.
      if (selectedFromAccount != null) {
        accountTypeName.setText(selectedFromAccount.getProductName());
        accountNumber.setText(AppUtils.formatAccountNumber(selectedFromAccount.getAccountNumber()));
        accountBalance.setText(AppUtils.formatAmountWhole(selectedFromAccount.getAvailableBalance().doubleValue())
            + " " + selectedFromAccount.getCurrencyCode());
      }
    }
  }

  @Override public void onKeyboardHidden() {
    AppUtils.showGenericError(currentActivity);
  }

  @Override protected void onDestroy() {
    // An older instance destroyed after a newer one was created must not clear the newer
    // reference.
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }
}
