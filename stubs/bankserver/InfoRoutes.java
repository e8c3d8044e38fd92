// Stands in for the bank's server: the information pages (FAQ, contact details, branch and ATM
// locations, read from stubs/bankserver/info.json), the translations it hands out and the users'
// feedback on the app.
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

import vn.com.solrirex.mobile.model.contactus.ContactUsData;
import vn.com.solrirex.mobile.model.contactus.ContactUsResponse;
import vn.com.solrirex.mobile.model.faq.InnerFAQData;
import vn.com.solrirex.mobile.model.faq.LevelTwoOuterFAQData;
import vn.com.solrirex.mobile.model.feedback.FeedbackSubmitRequest;
import vn.com.solrirex.mobile.model.locateUs.LocateUsData;
import vn.com.solrirex.mobile.model.locateUs.LocateUsResponse;
import vn.com.solrirex.mobile.model.locateUs.LocationsListData;
import vn.com.solrirex.mobile.model.parent_response.Response;

public final class InfoRoutes {
    /** info.json's shape. */
    private static final class Info {
        InnerFAQData faq;
        ContactUsData contactUs;
        List<LocationsListData> locations = new ArrayList<>();
    }

    /** What a user said about the app: a rating and text, "skip" (later) or "appStore" (rated in the store). */
    static final class Feedback {
        final String username, kind, message;
        final int rating;

        Feedback(String username, String kind, String message, int rating) {
            this.username = username;
            this.kind = kind;
            this.message = message;
            this.rating = rating;
        }
    }

    private static final List<Feedback> FEEDBACK = new ArrayList<>();
    /** Log-outs of each user since the last time the app asked for feedback. */
    private static final Map<String, Integer> LOGOUTS = new HashMap<>();
    private static int askAfterLogouts = 3;

    private InfoRoutes() {
    }

    static void register() {
        BankServer.RESETS.add(() -> {
            FEEDBACK.clear();
            LOGOUTS.clear();
            askAfterLogouts = 3;
        });
        // The information pages are open to anyone: the log-in screen shows them before log-in.
        BankServer.ROUTES.put("faq", q -> {
            LevelTwoOuterFAQData answer = BankServer.ok(new LevelTwoOuterFAQData());
            answer.setData(info().faq);
            return answer;
        });
        BankServer.ROUTES.put("contactUs", q -> {
            ContactUsResponse answer = BankServer.ok(new ContactUsResponse());
            answer.setData(info().contactUs);
            return answer;
        });
        BankServer.ROUTES.put("locations", q -> {
            LocateUsData data = new LocateUsData();
            data.setLocations(info().locations);
            LocateUsResponse answer = BankServer.ok(new LocateUsResponse());
            answer.setData(data);
            return answer;
        });
        BankServer.ROUTES.put("feedback", q -> {
            FeedbackSubmitRequest request = q.body(FeedbackSubmitRequest.class);
            if (request.getRating() < 1 || request.getRating() > 5)
                throw State.fail("ERR_GENERAL_EXCEPTION", "Please rate the app from 1 to 5 stars.");
            return record(q, "feedback", request.getMessage(), request.getRating());
        });
        BankServer.ROUTES.put("feedback/skip", q -> record(q, "skip", null, 0));
        BankServer.ROUTES.put("feedback/skip/atAppStore", q -> record(q, "appStore", null, 0));
    }

    /**
     * Whether the log-out answer asks the app for feedback ("true"/"false"): every few log-outs,
     * until the user has rated the app or written to the bank; "later" only waits for the next turn.
     */
    static String askForFeedback(String username) {
        for (Feedback f : FEEDBACK)
            if (f.username.equals(username) && !f.kind.equals("skip")) return "false";
        int logouts = LOGOUTS.getOrDefault(username, 0) + 1;
        LOGOUTS.put(username, logouts % askAfterLogouts);
        return String.valueOf(logouts >= askAfterLogouts);
    }

    /** Feedback comes after log-out: the user is known by the device's binding token. */
    private static Response record(BankServer.Req q, String kind, String message, int rating) {
        State.Device d = BankServer.state.devices.get(q.bearer());
        State.Session s = BankServer.state.sessions.get(q.bearer());
        String username = d != null ? d.username : s != null ? s.username : q.session().username;
        FEEDBACK.add(new Feedback(username, kind, message, rating));
        return BankServer.ok(new Response());
    }

    private static Info info() throws Exception {
        File file = new File(System.getProperty("bankserver.info", "stubs/bankserver/info.json"));
        return BankServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Info.class);
    }

    /** For tests: how many log-outs the server lets pass before it asks for feedback. */
    public static void askForFeedbackAfter(int logouts) {
        synchronized (BankServer.class) {
            askAfterLogouts = logouts;
        }
    }

    /** For tests: the server changes a message's text in every language. */
    public static synchronized void setTranslation(String key, String text) {
        synchronized (BankServer.class) {
            JsonObject languages = new JsonObject();
            languages.addProperty("en", text);
            languages.addProperty("vn", text);
            BankServer.state.translators.add(key, languages);
        }
    }

    /** For tests: binds another phone to the user, as an earlier log-in on it would have. */
    public static void bindOtherDevice(String username, String name, String model) {
        synchronized (BankServer.class) {
            BankServer.state.bind(BankServer.state.user(username), "device-" + State.token(), name, model, "Android", "13");
        }
    }

    /** For tests: whether fingerprint log-in is on for one of the user's devices. */
    public static boolean fingerprintOn(String username) {
        synchronized (BankServer.class) {
            for (State.Device d : BankServer.state.devicesOf(username)) if (d.fingerprint) return true;
            return false;
        }
    }

    /** For tests: the push id the user's devices subscribed with, or null. */
    public static String pushId(String username) {
        synchronized (BankServer.class) {
            for (State.Device d : BankServer.state.devicesOf(username)) if (d.pushId != null) return d.pushId;
            return null;
        }
    }

    /** For tests: the names of the devices bound to the user. */
    public static List<String> deviceNames(String username) {
        synchronized (BankServer.class) {
            List<String> names = new ArrayList<>();
            for (State.Device d : BankServer.state.devicesOf(username)) names.add(d.name);
            return names;
        }
    }

    /** For tests: the feedback the server recorded, as "user kind rating message" lines. */
    public static List<String> feedback() {
        synchronized (BankServer.class) {
            List<String> lines = new ArrayList<>();
            for (Feedback f : FEEDBACK)
                lines.add(String.format(Locale.ROOT, "%s %s %d %s", f.username, f.kind, f.rating, f.message));
            return lines;
        }
    }
}
