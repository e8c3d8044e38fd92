/*
 * Entry screen for sending money: a fixed menu of three transfer options above a list of favourite
 * payees loaded through a PayeeListPresenter. initViews fills the menu list and its RecyclerView,
 * and initListeners asks the presenter for the payees. The payees arrive in showPayees, and two
 * methods set the visibility of the favourites note and list. A tapped payee goes to
 * presenter.routePayee. The four show methods open the next screen, each putting the payee under
 * BANK_NAME_DATA and the transfer type under FT_TYPE.
 */
package vn.com.solrirex.mobile.FundTransfer.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.FundTransfer.contract.PayeeContract;
import vn.com.solrirex.mobile.FundTransfer.presenter2.PayeeListPresenter;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.ft.NapasBankDetailActivity;
import vn.com.solrirex.mobile.adapter.accounts.TransferMoneyMenuAdapter;
import vn.com.solrirex.mobile.adapter.transferMoney.TransferMoneyFavouriteListAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.TransferMenuData;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.utils.DividerItemDecoration;

public class SendMoneyActivity extends BaseActivity2 implements PayeeContract.PayeeListView, TransferMoneyFavouriteListAdapter.OnPayeeClickListener {
    @BindView(R.id.rv_money_transfer_option)
    RecyclerView rvMoneyTransferOption;
    @BindView(R.id.tv_fav_note)
    TextView tvFavNote;
    @BindView(R.id.rv_fav_account)
    RecyclerView rvFavAccount;
    PayeeListPresenter presenter;
    /**
     * Created with the field, so setupMenuData can append to it before the adapter exists. Each
     * setupMenuData call appends three entries, so calling it again would duplicate the menu.
     */
    private List<TransferMenuData> menuData = new ArrayList<>();
    private TransferMoneyMenuAdapter menuAdapter;
    TransferMoneyFavouriteListAdapter favouriteAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_money;
    }

    @Override
    public void initViews() {
        // The menu data is added first, and the adapter is then built from that same list.
        setupMenuData();
        setupRecyclerViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        presenter.initPayeeList();
    }

    private void setupMenuData() {
        // The first and third labels come from MessageResolver keys, and the second comes from an
        // Android string resource.
        menuData.add(new TransferMenuData(R.mipmap.ic_transfer_hlb, MessageResolver.getMessage("text_hong_leong_bank")));
        menuData.add(new TransferMenuData(R.mipmap.ic_transfer_other, getResources().getString(R.string.other_bank)));
        menuData.add(new TransferMenuData(R.mipmap.ic_transfer_card, MessageResolver.getMessage("text_atm_debit_card")));
    }

    private void setupRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMoneyTransferOption.setLayoutManager(layoutManager);
        menuAdapter = new TransferMoneyMenuAdapter(menuData);
        rvMoneyTransferOption.setAdapter(menuAdapter);
        rvMoneyTransferOption.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.recycler_divider)));
    }

    @Override
    public void showPayees(List<PayeeList> payees) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvFavAccount.setLayoutManager(layoutManager);
        favouriteAdapter = new TransferMoneyFavouriteListAdapter(payees);
        favouriteAdapter.setListener(this);
        rvFavAccount.setAdapter(favouriteAdapter);
        rvFavAccount.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.recycler_divider)));
    }

    /**
     * Opens NapasBankDetailActivity with IS_FAV always set to true.
     */
    @Override
    public void showPayeeDetails(PayeeList payeePartyItems, String getType) {
        Intent intent = new Intent(SendMoneyActivity.this, NapasBankDetailActivity.class);
        intent.putExtra("BANK_NAME_DATA", payeePartyItems);
        intent.putExtra("IS_FAV", true);
        intent.putExtra("FT_TYPE", getType);
        startActivity(intent);
    }

    /**
     * Opens the CitadBankDetailsActivity from the activities.accounts package, also with IS_FAV
     * set to true.
     */
    @Override
    public void showPayeeEdit(PayeeList payeePartyItems, String getType) {
        Intent intent = new Intent(SendMoneyActivity.this, vn.com.solrirex.mobile.activities.accounts.CitadBankDetailsActivity.class);
        intent.putExtra("BANK_NAME_DATA", payeePartyItems);
        intent.putExtra("IS_FAV", true);
        intent.putExtra("FT_TYPE", getType);
        startActivity(intent);

    }

    /**
     * No IS_FAV extra is put here, so the receiving screen gets whatever default it uses when that
     * key is missing.
     */
    @Override
    public void showPayeeDelete(PayeeList payeePartyItems, String getType) {
        Intent intent = new Intent(SendMoneyActivity.this, vn.com.solrirex.mobile.activities.accounts.ReceiverInformationActivity.class);
        intent.putExtra("BANK_NAME_DATA", payeePartyItems);
        intent.putExtra("FT_TYPE", getType);
        startActivity(intent);
    }

    /**
     * checkedStr is a boolean and is passed through as IS_FAV.
     */
    @Override
    public void showPayeeConfirm(PayeeList payeePartyItems, String getType, boolean checkedStr) {
        Intent intent = new Intent(SendMoneyActivity.this, vn.com.solrirex.mobile.activities.accounts.ReceiverInformationActivity.class);
        intent.putExtra("BANK_NAME_DATA", payeePartyItems);
        intent.putExtra("IS_FAV", checkedStr);
        intent.putExtra("FT_TYPE", getType);
        startActivity(intent);
    }

    /**
     * Both methods take a View visibility constant such as View.VISIBLE or View.GONE.
     * showMessageRes applies it to the favourites note and showErrorRes to the favourites list.
     */
    @Override
    public void showMessageRes(int visible) {
        tvFavNote.setVisibility(visible);
    }

    @Override
    public void showErrorRes(int visible) {
        rvFavAccount.setVisibility(visible);
    }

    @Override
    public void onPayeeClick(PayeeList payee, View view, int position) {
        presenter.routePayee(payee);
    }
}
