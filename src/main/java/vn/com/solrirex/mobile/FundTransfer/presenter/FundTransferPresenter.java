/*
 * Loads provinces and branches from FundTransferApi, groups the branches by province code, tracks
 * the user's province and branch choice, and assembles transfer details from them and from an
 * Intent. Calls must follow an order: loadProvinces must finish before loadBranches, since
 * grouping walks the province list, selectProvince needs the grouped map, and selectBranch needs a
 * selected province. Responses first pass through ResponseValidator with the LogoutController; a
 * response that fails that check reaches neither callback method. The Intent's BANK_NAME_DATA
 * extra decides whether the transfer targets a bank item or a saved payee.
 */
package vn.com.solrirex.mobile.FundTransfer.presenter;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.FundTransfer.contract.FundTransferContract.ProvinceBranchPresenter;
import vn.com.solrirex.mobile.FundTransfer.contract.FundTransferContract.ProvinceBranchPresenter.BranchListCallback;
import vn.com.solrirex.mobile.FundTransfer.contract.FundTransferContract.ProvinceBranchPresenter.ProvinceListCallback;
import vn.com.solrirex.mobile.api.service.FundTransferApi;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.BranchList;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.GetBranchListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class FundTransferPresenter implements ProvinceBranchPresenter{
    private FundTransferApi transferApi;
    private LogoutController errorHandler;
    private ResponseValidator responseChecker;

    /**
     * Maps a province code to that province's branches; a province with no matching branch maps to
     * an empty list.
     */
    private HashMap<String, List<BranchList>> branchesByProvince;
    /**
     * Shared by grouping and selection: after loadBranches it holds the last province's list,
     * after selectBranch the selected province's list.
     */
    private List<BranchList> currentBranches;
    private List<ProvinceList> provinces;
    private ProvinceList selectedProvince;
    private BranchList selectedBranch;
    /**
     * Source of the bank or payee and of the favourite flag, read again on each getter call.
     */
    private Intent intent;

    public void loadProvinces(ProvinceListCallback callback) {
        Call<GetProvinceListResponse> call = transferApi.getProvinceList();
        call.enqueue(new Callback<GetProvinceListResponse>() {

            @Override
            public void onResponse(Call<GetProvinceListResponse> call,
                                   Response<GetProvinceListResponse> response) {
                if (isResponseValid(response)) {
                    if (!responseChecker.isNull(response)
                            && !AppUtils.isNull(response.body())
                            && !AppUtils.isNull(response.body().getData())
                            && !AppUtils.isNull(response.body().getData().getProvinceList())) {

                        // A valid response without a list keeps any earlier provinces and still
                        // reports success below.
                        provinces = response.body().getData().getProvinceList();
                    }
                    callback.onProvincesLoaded();
                }
            }

            @Override
            public void onFailure(Call<GetProvinceListResponse> call, Throwable t) {
                callback.onProvincesLoadFailed();
            }

        });
    }

    private boolean isResponseValid(Object response) {
        // Delegates to ResponseValidator with the LogoutController; a false result makes the
        // caller skip both callback methods.
        return responseChecker.handleResponse(response, errorHandler);
    }

    public void loadBranches(BranchListCallback callback) {
        Call<GetBranchListResponse> callBranchList = transferApi.getBranchList();
        callBranchList.enqueue(new Callback<GetBranchListResponse>() {

            @Override
            public void onResponse(Call<GetBranchListResponse> call,
                                   Response<GetBranchListResponse> response) {
                if (isResponseValid(response)
                        && !responseChecker.isNull(response)
                        && !responseChecker.isNull(response.body())
                        && !responseChecker.isNull(response.body().getData())
                        && !responseChecker.isNull(response.body().getData().getBranchList())) {
                    List<BranchList> branches = response.body().getData().getBranchList();
                    // A fresh map on each load drops groupings from an earlier response.
                    branchesByProvince = new HashMap<>();
                    // Group branches by province code; matched branches are removed from the source list
                    for (int i = 0; i < provinces.size(); i++) {
                        currentBranches = new ArrayList<>();
                        for (int j = 0; j < branches.size(); j++) {
                            // Example: provinces A, B and branches A1, B1, A2 give A to [A1, A2]
                            // and B to [B1]; afterwards the source list keeps only branches whose
                            // code matched no province.
                            if ((provinces.get(i).getProvinceCode())
                                    .equals(branches.get(j).getProvinceCode())) {
                                currentBranches.add(branches.get(j));
                                // Removing shrinks later searches; the j-- keeps the element that
                                // shifted into slot j from being skipped.
                                branches.remove(j);
                                j--;
                            }
                        }
                        branchesByProvince.put(provinces.get(i).getProvinceCode(), currentBranches);
                    }
                    // Fires once, after every province is grouped. currentBranches holds the last
                    // province's list.
                    callback.onBranchLoaded();
                }
            }

            @Override
            public void onFailure(Call<GetBranchListResponse> call, Throwable t) {
                callback.onBranchesLoadFailed();
            }

        });

    }

    /**
     * Null until a valid province response carrying a list arrives.
     */
    public List<ProvinceList> getProvinces() {
        return provinces;
    }

    /**
     * Returns whichever list currentBranches last held, which is the selected province's only
     * after selectBranch.
     */
    public List<BranchList> getBranches() {
        return currentBranches;
    }

    public void selectProvince(int provincePos) {
        selectedProvince = provinces.get(provincePos);
        // Preselects the first branch, so branches must be loaded; a province with no branches
        // leaves no branch selected.
        List<BranchList> branches = branchesByProvince.get(provinces.get(provincePos).getProvinceCode());
        selectedBranch = branches.isEmpty() ? null : branches.get(0);
    }

    public void selectBranch(int branchPos) {
        // branchPos indexes the selected province's list, so selectProvince must come first; an
        // out-of-range position throws from List.get.
        selectedBranch = branchesByProvince.get(selectedProvince.getProvinceCode()).get(branchPos);
        // Points the shared list at the selected province so getBranches matches the selection.
        currentBranches = branchesByProvince.get(selectedProvince.getProvinceCode());
    }

    public String getProvinceName() {
        return selectedProvince.getProvinceName();
    }

    public String getBranchName() {
        // Throws when the chosen province has no branches, because selectProvince then leaves
        // selectedBranch null.
        return selectedBranch.getBranchName();
    }

    /**
     * Copies the current selection and the Intent's bank or payee into a new object; at most one
     * of bank item and payee is non-null, and both are null when BANK_NAME_DATA holds neither
     * type.
     */
    public CitiadBankDetails buildTransferDetails(String accountName, String accountNumber) {
        CitiadBankDetails citiadBankDetails = new CitiadBankDetails();

        citiadBankDetails.setBankListObj(getBankItem());
        citiadBankDetails.setPayeeListObj(getPayee());

        citiadBankDetails.setProvinceObj(selectedProvince);
        citiadBankDetails.setBranchListObj(selectedBranch);
        citiadBankDetails.setAccountName(accountName);
        citiadBankDetails.setAccountNumber(accountNumber);

        return citiadBankDetails;

    }

    public BankListItem getBankItem() {
        // A PayeeList in the same extra yields null here and is returned by getPayee instead.
        if (intent.getParcelableExtra("BANK_NAME_DATA") instanceof BankListItem) {
            return (BankListItem) intent.getParcelableExtra("BANK_NAME_DATA");
        }
        return null;
    }

    public PayeeList getPayee() {
        if (intent.getParcelableExtra("BANK_NAME_DATA") instanceof PayeeList) {
            return (PayeeList) intent.getParcelableExtra("BANK_NAME_DATA");
        }
        return null;
    }

    public boolean isFavourite() {
        // Defaults to false when IS_FAV is absent.
        return intent.getBooleanExtra("IS_FAV", false);
    }

}
