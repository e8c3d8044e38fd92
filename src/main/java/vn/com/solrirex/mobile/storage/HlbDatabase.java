/*
 * Keeps a local SQLite cache of app content as JSON text, reached through one process-wide helper
 * from getInstance. Six tables are created together on first open, and any schema version change
 * drops and re-creates all of them, so cached rows are lost then. The contact and FAQ saves each
 * replace the whole table inside one transaction. Each writes either the Gson serialisation of the
 * given object or, when that object is null, a built-in JSON document. The loads read that row
 * back and parse it with Gson, returning null when nothing usable can be read.
 */
package vn.com.solrirex.mobile.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import vn.com.solrirex.mobile.model.contactus.ContactUsData;
import vn.com.solrirex.mobile.model.contactus.ContactUsResponse;
import vn.com.solrirex.mobile.model.faq.LevelTwoOuterFAQData;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppUtils;

public class HlbDatabase extends SQLiteOpenHelper {

    private String tag = HlbDatabase.class.getName();

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which here
     * wipes every cached table rather than migrating it.
     */
    private static final int DATABASE_VERSION = 5;
    private static final String DATABASE_NAME = "hlbDB";
    private static final String FAQ_TABLE_NAME = "faq";
    private static final String CONTACTUS_TABLE_NAME = "contact";
    private static final String LOCATEUS_TABLE_NAME = "locateus";
    private static final String PROMOTION_TABLE_NAME = "promotion";
    private static final String TRANSLATION_TABLE_NAME = "translations";
    private static final String TIMELINE_TABLE_NAME = "timeline";


    /**
     * Every table except locateus holds a single TEXT column named data, into which the save
     * methods put a whole JSON document as one row.
     */
    private static final String DATABASE_FAQ_CREATE =
            "CREATE TABLE " + FAQ_TABLE_NAME + "(" +
                    "data" + " TEXT" + ")";

    private static final String DATABASE_CONTACTUS_CREATE =
            "CREATE TABLE " + CONTACTUS_TABLE_NAME + "(" +
                    "data" + " TEXT" + ")";

    /**
     * locateus instead has two TEXT columns, en and kh.
     */
    private static final String DATABASE_LOCATEUS_CREATE =
            "CREATE TABLE " + LOCATEUS_TABLE_NAME + "(" +
                    "en" + " TEXT" + ", " +
                    "kh" + " TEXT" + ")";

    private static final String DATABASE_PROMOTION_CREATE =
            "CREATE TABLE " + PROMOTION_TABLE_NAME + "(" +
                    "data" + " TEXT" + ")";

    private static final String DATABASE_TRANSLATION_CREATE =
            "CREATE TABLE " + TRANSLATION_TABLE_NAME + "(" +
                    "data" + " TEXT" + ")";

    private static final String DATABASE_TIMELINE_CREATE =
            "CREATE TABLE " + TIMELINE_TABLE_NAME + "(" +
                    "data" + " TEXT" + ")";


    private static HlbDatabase instance;

    /**
     * Lazily builds the one instance, and is synchronized so two threads calling it first at once
     * cannot each create a helper. The application context is kept so the singleton does not hold
     * on to a caller's shorter-lived context.
     */
    public static synchronized HlbDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new HlbDatabase(context.getApplicationContext());
        }

        return instance;
    }

    private HlbDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All six tables are created in one pass, and onUpgrade calls this again after dropping
        // them, so any new table must be added both here and to the drop list.
        db.execSQL(DATABASE_FAQ_CREATE);
        db.execSQL(DATABASE_CONTACTUS_CREATE);
        db.execSQL(DATABASE_LOCATEUS_CREATE);
        db.execSQL(DATABASE_PROMOTION_CREATE);
        db.execSQL(DATABASE_TRANSLATION_CREATE);
        db.execSQL(DATABASE_TIMELINE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change takes the same path: drop each table if it exists, then rebuild the
        // empty schema, discarding cached content rather than migrating it.
        if (oldVersion != newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + FAQ_TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + CONTACTUS_TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + LOCATEUS_TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + PROMOTION_TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + TRANSLATION_TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + TIMELINE_TABLE_NAME);
            onCreate(db);
        }
    }

    /**
     * Replaces the cached contact details with a single row. Example: a non-null response is
     * turned into JSON by Gson; with null, the built-in JSON below is stored instead, so a later
     * loadContactUs still finds data.
     */
    public void saveContactUs(ContactUsResponse contactUsResponse) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        // Clearing first keeps the table at one row; the table has no unique key, so
        // CONFLICT_REPLACE alone never replaces an existing row and the insert would just append.
        db.delete(CONTACTUS_TABLE_NAME, null, null);
        try {

            // Built-in contact details are stored when no response is given.
            String json = contactUsResponse == null
                    ? "{\"data\":{\"contactNumber\":\"(+84 28) 0000 0000\",\"email\":\"support@bank.example\",\"webUrl\":\"  www.bank.example\",\"version\":null,\"branchBussinessHours\":null,\"workingHours\":null,\"contactCenterWorkingHours\":\"\",\"facebookUrl\":null,\"twitterUrl\":null},\"responseMessage\":\"Success\",\"responseCode\":\"0000\"}"
                    : new Gson().toJson(contactUsResponse);
            ContentValues contentValues = new ContentValues();
            contentValues.put("data", json);
            db.insertWithOnConflict(CONTACTUS_TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            // endTransaction commits only once this has run; an exception before it makes
            // endTransaction roll back, undoing the delete and keeping the old row.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Uses the same replace-the-single-row scheme as saveContactUs, with a built-in FAQ document
     * stored when levelTwoOuterFAQData is null.
     */
    public void saveFaq(LevelTwoOuterFAQData levelTwoOuterFAQData) {
        SQLiteDatabase db = getWritableDatabase();

        try {
            db.beginTransaction();

            db.delete(FAQ_TABLE_NAME, null, null);
            String json;
            if (levelTwoOuterFAQData == null) {
                // Built-in FAQ content is stored when no data is given.
                json = "{\"data\":" +
                        "{\"termsandcon\":\"https://s.bank.example/rib/app/fo/tnc_en\",\"faqs\":" +
                        "[{\"questions\":[{\"question\":\"Test question1\",\"answer\":\"Test answer1\",\"question_id\":\"1\"}," +
                        "{\"question\":\"Test question2\",\"answer\":\"Test answer2\",\"question_id\":\"2\"}," +
                        "{\"question\":\"Test question3\",\"answer\":\"Test answer3\",\"question_id\":\"3\"}," +
                        "{\"question\":\"Test question4\",\"answer\":\"Test answer4\",\"question_id\":\"4\"}]," +
                        "\"topic\":\"Test Functionality 1\",\"topic_id\":\"t1\"}," +
                        "{\"questions\":[{\"question\":\"Test question1\",\"answer\":\"Test answer1\",\"question_id\":\"1\"}," +
                        "{\"question\":\"Test question2 \",\"answer\":\"Test answer2\",\"question_id\":\"2\"}," +
                        "{\"question\":\"Test question3\",\"answer\":\"Test answer3\",\"question_id\":\"3\"}," +
                        "{\"question\":\"Test question4\",\"answer\":\"Test answer4\",\"question_id\":\"4\"}]," +
                        "\"topic\":\"Test Functionality 2\",\"topic_id\":\"t2\"}," +
                        "{\"questions\":[{\"question\":\"Test question1\",\"answer\":\"Test answer1\",\"question_id\":\"1\"}," +
                        "{\"question\":\"Test question2\",\"answer\":\"Test answer2\",\"question_id\":\"2\"}," +
                        "{\"question\":\"Test question3\",\"answer\":\"Test answer3\",\"question_id\":\"3\"}," +
                        "{\"question\":\"Test question4\",\"answer\":\"Test answer4\",\"question_id\":\"4\"}]," +
                        "\"topic\":\"Test Functionality 3\",\"topic_id\":\"t3\"},{\"questions\":[{\"answer\":\"Test answer1\"," +
                        "\"question\":\"Test question1\",\"question_id\":\"1\"},{\"question\":\"Test question2\"," +
                        "\"answer\":\"Test answer2\",\"question_id\":\"2\"},{\"question\":\"Test question3\"," +
                        "\"answer\":\"Test answer3\",\"question_id\":\"3\"},{\"question\":\"Test question4\"," +
                        "\"answer\":\"Test answer4\",\"question_id\":\"4\"}],\"topic\":\"Test Functionality 4\"," +
                        "\"topic_id\":\"t4\"},{\"questions\":[{\"question\":\"Test Question 1 - SIT\"," +
                        "\"answer\":\"Test Answer 1 - SIT\",\"question_id\":\"1\"},{\"question\":\"Test Question 2 - SIT\"," +
                        "\"answer\":\"Test Answer 2 - SIT\",\"question_id\":\"2\"},{\"question\":\"Test Question 3 - SIT\"," +
                        "\"answer\":\"Test Answer 3 - SIT\",\"question_id\":\"3\"}],\"topic\":\"Test Functionality 5\"," +
                        "\"topic_id\":\"t5\"},{\"questions\":[{\"question\":\"Test Question 1\",\"answer\":\"Test Answer 2\"," +
                        "\"question_id\":\"1\"}],\"topic\":\"Test Functionality 6\",\"topic_id\":\"t6\"},{\"questions\":[]," +
                        "\"topic\":\"Test Functionality 7\",\"topic_id\":\"t7\"},{\"questions\":[],\"topic\":" +
                        "\"Test Functionality 8\",\"topic_id\":\"t8\"},{\"questions\":[],\"topic\":\"Test Functionality 9\"," +
                        "\"topic_id\":\"t9\"}]," +
                        "\"privacyplcy\":\"https://s.bank.example/rib/app/fo/privacy_en\"," +
                        "\"securityplcy\":\"https://s.bank.example/rib/security_en.html\"," +
                        "\"ebankingcharter\":\"https://s.bank.example/rib/client_charter_en.html\"}," +
                        "\"responseMessage\":\"Success\",\"responseCode\":\"0000\"}";
            } else {
                // Gson serialises the object's fields, so loadFaq can rebuild the same type from
                // this text.
                json = new Gson().toJson(levelTwoOuterFAQData);
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put("data", json);
            db.insertWithOnConflict(FAQ_TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            // Without this call endTransaction rolls back, and the old FAQ row survives an
            // exception thrown above.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the parsed FAQ row, or null when the table is empty or parsing throws; the exception
     * is printed, not rethrown.
     */
    public LevelTwoOuterFAQData loadFaq() {
        LevelTwoOuterFAQData levelTwoOuterFAQData = null;
        Cursor cursor = getReadableDatabase().query(FAQ_TABLE_NAME, null, null, null, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                // Each row is parsed in turn and the last one wins; saveFaq leaves at most one
                // row, so normally only one is parsed.
                do {
                    levelTwoOuterFAQData = new Gson()
                            .fromJson(cursor.getString(cursor
                                    .getColumnIndex("data")), LevelTwoOuterFAQData.class);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when parsing throws.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return levelTwoOuterFAQData;
    }

    /**
     * Reads only the first row and returns its data part; null comes back when the table is empty,
     * parsing fails, or AppUtils.isNull reports the data as null.
     */
    public ContactUsData loadContactUs() {
        ContactUsResponse contactUsResponse = null;
        Cursor cursor = getReadableDatabase().query(CONTACTUS_TABLE_NAME, null, null, null, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                // Both the raw JSON and the parsed object are written through AppLogger.logError.
                AppLogger.logError("CursorData",cursor.getString(cursor.getColumnIndex("data")));

                contactUsResponse = new Gson().fromJson(cursor.getString(cursor.getColumnIndex("data")), ContactUsResponse.class);
                AppLogger.logError("contactUsData",contactUsResponse.toString());

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // Unwraps the response so callers receive only its getData() value.
        if (contactUsResponse != null && !AppUtils.isNull(contactUsResponse.getData())) {
            return contactUsResponse.getData();
        } else {
            return null;
        }

    }

}
