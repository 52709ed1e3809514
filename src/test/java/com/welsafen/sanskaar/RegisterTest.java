/*
 * Tests RegisterActivity's enquiry form. The pickup and drop route lists come from the server, and
 * the checks show one toast per unmet field in a fixed order. An accepted enquiry gets a thank-you
 * dialog whose OK closes the form. A refusal or a missing answer keeps the form open.
 * openFilledForm brings the form to the point where the next click submits.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.welsafen.sanskaar.view.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Job 5: the registration enquiry, its route lists from the server, its checks and the answer.
 */
public class RegisterTest extends AppTestBase {

    /**
     * Starts the form and waits until the pickup spinner has an adapter, then checks both lists.
     * It then walks through the checks: each click must show the toast for the first field still
     * unmet, after which that field is filled so the next click moves on. It returns with every
     * check passed.
     */
    private RegisterActivity openFilledForm() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        Spinner pickUp = (Spinner) view(register, R.id.spinPickUp);
        waitFor(() -> pickUp.getAdapter() != null);
        // The drop list begins with its prompt entry, and "Route 2 - Palasia" sits at index 2 of
        // the pickup list.
        assertEquals(4, pickUp.getAdapter().getCount());
        assertEquals("Route 2 - Palasia", pickUp.getAdapter().getItem(2));
        assertEquals("Select drop route", ((Spinner) view(register, R.id.spinDrop)).getAdapter().getItem(0));

        // Each row holds a field id, the value to enter, and the toast expected before it is
        // entered. For example, the first click shows "Please Enter Parent Name" and then "Meera
        // Shah" is typed. The email row appears twice: "meera" passes the empty check and triggers
        // the validity toast, and the full address is typed after it. Integer values are spinner
        // positions, so pickup position 2 picks "Route 2 - Palasia".
        Object[][] steps = {
                {R.id.regParentName, "Meera Shah", "Please Enter Parent Name"},
                {R.id.regParentEmail, "meera", "Please Enter Parent Email-Id"},
                {R.id.regParentEmail, "meera@example.com", "Please Enter Valid Parent Email-Id"},
                {R.id.regParentMobile, "9826000000", "Please Enter Parent Contact Number"},
                {R.id.regParentChildName, "Ishaan", "Please Enter Child Name"},
                {R.id.regParentChildClass, "3", "Plase Enter Child Class"},
                {R.id.regParentChildSch, "S-104", "Please Enter Child Scholar No."},
                {R.id.spinPickUp, 2, "Select pickup route"},
                {R.id.spinDrop, 1, "Select drop route"},
                {R.id.regParentAddress, "22 Race Course Road", "Please Enter Address"},
        };
        for (Object[] step : steps) {
            click(register, R.id.btn_createAccount);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            // A boxed Integer marks a spinner position, and a String is typed text.
            if (step[1] instanceof Integer) {
                ((Spinner) view(register, (Integer) step[0])).setSelection((Integer) step[1]);
            } else {
                type(register, (Integer) step[0], (String) step[1]);
            }
        }
        return register;
    }

    @Test
    public void acceptedEnquiryShowsDialogWhoseOkCloses() throws Exception {
        RegisterActivity register = openFilledForm();
        // The answer to the submit arrives later, so the test waits until an AlertDialog is
        // actually showing.
        click(register, R.id.btn_createAccount);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && latestDialog().isShowing());
        AlertDialog dialog = latestDialog();
        // The thank-you message includes the parent name typed into the form.
        assertEquals("Thank you, Meera Shah. Your enquiry has been registered.", message(dialog));
        assertFalse(register.isFinishing());
        // Pressing OK finishes the activity, not just the dialog.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(register.isFinishing());
    }

    @Test
    public void rejectedOrUnansweredEnquiryKeepsTheForm() throws Exception {
        RegisterActivity register = openFilledForm();
        // The server stops offering the chosen pickup route before the form is sent.
        Path data = Files.createTempFile("vts", ".txt");
        // The copied data drops "Route 2 - Palasia" from the offered routes, so the route chosen
        // in the form is no longer valid on the server.
        Files.writeString(data, Files.readString(Paths.get("stubs/vts-api/vts-data.txt"))
                .replace("| Route 2 - Palasia | Route 3", "| Route 3"));
        restartServer(data);
        click(register, R.id.btn_createAccount);
        // The server refuses the enquiry with its own message. A stopped server then gives the
        // generic failure.
        waitForToast("Please choose one of the offered pickup routes.");
        stopServer();
        click(register, R.id.btn_createAccount);
        waitForToast("Something went wrong,please again later.");
        // Idling first runs any pending work, so the form is only checked after everything has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(register.isFinishing());
    }

    @Test
    public void routesThatNeverLoadedAreAskedFor() throws Exception {
        // With the server stopped before the start, the route lists never load.
        stopServer();
        RegisterActivity register = start(RegisterActivity.class);
        waitForRequests();
        int[] fields = {R.id.regParentName, R.id.regParentEmail, R.id.regParentMobile, R.id.regParentChildName,
                R.id.regParentChildClass, R.id.regParentChildSch, R.id.regParentAddress};
        for (int field : fields) {
            // One address string passes every text check, including the email check.
            type(register, field, "meera@example.com");
        }
        click(register, R.id.btn_createAccount);
        // The click passes all text checks and then fails on the unloaded pickup list with its
        // usual toast.
        assertEquals("Select pickup route", ShadowToast.getTextOfLatestToast());
    }
}
