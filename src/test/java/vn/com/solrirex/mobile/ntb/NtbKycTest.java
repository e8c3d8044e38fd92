/*
 * Drives a prepaid customer whose KYC is pending from the dashboard's send-money link into the
 * five-page KYC pager, fills each page through the Ntb helpers, ends with a TAC and then checks
 * the record the server keeps. kycSteps opens the pager and waits for its lookup lists. submitKyc
 * walks every page and hands over to confirmWithTac. reopenRejected has the server reject the
 * submission, so a second login lands on the review page again. Each test starts from Ntb.fresh
 * plus camera and storage permissions, and step must confirm the pager's page before that page's
 * fields are used.
 */
package vn.com.solrirex.mobile.ntb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.solrirex.mobile.ntb.Ntb.pick;
import static vn.com.solrirex.mobile.ntb.Ntb.pickDate;
import static vn.com.solrirex.mobile.ntb.Ntb.tap;
import static vn.com.solrirex.mobile.ntb.Ntb.type;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import bankserver.NtbRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.prepaid_card.ntb.activate.SimpleSuccessActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.camera.TakePhotoActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.UpgradeAccountActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.ApologizeActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.KYCEditInfoActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepFive;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepFour;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepOne;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepThree;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment.OAStepTwo;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;

/** A prepaid customer whose KYC is pending upgrades the account from the dashboard through the KYC steps. */
@RunWith(RobolectricTestRunner.class)
public class NtbKycTest {
    /**
     * The one user every test logs in as; NtbRoutes keys its KYC record and its rejections by this
     * same user name.
     */
    static final String USER = "lanvo1996", PASSWORD = "Lan2024ok";

    @Before
    public void fresh() {
        Ntb.fresh();
        // Added to the location permissions that Ntb.fresh grants, because shoot expects a photo
        // tap to start the camera screen as the very next activity.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Logs in and taps the dashboard's "send money", which a pending KYC turns into the upgrade offer; "upgrade now". */
    private static UpdateKycActivity kycSteps() {
        Activity dashboard = Journeys.logIn(USER, PASSWORD);
        // The link is looked up by its view tag, not an id; assertNotNull makes a missing link
        // fail here rather than with a null pointer on the click.
        View link = dashboard.getWindow().getDecorView().findViewWithTag("sendmoney");
        assertNotNull(link);
        link.performClick();
        // A pending KYC turns send money into the upgrade offer instead of a transfer screen,
        // which the class check below pins down.
        Activity upgrade = Journeys.next(dashboard);
        assertEquals(UpgradeAccountActivity.class, upgrade.getClass());
        upgrade.findViewById(R.id.confirmBtn).performClick();
        UpdateKycActivity k = (UpdateKycActivity) Journeys.next(upgrade);
        // The later pick dialogs list provinces, occupations and industries from these maps, so
        // the steps begin only once two provinces and both other maps have loaded.
        assertTrue(Journeys.waitFor(() -> k.provinceMap.size() == 2 && k.occupationMap != null && k.industryMap != null));
        return k;
    }

    /** Takes the photo of one side: the camera screen opens and hands back its picture file. */
    private static void shoot(UpdateKycActivity k, int side, String name) {
        // The photo tap starts the camera screen for a result; getNextStartedActivity takes that
        // intent off the queue, so each call checks only the start caused by its own tap.
        tap(k, OAStepTwo.class, side);
        Intent camera = shadowOf(k).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        // Hands back the placeholder PNG's path under the result key, as the camera screen would;
        // the names front and back later show up in the server's KYC record.
        shadowOf(k).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result", Ntb.photo(name).getPath()));
        // Lets the result handling run before the next tap, so the second photo is not taken while
        // the first is still being set.
        Journeys.idle();
    }

    private static void step(UpdateKycActivity k, int page) {
        // Pages count from zero: step(k, 1) means OAStepTwo and step(k, 4) the review page
        // OAStepFive. Waiting covers page changes that a tap only posts.
        assertTrue("step " + page + " not shown", Journeys.waitFor(() -> ((android.support.v4.view.ViewPager) k.findViewById(R.id.viewPager)).getCurrentItem() == page));
    }

    @Test
    public void upgradesFromTheDashboardThroughTheFiveStepsAndTheServerRecordsTheKyc() {
        // true means the card is delivered to the residential address, so no separate delivery
        // address is entered.
        submitKyc(true);
        // The record holds the status, the ID number, two wards and the two photo names; with home
        // delivery both wards are the one picked on the address page.
        assertEquals("INPROGRESS|079196000105|Ben Nghe|Ben Nghe|front|back", NtbRoutes.kycOf(USER));
    }

    /** A reviewer rejects the ID: the next login's "send money" shows the reason, then the review step leads back to the ID step. */
    @Test
    public void aRejectedIdShowsTheReasonAtTheNextLoginAndLeadsBackToTheIdStep() {
        submitKyc(true);
        UpdateKycActivity k = reopenRejected("REJECTED_ID", "1. ID info mismatch");
        // Editing the ID info from the review page must return to the second page.
        tap(k, OAStepFive.class, R.id.iv_edit_id_info);
        step(k, 1);
        // submitKyc never types an ID number, so this value has to come from what the server
        // already holds for the user.
        assertEquals("079196000105", ((android.widget.TextView) Ntb.in(k, OAStepTwo.class, R.id.edittext_id_number)).getText().toString());
    }

    /** A reviewer rejects the KYC: the next login's "send money" shows the reason, and going on reopens the steps at the review. */
    private static UpdateKycActivity reopenRejected(String reasonCode, String reasonShown) {
        // The reason code is set on the server first; reasonShown is the text the edit screen is
        // expected to list for it.
        NtbRoutes.reject(USER, reasonCode);
        Activity dashboard = Journeys.logInAgain(PASSWORD);
        dashboard.getWindow().getDecorView().findViewWithTag("sendmoney").performClick();
        Activity edit = Journeys.next(dashboard);
        assertEquals(KYCEditInfoActivity.class, edit.getClass());
        // The reason arrives after the screen opens, so the test waits for it instead of reading
        // the texts once.
        assertTrue(Journeys.waitFor(() -> Journeys.texts(edit).contains(reasonShown)));
        edit.findViewById(R.id.confirmBtn).performClick();
        UpdateKycActivity k = (UpdateKycActivity) Journeys.next(edit);
        // A reopened submission starts on the review page (index 4), not on the first question.
        step(k, 4);
        return k;
    }

    /** From the dashboard through the five KYC steps to the success screen; the card goes home or to an address of its own. */
    private static void submitKyc(boolean deliverHome) {
        UpdateKycActivity k = kycSteps();
        // These three answers let step one go on; answering citizen yes instead opens the apology
        // screen, as the refusal test shows.
        tap(k, OAStepOne.class, R.id.rb_id_yes);
        tap(k, OAStepOne.class, R.id.rb_citizen_no);
        tap(k, OAStepOne.class, R.id.rb_residing_yes);
        tap(k, OAStepOne.class, R.id.nextBtn);

        step(k, 1);
        // Months here are one-based; pickDate subtracts one before handing the month to the date
        // picker.
        pickDate(k, OAStepTwo.class, R.id.edittext_dob, 1996, 3, 8);
        pickDate(k, OAStepTwo.class, R.id.edittext_doi, 2016, 7, 1);
        type(k, OAStepTwo.class, R.id.edittext_place_issue, "HO CHI MINH");
        tap(k, OAStepTwo.class, R.id.radioButtonFemale);
        // Both ID photos are needed; with only the front, the page refuses to go on, as the
        // refusal test shows.
        shoot(k, R.id.image_front, "front");
        shoot(k, R.id.image_back, "back");
        tap(k, OAStepTwo.class, R.id.nextBtn);

        step(k, 2);
        type(k, OAStepThree.class, R.id.edittext_house_no, "12A");
        type(k, OAStepThree.class, R.id.edittext_street, "Le Loi");
        // Province, district and ward are picked in this order; pick keeps tapping a field until
        // its list dialog opens, so a list that loads only after the previous choice is waited
        // for.
        pick(k, OAStepThree.class, R.id.edittext_province_City, "Ho Chi Minh City");
        pick(k, OAStepThree.class, R.id.edittext_district, "District 1");
        pick(k, OAStepThree.class, R.id.edittext_ward, "Ben Nghe");
        tap(k, OAStepThree.class, R.id.checkbox_is_same_permanent);
        tap(k, OAStepThree.class, R.id.nextBtn);

        step(k, 3);
        type(k, OAStepFour.class, R.id.edittext_email, "lan.vo@example.com");
        pick(k, OAStepFour.class, R.id.edittext_occupation, "Employee");
        type(k, OAStepFour.class, R.id.edittext_job, "Accountant");
        pick(k, OAStepFour.class, R.id.edittext_industry, "Trade");
        // Home delivery reuses the residential address through the checkbox; otherwise the card
        // gets its own address, whose ward becomes the second ward in the server's record.
        if (deliverHome) {
            tap(k, OAStepFour.class, R.id.checkbox_is_same_residential);
        } else {
            type(k, OAStepFour.class, R.id.edittext_house_no, "7");
            type(k, OAStepFour.class, R.id.edittext_street, "Xuan Thuy");
            pick(k, OAStepFour.class, R.id.ll_province_City, "Ho Chi Minh City");
            pick(k, OAStepFour.class, R.id.ll_district, "Thu Duc City");
            pick(k, OAStepFour.class, R.id.ll_ward, "Thao Dien");
        }
        tap(k, OAStepFour.class, R.id.nextBtn);
        confirmWithTac(k);
    }

    /** The review step's "next", the terms, then the TAC the server sent; ends on the success screen. */
    private static void confirmWithTac(UpdateKycActivity k) {
        step(k, 4);
        // Taken before the tap that sends a new TAC, so the wait below can tell the new one from
        // the one sent at login.
        String loginTac = BankServer.lastTac(USER);
        tap(k, OAStepFive.class, R.id.nextBtn);
        // Accepts the terms dialog that the review page's next opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_button2).performClick();
        Activity tac = Journeys.next(k);
        assertEquals(PrepaidCardTacActivity.class, tac.getClass());
        // Without this wait the login TAC could be typed before the new one arrives.
        assertTrue(Journeys.waitFor(() -> !BankServer.lastTac(USER).equals(loginTac)));
        Journeys.typeOnPad(tac, R.id.custom_number_pad, BankServer.lastTac(USER));
        assertEquals(SimpleSuccessActivity.class, Journeys.next(tac).getClass());
    }

    /** After a rejected address the permanent province is changed; the card's own delivery address stays as it was. */
    @Test
    public void aNewPermanentProvinceLeavesTheCardsOwnDeliveryAddress() {
        // false gives the card its own delivery address, which this test needs in order to see
        // that the address stays put.
        submitKyc(false);
        UpdateKycActivity k = reopenRejected("REJECTED_ADDRESS", "1. Address mismatch");
        // Editing the contact info from the review page returns to the address page (index 2).
        tap(k, OAStepFive.class, R.id.iv_edit_contact_info);
        step(k, 2);
        pick(k, OAStepThree.class, R.id.edittext_province_City, "Ha Noi");
        pick(k, OAStepThree.class, R.id.edittext_district, "Ba Dinh");
        pick(k, OAStepThree.class, R.id.edittext_ward, "Phuc Xa");
        tap(k, OAStepThree.class, R.id.nextBtn);
        confirmWithTac(k);
        // Only the first ward changes to the new pick; the second stays the delivery ward chosen
        // in submitKyc(false).
        assertEquals("INPROGRESS|079196000105|Phuc Xa|Thao Dien|front|back", NtbRoutes.kycOf(USER));
    }

    @Test
    public void refusesUnansweredQuestionsAUsPersonAWrongIdNumberAndMissingPhotos() {
        UpdateKycActivity k = kycSteps();
        // Pressing next with no question answered must be refused with a message.
        tap(k, OAStepOne.class, R.id.nextBtn);
        assertEquals("Incorrect format.", Ntb.message(k));
        tap(k, OAStepOne.class, R.id.rb_id_yes);
        tap(k, OAStepOne.class, R.id.rb_citizen_yes);
        tap(k, OAStepOne.class, R.id.rb_residing_yes);
        tap(k, OAStepOne.class, R.id.nextBtn);
        // The citizen-yes answer opens the apology screen; the same pager stays usable, so the
        // answer is changed and the test goes on.
        assertEquals(ApologizeActivity.class.getName(), shadowOf(k).getNextStartedActivity().getComponent().getClassName());
        tap(k, OAStepOne.class, R.id.rb_citizen_no);
        tap(k, OAStepOne.class, R.id.nextBtn);

        step(k, 1);
        pickDate(k, OAStepTwo.class, R.id.edittext_dob, 1996, 3, 8);
        pickDate(k, OAStepTwo.class, R.id.edittext_doi, 2016, 7, 1);
        type(k, OAStepTwo.class, R.id.edittext_place_issue, "HO CHI MINH");
        tap(k, OAStepTwo.class, R.id.radioButtonFemale);
        // Ten digits, two short of the twelve-digit number accepted below.
        type(k, OAStepTwo.class, R.id.edittext_id_number, "0791960001");
        tap(k, OAStepTwo.class, R.id.nextBtn);
        assertTrue(Ntb.message(k).startsWith("Invalid details entered."));
        type(k, OAStepTwo.class, R.id.edittext_id_number, "079196000105");
        // Only the front photo is taken, so the page must still refuse to go on.
        shoot(k, R.id.image_front, "front");
        tap(k, OAStepTwo.class, R.id.nextBtn);
        assertEquals("Incorrect format: Photos of ID", Ntb.message(k));
        // After the refusal the pager is still on the second page.
        assertEquals(1, ((android.support.v4.view.ViewPager) k.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
