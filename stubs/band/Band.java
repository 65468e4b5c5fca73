/*
 * Stand-in for the wristband, a device that can't be had here. Given its name, MAC and data, it
 * advertises with its MAC in the manufacturer data, takes the link of BluetoothClient, reads
 * NativeLib's frames and answers them from its data in the same framing. While RRI collection
 * runs it sends the RRI gathered so far every second.
 */
package band;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import com.app.yakimplibrary.beans.EnFunctionType;
import com.app.yakimplibrary.beans.control.EnControlOption;
import com.app.yakimplibrary.beans.datasync.EnDataSyncOption;
import com.app.yakimplibrary.beans.theme.EnThemeOption;
import com.app.yakimplibrary.impl.EnRequestMode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.Consumer;

public class Band {
    public static final int RSSI = -60;
    private static final int PACKET_SIZE = 180;
    private static final Map<String, Band> IN_RANGE = new LinkedHashMap<>();

    public final String name;
    public final String mac;
    /** RRI values in units of 10 ms, as the band measures them one after another. */
    public int[] rri = {};
    public int[] steps = {};
    public int[] oxygen = {};
    /** Temperatures in tenths of a degree. */
    public int[] temperature = {};
    public int[] roomTemperature = {};
    public int[] sleep = {};
    /** One record of custom heart data: its date, its day of the year and its values. */
    public String heartDate = "";
    public int heartDay;
    public int[] heart = {};
    /** Sleep outcome: start, get-up, deep, light and REM time in minutes, wake-ups, quality, other. */
    public int[] sleepOutcome = new int[8];
    public byte[] report = {};

    private volatile Consumer<byte[]> link;
    private Timer rriTimer;

    public Band(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public Band powerOn() {
        synchronized (IN_RANGE) {
            IN_RANGE.put(mac, this);
        }
        return this;
    }

    public void powerOff() {
        synchronized (IN_RANGE) {
            IN_RANGE.remove(mac);
        }
        detach();
    }

    public static Band find(String mac) {
        synchronized (IN_RANGE) {
            return IN_RANGE.get(mac);
        }
    }

    /**
     * The bands in range, in the order they were switched on.
     */
    public static List<Band> inRange() {
        synchronized (IN_RANGE) {
            return new ArrayList<>(IN_RANGE.values());
        }
    }

    public BluetoothDevice device() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    /**
     * Advertising data: its name, and manufacturer data (company 0xFFFF) holding its MAC.
     */
    public byte[] scanRecord() {
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        ByteBuffer record = ByteBuffer.allocate(2 + nameBytes.length + 10);
        record.put((byte) (nameBytes.length + 1)).put((byte) 0x09).put(nameBytes);
        record.put((byte) 9).put((byte) 0xFF).put((byte) 0xFF).put((byte) 0xFF);
        for (String part : mac.split(":")) {
            record.put((byte) Integer.parseInt(part, 16));
        }
        return record.array();
    }

    public ScanResult advertisement() {
        return new ScanResult(device(), ScanRecord.parseFromBytes(scanRecord()), RSSI, SystemClock.elapsedRealtimeNanos());
    }

    public void attach(Consumer<byte[]> link) {
        this.link = link;
    }

    public synchronized void detach() {
        link = null;
        stopRri();
    }

    /**
     * A frame from the app: function type, command, request mode, status.
     */
    public synchronized void write(byte[] frame) {
        if (frame.length < 4) {
            return;
        }
        int type = frame[0];
        int cmd = frame[1];
        int status = frame[3];
        if (type == EnFunctionType.CONTROL.ordinal() && cmd == EnControlOption.CONTROLLED_RRI_COLLECTION.getCommandType()) {
            if (status == 0x01) {
                startRri();
            } else {
                stopRri();
            }
            send(EnFunctionType.CONTROL, cmd, EnRequestMode.WRITE_DATA, new byte[]{0});
        } else if (type == EnFunctionType.DATA_SYNC.ordinal()) {
            answerDataSync(EnDataSyncOption.getEnDataOption(cmd));
        } else if (type == EnFunctionType.WATCH_THEME.ordinal() && cmd == EnThemeOption.SEND_FILE_DATA.getCommandType()
                && status == 1) {
            for (int index = 0; index * PACKET_SIZE < report.length; index++) {
                byte[] part = Arrays.copyOfRange(report, index * PACKET_SIZE, Math.min(report.length, (index + 1) * PACKET_SIZE));
                send(EnFunctionType.WATCH_THEME, cmd, EnRequestMode.READ_DATA, ByteBuffer.allocate(2 + part.length)
                        .order(ByteOrder.LITTLE_ENDIAN).putShort((short) index).put(part).array());
            }
        }
    }

    private void answerDataSync(EnDataSyncOption option) {
        switch (option) {
            case SYNCHRONIZE_CUS_HEART_DATA:
                byte[] date = heartDate.getBytes(StandardCharsets.US_ASCII);
                ByteArrayOutputStream record = new ByteArrayOutputStream();
                record.write(date.length);
                record.write(date, 0, date.length);
                byte[] values = ints(heartDay, heart.length);
                record.write(values, 0, values.length);
                values = ints(heart);
                record.write(values, 0, values.length);
                send(EnFunctionType.DATA_SYNC, option.getCommandType(), EnRequestMode.READ_DATA, record.toByteArray());
                return;
            case SYNCHRONIZED_SLEEP_OUTCOME:
                sendInts(option, sleepOutcome);
                return;
            case SYNCHRONIZE_STEP_DATA:
                sendInts(option, steps);
                return;
            case SYNCHRONIZE_BLOOD_OXYGEN_DATA:
                sendInts(option, oxygen);
                return;
            case SYNCHRONIZED_TEMPERATURE_DATA:
                sendInts(option, temperature);
                return;
            case SYNCHRONOUS_ROOM_TEMPERATURE_DATA:
                sendInts(option, roomTemperature);
                return;
            case SYNCHRONIZED_SLEEP_DATA:
                sendInts(option, sleep);
                return;
            default:
        }
    }

    /**
     * Every second the band gathers the beats that fit in that second and sends all it has
     * gathered since the start, with the seconds elapsed.
     */
    private void startRri() {
        stopRri();
        rriTimer = new Timer("band-rri", true);
        rriTimer.schedule(new TimerTask() {
            private int seconds;
            private int gathered;
            private int gatheredMs;

            @Override
            public void run() {
                seconds++;
                while (gathered < rri.length && gatheredMs + rri[gathered] * 10 <= seconds * 1000) {
                    gatheredMs += rri[gathered++] * 10;
                }
                int[] values = new int[gathered + 1];
                values[0] = seconds;
                System.arraycopy(rri, 0, values, 1, gathered);
                send(EnFunctionType.CONTROL, EnControlOption.CONTROLLED_RRI_COLLECTION.getCommandType(),
                        EnRequestMode.READ_DATA, ints(values));
            }
        }, 0, 1000);
    }

    private void stopRri() {
        if (rriTimer != null) {
            rriTimer.cancel();
            rriTimer = null;
        }
    }

    private void sendInts(EnDataSyncOption option, int[] values) {
        send(EnFunctionType.DATA_SYNC, option.getCommandType(), EnRequestMode.READ_DATA, ints(values));
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private void send(EnFunctionType type, int cmd, EnRequestMode mode, byte[] payload) {
        Consumer<byte[]> current = link;
        if (current == null) {
            return;
        }
        byte[] frame = new byte[3 + payload.length];
        frame[0] = (byte) type.ordinal();
        frame[1] = (byte) cmd;
        frame[2] = (byte) mode.getMode();
        System.arraycopy(payload, 0, frame, 3, payload.length);
        current.accept(frame);
    }
}
