/*
 * Tests the static calls of d$$ExternalSyntheticApiModelOutline0 by what they leave in Android
 * objects under Robolectric. Two receiver registrations are checked for where and when broadcasts
 * arrive and for the flags recorded with them. Two file-system exceptions are checked for carrying
 * their path. A permission request is checked through a fragment and an insertion action-mode
 * callback through an edit text.
 */
package io.dcloud.h.a.d.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyntheticForwardsTest {

    @Test
    public void registerReceiverOverloadsDeliverBroadcasts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Records the action and where onReceive ran: on the main looper, or on the named
                // thread whose handler came with the registration.
                boolean onMain = Looper.myLooper() == Looper.getMainLooper();
                received.add(intent.getAction() + (onMain ? " on main" : " on " + Thread.currentThread().getName()));
            }
        };
        // Gives the guarded receiver a looper of its own, named receiver, so its record can be
        // told apart from the main thread.
        HandlerThread thread = new HandlerThread("receiver");
        thread.start();

        d$$ExternalSyntheticApiModelOutline0.m(activity, receiver, new IntentFilter("test.PLAIN"),
                Context.RECEIVER_NOT_EXPORTED);
        d$$ExternalSyntheticApiModelOutline0.m(activity, receiver, new IntentFilter("test.GUARDED"), "test.SEND",
                new Handler(thread.getLooper()), Context.RECEIVER_EXPORTED);
        activity.sendBroadcast(new Intent("test.PLAIN"));
        activity.sendBroadcast(new Intent("test.GUARDED"));
        // Broadcasts wait on the loopers, so idling both runs them before the check.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(thread.getLooper()).idle();
        // The guarded broadcast is held back until the sender holds test.SEND, as the grant below
        // shows.
        assertEquals(List.of("test.PLAIN on main"), received);

        // Granting test.SEND to the application lets the same broadcast through, now handled on
        // the receiver thread.
        shadowOf(activity.getApplication()).grantPermissions("test.SEND");
        activity.sendBroadcast(new Intent("test.GUARDED"));
        shadowOf(thread.getLooper()).idle();
        assertEquals(List.of("test.PLAIN on main", "test.GUARDED on receiver"), received);

        // Registrations are listed in the order they were made, each keeping the export flag given
        // with it.
        List<ShadowApplication.Wrapper> registered = shadowOf(activity.getApplication()).getRegisteredReceivers();
        assertEquals(2, registered.size());
        assertEquals(Context.RECEIVER_NOT_EXPORTED, registered.get(0).flags);
        assertEquals(Context.RECEIVER_EXPORTED, registered.get(1).flags);
        thread.quitSafely();
    }

    @Test
    public void exceptionsCarryTheMessage() {
        // With only a file given, FileSystemException's getMessage returns that file, so message
        // and file match.
        FileSystemException exception = d$$ExternalSyntheticApiModelOutline0.m("/data/a.bin");
        assertEquals("/data/a.bin", exception.getFile());
        assertEquals("/data/a.bin", exception.getMessage());

        FileSystemLoopException loop = d$$ExternalSyntheticApiModelOutline0.m_3("/data/loop");
        assertEquals("/data/loop", loop.getFile());
        assertEquals("/data/loop", loop.getMessage());
    }

    @Test
    public void fragmentAndEditTextCallsReachTheirViews() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionFragment fragment = new PermissionFragment();
        // commitNow attaches the fragment at once through the platform fragment manager, so the
        // request below has an activity to start from.
        activity.getFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();

        String[] permissions = {"android.permission.BLUETOOTH_CONNECT"};
        d$$ExternalSyntheticApiModelOutline0.m(fragment, permissions, 7);

        // Robolectric records the permission request as an activity started for result, carrying
        // the REQUEST_PERMISSIONS action, the names extra and request code 7.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.getAction());
        assertArrayEquals(permissions,
                request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        assertEquals(7, request.requestCode);

        DCEditText editText = new DCEditText(activity);
        ActionMode.Callback callback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        d$$ExternalSyntheticApiModelOutline0.m(editText, callback);
        // The callback must be the exact object passed in, read back through the platform getter.
        assertSame(callback, editText.getCustomInsertionActionModeCallback());
    }
}
