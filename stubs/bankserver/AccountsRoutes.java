// Stands in for the bank's server: the account overview (accountOverView/*): the summary of a user's
// accounts, CASA and prepaid card histories, loan details and fixed deposit receipts.
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import vn.com.solrirex.mobile.model.accountOverview.GetCardRequest;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.CasaHistoryData;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetCasaHistoryResponse;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetHistoryRequest;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.TransactionData;
import vn.com.solrirex.mobile.model.accountOverview.fd.FdReceiptList;
import vn.com.solrirex.mobile.model.accountOverview.fd.FdReceiptListData;
import vn.com.solrirex.mobile.model.accountOverview.fd.GetFDReceiptListResponse;
import vn.com.solrirex.mobile.model.accountOverview.loan.GetLoanDetailData;
import vn.com.solrirex.mobile.model.accountOverview.loan.GetLoanDetailResponse;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.Data;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryListItem;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryRequest;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryResponse;

/**
 * Accounts are the seed users' "accounts", grouped by productTypeCode as the app reads them:
 * D current, S saving, G fixed (term) deposit, L loan, P prepaid card, C credit card. Each seed account may
 * carry what the summary model has no field for: loan terms ("loan"), FD receipts ("receipts") and
 * its history ("history": lines with daysAgo, description, amount, dc). Balances live in State's
 * accounts; every money move goes through post(), which also writes the account's history.
 */
final class AccountsRoutes {
    /** How the app shows dates (DateUtils.dateFormat). */
    static final String DATE = "dd/MM/yyyy";

    /** One history line of an account: amount is positive, dc is "D" (money out) or "C" (money in). */
    static final class Line {
        long time;
        String description, dc;
        double amount;
    }

    private static final Map<String, JsonObject> extras = new HashMap<>();        // account number -> seed entry
    private static final Map<String, List<Line>> histories = new HashMap<>();     // account number -> oldest first
    private static final Map<String, List<FdReceiptList>> receipts = new HashMap<>();
    private static final Map<String, List<JsonObject>> debitCards = new HashMap<>(); // user name -> cards

    private AccountsRoutes() {
    }

    /**
     * Moves money on an account and writes its history line: a positive amount comes in ("C"), a
     * negative one goes out ("D"). Money out beyond the available balance is refused. On a loan or
     * credit card the current balance is what is owed, so money in (a repayment) lowers it.
     */
    static AccountSummary post(String accountNumber, double amount, String description) {
        AccountSummary a = BankServer.state.account(accountNumber);
        if (a == null) throw State.fail("ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER", "There is no such account.");
        boolean debt = "L".equals(a.getProductTypeCode()) || "C".equals(a.getProductTypeCode());
        double available = a.getAvailableBalance() == null ? 0 : a.getAvailableBalance();
        if (amount < 0 && available + amount < 0 && !"L".equals(a.getProductTypeCode()))
            throw State.fail("ERR_TRX_INSUFFICIENT_BALANCE", "Your balance is not enough for this transaction.");
        a.setCurrentBalance(a.getCurrentBalance() + (debt ? -amount : amount));
        a.setAvailableBalance(available + amount);
        Line l = new Line();
        l.time = System.currentTimeMillis();
        l.description = description;
        l.amount = Math.abs(amount);
        l.dc = amount < 0 ? "D" : "C";
        history(accountNumber).add(l);
        return a;
    }

    /** The history of an account, oldest first (mutable). */
    static List<Line> history(String accountNumber) {
        List<Line> list = histories.get(accountNumber);
        if (list == null) histories.put(accountNumber, list = new ArrayList<>());
        return list;
    }

    /** The receipts of a fixed deposit account (mutable: a placement adds one, a withdrawal takes one off). */
    static List<FdReceiptList> receipts(String fdAccountNumber) {
        List<FdReceiptList> list = receipts.get(fdAccountNumber);
        if (list == null) receipts.put(fdAccountNumber, list = new ArrayList<>());
        return list;
    }

    /** The user's debit (ATM) cards as the summary lists them (mutable: an activation changes a card's status). */
    static List<JsonObject> debitCards(String username) {
        return debitCards.getOrDefault(username, new ArrayList<>());
    }

    static void register() {
        load();
        BankServer.RESETS.add(AccountsRoutes::load);
        BankServer.ROUTES.put("accountOverView/getAccountSummary", q -> {
            State.Session s = q.session();
            JsonObject data = new JsonObject();
            String[][] groups = {{"D", "currentAccountList"}, {"S", "savingAcccountList"}, {"G", "fdList"},
                    {"L", "loanList"}, {"P", "prepaidCardList"}, {"C", "cardList"}};
            for (String[] g : groups) data.add(g[1], new JsonArray());
            for (AccountSummary a : BankServer.state.user(s.username).accounts) {
                for (String[] g : groups) {
                    if (g[0].equals(a.getProductTypeCode())) data.getAsJsonArray(g[1]).add(entry(a));
                }
            }
            JsonArray cards = new JsonArray();
            for (JsonObject c : debitCards.getOrDefault(s.username, new ArrayList<>())) cards.add(c);
            data.add("debitCardList", cards);
            AccountSummaryResponse answer = BankServer.ok(new AccountSummaryResponse());
            answer.setData(BankServer.GSON.fromJson(data, AccountSummaryData.class));
            return answer;
        });
        // The newest maxTransactionCount lines, split into today, yesterday and earlier; none: FU003.
        BankServer.ROUTES.put("accountOverView/getCASAHistory", q -> {
            GetHistoryRequest request = q.body(GetHistoryRequest.class);
            AccountSummary a = owned(q.session(), request.getAccountId());
            int max = request.getMaxTransactionCount() == null ? 10 : Integer.parseInt(request.getMaxTransactionCount().trim());
            List<TransactionData> today = new ArrayList<>(), yesterday = new ArrayList<>(), more = new ArrayList<>();
            long startOfToday = startOfDay(0), startOfYesterday = startOfDay(1);
            List<Line> lines = history(a.getAccountNumber());
            for (int i = lines.size() - 1; i >= 0 && today.size() + yesterday.size() + more.size() < max; i--) {
                Line l = lines.get(i);
                TransactionData t = new TransactionData();
                t.setTransactionDate(new SimpleDateFormat(DATE, Locale.ROOT).format(l.time));
                t.setDescription(l.description);
                t.setAmount(l.amount);
                t.setDebitCreditIndicator(l.dc);
                (l.time >= startOfToday ? today : l.time >= startOfYesterday ? yesterday : more).add(t);
            }
            if (today.isEmpty() && yesterday.isEmpty() && more.isEmpty())
                return BankServer.reply(new GetCasaHistoryResponse(), "FU003", "No transaction history.");
            GetCasaHistoryResponse answer = BankServer.ok(new GetCasaHistoryResponse());
            answer.setData(new CasaHistoryData(today, yesterday, more));
            return answer;
        });
        // The loan's terms from the seed; outstanding balance and last repayment from its state and history.
        BankServer.ROUTES.put("accountOverView/getLoanDetail", q -> {
            AccountSummary a = owned(q.session(), q.body(GetCardRequest.class).getAccountId());
            JsonObject terms = extras.get(a.getAccountNumber()).getAsJsonObject("loan");
            if (!"L".equals(a.getProductTypeCode()) || terms == null) throw State.fail("ERR_GENERAL_EXCEPTION", "This is not a loan account.");
            GetLoanDetailData d = BankServer.GSON.fromJson(terms, GetLoanDetailData.class);
            d.setAccountName(a.getAccountName());
            d.setAccountDescription(a.getAccountDescription());
            d.setCurrentBalance(a.getCurrentBalance());
            d.setOutstandingBalance(a.getCurrentBalance());
            d.setNextPaymentAmount(d.getInstallmentAmount() + d.getInstallmentInArrears() + d.getInterestInArrears());
            d.setTotalPaymentDue(d.getNextPaymentAmount() + d.getLateCharge() + d.getOtherCharge() + d.getMiscCharge());
            List<Line> lines = history(a.getAccountNumber());
            for (int i = lines.size() - 1; i >= 0; i--) {
                if ("C".equals(lines.get(i).dc)) {
                    d.setLastPaymentDate(new SimpleDateFormat(DATE, Locale.ROOT).format(lines.get(i).time));
                    d.setLastPaymentAmount(lines.get(i).amount);
                    break;
                }
            }
            GetLoanDetailResponse answer = BankServer.ok(new GetLoanDetailResponse());
            answer.setData(d);
            return answer;
        });
        BankServer.ROUTES.put("accountOverView/getFDReceiptList", q -> {
            AccountSummary a = owned(q.session(), q.body(GetCardRequest.class).getAccountId());
            if (!"G".equals(a.getProductTypeCode())) throw State.fail("ERR_GENERAL_EXCEPTION", "This is not a fixed deposit account.");
            return BankServer.ok(new GetFDReceiptListResponse(new FdReceiptListData(new ArrayList<>(receipts(a.getAccountNumber())))));
        });
        // The card id the app sends is the card's account id; lines newest first, dates as yyyyMMdd.
        BankServer.ROUTES.put("accountOverView/getPrepaidCardHistory", q -> {
            AccountSummary a = owned(q.session(), q.body(PrepaidCardHistoryRequest.class).getCardId());
            if (!"P".equals(a.getProductTypeCode())) throw State.fail("ERR_GENERAL_EXCEPTION", "This is not a prepaid card.");
            List<PrepaidCardHistoryListItem> items = new ArrayList<>();
            List<Line> lines = history(a.getAccountNumber());
            for (int i = lines.size() - 1; i >= 0; i--) {
                Line l = lines.get(i);
                PrepaidCardHistoryListItem item = new PrepaidCardHistoryListItem();
                item.setCardId(a.getCardId());
                item.setTrxnId(a.getAccountId() + "-" + (i + 1));
                item.setTrxnDate(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(l.time));
                item.setTrxnTime(new SimpleDateFormat("HHmmss", Locale.ROOT).format(l.time));
                item.setTrxnDesc(l.description);
                item.setAmount(String.valueOf(l.amount));
                item.setCurrIdTrxn(a.getCurrencyCode());
                item.setTrxnCRDRInd("D".equals(l.dc) ? "DR" : "CR");
                items.add(item);
            }
            Data data = new Data();
            data.setPrepaidCardHistoryList(items);
            PrepaidCardHistoryResponse answer = BankServer.ok(new PrepaidCardHistoryResponse());
            answer.setData(data);
            return answer;
        });
    }

    /** The session user's account with this account id; another user's account is refused. */
    private static AccountSummary owned(State.Session s, String accountId) {
        for (AccountSummary a : BankServer.state.user(s.username).accounts)
            if (a.getAccountId().equals(accountId)) return a;
        throw State.fail("ERR_GENERAL_EXCEPTION", "This account is not yours.");
    }

    /** The summary entry: the seed entry with the account's live state, VND equivalents and a prepaid limit. */
    private static JsonObject entry(AccountSummary a) {
        JsonObject e = extras.containsKey(a.getAccountNumber()) ? extras.get(a.getAccountNumber()).deepCopy() : new JsonObject();
        e.remove("history");
        e.remove("receipts");
        e.remove("loan");
        for (Map.Entry<String, JsonElement> f : BankServer.GSON.toJsonTree(a).getAsJsonObject().entrySet()) e.add(f.getKey(), f.getValue());
        if ("VND".equals(a.getCurrencyCode())) {
            e.addProperty("equivalentCurrentBalance", a.getCurrentBalance());
            e.addProperty("equivalentCurrencyCode", "VND");
        }
        if ("P".equals(a.getProductTypeCode())) e.addProperty("avaiLimit", a.getAvailableBalance());
        return e;
    }

    private static long startOfDay(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Reads the seed's per-account extras again (the server's reset): histories dated from today. */
    private static void load() {
        extras.clear();
        histories.clear();
        receipts.clear();
        debitCards.clear();
        try {
            File file = new File(System.getProperty("bankserver.seed", "stubs/bankserver/seed.json"));
            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement u : seed.getAsJsonArray("users")) {
                JsonObject user = u.getAsJsonObject();
                List<JsonObject> cards = new ArrayList<>();
                if (user.has("debitCards")) for (JsonElement c : user.getAsJsonArray("debitCards")) cards.add(c.getAsJsonObject());
                debitCards.put(user.get("username").getAsString(), cards);
                for (JsonElement e : user.getAsJsonArray("accounts")) {
                    JsonObject account = e.getAsJsonObject();
                    String number = account.get("accountNumber").getAsString();
                    extras.put(number, account);
                    if (account.has("receipts"))
                        for (JsonElement r : account.getAsJsonArray("receipts")) receipts(number).add(BankServer.GSON.fromJson(r, FdReceiptList.class));
                    if (!account.has("history")) continue;
                    for (JsonElement h : account.getAsJsonArray("history")) {
                        JsonObject line = h.getAsJsonObject();
                        Line l = new Line();
                        l.time = startOfDay(line.get("daysAgo").getAsInt()) + 9 * 3600000L + history(number).size() * 60000L;
                        l.description = line.get("description").getAsString();
                        l.amount = line.get("amount").getAsDouble();
                        l.dc = line.get("dc").getAsString();
                        history(number).add(l);
                    }
                    history(number).sort((x, y) -> Long.compare(x.time, y.time));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("The seed's accounts could not be read", e);
        }
    }
}
