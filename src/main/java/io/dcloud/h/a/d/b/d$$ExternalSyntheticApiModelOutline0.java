/*
 * Holds stateless static helpers, each forwarding its arguments in one call to a platform or
 * library method and returning that call's result unchanged. They cover registering broadcast
 * receivers with flags, building two java.nio.file exceptions, requesting permissions through a
 * PermissionFragment, and setting an insertion action-mode callback on a DCEditText.
 */
package io.dcloud.h.a.d.b;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.ActionMode;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;

public final /* synthetic */ class d$$ExternalSyntheticApiModelOutline0 {
    /* synthetic */ public static Intent m(FragmentActivity fragmentActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // The int goes to the flags overload of registerReceiver, which returns the first matching
        // sticky broadcast or null.
        return fragmentActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    /* synthetic */ public static Intent m(FragmentActivity fragmentActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
        // str is the permission a sender must hold, and handler is the thread where onReceive
        // runs.
        return fragmentActivity.registerReceiver(broadcastReceiver, intentFilter, str, handler, i);
    }

    /* synthetic */ public static FileSystemException m(String str) {
        // The string is taken as the file name involved, not as a free-form message.
        return new FileSystemException(str);
    }

    /* synthetic */ public static FileSystemLoopException m_3(String str) {
        return new FileSystemLoopException(str);
    }

    /* synthetic */ public static void m() {
    }

    /* synthetic */ public static void m(PermissionFragment permissionFragment, String[] strArr, int i) {
        permissionFragment.requestPermissions(strArr, i);
    }

    /* synthetic */ public static void m(DCEditText dCEditText, ActionMode.Callback callback) {
        dCEditText.setCustomInsertionActionModeCallback(callback);
    }

    /* synthetic */ public static void m$1() {
    }

    /* synthetic */ public static void m$2() {
    }
}
