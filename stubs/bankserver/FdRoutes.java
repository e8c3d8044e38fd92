// Stands in for the bank's server: fixed deposits (fd/placement/*, fd/withdrawal/*). The deposit
// products (tenures with their yearly rates, by currency) and the minimum placements come from
// stubs/bankserver/fd.json. A placement moves money from a CASA account into a new receipt of the
// user's fixed deposit account in that currency (opening one when there is none); a withdrawal
// (redemption) takes a receipt, or part of it, back to a CASA account. Both wait for the TAC.
package bankserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.fd.FdReceiptList;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalMake.FDWithdrawalMakeResponse;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalValidate.FDWithdrawalValidateResponse;
import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.model.placement.getAccounts.GetAccountResponse;
import vn.com.solrirex.mobile.model.placement.getInterestList.GetInterestListResponse;
import vn.com.solrirex.mobile.model.placement.getTenureList.GetTenureListResponse;
import vn.com.solrirex.mobile.model.placement.make.Response.PlacementMakeResponse;
import vn.com.solrirex.mobile.model.placement.validate.response.PlacementValidateResponse;

final class FdRoutes {
    /** One deposit term in one currency; rate and staffRate are yearly percents. */
    private static final class Tenure {
        String code, name, currency;
        double rate, staffRate;
    }

    /** fd.json's shape. */
    private static final class Products {
        Map<String, Double> minPlacement = new HashMap<>();
        double staffLimit;
        List<Tenure> tenures = new ArrayList<>();
    }

    /** A placement or a withdrawal checked by its validate call, waiting for the TAC. */
    private static final class Pending {
        String username, from, to, receipt, renewal, description;
        Tenure tenure;
        double amount, rate;
        boolean partial;
    }

    private static final Map<String, Pending> PENDING = new HashMap<>();
    private static Products products;

    private FdRoutes() {
    }

    static void register() {
        BankServer.RESETS.add(PENDING::clear);
        // The user's CASA accounts that money may leave (from) and the fixed deposit accounts it may go into (to).
        BankServer.ROUTES.put("fd/placement/getAccounts", q -> {
            State.Session s = q.session();
            List<JsonObject> from = new ArrayList<>(), to = new ArrayList<>();
            for (AccountSummary a : BankServer.state.user(s.username).accounts) {
                if (casa(a) && a.getAllowTransactionFrom()) from.add(BankServer.GSON.toJsonTree(a).getAsJsonObject());
                if ("G".equals(a.getProductTypeCode())) to.add(BankServer.GSON.toJsonTree(a).getAsJsonObject());
            }
            JsonObject data = new JsonObject();
            data.add("fromAccountList", BankServer.GSON.toJsonTree(from));
            data.add("toAccountList", BankServer.GSON.toJsonTree(to));
            return answer(GetAccountResponse.class, data);
        });
        // The same terms are offered to staff and to other customers; only their rates differ.
        BankServer.ROUTES.put("fd/placement/getTenureList", q -> {
            q.session();
            List<JsonObject> list = new ArrayList<>();
            for (Tenure t : products().tenures) {
                JsonObject item = new JsonObject();
                item.addProperty("tenureStatusCode", "A");
                item.addProperty("tenureName", t.name);
                item.addProperty("tenureCode", t.code);
                item.addProperty("isOnlyCycle", false);
                item.addProperty("currencyCode", t.currency);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("tenureForStaffList", BankServer.GSON.toJsonTree(list));
            data.add("tenureForNonStaffList", BankServer.GSON.toJsonTree(list));
            for (Map.Entry<String, Double> m : products().minPlacement.entrySet()) data.addProperty("minPlacement" + m.getKey(), m.getValue());
            data.addProperty("effectiveDate", new SimpleDateFormat(AccountsRoutes.DATE, Locale.ROOT).format(System.currentTimeMillis()));
            return answer(GetTenureListResponse.class, data);
        });
        // One rate per product code: resident (ITS) and non-resident (IFD) products, each also for staff (suffix S).
        BankServer.ROUTES.put("fd/placement/getInterestList", q -> {
            q.session();
            List<JsonObject> list = new ArrayList<>();
            for (Tenure t : products().tenures) {
                for (String type : new String[]{"ITS", "IFD"}) {
                    for (boolean staff : new boolean[]{false, true}) {
                        JsonObject item = new JsonObject();
                        item.addProperty("interestRate", BigDecimal.valueOf(staff ? t.staffRate : t.rate).stripTrailingZeros().toPlainString());
                        item.addProperty("fdCurrencyCode", t.currency);
                        item.addProperty("fdProductCode", productCode(type, t.code, staff));
                        list.add(item);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("staffFDLimitAmount", products().staffLimit);
            data.add("interestRateList", BankServer.GSON.toJsonTree(list));
            return answer(GetInterestListResponse.class, data);
        });
        // Checks the source account, the product (its term and currency), the amount (the minimum
        // placement, the balance) and the deposit account it goes into, then waits for the TAC.
        BankServer.ROUTES.put("fd/placement/validate", q -> {
            State.Session s = q.session();
            JsonObject request = q.body(JsonObject.class);
            AccountSummary from = owned(s, text(request, "fromAccountId"));
            if (from == null || !casa(from) || !from.getAllowTransactionFrom())
                throw State.fail("ERR_GENERAL_EXCEPTION", "This account cannot be used to open a deposit.");
            boolean staff = "ST".equals(BankServer.state.user(s.username).profile.getCustomerSegmentCodes());
            Tenure tenure = null;
            for (Tenure t : products().tenures)
                if (t.code.equals(text(request, "fdTenureCode")) && t.currency.equals(from.getCurrencyCode())
                        && (productCode("ITS", t.code, staff).equals(text(request, "fdTypeCode")) || productCode("IFD", t.code, staff).equals(text(request, "fdTypeCode"))))
                    tenure = t;
            if (tenure == null) throw State.fail("ERR_GENERAL_EXCEPTION", "This deposit term is not offered.");
            double amount = request.get("principalAmount").getAsDouble();
            double minimum = products().minPlacement.getOrDefault(from.getCurrencyCode(), 0d);
            if (amount < minimum)
                throw State.fail("ERR_TRX_MIN_AMOUNT", String.format(Locale.ROOT, "The minimum amount must be %,.0f %s.", minimum, from.getCurrencyCode()));
            if (amount > from.getAvailableBalance())
                throw State.fail("ERR_TRX_INSUFFICIENT_BALANCE", "Your balance is not enough for this deposit.");
            if (staff && amount > products().staffLimit)
                throw State.fail("ERR_TRX_TRANSACTION_LIMIT_EXCEEDED", "The amount is above the staff deposit limit.");
            String renewal = text(request, "renewalInstructionCode");
            if (renewal == null || !renewal.matches("[TAD]"))
                throw State.fail("ERR_GENERAL_EXCEPTION", "Please choose what happens at maturity.");
            Pending p = new Pending();
            if (!request.get("isOpenFDAccount").getAsBoolean()) {
                AccountSummary fd = owned(s, text(request, "fdAccountId"));
                if (fd == null || !"G".equals(fd.getProductTypeCode()) || !fd.getCurrencyCode().equals(from.getCurrencyCode()))
                    throw State.fail("ERR_GENERAL_EXCEPTION", "This deposit account cannot take this placement.");
                p.to = fd.getAccountNumber();
            }
            p.username = s.username;
            p.from = from.getAccountNumber();
            p.tenure = tenure;
            p.rate = staff ? tenure.staffRate : tenure.rate;
            p.amount = amount;
            p.renewal = renewal;
            p.description = text(request, "fdDescription");
            String transactionId = State.token();
            PENDING.put(transactionId, p);
            JsonObject data = new JsonObject();
            data.addProperty("transactionId", transactionId);
            return answer(PlacementValidateResponse.class, data);
        });
        // The TAC sent for FD_PLCMT must match; the money leaves the source account and becomes a new receipt.
        BankServer.ROUTES.put("fd/placement/make", q -> {
            State.Session s = q.session();
            JsonObject request = q.body(JsonObject.class);
            Pending p = pending(s, request, "FD_PLCMT/TRX_FD_PLCMT", "This deposit has expired. Please start again.");
            AccountSummary from = AccountsRoutes.post(p.from, -p.amount, "Fixed deposit placement");
            AccountSummary fd = p.to != null ? BankServer.state.account(p.to) : open(s.username, from);
            AccountsRoutes.post(fd.getAccountNumber(), p.amount, "Placement from " + p.from);
            FdReceiptList r = receipt(fd, p, from.getAccountNumber());
            AccountsRoutes.receipts(fd.getAccountNumber()).add(r);
            JsonObject data = new JsonObject();
            data.addProperty("transactionId", text(request, "transactionId"));
            data.addProperty("transactionStatusCode", "SUCCESS");
            data.addProperty("transactionDate", State.now());
            data.addProperty("referenceNumber", "FD" + State.token().substring(0, 10));
            data.addProperty("fdReceiptNumber", r.getReceiptNumber());
            data.addProperty("effectiveDate", r.getEffectiveDate());
            data.addProperty("maturityDate", r.getMaturityDate());
            data.addProperty("interestRate", r.getInterestRate());
            data.addProperty("fromAccountCurrentBalance", from.getCurrentBalance());
            data.addProperty("fromAccountAvailableBalance", from.getAvailableBalance());
            return answer(PlacementMakeResponse.class, data);
        });
        // A redemption of the user's own receipt into one of the user's CASA accounts in its currency:
        // in full (the whole principal), or in part (less than the principal, leaving at least the minimum placement).
        BankServer.ROUTES.put("fd/withdrawal/validate", q -> {
            State.Session s = q.session();
            JsonObject request = q.body(JsonObject.class);
            AccountSummary fd = owned(s, text(request, "fromAccountId"));
            FdReceiptList r = fd == null ? null : find(fd.getAccountNumber(), text(request, "fdReceiptNumber"));
            if (r == null) throw State.fail("ERR_GENERAL_EXCEPTION", "This deposit receipt was not found.");
            AccountSummary to = owned(s, text(request, "toAccountId"));
            if (to == null || !casa(to) || !to.getAllowTransactionTo() || !to.getCurrencyCode().equals(r.getCurrencyCode()))
                throw State.fail("ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER", "The money cannot be paid into this account.");
            double principal = Double.parseDouble(r.getPrincipalAmount());
            double amount = request.get("withdrawalAmount").getAsDouble();
            boolean partial = request.get("isPartialWithdraw").getAsBoolean();
            double minimum = products().minPlacement.getOrDefault(r.getCurrencyCode(), 0d);
            if (amount <= 0) throw State.fail("ERR_TRX_ZERO_TO_AMOUNT", "Please enter an amount.");
            if (partial && amount >= principal)
                throw State.fail("ERR_GENERAL_EXCEPTION", "A partial redemption must be less than the deposit.");
            if (partial && principal - amount < minimum)
                throw State.fail("ERR_TRX_MIN_AMOUNT", String.format(Locale.ROOT, "At least %,.0f %s must stay on the deposit.", minimum, r.getCurrencyCode()));
            if (!partial && amount != principal)
                throw State.fail("ERR_GENERAL_EXCEPTION", "A full redemption takes the whole deposit.");
            Pending p = new Pending();
            p.username = s.username;
            p.from = fd.getAccountNumber();
            p.to = to.getAccountNumber();
            p.receipt = r.getReceiptNumber();
            p.amount = amount;
            p.partial = partial;
            String transactionId = State.token();
            PENDING.put(transactionId, p);
            JsonObject data = new JsonObject();
            data.addProperty("transactionId", transactionId);
            data.addProperty("transactionAmount", amount);
            data.addProperty("totalAmount", amount);
            data.addProperty("fdBalanceAmount", principal - amount);
            return answer(FDWithdrawalValidateResponse.class, data);
        });
        // The TAC sent for FD_WITHDRAWAL must match; the money goes back to the chosen account.
        BankServer.ROUTES.put("fd/withdrawal/make", q -> {
            State.Session s = q.session();
            JsonObject request = q.body(JsonObject.class);
            Pending p = pending(s, request, "FD_WITHDRAWAL/TRX_FD_WITHDRAWAL", "This redemption has expired. Please start again.");
            FdReceiptList r = find(p.from, p.receipt);
            if (r == null) throw State.fail("ERR_GENERAL_EXCEPTION", "This deposit receipt was not found.");
            AccountsRoutes.post(p.from, -p.amount, "Redemption of receipt " + p.receipt);
            AccountsRoutes.post(p.to, p.amount, "Fixed deposit redemption " + p.receipt);
            double left = Double.parseDouble(r.getPrincipalAmount()) - p.amount;
            if (p.partial) r.setPrincipalAmount(BigDecimal.valueOf(left).stripTrailingZeros().toPlainString());
            else AccountsRoutes.receipts(p.from).remove(r);
            JsonObject data = new JsonObject();
            data.addProperty("transactionId", text(request, "transactionId"));
            data.addProperty("transactionStatusCode", "SUCCESS");
            data.addProperty("transactionDate", State.now());
            data.addProperty("referenceNumber", "RD" + State.token().substring(0, 10));
            data.addProperty("transactionAmount", p.amount);
            data.addProperty("totalAmount", p.amount);
            data.addProperty("fdBalanceAmount", p.partial ? left : 0);
            return answer(FDWithdrawalMakeResponse.class, data);
        });
    }

    /** The app's product code: type, "1", the term's code, "1", and "S" for staff (OpenFixedDepositActivity). */
    private static String productCode(String type, String tenureCode, boolean staff) {
        return type + "1" + tenureCode + "1" + (staff ? "S" : "");
    }

    /** The validated request under the transactionId, once the TAC sent for this purpose matches; it is used up. */
    private static Pending pending(State.Session s, JsonObject request, String purpose, String expired) {
        Pending p = PENDING.get(text(request, "transactionId"));
        if (p == null || !p.username.equals(s.username)) throw State.fail("ERR_GENERAL_EXCEPTION", expired);
        State.Challenge c = BankServer.state.challenges.get(text(request, "authorizationUUID"));
        if (c != null && !c.username.equals(s.username)) throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
        BankServer.state.verifyTac(text(request, "authorizationUUID"), text(request, "tacCode"), purpose);
        PENDING.remove(text(request, "transactionId"));
        return p;
    }

    /** A new fixed deposit account of the user, in the source account's currency. */
    private static AccountSummary open(String username, AccountSummary from) {
        State.User u = BankServer.state.user(username);
        String number = "3" + from.getAccountNumber().substring(1);
        while (BankServer.state.account(number) != null) number = String.valueOf(Long.parseLong(number) + 1);
        JsonObject a = new JsonObject();
        a.addProperty("accountId", "FD" + State.token().substring(0, 8));
        a.addProperty("accountNumber", number);
        a.addProperty("accountName", from.getAccountName());
        a.addProperty("accountDescription", "Fixed deposit");
        a.addProperty("productName", "Term deposit");
        a.addProperty("productCode", "FD01");
        a.addProperty("productTypeCode", "G");
        a.addProperty("productStatusCode", "ACTIVE");
        a.addProperty("currencyCode", from.getCurrencyCode());
        a.addProperty("status", "ACTIVE");
        a.addProperty("currentBalance", 0);
        a.addProperty("availableBalance", 0);
        a.addProperty("allowDisplay", true);
        AccountSummary fd = BankServer.GSON.fromJson(a, AccountSummary.class);
        u.accounts.add(fd);
        return fd;
    }

    /** The new receipt: dated today, maturing after the term's months, interest paid to the source account. */
    private static FdReceiptList receipt(AccountSummary fd, Pending p, String sourceAccount) {
        List<FdReceiptList> existing = AccountsRoutes.receipts(fd.getAccountNumber());
        int n = existing.size() + 1;
        while (find(fd.getAccountNumber(), String.format(Locale.ROOT, "9%s%03d", fd.getAccountNumber(), n)) != null) n++;
        int months = Integer.parseInt(p.tenure.code);
        Calendar maturity = Calendar.getInstance();
        maturity.add(Calendar.MONTH, months);
        SimpleDateFormat date = new SimpleDateFormat(AccountsRoutes.DATE, Locale.ROOT);
        FdReceiptList r = new FdReceiptList();
        r.setAccountId(fd.getAccountId());
        r.setAccountNumber(fd.getAccountNumber());
        r.setReceiptNumber(String.format(Locale.ROOT, "9%s%03d", fd.getAccountNumber(), n));
        r.setProductName(fd.getProductName());
        r.setProductCode(fd.getProductCode());
        r.setProductTypeCode("G");
        r.setProductStatusCode("ACTIVE");
        r.setAccountStatus("ACTIVE");
        r.setCurrencyCode(fd.getCurrencyCode());
        r.setPrincipalAmount(BigDecimal.valueOf(p.amount).stripTrailingZeros().toPlainString());
        r.setInterestRate(p.rate / 100);
        r.setTenure(months);
        r.setDepositTerm(String.valueOf(months));
        r.setDepositTermCode("M");
        r.setEffectiveDate(date.format(System.currentTimeMillis()));
        r.setMaturityDate(date.format(maturity.getTime()));
        r.setAutoRenewCode("D".equals(p.renewal) ? "N" : "Y");
        r.setRenewalInstruction("T".equals(p.renewal) ? "Renew principal and interest" : "A".equals(p.renewal) ? "Renew principal, pay out interest" : "Pay out to account");
        r.setInterestDispositionAccount(sourceAccount);
        r.setInterestDispositionCode("T".equals(p.renewal) ? "R" : "P");
        r.setLienStatus("N");
        return r;
    }

    private static FdReceiptList find(String fdAccountNumber, String receiptNumber) {
        for (FdReceiptList r : AccountsRoutes.receipts(fdAccountNumber))
            if (r.getReceiptNumber().equals(receiptNumber)) return r;
        return null;
    }

    private static boolean casa(AccountSummary a) {
        return "S".equals(a.getProductTypeCode()) || "D".equals(a.getProductTypeCode());
    }

    /** The session user's account with this id, or null. */
    private static AccountSummary owned(State.Session s, String accountId) {
        for (AccountSummary a : BankServer.state.user(s.username).accounts)
            if (a.getAccountId().equals(accountId)) return a;
        return null;
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    /** A success answer of the app's response type carrying this data. */
    private static <T extends Response> T answer(Class<T> type, JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return BankServer.ok(BankServer.GSON.fromJson(body, type));
    }

    private static Products products() throws Exception {
        if (products == null) {
            File file = new File(System.getProperty("bankserver.fd", "stubs/bankserver/fd.json"));
            products = BankServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Products.class);
        }
        return products;
    }
}
