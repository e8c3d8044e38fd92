// Stands in for the bank's server: fund transfers (fundTransfer/*) between the user's own accounts,
// to other customers of the bank, to other banks by account (fast, or by branch) or by card, over
// the seed accounts and the banks, provinces, branches, payees and outside accounts of
// stubs/bankserver/transfer.json. A validate call checks the request and keeps it under a new
// transaction id; the make call that follows (with the TAC from tac/send where the app asks for
// one) moves the money and records it in the accounts' history.
package bankserver;

import static bankserver.BankServer.answer;
import static bankserver.BankServer.str;

import com.google.gson.JsonElement;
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
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.BranchList;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;

public final class TransferRoutes {
    /** transfer.json's shape. */
    private static final class Data {
        Map<String, Double> fees = new HashMap<>();
        double limit;
        List<BankListItem> banks = new ArrayList<>();
        List<ProvinceList> provinces = new ArrayList<>();
        List<BranchList> branches = new ArrayList<>();
        List<Outside> otherBankAccounts = new ArrayList<>();
        List<Outside> cards = new ArrayList<>();
        Map<String, List<PayeeList>> payees = new HashMap<>();
    }

    /** An account or card held outside this bank. */
    private static final class Outside {
        String bankCode, accountNumber, cardNumber, fullName;
    }

    /** A validated transfer waiting for its make call. */
    static final class Transfer {
        String id, username, kind, fromAccountId, toAccountNumber, toName, bankCode, bankName, description, date;
        double amount, fee;
        boolean tac, done;
        JsonObject etoken;   // the e-token fields of the validate answer (ETokenRoutes), for transfers that need a TAC
    }

    private static final Map<String, Transfer> TRANSFERS = new HashMap<>();
    private static int references;
    private static Data data;

    private TransferRoutes() {
    }

    /** The transfers this user has made (validated and then made), oldest first. */
    public static synchronized List<Transfer> made(String username) {
        List<Transfer> list = new ArrayList<>();
        for (Transfer t : TRANSFERS.values()) if (t.done && t.username.equals(username)) list.add(t);
        list.sort((a, b) -> a.id.compareTo(b.id));
        return list;
    }

    /** The descriptions of an account's history lines, oldest first. */
    public static synchronized List<String> history(String accountNumber) {
        List<String> lines = new ArrayList<>();
        for (AccountsRoutes.Line l : AccountsRoutes.history(accountNumber)) lines.add(l.dc + " " + (long) l.amount + " " + l.description);
        return lines;
    }

    static void register() {
        BankServer.RESETS.add(() -> {
            TRANSFERS.clear();
            references = 0;
            data = null;
        });
        BankServer.ROUTES.put("fundTransfer/getbankList", q -> {
            q.session();
            JsonObject list = new JsonObject();
            list.add("bankList", BankServer.GSON.toJsonTree(data().banks));
            return answer(list);
        });
        BankServer.ROUTES.put("fundTransfer/getProvinceList", q -> {
            q.session();
            JsonObject list = new JsonObject();
            list.add("provinceList", BankServer.GSON.toJsonTree(data().provinces));
            return answer(list);
        });
        BankServer.ROUTES.put("fundTransfer/getBranchList", q -> {
            q.session();
            JsonObject list = new JsonObject();
            list.add("branchList", BankServer.GSON.toJsonTree(data().branches));
            return answer(list);
        });
        BankServer.ROUTES.put("fundTransfer/getThirdPartyPayeeList", q -> {
            List<PayeeList> payees = data().payees.get(q.session().username);
            JsonObject list = new JsonObject();
            list.add("payeeList", BankServer.GSON.toJsonTree(payees == null ? new ArrayList<PayeeList>() : payees));
            return answer(list);
        });
        // type INTRA_FT looks in this bank; INTER_FT looks at the bank named by bankCode, or at cards (DC).
        BankServer.ROUTES.put("fundTransfer/getRecipientName", q -> {
            q.session();
            JsonObject r = q.body(JsonObject.class);
            String number = decrypt(str(r, "toAccountId"));
            String name = "INTRA_FT".equals(str(r, "type")) ? ownerOf(number)
                    : "DC".equals(str(r, "toAccountTypeCode")) ? card(number)
                    : outside(str(r, "bankCode"), number);
            if (name == null) throw State.fail("ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER", "The receiving account number is not valid.");
            JsonObject found = new JsonObject();
            found.addProperty("fullName", name);
            return answer(found);
        });

        BankServer.ROUTES.put("fundTransfer/validateOwnAccountTransfer", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            AccountSummary to = own(s, str(r, "toAccountId"));
            if (str(r, "toAccountId").equals(str(r, "fromAccountId")))
                throw State.fail("ERR_TRX_OWN_SAME_ACCOUNT", "You cannot transfer to the same account.");
            return validated(transfer(s, "OWN", r, to.getAccountNumber(), to.getAccountName(), null, null, false));
        });
        BankServer.ROUTES.put("fundTransfer/makeOwnAccountTransfer", q -> make(q, "OWN"));

        BankServer.ROUTES.put("fundTransfer/open/validateIntraBankTransfer", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            String number = decrypt(str(r, "toAccountNumber"));
            String name = ownerOf(number);
            if (name == null) throw State.fail("ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER", "The receiving account number is not valid.");
            return validated(transfer(s, "INTRA", r, number, name, null, null, true));
        });
        BankServer.ROUTES.put("fundTransfer/open/makeIntraBankTransfer", q -> make(q, "INTRA"));
        BankServer.ROUTES.put("fundTransfer/validateIntraBankTransfer", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            PayeeList p = payee(s, str(r, "payeeUuid"));
            return validated(transfer(s, "INTRA", r, p.getAccountNumber(), ownerOf(p.getAccountNumber()), null, null, true));
        });
        BankServer.ROUTES.put("fundTransfer/makeIntraBankTransfer", q -> make(q, "INTRA"));

        // Fast transfer (typeCode SMARTLINK) needs a bank that takes them; CITAD needs the bank's branch.
        BankServer.ROUTES.put("fundTransfer/open/validateInterbankTransfer", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            BankListItem bank = bank(str(r, "bankCode"));
            String number = decrypt(str(r, "toAccountId"));
            return validated(interBank(s, r, bank, number, str(r, "payeeFullName")));
        });
        BankServer.ROUTES.put("fundTransfer/open/makeInterBankTransfer", q -> make(q, null));
        BankServer.ROUTES.put("fundTransfer/validateInterbankTransfer", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            PayeeList p = payee(s, str(r, "payeeUuid"));
            return validated(interBank(s, r, bank(p.getBankCode()), p.getAccountNumber(), p.getFullName()));
        });
        BankServer.ROUTES.put("fundTransfer/makeInterBankTransfer", q -> make(q, null));

        BankServer.ROUTES.put("fundTransfer/open/validateCardPayment", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            String number = decrypt(str(r, "debitCardId"));
            String name = card(number);
            if (name == null) throw State.fail("ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER", "The card number is not valid.");
            return validated(transfer(s, "CARD", r, number, name, null, null, true));
        });
        BankServer.ROUTES.put("fundTransfer/open/makeCardPayment", q -> make(q, "CARD"));
    }

    private static Transfer interBank(State.Session s, JsonObject r, BankListItem bank, String number, String name) {
        if ("SMARTLINK".equals(str(r, "typeCode"))) {
            if (!bank.isIsPPsupported()) throw State.fail("ERR_GENERAL_EXCEPTION", "This bank does not take fast transfers.");
            String known = outside(bank.getBankCode(), number);
            if (known == null) throw State.fail("ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER", "The receiving account number is not valid.");
            return transfer(s, "NAPAS", r, number, known, bank.getBankCode(), bank.getBankName(), true);
        }
        BranchList branch = null;
        for (BranchList b : data().branches)
            if (b.getBranchCode().equals(str(r, "branchCode")) && b.getBankCode().equals(bank.getBankCode())
                    && b.getProvinceCode().equals(str(r, "provinceCode"))) branch = b;
        if (branch == null) throw State.fail("ERR_GENERAL_EXCEPTION", "Please choose a branch of the receiving bank.");
        if (name == null || name.trim().isEmpty()) throw State.fail("ERR_GENERAL_EXCEPTION", "Please enter the account owner's name.");
        return transfer(s, "CITAD", r, number, name.trim(), bank.getBankCode(), bank.getBankName(), true);
    }

    /** Checks the source account, amount and description, and keeps the transfer under a new id. */
    private static Transfer transfer(State.Session s, String kind, JsonObject r, String toNumber, String toName,
                                     String bankCode, String bankName, boolean tac) {
        AccountSummary from = own(s, str(r, "fromAccountId"));
        double amount = r.has("transactionAmount") && !r.get("transactionAmount").isJsonNull() ? r.get("transactionAmount").getAsDouble() : 0;
        if (amount <= 0) throw State.fail("ERR_TRX_ZERO_TO_AMOUNT", "Please enter an amount above zero.");
        if (toNumber == null) throw State.fail("ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER", "The receiving account number is not valid.");
        if (toNumber.equals(from.getAccountNumber()))
            throw State.fail("ERR_TRX_OWN_SAME_ACCOUNT", "You cannot transfer to the same account.");
        if (amount > data().limit)
            throw State.fail("ERR_TRX_TRANSACTION_LIMIT_EXCEEDED", "The amount is above the limit for one transfer.");
        double fee = data().fees.getOrDefault(kind, 0.0);
        if (amount + fee > from.getAvailableBalance())
            throw State.fail("ERR_TRX_INSUFFICIENT_BALANCE", "Your balance is not enough for this transfer and its fee.");
        Transfer t = new Transfer();
        t.id = String.format(Locale.ROOT, "TRX%08d", TRANSFERS.size() + 1);
        t.username = s.username;
        t.kind = kind;
        t.fromAccountId = from.getAccountId();
        t.toAccountNumber = toNumber;
        t.toName = toName;
        t.bankCode = bankCode;
        t.bankName = bankName;
        t.description = str(r, "description");
        t.date = State.now();
        t.amount = amount;
        t.fee = fee;
        t.tac = tac;
        TRANSFERS.put(t.id, t);
        if (tac) t.etoken = ETokenRoutes.validate(s, t.id, toNumber, toName, bankName, amount, t.description);
        return t;
    }

    private static JsonObject validated(Transfer t) {
        JsonObject d = new JsonObject();
        d.addProperty("transactionId", t.id);
        d.addProperty("transactionDate", t.date);
        d.addProperty("serviceChargeAmount", t.fee);
        d.addProperty("withdrawalFeeAmount", 0);
        d.addProperty("smsChargeAmount", 0);
        d.addProperty("smsGstChargeAmount", 0);
        d.addProperty("etoken", false);
        d.addProperty("isDeviceRegisterForEToken", false);
        d.addProperty("isTransactFromETokenDevice", false);
        if (t.etoken != null) for (Map.Entry<String, JsonElement> e : t.etoken.entrySet()) d.add(e.getKey(), e.getValue());
        d.add("payeeDetail", payeeDetail(t));
        return answer(d);
    }

    /** Moves the money of a validated transfer; the app's TAC must match where one was asked for. */
    private static JsonObject make(BankServer.Req q, String kind) {
        State.Session s = q.session();
        JsonObject r = q.body(JsonObject.class);
        Transfer t = TRANSFERS.get(str(r, "transactionId"));
        if (t == null || t.done || !t.username.equals(s.username) || (kind != null && !kind.equals(t.kind))
                || (kind == null && !t.kind.equals("NAPAS") && !t.kind.equals("CITAD")))
            throw State.fail("ERR_GENERAL_EXCEPTION", "This transaction is not known. Please start again.");
        if (t.etoken != null && t.etoken.get("etoken").getAsBoolean()) {
            ETokenRoutes.checkCode(s, t.id, t.etoken.get("etokenTxnType").getAsString(), t.toAccountNumber, str(r, "etokenCode"));
        } else if (t.tac) {
            State.Challenge c = BankServer.state.challenges.get(str(r, "authorizationUUID"));
            if (c != null && !c.username.equals(s.username))
                throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
            BankServer.state.verifyTac(str(r, "authorizationUUID"), str(r, "tacCode"), null);
        }
        AccountSummary from = own(s, t.fromAccountId);
        if (t.amount + t.fee > from.getAvailableBalance())
            throw State.fail("ERR_TRX_INSUFFICIENT_BALANCE", "Your balance is not enough for this transfer and its fee.");
        AccountSummary to = BankServer.state.account(t.toAccountNumber);
        String reference = String.format(Locale.ROOT, "FT%010d", ++references);
        String text = t.description == null || t.description.isEmpty() ? reference : t.description;
        if (t.fee > 0) AccountsRoutes.post(from.getAccountNumber(), -t.fee, "Fee " + reference);
        AccountsRoutes.post(from.getAccountNumber(), -t.amount, text);
        // Only OWN and INTRA transfers credit a receiving account here; NAPAS, CITAD and card
        // transfers are only debited from the source account and are not passed on to any other
        // bank or card, as a real bank would do.
        if (to != null && (t.kind.equals("OWN") || t.kind.equals("INTRA"))) AccountsRoutes.post(to.getAccountNumber(), t.amount, text);
        t.done = true;
        JsonObject d = new JsonObject();
        d.addProperty("transactionId", t.id);
        d.addProperty("referenceNumber", reference);
        d.addProperty("transactionDate", State.now());
        d.addProperty("transactionStatusCode", "SUCCESS");
        d.addProperty("transactionStatus", "Successful");
        d.addProperty("transactionAmount", t.amount);
        d.addProperty("serviceChargeAmount", t.fee);
        d.addProperty("totalDeductedAmount", t.amount + t.fee);
        d.addProperty("balanceAfterTransaction", from.getAvailableBalance());
        d.addProperty("fromAccountAvailableBalance", from.getAvailableBalance());
        d.addProperty("fromAccountCurrentBalance", from.getCurrentBalance());
        d.addProperty("payeeName", t.toName);
        d.addProperty("fullName", t.toName);
        d.addProperty("accountCurrencyCode", "VND");
        d.add("payeeDetail", payeeDetail(t));
        return answer(d);
    }

    private static JsonObject payeeDetail(Transfer t) {
        JsonObject p = new JsonObject();
        p.addProperty("fullName", t.toName);
        p.addProperty("accountNumber", t.toAccountNumber);
        p.addProperty("bankCode", t.bankCode == null ? vn.com.solrirex.mobile.utils.AppUtils.getBankCode() : t.bankCode);
        p.addProperty("bankName", t.bankName);
        p.addProperty("accountCurrencyCode", "VND");
        return p;
    }

    /** One of the session user's accounts. */
    private static AccountSummary own(State.Session s, String accountId) {
        for (AccountSummary a : BankServer.state.user(s.username).accounts)
            if (a.getAccountId().equals(accountId)) return a;
        throw State.fail("ERR_GENERAL_EXCEPTION", "This account is not yours.");
    }

    private static PayeeList payee(State.Session s, String uuid) {
        List<PayeeList> payees = data().payees.get(s.username);
        if (payees != null) for (PayeeList p : payees) if (p.getUuid().equals(uuid)) return p;
        throw State.fail("ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER", "This payee is not known.");
    }

    private static BankListItem bank(String code) {
        for (BankListItem b : data().banks) if (b.getBankCode().equals(code)) return b;
        throw State.fail("ERR_GENERAL_EXCEPTION", "This bank is not known.");
    }

    /** The name of the holder of this bank's account, or null. */
    private static String ownerOf(String number) {
        AccountSummary a = number == null ? null : BankServer.state.account(number.replace("-", ""));
        return a == null ? null : a.getAccountName();
    }

    private static String outside(String bankCode, String number) {
        for (Outside o : data().otherBankAccounts)
            if (o.bankCode.equals(bankCode) && o.accountNumber.equals(number)) return o.fullName;
        return null;
    }

    private static String card(String number) {
        for (Outside o : data().cards) if (o.cardNumber.equals(number)) return o.fullName;
        return null;
    }

    private static String decrypt(String value) {
        return value == null ? null : State.aesDecrypt(value);
    }

    private static Data data() {
        if (data == null) {
            try {
                File file = new File(System.getProperty("bankserver.transfers", "stubs/bankserver/transfer.json"));
                data = BankServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Data.class);
            } catch (Exception e) {
                throw new IllegalStateException("transfer.json could not be read", e);
            }
        }
        return data;
    }
}
