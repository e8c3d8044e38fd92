/*
 * Drives the device-management screen against the in-process test bank server. It checks that
 * unregistering a device removes it both from the list and on the server. manageDevices logs in,
 * binds a second device on the server side, then opens the screen from the dashboard menu.
 * unregister taps a row's delete icon and confirms in the dialog that follows. The server is reset
 * before each test, so one test's removals do not carry into the next.
 */
package vn.com.solrirex.mobile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import bankserver.BankServer;
import bankserver.InfoRoutes;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.ManageDeviceActivity;

/** Manage devices: the phones bound to the user, this one first; another one or this one can be removed. */
@RunWith(RobolectricTestRunner.class)
public class ManageDeviceTest {

    @Before
    public void freshServer() {
        BankServer.start();
        BankServer.reset();
    }

    private static Activity manageDevices() {
        Activity dashboard = Journeys.logIn("linh.tran", "Linh@2024");
        // The second device is bound on the server before the screen opens, so the list the screen
        // loads already holds two rows.
        InfoRoutes.bindOtherDevice("linh.tran", "Linh's tablet", "Tab S9");
        Activity devices = InfoScreens.fromDashboardMenu(dashboard, R.id.managedevice_layout);
        assertEquals(ManageDeviceActivity.class, devices.getClass());
        assertTrue(InfoScreens.shows(devices, "Linh's tablet"));
        return devices;
    }

    /** Taps the delete icon of a device's row and "unregister" in the dialog that asks. */
    private static void unregister(Activity devices, int position) {
        // Position 1 is the row marked as this device, as anotherDeviceIsRemoved checks; position
        // 2 is the device added in manageDevices.
        InfoScreens.row(devices, R.id.contactUsRecyclerView, position).findViewById(R.id.deleteIcon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The label is checked first so that the click below is known to hit the unregister choice
        // and not the other button.
        assertEquals("Unregister", ((TextView) dialog.findViewById(R.id.custom_dialog_button2)).getText().toString());
        dialog.findViewById(R.id.custom_dialog_button2).performClick();
    }

    @Test
    public void anotherDeviceIsRemoved() {
        Activity devices = manageDevices();
        String self = ((TextView) InfoScreens.row(devices, R.id.contactUsRecyclerView, 1).findViewById(R.id.deviceNameTV)).getText().toString();
        assertTrue(self, self.endsWith("(This device)"));
        unregister(devices, 2);
        // The list only changes after the server answers, so the test polls until the removed name
        // is gone instead of checking at once.
        assertTrue(Journeys.waitFor(() -> !InfoScreens.texts(devices).contains("Linh's tablet")));
        assertEquals(1, InfoRoutes.deviceNames("linh.tran").size());
        assertFalse(InfoRoutes.deviceNames("linh.tran").contains("Linh's tablet"));
    }

    @Test
    public void removingThisDeviceLogsOut() {
        Activity devices = manageDevices();
        unregister(devices, 1);
        Activity next = Journeys.next(devices);
        assertEquals(LoginActivity.class, next.getClass());
        assertEquals(Arrays.asList("Linh's tablet"), InfoRoutes.deviceNames("linh.tran"));
        // Removing this device must also end the session on the server, not just move the app to
        // the login screen.
        assertFalse(BankServer.isLoggedIn("linh.tran"));
    }
}
