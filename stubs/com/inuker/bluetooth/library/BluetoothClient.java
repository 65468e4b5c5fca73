/*
 * Stand-in for the BLE client library that BzlOperateManager drives: it is not served by any
 * registry. BluetoothClient links to the band stand-in (band.Band) instead of a radio. Answers
 * come on the main thread, as the library gives them; code 0 is success, -1 failure.
 */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import band.Band;

public class BluetoothClient {
    private static final int STATUS_CONNECTED = 16;
    private static final int STATUS_DISCONNECTED = 32;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BleConnectStatusListener> statusListeners = new HashMap<>();
    private final Map<String, Band> links = new HashMap<>();
    private final Map<String, BleNotifyResponse> notifiers = new HashMap<>();
    private final Map<String, UUID[]> notifyCharacters = new HashMap<>();
    private SearchResponse searchResponse;
    private final Runnable searchEnd = () -> endSearch(false);

    public BluetoothClient(Context context) {
        this.context = context;
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        statusListeners.put(mac, listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        statusListeners.remove(mac, listener);
    }

    /**
     * Links to the band with this MAC, when one is in range.
     */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        handler.post(() -> {
            Band band = Band.find(mac);
            if (band == null) {
                response.onResponse(-1, null);
                return;
            }
            links.put(mac, band);
            band.attach(value -> handler.post(() -> characterChanged(mac, value)));
            connectStatus(mac, STATUS_CONNECTED);
            response.onResponse(0, null);
        });
    }

    public void disconnect(String mac) {
        Band band = links.remove(mac);
        notifiers.remove(mac);
        if (band != null) {
            band.detach();
            handler.post(() -> connectStatus(mac, STATUS_DISCONNECTED));
        }
    }

    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        // Replies with the MTU that was asked for, unchanged. The library instead reports the MTU
        // that the device agreed to.
        handler.post(() -> response.onResponse(links.containsKey(mac) ? 0 : -1, mtu));
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        boolean linked = links.containsKey(mac);
        if (linked) {
            notifiers.put(mac, response);
            notifyCharacters.put(mac, new UUID[]{service, character});
        }
        handler.post(() -> response.onResponse(linked ? 0 : -1));
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        notifiers.remove(mac);
        handler.post(() -> response.onResponse(0));
    }

    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        Band band = links.get(mac);
        if (band != null) {
            band.write(value);
        }
        handler.post(() -> response.onResponse(band != null ? 0 : -1));
    }

    /**
     * The stand-in queues no requests and caches no services, so there is nothing to clear.
     */
    public void clearRequest(String mac, int type) {
    }

    /**
     * Does nothing in this stub. The library's refreshCache clears the device's cached GATT
     * services, so that they are discovered again.
     */
    public void refreshCache(String mac) {
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Finds the bands in range, then stops once the request's time is up.
     */
    public void search(SearchRequest request, SearchResponse response) {
        endSearch(true);
        searchResponse = response;
        response.onSearchStarted();
        // Every band in range is reported at once, on the calling thread, before the timer starts.
        // The library reports devices as its scans find them.
        for (Band band : Band.inRange()) {
            response.onDeviceFounded(new SearchResult(band.device(), Band.RSSI, band.scanRecord()));
        }
        handler.postDelayed(searchEnd, request.getDuration());
    }

    public void stopSearch() {
        endSearch(true);
    }

    private void endSearch(boolean canceled) {
        handler.removeCallbacks(searchEnd);
        SearchResponse response = searchResponse;
        searchResponse = null;
        if (response == null) {
            return;
        }
        if (canceled) {
            response.onSearchCanceled();
        } else {
            response.onSearchStopped();
        }
    }

    private void connectStatus(String mac, int status) {
        BleConnectStatusListener listener = statusListeners.get(mac);
        if (listener != null) {
            listener.onConnectStatusChanged(mac, status);
        }
    }

    /**
     * A notification of the band: to its notify response, and as the library's broadcast.
     */
    private void characterChanged(String mac, byte[] value) {
        BleNotifyResponse response = notifiers.get(mac);
        if (response == null) {
            return;
        }
        UUID[] character = notifyCharacters.get(mac);
        response.onNotify(character[0], character[1], value);
        context.sendBroadcast(new Intent("action.character_changed").putExtra("extra.byte.value", value)
                .setPackage(context.getPackageName()));
    }
}
