// Stands in for the bank's server: prepaid cards of existing customers (prepaid/open, the card
// settings prepaid/settings/*: details, block and e-commerce switches, reissue, ATM card activation),
// top-up of a prepaid card from the user's own account (prepaid/topUp/*) and tag names (tag/*).
// A prepaid card is one of the user's accounts with productTypeCode P, so the account summary lists
// it and its money moves through AccountsRoutes.post(); its switches, expiry and CVV live here.
package bankserver;

import static bankserver.BankServer.answer;
import static bankserver.BankServer.str;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.parent_response.Response;

public final class PrepaidRoutes {
    /** What a prepaid card sets beyond its account: channel blocks ("Y" blocked), expiry (yyyyMM) and CVV. */
    static final class Card {
        String blockEcomm = "N", blockAtm = "N", blockPos = "N", blockInternational = "N", expiry, cvv2;
    }

    /** A checked top-up or tag name waiting for its make/create call. */
    private static final class Pending {
        String username, fromAccountId, toAccountId, description, tagName;
        double amount;
    }

    /** The credit limit of a new card: the most it may hold. */
    static final double NEW_CARD_LIMIT = 20000000;
    private static final Map<String, Card> CARDS = new HashMap<>();       // card id -> its settings
    private static final Map<String, Pending> PENDING = new HashMap<>();  // transaction id -> request
    private static final Map<String, String> PINS = new HashMap<>();      // debit card number -> PIN
    private static int sequence;

    private PrepaidRoutes() {
    }

    /** The user's prepaid card as the server holds it, "card number/status" (A active, B blocked), or null. */
    public static synchronized String cardOf(String username) {
        for (AccountSummary a : BankServer.state.user(username).accounts)
            if ("P".equals(a.getProductTypeCode())) return a.getCardNo() + "/" + a.getProductStatusCode();
        return null;
    }

    /** The user's tag name as the server holds it. */
    public static synchronized String tagOf(String username) {
        return BankServer.state.user(username).profile.getTagName();
    }

    /** The e-commerce block ("Y"/"N") of a card, for tests. */
    public static synchronized String ecommerceBlock(String cardId) {
        return card(cardId).blockEcomm;
    }

    /** The PIN an activated ATM card was given, or null. */
    public static synchronized String atmPin(String cardNumber) {
        return PINS.get(cardNumber.replace(" ", ""));
    }

    static void register() {
        BankServer.RESETS.add(() -> {
            CARDS.clear();
            PENDING.clear();
            PINS.clear();
            sequence = 0;
        });
        // A customer holds one prepaid card; a new one starts active and empty.
        BankServer.ROUTES.put("prepaid/open", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            State.User u = tac(s, r, "CMS_CHG_CHNL_STS/CMS_CHG_CHNL_STS");
            for (AccountSummary a : u.accounts)
                if ("P".equals(a.getProductTypeCode())) throw State.fail("ERR_GENERAL_EXCEPTION", "You already have a prepaid card.");
            String n = String.format(Locale.ROOT, "%04d", ++sequence);
            AccountSummary c = new AccountSummary();
            c.setAccountId("PP" + n);
            c.setAccountNumber("970400000" + u.profile.getMobileNumber().substring(6) + n.substring(2));
            c.setAccountName(u.profile.getFullName());
            c.setAccountDescription("Prepaid card");
            c.setProductName("Prepaid card");
            c.setProductCode("PP01");
            c.setProductTypeCode("P");
            c.setProductStatusCode("A");
            c.setCardStatus("A");
            c.setStatus("ACTIVE");
            c.setCurrencyCode("VND");
            c.setAvailableBalance(0.0);
            c.setAllowDisplay(true);
            c.setAllowTransactionFrom(true);
            c.setAllowTransactionTo(true);
            c.setCardId("PC" + n);
            c.setBasicCardId(c.getCardId());
            c.setCardNo("970412345678" + n);
            c.setBasicCardNo(c.getCardNo());
            c.setCardType("PREPAID");
            c.setCardholderName(u.profile.getFullName().toUpperCase(Locale.ROOT));
            c.setCreditLimit(String.valueOf((long) NEW_CARD_LIMIT));
            c.setBsInd("B");
            u.accounts.add(c);
            JsonObject d = application();
            d.addProperty("cardId", c.getCardId());
            return answer(d);
        });
        BankServer.ROUTES.put("prepaid/settings/getCardDetail", q -> {
            Card c = card(owned(q.session(), str(q.body(JsonObject.class), "cardId")).getCardId());
            JsonObject d = new JsonObject();
            d.addProperty("blockEcomm", c.blockEcomm);
            d.addProperty("blockAtm", c.blockAtm);
            d.addProperty("blockPos", c.blockPos);
            d.addProperty("blockInternational", c.blockInternational);
            return answer(d);
        });
        BankServer.ROUTES.put("prepaid/settings/getSingleCardDetail", q -> {
            AccountSummary a = owned(q.session(), str(q.body(JsonObject.class), "cardId"));
            Card c = card(a.getCardId());
            JsonObject d = new JsonObject();
            d.addProperty("cardId", a.getCardId());
            d.addProperty("cardNo", a.getCardNo());
            d.addProperty("cardExpiryDate", c.expiry);
            d.addProperty("cardType", a.getCardType());
            d.addProperty("creditLimit", limit(a));
            d.addProperty("avaiLimit", a.getAvailableBalance().longValue());
            d.addProperty("cvv2", c.cvv2);
            return answer(d);
        });
        // Block action C blocks ("Y") or unblocks ("N") the card, E its e-commerce payments.
        BankServer.ROUTES.put("prepaid/settings/updateCardStatus", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            AccountSummary a = owned(s, str(r, "cardId"));
            String action = str(r, "blockAction"), block = str(r, "isBlock");
            if (!"Y".equals(block) && !"N".equals(block) || !"C".equals(action) && !"E".equals(action))
                throw State.fail("ERR_GENERAL_EXCEPTION", "This change of the card is not known.");
            tac(s, r, "C".equals(action) ? "CMS_BLOCK_PP/CMS_CHG_CHNL_STS" : "CMS_BLOCK_ECOMM/CMS_CHG_CHNL_STS");
            if ("C".equals(action)) {
                a.setProductStatusCode("Y".equals(block) ? "B" : "A");
                a.setCardStatus(a.getProductStatusCode());
            } else {
                card(a.getCardId()).blockEcomm = block;
            }
            JsonObject d = application();
            d.addProperty("cardNo", a.getCardNo());
            return answer(d);
        });
        // The request carries no TAC: the TAC step must have been asked for (tac/send CMS_EVENT_SVC)
        // and still be live; the reissue uses it up. The card gets a new number, expiry and CVV.
        BankServer.ROUTES.put("prepaid/settings/reIssuePrepaidCard", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            AccountSummary a = null;
            for (AccountSummary x : BankServer.state.user(s.username).accounts)
                if ("P".equals(x.getProductTypeCode()) && x.getCardNo().equals(str(r, "cardNo"))) a = x;
            if (a == null) throw State.fail("ERR_GENERAL_EXCEPTION", "This card is not yours.");
            State.Challenge asked = null;
            for (State.Challenge c : BankServer.state.challenges.values())
                if (c.username.equals(s.username) && "CMS_EVENT_SVC/CMS_EVENT_SVC".equals(c.purpose)
                        && c.expires > System.currentTimeMillis()) asked = c;
            if (asked == null) throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
            BankServer.state.challenges.remove(asked.uuid);
            a.setCardNo(a.getCardNo().substring(0, 12) + String.format(Locale.ROOT, "%04d", (Integer.parseInt(a.getCardNo().substring(12)) + 1) % 10000));
            a.setBasicCardNo(a.getCardNo());
            CARDS.remove(a.getCardId());
            JsonObject d = application();
            d.addProperty("applicationId", d.get("referenceNumber").getAsString());
            return answer(d);
        });

        // Own account to own prepaid card: the amount must be above zero, within the source's
        // balance and, with what the card holds, within the card's limit; a blocked card takes none.
        BankServer.ROUTES.put("prepaid/topUp/validate", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            AccountSummary from = ownAccount(s, str(r, "fromAccountId")), to = ownAccount(s, str(r, "toAccountId"));
            double amount = r.has("transactionAmount") && !r.get("transactionAmount").isJsonNull() ? r.get("transactionAmount").getAsDouble() : 0;
            if (!"P".equals(to.getProductTypeCode())) throw State.fail("ERR_TRX_INVALID_PAYEE_ACCOUNT_NUMBER", "This is not a prepaid card.");
            if ("B".equals(to.getProductStatusCode())) throw State.fail("ERR_GENERAL_EXCEPTION", "This prepaid card is blocked.");
            if (amount <= 0) throw State.fail("ERR_TRX_ZERO_TO_AMOUNT", "Please enter an amount above zero.");
            if (amount > from.getAvailableBalance())
                throw State.fail("ERR_TRX_INSUFFICIENT_BALANCE", "Your balance is not enough for this top-up.");
            if (to.getAvailableBalance() + amount > limit(to))
                throw State.fail("ERR_TRX_TRANSACTION_LIMIT_EXCEEDED", "With this top-up the card would hold more than its limit.");
            Pending p = new Pending();
            p.username = s.username;
            p.fromAccountId = from.getAccountId();
            p.toAccountId = to.getAccountId();
            p.amount = amount;
            p.description = str(r, "description");
            String id = String.format(Locale.ROOT, "PTU%08d", ++sequence);
            PENDING.put(id, p);
            JsonObject d = new JsonObject();
            d.addProperty("transactionId", id);
            d.addProperty("transactionDate", State.now());
            d.addProperty("serviceChargeAmount", 0);
            d.addProperty("transactionStatusCode", "VALIDATED");
            return answer(d);
        });
        BankServer.ROUTES.put("prepaid/topUp/make", q -> {
            State.Session s = q.session();
            String id = str(q.body(JsonObject.class), "transactionId");
            Pending p = id == null ? null : PENDING.get(id);
            if (p == null || p.fromAccountId == null || !p.username.equals(s.username))
                throw State.fail("ERR_GENERAL_EXCEPTION", "This transaction is not known. Please start again.");
            AccountSummary from = ownAccount(s, p.fromAccountId), to = ownAccount(s, p.toAccountId);
            String text = p.description == null || p.description.isEmpty() ? "Prepaid card top-up" : p.description;
            AccountsRoutes.post(from.getAccountNumber(), -p.amount, text);
            AccountsRoutes.post(to.getAccountNumber(), p.amount, text);
            PENDING.remove(id);
            JsonObject d = new JsonObject();
            d.addProperty("transactionId", id);
            d.addProperty("referenceNumber", String.format(Locale.ROOT, "PT%010d", ++sequence));
            d.addProperty("transactionDate", State.now());
            d.addProperty("transactionStatusCode", "SUCCESS");
            d.addProperty("serviceChargeAmount", 0);
            d.addProperty("fromAccountCurrentBalance", from.getCurrentBalance());
            d.addProperty("fromAccountAvailableBalance", from.getAvailableBalance());
            return answer(d);
        });

        // A tag name is 5 to 20 lowercase letters and digits with at least one of each, and no
        // user's tag already. Checking one needs no session (the sign-up asks before it has one).
        BankServer.ROUTES.put("tag/validate", q -> {
            State.Session s = BankServer.state.sessions.get(q.bearer());
            String tag = free(str(q.body(JsonObject.class), "tagName"));
            Pending p = new Pending();
            p.username = s == null ? null : s.username;
            p.tagName = tag;
            String id = String.format(Locale.ROOT, "TAG%08d", ++sequence);
            PENDING.put(id, p);
            JsonObject d = new JsonObject();
            d.addProperty("transactionId", id);
            return answer(d);
        });
        BankServer.ROUTES.put("tag/create", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            Pending p = str(r, "transactionId") == null ? null : PENDING.get(str(r, "transactionId"));
            if (p == null || p.tagName == null || !p.tagName.equals(str(r, "tagName")) || !s.username.equals(p.username))
                throw State.fail("ERR_GENERAL_EXCEPTION", "This tag name request is not known. Please start again.");
            State.User u = tac(s, r, "CMS_CHG_CHNL_STS/CMS_CHG_CHNL_STS");
            u.profile.setTagName(free(p.tagName));
            PENDING.remove(str(r, "transactionId"));
            return BankServer.ok(new Response());
        });

        // An ATM (debit) card of the account, still inactive (status N), may be activated: the card
        // number typed and the new 6-digit PIN come RSA-encrypted as "nonce|value".
        BankServer.ROUTES.put("prepaid/settings/validateATMActivation", q -> {
            State.Session s = q.session();
            inactiveCard(s, str(q.body(JsonObject.class), "cardId"));
            return BankServer.ok(new Response());
        });
        BankServer.ROUTES.put("prepaid/settings/activateATM", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            String number = BankServer.state.openPair(str(r, "cardId"), str(r, "nonce"));
            String pin = BankServer.state.openPair(str(r, "pin"), str(r, "nonce"));
            JsonObject card = null;
            for (JsonObject c : AccountsRoutes.debitCards(s.username))
                if (number != null && "N".equals(str(c, "status")) && str(c, "debitCardNumber").replace(" ", "").equals(number.replace(" ", ""))) card = c;
            if (card == null) throw State.fail("ERR_GENERAL_EXCEPTION", "The card number does not match an ATM card waiting for activation.");
            if (pin == null || !pin.matches("\\d{6}")) throw State.fail("ERR_GENERAL_EXCEPTION", "The PIN must be 6 digits.");
            card.addProperty("status", "A");
            PINS.put(number.replace(" ", ""), pin);
            JsonObject d = application();
            d.addProperty("cardNo", str(card, "debitCardNumber"));
            return answer(d);
        });
    }

    /** Checks the request's TAC against the one sent for this purpose to the session's user. */
    private static State.User tac(State.Session s, JsonObject r, String purpose) {
        State.Challenge c = BankServer.state.challenges.get(str(r, "authorizationUUID"));
        if (c != null && !c.username.equals(s.username)) throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
        BankServer.state.verifyTac(str(r, "authorizationUUID"), str(r, "tacCode"), purpose);
        return BankServer.state.user(s.username);
    }

    /** The session user's prepaid card with this card id (or, as the history sends it, account id). */
    private static AccountSummary owned(State.Session s, String cardId) {
        for (AccountSummary a : BankServer.state.user(s.username).accounts)
            if ("P".equals(a.getProductTypeCode()) && (a.getCardId().equals(cardId) || a.getAccountId().equals(cardId))) return a;
        throw State.fail("ERR_GENERAL_EXCEPTION", "This card is not yours.");
    }

    private static AccountSummary ownAccount(State.Session s, String accountId) {
        for (AccountSummary a : BankServer.state.user(s.username).accounts)
            if (a.getAccountId().equals(accountId)) return a;
        throw State.fail("ERR_GENERAL_EXCEPTION", "This account is not yours.");
    }

    private static JsonObject inactiveCard(State.Session s, String accountId) {
        for (JsonObject c : AccountsRoutes.debitCards(s.username))
            if ("N".equals(str(c, "status")) && (accountId != null && accountId.equals(str(c, "accountId")))) return c;
        throw State.fail("ERR_GENERAL_EXCEPTION", "There is no ATM card waiting for activation on this account.");
    }

    /** A card's settings; a card first seen gets no blocks, an expiry five years on and a CVV. */
    private static Card card(String cardId) {
        Card c = CARDS.get(cardId);
        if (c == null) {
            c = new Card();
            Calendar expiry = Calendar.getInstance();
            expiry.add(Calendar.YEAR, 5);
            c.expiry = new SimpleDateFormat("yyyyMM", Locale.ROOT).format(expiry.getTime());
            c.cvv2 = String.format(Locale.ROOT, "%03d", new java.security.SecureRandom().nextInt(1000));
            CARDS.put(cardId, c);
        }
        return c;
    }

    private static long limit(AccountSummary card) {
        return card.getCreditLimit() == null ? (long) NEW_CARD_LIMIT : Long.parseLong(card.getCreditLimit());
    }

    /** The tag name when it keeps the rules and no user has it yet. */
    private static String free(String tag) {
        if (tag == null || !tag.matches("[a-z0-9]{5,20}") || !tag.matches(".*[a-z].*") || !tag.matches(".*[0-9].*"))
            throw State.fail("ERR_GENERAL_EXCEPTION", "A tag name has 5 to 20 lowercase letters and digits.");
        for (State.User u : BankServer.state.users.values())
            if (tag.equalsIgnoreCase(u.profile.getTagName()))
                throw State.fail("ERR_CUST_TAG_NAME_DEPLICATED", "This tag name is already taken.");
        return tag;
    }

    /** The data of an accepted application (open, block, reissue, activation). */
    private static JsonObject application() {
        JsonObject d = new JsonObject();
        d.addProperty("applicationStatusCode", "APPROVED");
        d.addProperty("referenceNumber", String.format(Locale.ROOT, "APP%08d", ++sequence));
        d.addProperty("applicationDate", State.now());
        return d;
    }
}
