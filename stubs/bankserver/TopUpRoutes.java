// Stands in for the bank's server: mobile top-up. The operators (known by their number prefixes) and
// their price lists come from seed.json's "topUp" key; a validated top-up waits for the TAC, then
// makeTopUp takes the price from the account and records the top-up.
package bankserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.mobileTopup.body.GetPriceListBody;
import vn.com.solrirex.mobile.model.mobileTopup.body.ValidateTopUpBody;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.GetPriceListResponse;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.PriceListItem;
import vn.com.solrirex.mobile.model.mobileTopup.makeTopup.MakeTopUpResponse;
import vn.com.solrirex.mobile.model.mobileTopup.validateTopup.ValidateTopUpResponse;

public final class TopUpRoutes {
    /** A mobile operator: the prefixes of its numbers, the card values it sells and the discount the bank gets. */
    private static final class Operator {
        String providerCode, name, categoryCode = "TOPUP";
        List<String> prefixes = new ArrayList<>();
        List<Double> cardValues = new ArrayList<>();
        double discountPercent;
    }

    private static final class Seed {
        Map<String, List<Operator>> topUp = new HashMap<>();
    }

    /** A top-up checked by validateTopUp, waiting for its TAC. */
    private static final class Pending {
        String username, accountNumber, mobile;
        PriceListItem item;
    }

    private static final Map<String, Pending> PENDING = new HashMap<>();
    private static final List<String> DONE = new ArrayList<>();
    private static List<Operator> operators;

    private TopUpRoutes() {
    }

    static void register() {
        BankServer.RESETS.add(() -> {
            PENDING.clear();
            DONE.clear();
        });
        // The app sends the number encrypted; an unknown prefix has no operator and no prices.
        BankServer.ROUTES.put("topUp/getPriceList", q -> {
            q.session();
            String mobile = State.aesDecrypt(q.body(GetPriceListBody.class).getMobileNumberEncrypted());
            Operator o = operator(mobile);
            vn.com.solrirex.mobile.model.mobileTopup.getPriceList.Data data = new vn.com.solrirex.mobile.model.mobileTopup.getPriceList.Data();
            data.setPriceList(new ArrayList<>());
            for (double value : o.cardValues) data.getPriceList().add(item(o, value));
            GetPriceListResponse answer = BankServer.ok(new GetPriceListResponse());
            answer.setData(data);
            return answer;
        });
        // Checks the number, the card (prices are the server's own) and the source account, which must hold the price.
        BankServer.ROUTES.put("topUp/validateTopUp", q -> {
            State.Session s = q.session();
            ValidateTopUpBody request = q.body(ValidateTopUpBody.class);
            String mobile = State.aesDecrypt(request.getMobileNumberEncypted());
            Operator o = operator(mobile);
            PriceListItem item = null;
            for (double value : o.cardValues)
                if (o.providerCode.equals(request.getProviderCode()) && String.valueOf(value).equals(request.getCardValue())) item = item(o, value);
            if (item == null) throw State.fail("ERR_GENERAL_EXCEPTION", "This top-up amount is not offered for this number.");
            AccountSummary account = null;
            for (AccountSummary a : BankServer.state.user(s.username).accounts)
                if (a.getAccountId().equals(request.getFromAccountId()) && a.getAllowTransactionFrom()) account = a;
            if (account == null) throw State.fail("ERR_GENERAL_EXCEPTION", "This account cannot be used for a top-up.");
            if (account.getAvailableBalance() < item.getReferPrice())
                throw State.fail("ERR_TRX_INSUFFICIENT_BALANCE", "Your account balance is not enough for this top-up.");
            Pending p = new Pending();
            p.username = s.username;
            p.accountNumber = account.getAccountNumber();
            p.mobile = mobile;
            p.item = item;
            String transactionId = State.token();
            PENDING.put(transactionId, p);
            vn.com.solrirex.mobile.model.mobileTopup.validateTopup.Data data = new vn.com.solrirex.mobile.model.mobileTopup.validateTopup.Data();
            data.setTransactionId(transactionId);
            ValidateTopUpResponse answer = BankServer.ok(new ValidateTopUpResponse());
            answer.setData(data);
            return answer;
        });
        // The TAC sent for BILL_TOPUP must match; then the price leaves the account and the top-up is recorded.
        BankServer.ROUTES.put("topUp/makeTopUp", q -> {
            State.Session s = q.session();
            JsonObject request = q.body(JsonObject.class);   // body.Make has no getters
            Pending p = PENDING.get(text(request, "transactionId"));
            if (p == null || !p.username.equals(s.username))
                throw State.fail("ERR_GENERAL_EXCEPTION", "This top-up has expired. Please start again.");
            State.Challenge c = BankServer.state.challenges.get(text(request, "authorizationUUID"));
            if (c != null && !c.username.equals(s.username)) throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
            BankServer.state.verifyTac(text(request, "authorizationUUID"), text(request, "tacCode"), "BILL_TOPUP/TRX_BILL_TOPUP");
            PENDING.remove(text(request, "transactionId"));
            AccountSummary account = AccountsRoutes.post(p.accountNumber, -p.item.getReferPrice(),
                    p.item.getCardValueName().replace("Topup", "top-up") + " to " + p.mobile);
            String reference = "TU" + State.token().substring(0, 10);
            DONE.add(String.format(Locale.ROOT, "%s %s %s %.0f %s", p.username, p.accountNumber, p.mobile, p.item.getReferPrice(), p.item.getProviderCode()));
            vn.com.solrirex.mobile.model.mobileTopup.makeTopup.Data data = new vn.com.solrirex.mobile.model.mobileTopup.makeTopup.Data();
            data.setReferenceNumber(reference);
            data.setTransactionAmount(p.item.getReferPrice());
            data.setTransactionStatusCode("Success");
            data.setTransactionDate(State.now());
            data.setFromAccountCurrentBalance(account.getCurrentBalance());
            data.setFromAccountAvailableBalance(account.getAvailableBalance());
            MakeTopUpResponse answer = BankServer.ok(new MakeTopUpResponse());
            answer.setData(data);
            return answer;
        });
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    /** The operator whose prefix the number starts with (the longest such prefix). */
    private static Operator operator(String mobile) throws Exception {
        Operator found = null;
        int length = 0;
        if (mobile != null && mobile.matches("0\\d{9}"))
            for (Operator o : operators())
                for (String prefix : o.prefixes)
                    if (mobile.startsWith(prefix) && prefix.length() > length) {
                        found = o;
                        length = prefix.length();
                    }
        if (found == null) throw State.fail("ERR_TOPUP_INVALID_MOBILE_NUMBER", "No mobile operator serves this number.");
        return found;
    }

    /** The user pays the card's value; the bank buys it from the operator at its discount. */
    private static PriceListItem item(Operator o, double value) {
        PriceListItem item = new PriceListItem();
        item.setProviderCode(o.providerCode);
        item.setCategoryCode(o.categoryCode);
        item.setCardValue(value);
        item.setCardValueName(String.format(Locale.ROOT, "%s Topup %.0f", o.name, value));
        item.setReferPrice(value);
        item.setPurchasingPrice(value * (100 - o.discountPercent) / 100);
        return item;
    }

    private static List<Operator> operators() throws Exception {
        if (operators == null) {
            File file = new File(System.getProperty("bankserver.seed", "stubs/bankserver/seed.json"));
            operators = BankServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Seed.class).topUp.get("operators");
        }
        return operators;
    }

    /** For tests: the top-ups the server made, as "user account mobile amount provider" lines. */
    public static List<String> topUps() {
        synchronized (BankServer.class) {
            return new ArrayList<>(DONE);
        }
    }
}
