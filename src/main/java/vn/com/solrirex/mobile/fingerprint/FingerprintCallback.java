package vn.com.solrirex.mobile.fingerprint;

/**
 * Outcome of a FingerprintDialog prompt. Each method stands for one event of the prompt.
 */
public interface FingerprintCallback {

    /** Not raised by FingerprintDialog itself; kept for screens that report a match on their own. */
    void onFingerprintAuthenticated();

    /** The sensor asks the user to adjust the finger (dirty sensor, moved too fast...). */
    void onFingerprintHelp(int helpCode, CharSequence helpMsg);

    /** The prompt could not start: no sensor or no enrolled fingerprint. */
    void onFingerprintFailed();

    /** The sensor stopped with an error code (7 = locked out after too many tries). */
    void onFingerprintError(int errorCode, CharSequence errString);

    /** The prompt could not use the sensor; the text says why. */
    void onFingerprintStatus(String status);

    /** The running prompt was stopped through cancelAuthentication(). */
    void onFingerprintCleared();

    /** A finger matched: the screen goes on (again) with its fingerprint log-in. */
    void onFingerprintRetry();

    /** Not raised by FingerprintDialog itself. */
    void onFingerprintReset();

    /** A finger did not match; Constants.launchCount holds the number of misses of this run. */
    void onFingerprintLockout();

    /** The user closed the prompt with its negative button. */
    void onFingerprintCancelled();
}
