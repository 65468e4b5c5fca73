package com.app.yakimplibrary;

import com.app.bluetoothlibrary.StringHelper;
import com.app.yakimplibrary.beans.DataBeanBase;
import com.app.yakimplibrary.beans.EnFunctionType;
import com.app.yakimplibrary.beans.control.ConRRIResponse;
import com.app.yakimplibrary.beans.control.ControlSetResponse;
import com.app.yakimplibrary.beans.control.EnControlOption;
import com.app.yakimplibrary.beans.datasync.CusHeartDataBean;
import com.app.yakimplibrary.beans.datasync.CusHeartRespBean;
import com.app.yakimplibrary.beans.datasync.DataSyncBean;
import com.app.yakimplibrary.beans.datasync.EnDataSyncOption;
import com.app.yakimplibrary.beans.datasync.SleepResultBean;
import com.app.yakimplibrary.beans.datasync.StepDataBean;
import com.app.yakimplibrary.beans.theme.EnThemeOption;
import com.app.yakimplibrary.beans.theme.TcmReportDataBean;
import com.app.yakimplibrary.impl.EnRequestMode;
import com.app.yakimplibrary.impl.ImplBase;

import java.lang.reflect.Field;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The band's protocol. Its native library can't be had, so this is the plain framing in Java.
 * Every frame, both ways, is:
 * <pre>
 *   byte 0   function type (EnFunctionType.ordinal())
 *   byte 1   command code (the option's getCommandType(); 161 for the handshake)
 *   byte 2   request mode (EnRequestMode.getMode())
 *   byte 3.. payload
 * </pre>
 * A request of the app carries one status byte. The band answers a write of the app in
 * WRITE_DATA mode with one status byte; its data comes in any other mode, as little-endian
 * 4-byte ints, where a text is one length byte and its ASCII bytes. Beans are filled as the
 * native library filled them, field by field.
 */
public class NativeLib {
    private static final int HEADER = 3;

    /**
     * The frame of a request. The band's own library keyed its frames with the manufacturer data
     * and the host app's version; the plain framing carries neither.
     */
    public byte[] handleAppRequest(ImplBase impl, byte[] manuData, int cmd, int mode, int status, int hostAppVersion) {
        return new byte[]{(byte) impl.getFunctionType().ordinal(), (byte) cmd, (byte) mode, (byte) status};
    }

    public static int functionType(byte[] frame) {
        return frame[0] & 0xFF;
    }

    public static int requestMode(byte[] frame) {
        return frame[2] & 0xFF;
    }

    /**
     * The bean a frame of the band holds, or null for a short frame or one with no bean here.
     */
    public DataBeanBase handleDeviceResponse(byte[] frame) {
        if (frame == null || frame.length < HEADER || functionType(frame) >= EnFunctionType.values().length) {
            return null;
        }
        int cmd = frame[1] & 0xFF;
        ByteBuffer payload = ByteBuffer.wrap(frame, HEADER, frame.length - HEADER).order(ByteOrder.LITTLE_ENDIAN);
        EnFunctionType type = EnFunctionType.values()[functionType(frame)];
        DataBeanBase bean;
        try {
            bean = decode(type, cmd, frame, payload);
        } catch (BufferUnderflowException e) {
            return null;
        }
        return bean == null ? null : fill(bean, "commandType", cmd);
    }

    private DataBeanBase decode(EnFunctionType type, int cmd, byte[] frame, ByteBuffer payload) {
        if (type == EnFunctionType.CONTROL && requestMode(frame) == EnRequestMode.WRITE_DATA.getMode()) {
            return fill(new ControlSetResponse(), "code", payload.get() & 0xFF, "functionType", type.ordinal());
        } else if (type == EnFunctionType.CONTROL && cmd == EnControlOption.CONTROLLED_RRI_COLLECTION.getCommandType()) {
            return fill(new ConRRIResponse(), "timeSecond", payload.getInt(), "list", ints(payload));
        } else if (type == EnFunctionType.DATA_SYNC) {
            return dataSyncBean(EnDataSyncOption.getEnDataOption(cmd), payload);
        } else if (type == EnFunctionType.WATCH_THEME && cmd == EnThemeOption.SEND_FILE_DATA.getCommandType()) {
            short pkgIndex = payload.getShort();
            return fill(new TcmReportDataBean(), "pkgIndex", pkgIndex,
                    "dataBytes", Arrays.copyOfRange(frame, payload.position(), frame.length));
        }
        return null;
    }

    private DataBeanBase dataSyncBean(EnDataSyncOption option, ByteBuffer payload) {
        switch (option) {
            case SYNCHRONIZE_CUS_HEART_DATA:
                ArrayList<CusHeartDataBean> data = new ArrayList<>();
                while (payload.hasRemaining()) {
                    String periodTime = text(payload);
                    int day = payload.getInt();
                    int totalCount = payload.getInt();
                    int[] valueList = new int[totalCount];
                    for (int i = 0; i < totalCount; i++) {
                        valueList[i] = payload.getInt();
                    }
                    data.add(fill(new CusHeartDataBean(), "periodTime", periodTime, "day", day,
                            "totalCount", totalCount, "valueList", valueList));
                }
                return fill(new CusHeartRespBean(), "data", data);
            case SYNCHRONIZED_SLEEP_OUTCOME:
                return fill(new SleepResultBean(),
                        "startSleepTime", StringHelper.minuteToDateFormat(payload.getInt()),
                        "getUpTime", StringHelper.minuteToDateFormat(payload.getInt()),
                        "deepSleepTime", StringHelper.minuteToDateFormat(payload.getInt()),
                        "lightSleepTime", StringHelper.minuteToDateFormat(payload.getInt()),
                        "remTime", StringHelper.minuteToDateFormat(payload.getInt()),
                        "wakeUpCount", payload.getInt(), "sleepQuality", payload.getInt(),
                        "otherData", payload.getInt());
            default:
                int[] list = ints(payload);
                ArrayList<DataBeanBase> beans = null;
                if (option == EnDataSyncOption.SYNCHRONIZE_STEP_DATA) {
                    beans = new ArrayList<>();
                    for (int step : list) {
                        beans.add(fill(new StepDataBean(), "stepValue", step));
                    }
                }
                return fill(new DataSyncBean(), "type", option.getCommandType(), "list", list,
                        "beanArrayList", beans);
        }
    }

    private static int[] ints(ByteBuffer payload) {
        int[] values = new int[payload.remaining() / 4];
        for (int i = 0; i < values.length; i++) {
            values[i] = payload.getInt();
        }
        return values;
    }

    private static String text(ByteBuffer payload) {
        byte[] bytes = new byte[payload.get() & 0xFF];
        payload.get(bytes);
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    /**
     * Sets the named fields of a bean, which has no setters, to the values that follow each name.
     */
    public static <T> T fill(T bean, Object... namesAndValues) {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            try {
                field(bean.getClass(), (String) namesAndValues[i]).set(bean, namesAndValues[i + 1]);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return bean;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
