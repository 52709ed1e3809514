/*
 * Checks FeedbackActivity: the subject is validated before the contents, a complete form gets the
 * server's thanks and closes the screen, and the back image closes it too.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welsafen.sanskaar.view.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12: FeedbackActivity's checks, the post, and the back image.
 */
public class FeedbackTest extends AppTestBase {

    @Test
    public void checksThenSendsAndCloses() throws Exception {
        // The back test runs without this login, so closing needs no stored user.
        storeLogin();
        FeedbackActivity act = start(FeedbackActivity.class);
        // An empty form reports the missing subject before the missing contents.
        click(act, R.id.feedbackSubmit);
        assertEquals("Please enter subject.", ShadowToast.getTextOfLatestToast());
        type(act, R.id.feedbackSubject, "Bus timing");
        click(act, R.id.feedbackSubmit);
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast());
        type(act, R.id.feedbackContents, "The evening bus was late twice this week.");
        click(act, R.id.feedbackSubmit);
        // Waits for the answer to the post before checking that the screen has closed.
        waitForToast("Thank you for your feedback.");
        assertTrue(act.isFinishing());
    }

    @Test
    public void backImageCloses() {
        FeedbackActivity act = start(FeedbackActivity.class);
        click(act, R.id.feedbackBack);
        assertTrue(act.isFinishing());
    }
}
