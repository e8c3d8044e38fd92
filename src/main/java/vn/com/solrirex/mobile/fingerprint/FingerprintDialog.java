/*
 * Shows a fingerprint prompt and reports its outcome through a FingerprintCallback. authenticate()
 * first checks for sensor hardware and enrolled fingerprints, then stops whatever prompt the
 * static current field holds and registers itself there. It then shows a dialog and starts a
 * FingerprintManagerCompat scan tied to a fresh CancellationSignal. Each sensor callback first
 * checks the stopped flag and compares its captured signal with the field, so events from an ended
 * or replaced scan are dropped. stop() is the shared exit for every path: it marks the instance
 * stopped, releases current, cancels the scan and dismisses the dialog.
 */
package vn.com.solrirex.mobile.fingerprint;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import vn.com.solrirex.mobile.utils.Constants;

/**
 * Fingerprint prompt: a dialog (title, subtitle, description, negative button) shown while the
 * sensor listens. Only one prompt runs at a time, so cancelAuthentication() on any builder stops
 * the running one.
 */
public class FingerprintDialog {

    /**
     * The one prompt that is running in the whole process, shared by all instances. authenticate()
     * sets it, and stop() clears it only while it still points at the stopping instance.
     */
    private static FingerprintDialog current;

    private final Activity activity;
    private final FingerprintDialogBuilder builder;
    /**
     * Replaced on every authenticate() call. The callbacks compare their own captured copy against
     * this field to tell the live scan from an older one.
     */
    private CancellationSignal cancellationSignal;
    private AlertDialog dialog;
    private boolean stopped;
    /**
     * Set in authenticate() just after current, so any instance that cancelAuthentication() finds
     * in current already has a callback to notify.
     */
    private FingerprintCallback callback;

    private FingerprintDialog(FingerprintDialogBuilder builder) {
        this.activity = builder.activity;
        this.builder = builder;
    }

    public void authenticate(final FingerprintCallback callback) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(activity);
        // Returns before touching current, so a prompt that is already running keeps going and no
        // dialog is shown.
        if (!manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            callback.onFingerprintFailed();
            return;
        }
        if (current != null) {
            current.stop();
        }
        current = this;
        this.callback = callback;
        // Reset so the same instance can be authenticated again after an earlier stop().
        stopped = false;
        cancellationSignal = new CancellationSignal();
        // If authenticate() runs again on this instance, the field moves to the new signal while
        // the old scan's callbacks keep this copy, so they see a mismatch and return.
        final CancellationSignal signal = cancellationSignal;
        // Subtitle "A" and description "B" give "A\nB". An empty subtitle gives the description
        // alone, which may be null. An empty description gives the subtitle alone.
        String message = TextUtils.isEmpty(builder.subtitle) ? builder.description
                : TextUtils.isEmpty(builder.description) ? builder.subtitle : builder.subtitle + "\n" + builder.description;
        // Not cancelable, so Back cannot close the dialog. The negative button, which runs stop(),
        // is the user's only way out.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(builder.title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(builder.negativeButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // stop() runs before the callback, so the callback already sees current
                        // cleared and can start a new prompt.
                        stop();
                        callback.onFingerprintCancelled();
                    }
                })
                .show();
        try {
            // No CryptoObject is passed, so a match confirms the user only and unlocks no key.
            manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    if (stopped || signal != cancellationSignal) return;
                    stop();
                    callback.onFingerprintRetry();
                }

                @Override
                public void onAuthenticationFailed() {
                    if (stopped || signal != cancellationSignal) return;
                    Constants.launchCount++;
                    callback.onFingerprintLockout();
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    // Help messages leave the scan running; they are forwarded only while this run
                    // is still the live one.
                    if (!stopped && signal == cancellationSignal) callback.onFingerprintHelp(helpCode, helpString);
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Errors after stop() are the echo of our own cancellation.
                    if (stopped || signal != cancellationSignal) return;
                    // An error ends the scan on the platform side, so stop() only has to tidy up
                    // the dialog and the shared state.
                    stop();
                    callback.onFingerprintError(errorCode, errString);
                }
            }, null);
        } catch (SecurityException e) {
            // The dialog is already showing when authenticate throws, so stop() has to dismiss it
            // before the status is reported.
            stop();
            callback.onFingerprintStatus(e.getMessage());
        }
    }

    /**
     * Can run more than once: cancelling an already cancelled CancellationSignal does nothing. The
     * dismiss is skipped while the activity is finishing, when its window is going away anyway.
     */
    private void stop() {
        stopped = true;
        // A late stop() on an older instance must not clear a newer prompt that has since taken
        // its place.
        if (current == this) {
            current = null;
        }
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Holds the dialog texts until build(). build() checks none of them, and each call makes a new
     * FingerprintDialog that reads the values when it shows its dialog.
     */
    public static class FingerprintDialogBuilder {
        private final Activity activity;
        private String title, subtitle, description, negativeButtonText;

        public FingerprintDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public FingerprintDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public FingerprintDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public FingerprintDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public FingerprintDialogBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public FingerprintDialog build() {
            return new FingerprintDialog(this);
        }

        /** Stops the prompt that is running, whichever builder started it. */
        public void cancelAuthentication() {
            // Copied to a local because stop() sets current to null, and the callback is reached
            // through the copy afterwards.
            FingerprintDialog running = current;
            if (running != null) {
                running.stop();
                running.callback.onFingerprintCleared();
            }
        }
    }
}
