/*
 * Static helpers that join byte arrays into one new array and move whole files to and from byte
 * arrays. Failures are logged or printed instead of thrown. The concat overloads size the result
 * in a first pass and copy into it in a second. The file reader returns null for a missing, empty
 * or failing file, so callers must check for null.
 */
package com.app.yakimplibrary.beans.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

public class ByteArrayUtils {

    private static final String TAG = ByteArrayUtils.class.getSimpleName();

    /**
     * Sums every length first so a single exact-size array is allocated, then copies each input in
     * order at a running offset; e.g. {1,2} and {3} give {1,2,3}. A null element throws here,
     * unlike in the List overload.
     */
    public static byte[] concat(byte[]... args) {
        int finalLenth = 0;
        for (byte[] bs : args) {
            finalLenth += bs.length;
        }
        byte[] res = new byte[finalLenth];
        int currLenth = 0;
        for (byte[] bs : args) {
            System.arraycopy(bs, 0, res, currLenth, bs.length);
            currLenth += bs.length;
        }
        return res;
    }

    /**
     * Null elements are skipped in both passes so they add nothing; an empty list yields a
     * zero-length array.
     */
    public static byte[] concat(List<byte[]> args) {
        int finalLenth = 0;
        for (byte[] bs : args) {
            if (bs == null)
                continue;
            finalLenth += bs.length;
        }
        byte[] res = new byte[finalLenth];
        int currLenth = 0;
        for (byte[] bs : args) {
            if (bs == null)
                continue;
            System.arraycopy(bs, 0, res, currLenth, bs.length);
            currLenth += bs.length;
        }
        return res;
    }

    public static byte[] readFileToByteArray(String fileName) {

        File file = new File(fileName);
        if (!file.exists()) {
            Log.e(TAG, "File doesn't exist!");
            return null;
        }

        FileInputStream dis = null;
        try {
            dis = new FileInputStream(file);
            // An empty file yields null rather than a zero-length array.
            if (dis.getChannel().size() == 0) {
                Log.d(TAG, "The FileInputStream has no content!");
                return null;
            }
            byte[] data = new byte[dis.available()];  //dis.available()  返回文件的字节长度
            dis.read(data);
            return data;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (dis != null) {
                    dis.close();
                }
            } catch (IOException e1) {
                // a failed close discards the result
                return null;
            }
        }
        // Reached only after an exception was caught.
        return null;
    }

    public static void writeAndFlush(String fileName, byte[] data) {
        // Try-with-resources closes the channel and its stream; opening the stream creates the
        // file or truncates an existing one.
        try (FileChannel fc = new FileOutputStream(fileName).getChannel()) {
            ByteBuffer bb = ByteBuffer.wrap(data);
            fc.write(bb);
            // Passing true pushes both content and metadata to storage before returning.
            fc.force(true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
