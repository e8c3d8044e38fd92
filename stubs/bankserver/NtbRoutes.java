// Stands in for the bank's server: sign-up of new-to-bank customers for a prepaid card account
// (prepaid/nonkyc/*: ID number, then name, birth date, mobile, user name and password, a TAC by SMS,
// then the account with its card; the customer becomes one of State's users, with KYC PENDING and
// this device bound), and the KYC of such a customer (prepaid/kyc/*: district and ward lists, the ID
// photos uploaded, the KYC record submitted with a TAC; prepaid/nonkyc/getLatestKycDetails reads it
// back; a reviewer's rejection, by reason code, shows there and in the login profile). Districts,
// wards and the occupation and industry lists are read from stubs/bankserver/ntb.json.
package bankserver;

import static bankserver.BankServer.answer;
import static bankserver.BankServer.str;

import com.google.gson.JsonObject;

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

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.authenticate.ProfileResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.KycUpdateRequest;
import vn.com.solrirex.mobile.model.signup.GetReferenceData;
import vn.com.solrirex.mobile.model.signup.GetReferenceDataResponse;
import vn.com.solrirex.mobile.model.signup.ReferanceDataList;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac.SendBody;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.model.updateKyc.UpdateKycResponse;

public final class NtbRoutes {
    /** ntb.json's shape. */
    private static final class Info {
        Map<String, List<JsonObject>> districts = new HashMap<>();   // province code -> {code, label}
        Map<String, List<JsonObject>> wards = new HashMap<>();       // district code -> {code, label}
        Map<String, List<ReferanceDataList>> referenceData = new HashMap<>();
    }

    /** A sign-up under way, known by the token the app sends as Bearer (first the device's client id). */
    private static final class Pending {
        String token, deviceId, idNumber, idTypeCode, fullName, dob, mobile, loginId, password, uuid;
    }

    /** An uploaded ID photo. */
    private static final class Upload {
        String username, docType, fileName, content;   // content: the part's body as the server read it
        int size;
    }

    private static final Map<String, Pending> PENDING = new HashMap<>();
    private static final Map<String, Upload> UPLOADS = new HashMap<>();        // upload id -> photo
    private static final Map<String, KycUpdateRequest> KYC = new HashMap<>();  // user name -> last KYC submitted
    private static final Map<String, String> REASONS = new HashMap<>();        // reviewer's reason code -> reason shown
    private static Info info;
    private static int sequence;

    static {
        REASONS.put("REJECTED_ID", "ID info mismatch");
        REASONS.put("REJECTED_ADDRESS", "Address mismatch");
    }

    private NtbRoutes() {
    }

    /** The KYC record the server holds for the user ("status|ID number|permanent ward|delivery ward|front photo|back photo"), or null. */
    public static synchronized String kycOf(String username) {
        KycUpdateRequest k = KYC.get(username.toLowerCase(Locale.ROOT));
        if (k == null) return null;
        return BankServer.state.user(username).profile.getKycStatus() + "|" + k.getIdNumber() + "|" + k.getPermanentWard() + "|"
                + k.getDeliveryWard() + "|" + UPLOADS.get(k.getIdFrontImageId()).docType + "|" + UPLOADS.get(k.getIdBackImageId()).docType;
    }

    /** As the bank's reviewer: rejects the KYC the user submitted, with REJECTED_ID or REJECTED_ADDRESS. */
    public static synchronized void reject(String username, String reasonCode) {
        if (!KYC.containsKey(username.toLowerCase(Locale.ROOT)) || !REASONS.containsKey(reasonCode))
            throw new IllegalArgumentException("no KYC submitted by " + username + " or unknown reason " + reasonCode);
        BankServer.state.user(username).profile.setKycStatus("REJECTED");
        BankServer.state.user(username).profile.setKycRejectReasonCode(reasonCode);
    }

    static void register() {
        BankServer.RESETS.add(() -> {
            PENDING.clear();
            UPLOADS.clear();
            KYC.clear();
            info = null;
        });
        for (String type : info().referenceData.keySet())
            BankServer.ROUTES.put("master/getReferenceData/" + type, q -> {
                List<ReferanceDataList> list = info().referenceData.get(type);
                return BankServer.ok(new GetReferenceDataResponse(new GetReferenceData(list), null, null, null));
            });

        // Step one: an ID card number (9 or 12 digits) that no customer of the bank holds yet.
        BankServer.ROUTES.put("prepaid/nonkyc/validateId", q -> {
            String deviceId = BankServer.state.clients.get(q.bearer());
            if (deviceId == null) throw State.fail("MOBE013", "This device is not registered. Please start again.");
            JsonObject r = q.body(JsonObject.class);
            String id = str(r, "idNumber") == null ? "" : str(r, "idNumber").trim();
            if (!id.matches("\\d{9}|\\d{12}") || !"01".equals(str(r, "idTypeCode")))
                throw State.fail("ERR_GENERAL_EXCEPTION", "Please enter the 9 or 12 digits of your ID card.");
            if (holderOf(id) != null)
                throw State.fail("ERR_SEC_REG_ACCOUNT_NOT_ALLOWED", "You are already a customer of the bank. Please log in or sign up with your account.");
            Pending p = new Pending();
            p.token = q.bearer();
            p.deviceId = deviceId;
            p.idNumber = id;
            p.idTypeCode = "01";
            PENDING.put(p.token, p);
            return BankServer.ok(new vn.com.solrirex.mobile.model.parent_response.Response());
        });
        // Step two: the same ID with name, birth date (ddMMyyyy, 18 or older), mobile, a free user
        // name and a password (RSA "nonce|password"); hands back the token for the next calls.
        BankServer.ROUTES.put("prepaid/nonkyc/validateAccount", q -> {
            Pending p = pending(q);
            JsonObject r = q.body(JsonObject.class);
            if (!p.idNumber.equals(str(r, "idNumber"))) throw State.fail("ERR_GENERAL_EXCEPTION", "The ID number differs from the one checked. Please start again.");
            String name = str(r, "fullName"), dob = str(r, "dob"), mobile = str(r, "mobileNumber"), login = str(r, "loginId");
            String password = BankServer.state.openPair(str(r, "newPassword"), str(r, "nonce"));
            if (name == null || name.trim().isEmpty() || mobile == null || login == null || password == null)
                throw new State.Fail(400, "400", "Please fill in all your details.");
            if (age(dob) < 18) throw State.fail("ERR_GENERAL_EXCEPTION", "You must be 18 or older to sign up.");
            if (!mobile.matches("0\\d{9,10}")) throw State.fail("ERR_GENERAL_EXCEPTION", "Please enter a valid mobile number.");
            if (BankServer.state.user(login) != null) throw State.fail("ERR_SEC_LOGIN_ID_TAKEN", "This user name is already taken. Please choose another.");
            if (!login.matches("[A-Za-z0-9]{8,16}") || !login.matches(".*[A-Za-z].*") || !login.matches(".*[0-9].*"))
                throw new State.Fail(400, "400", "Your user name must be 8-16 letters and numbers.");
            if (!password.matches(".{8,16}") || !password.matches(".*[a-z].*") || !password.matches(".*[A-Z].*") || !password.matches(".*[0-9].*"))
                throw new State.Fail(400, "400", "Your password must be 8-16 characters with lowercase and capital letters and numbers.");
            p.fullName = name.trim();
            p.dob = dob;
            p.mobile = mobile;
            p.loginId = login;
            p.password = password;
            PENDING.remove(p.token);
            p.token = State.token();
            PENDING.put(p.token, p);
            JsonObject d = new JsonObject();
            d.addProperty("accessToken", p.token);
            return answer(d);
        });
        BankServer.ROUTES.put("prepaid/nonkyc/sendTAC", q -> {
            Pending p = pending(q);
            SendBody r = q.body(SendBody.class);
            if (p.loginId == null) throw new State.Fail(401, "MOB0006", "Your session has expired. Please start again.");
            State.User addressee = new State.User();   // the TAC goes to the mobile given, under the new user name
            addressee.username = p.loginId;
            addressee.profile = new ProfileResponse();
            addressee.profile.setMobileNumber(p.mobile);
            p.uuid = BankServer.state.issueTac(addressee, r.getActionCode() + "/" + r.getFunctionCode()).uuid;
            vn.com.solrirex.mobile.model.tac_resource.tac_send.Data data = new vn.com.solrirex.mobile.model.tac_resource.tac_send.Data();
            data.setAuthorizationUUID(p.uuid);
            TacSendResponse answer = BankServer.reply(new TacSendResponse(), "0000", "A TAC has been sent to your mobile number.");
            answer.setData(data);
            return answer;
        });
        BankServer.ROUTES.put("prepaid/nonkyc/reSendTAC", q -> {
            pending(q);
            BankServer.state.resendTac(q.body(ResendTacRequest.class).getAuthorizationUUID());
            return BankServer.reply(new ResendTacResponse(), "0000", "A new TAC has been sent to your mobile number.");
        });
        // The TAC, then the checked details again: the customer gets a user, a prepaid card and a
        // session, and this device is bound to the user.
        BankServer.ROUTES.put("prepaid/nonkyc/createAccount", q -> {
            Pending p = pending(q);
            JsonObject r = q.body(JsonObject.class);
            if (p.uuid == null || !p.uuid.equals(str(r, "authorizationUUID")))
                throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
            BankServer.state.verifyTac(p.uuid, str(r, "tacCode"), "REG_1ST_SIGN_UP/REG_1ST_SIGN_UP");
            if (!p.loginId.equals(str(r, "loginId")) || !p.password.equals(BankServer.state.openPair(str(r, "newPassword"), str(r, "nonce"))))
                throw State.fail("ERR_GENERAL_EXCEPTION", "Your details differ from the ones checked. Please start again.");
            if (BankServer.state.user(p.loginId) != null) throw State.fail("ERR_SEC_LOGIN_ID_TAKEN", "This user name is already taken. Please choose another.");
            String tag = str(r, "tagName");
            for (State.User other : BankServer.state.users.values())
                if (tag == null || tag.equalsIgnoreCase(other.profile.getTagName()))
                    throw State.fail("ERR_CUST_TAG_NAME_DEPLICATED", "This tag name is already taken.");
            PENDING.remove(p.token);
            String n = String.format(Locale.ROOT, "%04d", ++sequence);
            State.User u = new State.User();
            u.username = p.loginId;
            u.password = p.password;
            u.profile = BankServer.GSON.fromJson("{\"customerSegmentCode\": \"RETAIL\"}", ProfileResponse.class);
            u.profile.setCifId("CIF9" + n);
            u.profile.setFullName(p.fullName);
            u.profile.setMobileNumber(p.mobile);
            u.profile.setIdNumber(p.idNumber);
            u.profile.setIdTypeCode(p.idTypeCode);
            u.profile.setKycStatus("PENDING");
            u.profile.setTagName(tag);
            u.profile.setBirthDate(p.dob.substring(4) + "-" + p.dob.substring(2, 4) + "-" + p.dob.substring(0, 2));
            u.profile.setIsResident("Y");
            u.profile.setUserId(u.username);
            AccountSummary c = new AccountSummary();
            c.setAccountId("PN" + n);
            c.setAccountNumber("97049000000" + n);
            c.setAccountName(p.fullName);
            c.setAccountDescription("Prepaid card");
            c.setProductName("Prepaid card");
            c.setProductCode("PP01");
            c.setProductTypeCode("P");
            c.setProductStatusCode("A");
            c.setCardStatus("A");
            c.setStatus("ACTIVE");
            c.setCurrencyCode("VND");
            c.setCurrentBalance(0.0);
            c.setAvailableBalance(0.0);
            c.setAllowDisplay(true);
            c.setAllowTransactionFrom(true);
            c.setAllowTransactionTo(true);
            c.setCardId("PN" + n);
            c.setBasicCardId(c.getCardId());
            c.setCardNo("970490000000" + n);
            c.setBasicCardNo(c.getCardNo());
            c.setCardType("PREPAID");
            c.setCardholderName(p.fullName.toUpperCase(Locale.ROOT));
            c.setCreditLimit(String.valueOf((long) PrepaidRoutes.NEW_CARD_LIMIT));
            c.setBsInd("B");
            u.accounts.add(c);
            BankServer.state.users.put(u.username.toLowerCase(Locale.ROOT), u);
            State.Device device = BankServer.state.bind(u, p.deviceId, q.header("X-DEVICE-NAME"), q.header("X-DEVICE-MODEL"),
                    q.header("X-PLATFORM"), q.header("X-OS-VERSION"));
            BankServer.state.profile(u);
            State.Session s = BankServer.state.open(u, device);
            Calendar expiry = Calendar.getInstance();
            expiry.add(Calendar.YEAR, 5);
            JsonObject d = new JsonObject();
            d.addProperty("accessToken", s.token);
            d.addProperty("refreshToken", device.token);
            d.addProperty("cardId", c.getCardId());
            d.addProperty("cardNumber", c.getCardNo());
            d.addProperty("cardExpDate", new SimpleDateFormat("yyyyMM", Locale.ROOT).format(expiry.getTime()));
            d.addProperty("cifId", u.profile.getCifId());
            d.addProperty("customerId", u.profile.getCifId());
            d.addProperty("isNewCust", true);
            return answer(d);
        });

        BankServer.ROUTES.put("prepaid/kyc/getDistrict", q -> {
            q.session();
            List<JsonObject> list = info().districts.get(str(q.body(JsonObject.class), "provinceCode"));
            if (list == null) throw State.fail("ERR_GENERAL_EXCEPTION", "This province is not known.");
            JsonObject d = new JsonObject();
            d.add("districtList", BankServer.GSON.toJsonTree(list));
            return answer(d);
        });
        BankServer.ROUTES.put("prepaid/kyc/getWard", q -> {
            q.session();
            JsonObject r = q.body(JsonObject.class);
            if (label(info().districts.get(str(r, "provinceCode")), str(r, "districtCode")) == null)
                throw State.fail("ERR_GENERAL_EXCEPTION", "This district is not known.");
            JsonObject d = new JsonObject();
            d.add("wardList", BankServer.GSON.toJsonTree(info().wards.get(str(r, "districtCode"))));
            return answer(d);
        });
        // One ID photo ("front" or "back") as the multipart part "file"; answers the id it is kept under.
        BankServer.ROUTES.put("prepaid/kyc/multipart/upload", q -> {
            State.Session s = q.session();
            String type = q.query.startsWith("docType=") ? q.query.substring(8) : "";
            int start = q.body.indexOf("filename=\"");
            if (!q.header("Content-Type").startsWith("multipart/") || start < 0 || !type.matches("front|back"))
                throw State.fail("ERR_GENERAL_EXCEPTION", "Please take a photo of the front and the back of your ID card.");
            Upload up = new Upload();
            up.username = s.username;
            up.docType = type;
            up.fileName = q.body.substring(start + 10, q.body.indexOf('"', start + 10));
            up.size = q.body.length();
            int from = q.body.indexOf("\r\n\r\n", start) + 4;
            up.content = q.body.substring(from, Math.max(from, q.body.lastIndexOf("\r\n--")));
            String id = String.format(Locale.ROOT, "DOC%08d", ++sequence);
            UPLOADS.put(id, up);
            JsonObject d = new JsonObject();
            d.addProperty("id", id);
            return answer(d);
        });
        // The KYC details with the TAC sent for REG_KYC: both photos uploaded by this user, the
        // ID of the account, known address codes. The record then waits for the bank's review.
        BankServer.ROUTES.put("prepaid/kyc/update", q -> {
            State.Session s = q.session();
            KycUpdateRequest r = q.body(KycUpdateRequest.class);
            State.Challenge c = BankServer.state.challenges.get(r.getAuthorizationUUID());
            if (c != null && !c.username.equals(s.username)) throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
            BankServer.state.verifyTac(r.getAuthorizationUUID(), r.getTacCode(), "REG_KYC/REG_1ST_SIGN_UP");
            State.User u = BankServer.state.user(s.username);
            if (!"PENDING".equals(u.profile.getKycStatus()) && !String.valueOf(u.profile.getKycStatus()).contains("REJECTED"))
                throw State.fail("ERR_GENERAL_EXCEPTION", "Your account needs no upgrade.");
            if (!photo(r.getIdFrontImageId(), s.username, "front") || !photo(r.getIdBackImageId(), s.username, "back"))
                throw State.fail("ERR_GENERAL_EXCEPTION", "Please take a photo of the front and the back of your ID card.");
            if (!u.profile.getIdNumber().equals(r.getIdNumber()))
                throw State.fail("ERR_GENERAL_EXCEPTION", "The ID number differs from the one your account was opened with.");
            if (!address(r.getPermanentCityCode(), r.getPermanentDistrictCode(), r.getPermanentWardCode())
                    || !address(r.getResidentCityCode(), r.getResidentDistrictCode(), r.getResidentWardCode())
                    || !address(r.getDeliveryCityCode(), r.getDeliveryDistrictCode(), r.getDeliveryWardCode()))
                throw State.fail("ERR_GENERAL_EXCEPTION", "Please choose your province, district and ward from the lists.");
            if (r.getEmail() == null || !r.getEmail().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw State.fail("ERR_GENERAL_EXCEPTION", "Please enter a valid e-mail address.");
            KYC.put(s.username.toLowerCase(Locale.ROOT), r);
            u.profile.setKycStatus("INPROGRESS");
            u.profile.setKycRejectReasonCode(null);
            u.profile.setCustomerEmail(r.getEmail());
            UpdateKycResponse answer = BankServer.reply(new UpdateKycResponse(), "0000", "Your details have been sent for review.");
            answer.setKycStatusCode("INPROGRESS");
            return answer;
        });
        // The customer's last KYC record with its status and the ID photos (in base64).
        BankServer.ROUTES.put("prepaid/nonkyc/getLatestKycDetails", q -> {
            State.Session s = q.session();
            JsonObject r = q.body(JsonObject.class);
            State.User u = BankServer.state.user(s.username);
            if (!u.profile.getIdNumber().equals(str(r, "idNumber"))) throw State.fail("ERR_CUST_NOT_FOUND_DB", "We found no KYC details for this ID number.");
            KycUpdateRequest k = KYC.get(s.username.toLowerCase(Locale.ROOT));
            JsonObject d = new JsonObject();
            d.addProperty("kycStatusCode", u.profile.getKycStatus());
            if (k != null) {
                JsonObject info = BankServer.GSON.toJsonTree(k).getAsJsonObject();
                info.remove("tacCode");
                info.remove("authorizationUUID");
                info.addProperty("idFrontImageBase64", base64(UPLOADS.get(k.getIdFrontImageId()).content));
                info.addProperty("idBackImageBase64", base64(UPLOADS.get(k.getIdBackImageId()).content));
                d.add("custNTBInfo", info);
            }
            com.google.gson.JsonArray reasons = new com.google.gson.JsonArray();
            if ("REJECTED".equals(u.profile.getKycStatus())) {
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", REASONS.get(u.profile.getKycRejectionCode()));
                reasons.add(reason);
            }
            d.add("rejectReasons", reasons);
            return answer(d);
        });
    }

    /** The user holding this ID card number, or null. */
    private static State.User holderOf(String idNumber) {
        for (State.User u : BankServer.state.users.values())
            if (idNumber.equals(u.profile.getIdNumber())) return u;
        return null;
    }

    /** The sign-up whose token came as Bearer. */
    private static Pending pending(BankServer.Req q) {
        Pending p = PENDING.get(q.bearer());
        if (p == null) throw new State.Fail(401, "MOB0006", "Your session has expired. Please start again.");
        return p;
    }

    /** Whole years since a ddMMyyyy date, or -1 when it is not one. */
    private static int age(String ddMMyyyy) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy", Locale.ROOT);
            f.setLenient(false);
            Calendar born = Calendar.getInstance(), now = Calendar.getInstance();
            born.setTime(f.parse(ddMMyyyy));
            int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            return now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR) ? years - 1 : years;
        } catch (Exception e) {
            return -1;
        }
    }

    private static boolean photo(String id, String username, String side) {
        Upload up = id == null ? null : UPLOADS.get(id);
        return up != null && up.username.equals(username) && up.docType.equals(side);
    }

    /** Whether the ward is one of the district's and the district one of the province's. */
    private static boolean address(String province, String district, String ward) {
        return label(info().districts.get(province), district) != null && label(info().wards.get(district), ward) != null;
    }

    private static String label(List<JsonObject> list, String code) {
        if (list != null) for (JsonObject o : list) if (o.get("code").getAsString().equals(code)) return o.get("label").getAsString();
        return null;
    }

    private static String base64(String content) {
        return java.util.Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static Info info() {
        if (info == null) {
            try {
                File file = new File(System.getProperty("bankserver.ntb", "stubs/bankserver/ntb.json"));
                info = BankServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Info.class);
            } catch (Exception e) {
                throw new IllegalStateException("ntb.json could not be read", e);
            }
        }
        return info;
    }
}
