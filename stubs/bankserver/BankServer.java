// Stands in for the bank's server: a small HTTP server on 127.0.0.1 (a free port) that answers the
// app's Retrofit calls from the seed file (stubs/bankserver/seed.json, or the system property
// bankserver.seed) and its own state, reading and writing JSON with the app's model classes.
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import vn.com.solrirex.mobile.model.authenticate.LoginRequest;
import vn.com.solrirex.mobile.model.authenticate.LoginResponse;
import vn.com.solrirex.mobile.model.authenticate.LoginResponseDataType;
import vn.com.solrirex.mobile.model.authenticate.ProfileResponse;
import vn.com.solrirex.mobile.model.devicebindingAuthenticate.DevBindingAuthenticateRequest;
import vn.com.solrirex.mobile.model.devicebindingAuthenticate.DevBindingAuthenticateResponse;
import vn.com.solrirex.mobile.model.devicebindingAuthenticate.DevBindingAuthenticateResponseData;
import vn.com.solrirex.mobile.model.deviceregistration.DeviceRegistartionResponseData;
import vn.com.solrirex.mobile.model.deviceregistration.DeviceRegistrationData;
import vn.com.solrirex.mobile.model.enroll.EnrollRequestData;
import vn.com.solrirex.mobile.model.enroll.EnrollResponse;
import vn.com.solrirex.mobile.model.enroll.EnrollResponseData;
import vn.com.solrirex.mobile.model.fcm.SubscribePushRequest;
import vn.com.solrirex.mobile.model.fingerprint.ValidateFingerprintRequest;
import vn.com.solrirex.mobile.model.logout.LogoutData;
import vn.com.solrirex.mobile.model.logout.LogoutResponse;
import vn.com.solrirex.mobile.model.manageDevice.devices.Devices;
import vn.com.solrirex.mobile.model.manageDevice.devices.DevicesData;
import vn.com.solrirex.mobile.model.manageDevice.devices.DevicesResponse;
import vn.com.solrirex.mobile.model.manageDevice.unEnrollOtherDevice.UnEnrollOtherDeviceRequest;
import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintRequest;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintResponse;
import vn.com.solrirex.mobile.model.registerFingerprint.UnRegsiterFingerprintResponse;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac.SendBody;
import vn.com.solrirex.mobile.model.tac.ValidateTacRequest;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.model.versionchecker.VersionCheckerResponse;

/**
 * Answers: 200 with responseCode "0000" on success, 200 with the app's error codes for broken
 * rules, 401 "MOB0006" when a call needs a session and the Bearer token is not a live one, 404 for
 * paths it does not serve, 500 on its own faults. While the seed's maintenance flag is on, every
 * call but translator gets "MOB0018" (the app's downtime screen).
 */
public final class BankServer {
    static final Gson GSON = new Gson();
    static final Map<String, Endpoint> ROUTES = new HashMap<>();
    /** Each feature's own state is forgotten by these on reset(). */
    static final List<Runnable> RESETS = new ArrayList<>();
    private static HttpServer server;
    static State state;
    private static int port;

    interface Endpoint {
        Object handle(Req q) throws Exception;
    }

    private BankServer() {
    }

    /** Starts the server once per JVM, sets app.baseUrl and returns the base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                state = new State(loadSeed());
                final HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
                s.createContext("/", BankServer::serve);
                s.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "bankserver")));
                Thread starter = daemon(s::start, "bankserver-start"); // its dispatcher thread inherits daemon status
                starter.start();
                starter.join();
                server = s;
                port = s.getAddress().getPort();
            } catch (Exception e) {
                throw new IllegalStateException("The bank server stand-in did not start", e);
            }
        }
        String baseUrl = "http://127.0.0.1:" + port + "/";
        System.setProperty("app.baseUrl", baseUrl);
        return baseUrl;
    }

    /** A later start() binds the same port again, since the app's ApiClient keeps its first base URL. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Forgets all state (devices, TACs, sessions, balances) and reloads the seed. */
    public static synchronized void reset() {
        try {
            state = new State(loadSeed());
            for (Runnable r : RESETS) r.run();
        } catch (Exception e) {
            throw new IllegalStateException("The seed could not be loaded", e);
        }
    }

    /** The last TAC sent by SMS to this user, or null. */
    public static synchronized String lastTac(String username) {
        return state.lastTac.get(username.toLowerCase(Locale.ROOT));
    }

    public static synchronized boolean isDeviceBound(String username) {
        State.User u = state.user(username);
        return u != null && !state.devicesOf(u.username).isEmpty();
    }

    public static synchronized boolean isLoggedIn(String username) {
        for (State.Session s : state.sessions.values()) if (s.username.equalsIgnoreCase(username)) return true;
        return false;
    }

    /** Available balance of an account, or null when there is no such account. */
    public static synchronized Double balance(String accountNumber) {
        return state.account(accountNumber) == null ? null : state.account(accountNumber).getAvailableBalance();
    }

    public static synchronized void setMaintenance(boolean on) {
        state.app.maintenance = on;
    }

    public static synchronized void setMinAppVersion(String version) {
        state.app.minVersion = version;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    private static State.Seed loadSeed() throws Exception {
        File file = new File(System.getProperty("bankserver.seed", "stubs/bankserver/seed.json"));
        return GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), State.Seed.class);
    }

    /** One request: its headers and body. */
    static final class Req {
        final Headers headers;
        final String body;
        /** The URL's query string ("docType=front"), or "". */
        String query = "";

        Req(Headers headers, String body) {
            this.headers = headers;
            this.body = body;
        }

        <T> T body(Class<T> type) {
            T value = body.trim().isEmpty() ? null : GSON.fromJson(body, type);
            if (value == null) throw new State.Fail(400, "400", "The request has no body.");
            return value;
        }

        String header(String name) {
            String value = headers.getFirst(name);
            return value == null ? "" : value;
        }

        String bearer() {
            String value = header("Authorization");
            return value.startsWith("Bearer ") ? value.substring(7).trim() : "";
        }

        State.Session session() {
            State.Session s = state.sessions.get(bearer());
            if (s == null) throw new State.Fail(401, "MOB0006", "Your session has expired. Please log in again.");
            return s;
        }
    }

    private static void serve(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        Object answer;
        try {
            // A multipart body is read byte for byte (ISO-8859-1), so an uploaded file survives.
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = read(exchange.getRequestBody(), contentType != null && contentType.startsWith("multipart/")
                    ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            synchronized (BankServer.class) {
                LoginRoutes.record(path, exchange.getRequestHeaders());
                Endpoint endpoint = ROUTES.get(path);
                if (endpoint == null) throw new State.Fail(404, "(404)Not Found", "No such service: " + path);
                if (state.app.maintenance && !path.equals("translator"))
                    throw State.fail("MOB0018", state.app.maintenanceMessage);
                Req q = new Req(exchange.getRequestHeaders(), body);
                if (exchange.getRequestURI().getRawQuery() != null) q.query = exchange.getRequestURI().getQuery();
                answer = endpoint.handle(q);
            }
        } catch (State.Fail f) {
            status = f.status;
            answer = reply(new Response(), f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = reply(new Response(), "ERR_GENERAL_EXCEPTION", "Sorry, something went wrong.");
        }
        try {
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    private static String read(InputStream in, java.nio.charset.Charset charset) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), charset);
    }

    static <T extends Response> T reply(T response, String code, String message) {
        response.setResponseCode(code);
        response.setResponseMessage(message);
        return response;
    }

    /** A success answer around data the app reads as plain JSON. */
    static JsonObject answer(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", "0000");
        answer.addProperty("responseMessage", "Success");
        answer.add("data", data);
        return answer;
    }

    /** A request field as text, or null when it is absent or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static <T extends Response> T ok(T response) {
        return reply(response, "0000", "Success");
    }

    // ---------------------------------------------------------------- start of the program

    static {
        ROUTES.put("translator", q -> {
            JsonObject translators = new JsonObject();
            File bundled = new File("src/main/res/raw/localization.json");
            if (bundled.isFile()) {
                JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(bundled.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("data").getAsJsonObject("translators").entrySet())
                    translators.add(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, JsonElement> e : state.translators.entrySet()) translators.add(e.getKey(), e.getValue());
            JsonObject data = new JsonObject();
            data.add("translators", translators);
            return answer(data);
        });
        ROUTES.put("versionChecker", q -> {
            VersionCheckerResponse.AppInfo info = new VersionCheckerResponse.AppInfo();
            info.setIsForceUpdate(compareVersions(q.header("X-APP-VERSION"), state.app.minVersion) < 0);
            VersionCheckerResponse.Data data = new VersionCheckerResponse.Data();
            data.setAppInfo(info);
            VersionCheckerResponse answer = ok(new VersionCheckerResponse());
            answer.setData(data);
            return answer;
        });
        // Hands the device a client id and the RSA public key that AppUtils.encryptCredentials uses.
        ROUTES.put("register/device", q -> {
            JsonObject request = q.body(JsonObject.class);   // RegistrationRequest has no getters
            String clientId = State.token();
            state.clients.put(clientId, request.has("deviceId") && !request.get("deviceId").isJsonNull()
                    ? request.get("deviceId").getAsString() : "");
            RSAPublicKey key = (RSAPublicKey) state.rsa.getPublic();
            DeviceRegistartionResponseData answer = ok(new DeviceRegistartionResponseData());
            answer.setData(new DeviceRegistrationData(clientId, key.getPublicExponent().toString(16), key.getModulus().toString(16)));
            return answer;
        });
    }

    /** Compares dotted version numbers ("1.2.1" < "1.10"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = number(i < x.length ? x[i] : "0").compareTo(number(i < y.length ? y[i] : "0"));
            if (c != 0) return c;
        }
        return 0;
    }

    private static BigInteger number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? BigInteger.ZERO : new BigInteger(digits);
    }

    // ---------------------------------------------------------------- log-in and device binding

    static {
        // First log-in on a device: user name and password, then a TAC by SMS (deviceBinding/enroll).
        ROUTES.put("authenticate", q -> {
            LoginRequest request = q.body(LoginRequest.class);
            State.User u = state.checkPassword(state.user(request.getUsername()), request.getPassword(), request.getAuthorizationUUID());
            State.Challenge c = state.issueTac(u, "LOGIN");
            c.preToken = State.token();
            LoginResponse answer = reply(new LoginResponse(), "0000", "A TAC has been sent to your registered mobile number.");
            answer.setData(new LoginResponseDataType(null, c.preToken, null, (int) (State.TAC_VALID_MS / 1000), null, c.uuid, state.profile(u)));
            return answer;
        });
        // The TAC from authenticate binds this device; passCode is the encrypted "nonce|device id".
        ROUTES.put("deviceBinding/enroll", q -> {
            EnrollRequestData request = q.body(EnrollRequestData.class);
            State.Challenge c = request.getAuthorizationUUID() == null ? null : state.challenges.get(request.getAuthorizationUUID());
            if (c != null && !q.bearer().equals(c.preToken))
                throw new State.Fail(401, "MOB0006", "Your session has expired. Please log in again.");
            String deviceId = state.openPair(request.getPassCode(), request.getNonce());
            if (c != null && deviceId == null) throw State.fail("ERR_GENERAL_EXCEPTION", "This device could not be verified.");
            c = state.verifyTac(request.getAuthorizationUUID(), request.getAuthorizationCode(), "LOGIN");
            State.User u = state.user(c.username);
            State.Device d = state.bind(u, deviceId, q.header("X-DEVICE-NAME"), q.header("X-DEVICE-MODEL"),
                    q.header("X-PLATFORM"), q.header("X-OS-VERSION"));
            state.profile(u);
            State.Session s = state.open(u, d);
            EnrollResponse answer = ok(new EnrollResponse());
            answer.setData(new EnrollResponseData(d.token, s.token, null));
            return answer;
        });
        // Later log-ins on a bound device: the device's token (sent as Bearer) and the password.
        ROUTES.put("deviceBinding/authenticate", q -> {
            DevBindingAuthenticateRequest request = q.body(DevBindingAuthenticateRequest.class);
            State.Device d = boundDevice(q.bearer());
            String name = request.getUsername();
            State.User u = state.user(d.username);
            if (name != null && !name.trim().isEmpty() && !name.trim().equalsIgnoreCase(d.username)) u = null;
            state.checkPassword(u, request.getPassword(), request.getAuthorizationUUID());
            ProfileResponse profile = state.profile(u);
            State.Session s = state.open(u, d);
            DevBindingAuthenticateResponse answer = ok(new DevBindingAuthenticateResponse());
            answer.setData(new DevBindingAuthenticateResponseData(s.token, State.token(), d.token, profile));
            return answer;
        });
        ROUTES.put("deviceBinding/validateFingerprint", q -> {
            State.Device d = boundDevice(q.body(ValidateFingerprintRequest.class).getRefreshToken());
            if (!d.fingerprint) throw State.fail("ERR_SEC_INVALID_CREDENTIALS", "Fingerprint log-in is not turned on for this device.");
            State.User u = state.user(d.username);
            ProfileResponse profile = state.profile(u);
            State.Session s = state.open(u, d);
            DevBindingAuthenticateResponse answer = ok(new DevBindingAuthenticateResponse());
            answer.setData(new DevBindingAuthenticateResponseData(s.token, State.token(), d.token, profile));
            return answer;
        });
        // passCode is the encrypted "nonce|device id" of the session's own device.
        ROUTES.put("deviceBinding/registerFingerPrint", q -> {
            State.Session s = q.session();
            RegisterFingerprintRequest request = q.body(RegisterFingerprintRequest.class);
            if (!s.device.deviceId.equals(state.openPair(request.getPassCode(), request.getNonce())))
                throw State.fail("ERR_GENERAL_EXCEPTION", "This device could not be verified.");
            s.device.fingerprint = true;
            RegisterFingerprintResponse answer = ok(new RegisterFingerprintResponse());
            answer.setData(new EnrollResponseData(s.device.token, s.token, null));
            return answer;
        });
        ROUTES.put("deviceBinding/unRegisterFingerPrint", q -> {
            q.session().device.fingerprint = false;
            return ok(new UnRegsiterFingerprintResponse());
        });
        ROUTES.put("deviceBinding/devices", q -> {
            State.Session s = q.session();
            List<Devices> list = new ArrayList<>();
            List<State.Device> bound = state.devicesOf(s.username);
            bound.remove(s.device);
            bound.add(0, s.device);   // the app shows the first one as "this device"
            for (State.Device d : bound) {
                Devices item = new Devices();
                item.setDeviceId(d.deviceId);
                item.setDeviceName(d.name);
                item.setDeviceModel(d.model);
                item.setDeviceOS(d.os);
                item.setOsVersion(d.osVersion);
                item.setEnrollmentDate(d.enrolledAt);
                item.setIsFingerPrintEnroll(d.fingerprint);
                item.setIsSelf(d == s.device);
                list.add(item);
            }
            DevicesData data = new DevicesData();
            data.setDevices(list);
            DevicesResponse answer = ok(new DevicesResponse());
            answer.setData(data);
            return answer;
        });
        // Unbinding a device also ends its session.
        ROUTES.put("deviceBinding/unEnroll", q -> {
            state.unbind(q.session().device);
            return ok(new Response());
        });
        ROUTES.put("deviceBinding/unEnrollOtherDevice", q -> {
            State.Session s = q.session();
            String deviceId = q.body(UnEnrollOtherDeviceRequest.class).getDeviceId();
            for (State.Device d : state.devicesOf(s.username)) {
                if (d.deviceId.equals(deviceId)) {
                    state.unbind(d);
                    return ok(new Response());
                }
            }
            throw State.fail("ERR_GENERAL_EXCEPTION", "This device is not registered to you.");
        });
        // Keeps the device's push id; before log-in the client id from register/device is enough.
        ROUTES.put("notification/subscribe", q -> {
            String pushId = q.body(SubscribePushRequest.class).getDevicePushId();
            State.Session s = state.sessions.get(q.bearer());
            State.Device d = s != null ? s.device : state.devices.get(q.bearer());
            if (d != null) d.pushId = pushId;
            else if (!state.clients.containsKey(q.bearer())) q.session();
            return ok(new Response());
        });
        // Always succeeds (a session that is already gone has nothing to end), so the app's logout never loops.
        ROUTES.put("logout", q -> {
            State.Session s = state.sessions.remove(q.bearer());
            String login = s == null ? State.now() : new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).format(s.start);
            long seconds = s == null ? 0 : (System.currentTimeMillis() - s.start.getTime()) / 1000;
            LogoutResponse answer = ok(new LogoutResponse());
            answer.setData(new LogoutData(login, State.now(), String.valueOf(seconds), s == null ? "false" : InfoRoutes.askForFeedback(s.username)));
            return answer;
        });
    }

    /** The device that this binding token belongs to; an unknown token means the binding is gone. */
    private static State.Device boundDevice(String token) {
        State.Device d = token == null ? null : state.devices.get(token);
        if (d == null) throw State.fail("MOBE013", "This device is no longer registered. Please log in again.");
        return d;
    }

    // ---------------------------------------------------------------- TAC for transactions

    static {
        ROUTES.put("tac/send", q -> {
            State.Session s = q.session();
            SendBody request = q.body(SendBody.class);
            State.Challenge c = state.issueTac(state.user(s.username), request.getActionCode() + "/" + request.getFunctionCode());
            vn.com.solrirex.mobile.model.tac_resource.tac_send.Data data = new vn.com.solrirex.mobile.model.tac_resource.tac_send.Data();
            data.setAuthorizationUUID(c.uuid);
            TacSendResponse answer = reply(new TacSendResponse(), "0000", "A TAC has been sent to your registered mobile number.");
            answer.setData(data);
            return answer;
        });
        // Also resends the log-in TAC, before any session exists.
        ROUTES.put("tac/resend", q -> {
            state.resendTac(q.body(ResendTacRequest.class).getAuthorizationUUID());
            return tacStatus("SENT", "A new TAC has been sent to your registered mobile number.");
        });
        ROUTES.put("tac/validate", q -> {
            State.Session s = q.session();
            ValidateTacRequest request = q.body(ValidateTacRequest.class);
            State.Challenge c = state.challenges.get(request.getAuthorizationUUID());
            if (c != null && !c.username.equals(s.username)) throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
            state.verifyTac(request.getAuthorizationUUID(), request.getAuthorizationCode(), null);
            return tacStatus("VALID", "Success");
        });
    }

    private static ResendTacResponse tacStatus(String status, String message) {
        vn.com.solrirex.mobile.model.tac_resource.tac_resend.Data data = new vn.com.solrirex.mobile.model.tac_resource.tac_resend.Data();
        data.setStatusCode(status);
        ResendTacResponse answer = reply(new ResendTacResponse(), "0000", message);
        answer.setData(data);
        return answer;
    }

    // ---------------------------------------------------------------- each feature's endpoints

    static {
        InfoRoutes.register();
        AccountsRoutes.register();
        ETokenRoutes.register();
        TopUpRoutes.register();
        TransferRoutes.register();
        SignUpRoutes.register();
        BillRoutes.register();
        LoginRoutes.register();
        PrepaidRoutes.register();
        NtbRoutes.register();
        FdRoutes.register();
    }
}
