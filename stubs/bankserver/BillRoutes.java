// Stands in for the bank's server: bill payment (billPayment/*). The billers, the customers each
// biller knows with the bills it holds for them, and each user's saved bill payees come from the
// seed's "billPayment" key; a paid bill is no longer due, and the money leaves the chosen account.
package bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerContractList;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListRequest;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListResponse;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.BillerCategories;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.GetBillerCategoriesData;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.GetBillerCategoriesResponse;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.BillerList;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.GetBillerListData;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.GetBillerListResponse;
import vn.com.solrirex.mobile.model.billPayment.make.MakeData;
import vn.com.solrirex.mobile.model.billPayment.make.MakeRequest;
import vn.com.solrirex.mobile.model.billPayment.make.MakeResponse;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.model.billPayment.payeeList.PayeeListData;
import vn.com.solrirex.mobile.model.billPayment.payeeList.PayeeListResponse;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateData;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateRequest;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateResponse;

/**
 * Error answers: "ERR_PAYOO_QB_3" when the customer has nothing left to pay (the app shows "no
 * outstanding bill"), "ERR_PAYOO_QB_1" for a customer code or contract the biller does not know,
 * "ERR_TRX_INSUFFICIENT_BALANCE" when the bills come to more than the account holds.
 */
public final class BillRoutes {
    static final String TAC_PURPOSE = "PAY_ONE_TIME/TRX_BILL_PYMT";

    /** The seed's "billPayment" shape. */
    private static final class Bills {
        List<BillerCategories> categories = new ArrayList<>();
        List<BillerList> billers = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
        Map<String, List<BillPayeeList>> payees = new HashMap<>();
        transient Map<String, Pending> pending = new HashMap<>();   // transaction id -> validated payment
    }

    private static final class Customer {
        String providerCode, customerCode, customerName;
        List<BillerContractList> contracts;
        List<Bill> bills = new ArrayList<>();
    }

    private static final class Bill {
        String billId, billMonth, identityCode;
        BigDecimal billAmount;
        boolean paid;
    }

    /** A payment that billPayment/validate accepted and billPayment/make may carry out once. */
    private static final class Pending {
        String username, accountId, providerName, customerCode;
        List<Bill> bills;
        double amount;
    }

    private static State loadedFor;
    private static Bills bills;

    private BillRoutes() {
    }

    /** The bill data of the server's current state: read again from the seed after each reset. */
    private static Bills bills() {
        if (loadedFor != BankServer.state) {
            bills = BankServer.GSON.fromJson(BankServer.state.billPayment, Bills.class);
            bills.pending = new HashMap<>();
            loadedFor = BankServer.state;
        }
        return bills;
    }

    /** True when the biller still holds this bill as due. */
    public static boolean isDue(String billId) {
        synchronized (BankServer.class) {
            for (Customer c : bills().customers)
                for (Bill b : c.bills) if (b.billId.equals(billId)) return !b.paid;
            return false;
        }
    }

    static void register() {
        BankServer.ROUTES.put("billPayment/getBillerCategories", q -> {
            q.session();
            GetBillerCategoriesData data = new GetBillerCategoriesData();
            data.setBillerCategories(bills().categories);
            GetBillerCategoriesResponse answer = BankServer.ok(new GetBillerCategoriesResponse());
            answer.setData(data);
            return answer;
        });
        BankServer.ROUTES.put("billPayment/getBillerList", q -> {
            q.session();
            GetBillerListData data = new GetBillerListData();
            data.setBillerList(bills().billers);
            GetBillerListResponse answer = BankServer.ok(new GetBillerListResponse());
            answer.setData(data);
            return answer;
        });
        // A customer with several contracts gets the contracts first; asked again with one of them
        // (indentityCode), the unpaid bills of that contract.
        BankServer.ROUTES.put("billPayment/billerDetailList", q -> {
            q.session();
            BillerDetailListRequest request = q.body(BillerDetailListRequest.class);
            Customer c = customer(request.getProviderCode(), request.getAccountNumber());
            String contract = request.getIndentityCode() == null ? "" : request.getIndentityCode().trim();
            BillerDetailListData data = new BillerDetailListData();
            if (c.contracts != null && contract.isEmpty()) {
                data.setBillerContractList(c.contracts);
                return detail(data);
            }
            if (!contract.isEmpty() && (c.contracts == null || c.contracts.stream().noneMatch(k -> contract.equals(k.getIndentityCode()))))
                throw State.fail("ERR_PAYOO_QB_1", "This contract is not registered with the biller.");
            List<BillerFieldList> fields = new ArrayList<>();
            for (Bill b : c.bills) {
                if (b.paid || (!contract.isEmpty() && !contract.equals(b.identityCode))) continue;
                BillerFieldList field = new BillerFieldList();
                field.setCustomerCode(c.customerCode);
                field.setCustomerName(c.customerName);
                field.setBillId(b.billId);
                field.setBillMonth(b.billMonth);
                field.setBillAmount(b.billAmount);
                field.setTransactionAmount(b.billAmount);
                fields.add(field);
            }
            if (fields.isEmpty()) return BankServer.reply(new BillerDetailListResponse(), "ERR_PAYOO_QB_3", "There is no outstanding bill for this customer.");
            data.setFieldList(fields);
            return detail(data);
        });
        // Checks the bills are still due and the account can pay them, and holds the payment until
        // billPayment/make brings the TAC. The amounts are the biller's, not the ones the app sends.
        BankServer.ROUTES.put("billPayment/validate", q -> {
            State.Session s = q.session();
            BillPaymentValidateRequest request = q.body(BillPaymentValidateRequest.class);
            AccountSummary from = account(s.username, request.getFromAccountId());
            String customerCode = State.aesDecrypt(request.getAccountNumberEncrypted());
            if (customerCode == null) throw State.fail("ERR_GENERAL_EXCEPTION", "The customer code could not be read.");
            Customer c = customer(request.getProviderCode(), customerCode);
            if (request.getSelectedBills() == null || request.getSelectedBills().isEmpty())
                throw State.fail("ERR_TRX_ZERO_TO_AMOUNT", "Please choose a bill to pay.");
            Pending p = new Pending();
            p.username = s.username;
            p.accountId = from.getAccountId();
            p.providerName = biller(c.providerCode).getProviderName();
            p.customerCode = c.customerCode;
            p.bills = new ArrayList<>();
            for (BillerFieldList selected : request.getSelectedBills()) {
                Bill b = c.bills.stream().filter(x -> x.billId.equals(selected.getBillId())).findFirst().orElse(null);
                if (b == null || b.paid) throw State.fail("ERR_PAYOO_QB_3", "This bill has already been paid.");
                p.bills.add(b);
                p.amount += b.billAmount.doubleValue();
            }
            checkFunds(from, p.amount);
            String id = State.token();
            bills().pending.put(id, p);
            BillPaymentValidateData data = new BillPaymentValidateData();
            data.setTransactionId(id);
            BillPaymentValidateResponse answer = BankServer.ok(new BillPaymentValidateResponse());
            answer.setData(data);
            return answer;
        });
        // The TAC sent for PAY_ONE_TIME must match; then the money moves, the history records it
        // and the bills are paid.
        BankServer.ROUTES.put("billPayment/make", q -> {
            State.Session s = q.session();
            MakeRequest request = q.body(MakeRequest.class);
            Pending p = request.getTransactionId() == null ? null : bills().pending.get(request.getTransactionId());
            if (p == null || !p.username.equals(s.username))
                throw State.fail("ERR_GENERAL_EXCEPTION", "This payment is not known. Please start again.");
            BankServer.state.verifyTac(request.getAuthorizationUUID(), request.getTacCode(), TAC_PURPOSE);
            bills().pending.remove(request.getTransactionId());
            AccountSummary from = account(s.username, p.accountId);
            for (Bill b : p.bills) if (b.paid) throw State.fail("ERR_PAYOO_QB_3", "This bill has already been paid.");
            AccountsRoutes.post(from.getAccountNumber(), -p.amount, "Bill payment " + p.providerName + " " + p.customerCode);
            for (Bill b : p.bills) b.paid = true;
            MakeData data = new MakeData();
            data.setTransactionStatusCode("SUCCESS");
            data.setTransactionDate(State.now());
            data.setTransactionAmount(p.amount);
            data.setReferenceNumber("BP" + State.token().substring(0, 10));
            data.setFromAccountAvailableBalance(from.getAvailableBalance());
            data.setFromAccountCurrentBalance(from.getCurrentBalance());
            MakeResponse answer = BankServer.ok(new MakeResponse());
            answer.setData(data);
            return answer;
        });
        BankServer.ROUTES.put("billPayment/payeeList", q -> {
            State.Session s = q.session();
            PayeeListData data = new PayeeListData();
            data.setBillPayeeList(bills().payees.getOrDefault(s.username, new ArrayList<>()));
            PayeeListResponse answer = BankServer.ok(new PayeeListResponse());
            answer.setData(data);
            return answer;
        });
    }

    private static BillerDetailListResponse detail(BillerDetailListData data) {
        BillerDetailListResponse answer = BankServer.ok(new BillerDetailListResponse());
        answer.setData(data);
        return answer;
    }

    private static BillerList biller(String providerCode) {
        for (BillerList b : bills().billers) if (b.getProviderCode().equals(providerCode)) return b;
        throw State.fail("ERR_PAYOO_QB_1", "This biller is not available.");
    }

    /** The customer a biller knows by this code (as typed, ignoring case and the spaces around it). */
    private static Customer customer(String providerCode, String customerCode) {
        biller(providerCode);
        String code = customerCode == null ? "" : customerCode.trim().toUpperCase(Locale.ROOT);
        for (Customer c : bills().customers)
            if (c.providerCode.equals(providerCode) && c.customerCode.equals(code)) return c;
        throw State.fail("ERR_PAYOO_QB_1", "The customer code was not found. Please check it and try again.");
    }

    /** One of the user's own accounts that may pay out. */
    private static AccountSummary account(String username, String accountId) {
        for (AccountSummary a : BankServer.state.user(username).accounts)
            if (a.getAccountId().equals(accountId) && a.getAllowTransactionFrom()) return a;
        throw State.fail("ERR_GENERAL_EXCEPTION", "This account cannot be used for payments.");
    }

    private static void checkFunds(AccountSummary from, double amount) {
        if (amount > from.getAvailableBalance())
            throw State.fail("ERR_TRX_INSUFFICIENT_BALANCE", "Your account balance is not enough for this payment.");
    }
}
