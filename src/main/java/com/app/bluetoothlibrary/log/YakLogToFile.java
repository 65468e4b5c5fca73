/*
 * Writes SDK log lines to a timestamp-named file under the app cache directory, prunes old log
 * files and zips the folder on request. A single-thread executor runs the pruning, every file
 * write and the zip export one at a time, in submission order. Lines reach logcat and the file
 * only after setSaveLogToFIle(true).
 */
package com.app.bluetoothlibrary.log;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.app.bluetoothlibrary.ContextProvider;
import com.app.bluetoothlibrary.InLogZipCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YakLogToFile {
    private boolean saveLogToFIle = false;
    /**
     * Static, so each new instance changes the file name that every instance writes to from then
     * on.
     */
    private static String LOG_FILENAME;
    private int maxKeepFileNum = 20;
    /**
     * Read at construction, so ContextProvider must already hold a context.
     */
    private String logDir = ContextProvider.get().getContext().getCacheDir() + "/yak_sdk_log/";
    private final ExecutorService executorService;
    private static final String TAG = "YakLogToFile";

    public YakLogToFile() {
        executorService = Executors.newSingleThreadExecutor();
        LOG_FILENAME = String.format("yak_sdk_log-%s.log",
                DateFormat.format("yyyyMMddHHmmss", System.currentTimeMillis()));

        // Queued before any line, so pruning finishes first; its own status lines reach the file
        // only if saving is on by the time it runs.
        cleanFile();
    }

    private void readDeviceInfo() {
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        int version = Build.VERSION.SDK_INT;
        String brand = Build.BRAND;

        WindowManager wm = (WindowManager) ContextProvider.get().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        String screenInfo = String.format("屏幕宽高(密度-dpi-width-height)：%s-%s-%s-%s\n",
                dm.densityDpi, dm.density, dm.widthPixels, dm.heightPixels);

        bleLog(TAG, "\n设备型号：" + model + "\n制造商：" + manufacturer + "\n操作系统版本：" + version + "\n品牌名称："
                + brand + "\n" + screenInfo + "*******************************以下是设备连接流程详细" +
                "日志***********************************\n\n\n");
    }

    private void cleanFile() {
        executorService.execute(() -> {
            List<LogFileBean> list = new ArrayList<LogFileBean>();
            ArrayList<File> logFiles = getLogFiles();
            // Pruning only runs when the file count, including files in subfolders, exceeds the
            // limit. After sorting oldest first, the first count-minus-limit files are deleted,
            // e.g. 23 files with limit 20 deletes indices 0 to 2.
            if (logFiles.size() > maxKeepFileNum) {
                for (int i = 0; i < logFiles.size(); i++) {
                    list.add(new LogFileBean(logFiles.get(i).lastModified(), logFiles.get(i)));
                }
                // Oldest files first
                Collections.sort(list);
                for (int i = 0; i < list.size(); i++) {
                    if (i < (list.size() - maxKeepFileNum)) {
                        boolean delete = list.get(i).getFile().delete();
                        bleLog(TAG, "(java) old log file deleted :"+delete+", file: "+
                                list.get(i).getFile().getAbsolutePath());
                    }
                }
            } else{
                bleLog(TAG, "(java)current log file number: "+logFiles.size());
            }
        });
    }

    public ArrayList<File> getLogFiles() {
        return getAllLogFiles(new File(getLogDir()));
    }

    /**
     * Queued behind pending writes, so the archive holds every line logged before this call.
     */
    public void getLogZip(InLogZipCallback callback) {
        executorService.execute(() -> {
            // The callback runs on the log thread, not on the caller's thread.
            callback.zipDone(ZipTool.ZipFolder(logDir,
                    ContextProvider.get().getContext().getCacheDir() + "/YakBleSdkLog"));
        });
    }


    /**
     * Walks the tree with an explicit stack and returns only regular files; a missing or
     * unreadable directory lists as null and is skipped, so a missing log folder gives an empty
     * list.
     */
    private ArrayList<File> getAllLogFiles(File file) {
        ArrayList<File> allFiles = new ArrayList<File>();
        // 初始化文件列表
        Stack<File> fileStack = new Stack<File>();
        fileStack.push(file);
        // 开始遍历
        while (!fileStack.isEmpty()) {
            File currentFile = fileStack.pop();
            File[] children = currentFile.listFiles();
            if (children == null) continue;
            for (File child : children) {
                if (child.isDirectory()) {
                    fileStack.push(child);
                } else {
                    allFiles.add(child);
                }
            }
        }
        return allFiles;
    }


    public void setSaveLogToFIle(boolean enable) {
        saveLogToFIle = enable;
        // Runs on every call, but when saving is being turned off, bleLog drops the header.
        readDeviceInfo();
    }


    public void bleLog(String tag, String msg) {
        if (saveLogToFIle) {
            // Logcat gets the class tag, with the caller's tag inside the message.
            Log.i(TAG, String.format("yak_sdk_log: %s: %s", tag, msg));
            // Each line is a task on one thread, so lines land in the file in call order.
            executorService.execute(new LogSaveTask(logDir, LOG_FILENAME, tag, msg));
        }
    }

    public String getLogDir() {
        return logDir;
    }

    /**
     * Zero or less is ignored, and anything above 100 becomes 100; the value is read only when the
     * constructor's cleanup task runs.
     */
    public void setMaxKeepFileNum(int maxKeepFileNum) {
        if (maxKeepFileNum <= 0){
            return;
        }
        if (maxKeepFileNum > 100){
            this.maxKeepFileNum = 100;
            return;
        }
        this.maxKeepFileNum = maxKeepFileNum;
    }
}
