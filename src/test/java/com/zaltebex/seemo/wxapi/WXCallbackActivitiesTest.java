/*
 * Checks that the sign-in and payment callback activities both finish as soon as they are set up
 * and leave RESULT_CANCELED as their result.
 */
package com.zaltebex.seemo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivitiesTest {

    @Test
    public void signInCallbackClosesUnanswered() {
        Activity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        // setup() takes the activity from create through resume, so finishing by then means it
        // closes without waiting for any answer.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void paymentCallbackClosesUnpaid() {
        Activity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
