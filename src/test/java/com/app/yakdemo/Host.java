package com.app.yakdemo;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.app.bluetoothlibrary.ContextProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import band.Band;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

/**
 * The uni-app host's part and Android's part, and no more: Android creates the ContextProvider and
 * the adapter is on, the bands are in range and their advertisements reach a running scan, and the
 * page calls the module's methods, uiThread=true ones on the main thread, the others on a worker,
 * while the main looper keeps running.
 */
public final class Host {
    private Host() {
    }

    public static void start(Band... bands) {
        Robolectric.setupContentProvider(ContextProvider.class);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        for (Band band : bands) {
            band.powerOn();
            shadowOf(band.device()).setName(band.name);
        }
    }

    /**
     * Calls a method of the module as a page would and gives its reply: what the callback gets,
     * or what the method returns when it takes no callback.
     */
    static Object call(BzlOperateManagerUni module, String name, Object... args) throws Exception {
        Method method = Arrays.stream(BzlOperateManagerUni.class.getMethods())
                .filter(m -> m.getName().equals(name)).findFirst().orElseThrow();
        AtomicReference<Object> reply = new AtomicReference<>();
        Object[] all = args;
        if (method.getParameterCount() > args.length) {
            all = Arrays.copyOf(args, args.length + 1);
            all[args.length] = (UniJSCallback) data -> reply.compareAndSet(null, data);
        }
        Object[] finalArgs = all;
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Runnable invoke = () -> {
            try {
                Object returned = method.invoke(module, finalArgs);
                if (method.getReturnType() != void.class) {
                    reply.set(returned);
                }
            } catch (Exception e) {
                failure.set(e);
            }
        };
        if (method.getAnnotation(UniJSMethod.class).uiThread()) {
            invoke.run();
        } else {
            new Thread(invoke, "js-" + name).start();
        }
        pumpUntil(() -> reply.get() != null || failure.get() != null, 40);
        if (failure.get() != null) {
            throw new AssertionError(name + " failed", failure.get());
        }
        return reply.get();
    }

    static JSONObject reply(BzlOperateManagerUni module, String name, Object... args) throws Exception {
        return (JSONObject) call(module, name, args);
    }

    /**
     * Keeps the main looper running until done or the seconds are up; tells whether it is done.
     */
    public static boolean pumpUntil(BooleanSupplier done, int seconds) {
        long deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            pump();
        }
        return done.getAsBoolean();
    }

    /**
     * Lets the main looper run for a moment; the bands in range advertise to each running scan.
     */
    public static void pump() {
        for (ScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            for (Band band : Band.inRange()) {
                scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, band.advertisement());
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
