/*
 * Packs a folder recursively into a new zip file, named from the given path plus a timestamp, and
 * returns that file. ZipFolder opens one ZipOutputStream and passes it, with the folder's parent
 * path and name, to ZipFiles. ZipFiles adds each regular file as an entry and recurses into
 * subfolders. Exceptions are printed and swallowed, so the returned file can be empty or partial.
 */
package com.app.bluetoothlibrary.log;

import android.text.format.DateFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipTool {
    /**
     * folderPath   要压缩的文件夹的路径
     * zipPath   压缩文件路径
     */
    public static File ZipFolder(String folderPath, String zipPath) {
        // The name is zipPath, an underscore, the yyyyMMddHHmmss time and ".zip"; a second call in
        // the same second reuses and overwrites that file.
        File zipFile = new File(zipPath + "_" + DateFormat.format("yyyyMMddHHmmss", System.currentTimeMillis()) + ".zip");
        if (!zipFile.exists()) {
            try {
                zipFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            ZipOutputStream zipOutputSteam = new ZipOutputStream(new FileOutputStream(zipFile));
            File file = new File(folderPath);
            // 将文件路径放入 ZipFiles 方法中，进行压缩
            ZipFiles(file.getParent() + File.separator, file.getName(), zipOutputSteam);
            zipOutputSteam.finish();
            zipOutputSteam.close();
        } catch (Exception e) {
            e.printStackTrace();  // 捕获异常
        }
        return zipFile;
    }

    /*
     *filePath 当前目录
     * filename 文件的名字
     * zipOutputSteam 最终输出的zip压缩包
     */
    private static void ZipFiles(String filePath, String filename,
                                 ZipOutputStream zipOutputSteam) {
        if (zipOutputSteam == null)
            return;
        try {
            File file = new File(filePath + filename);  // 读取路径
            if (file.isFile()) {  // 是文件
                // Entries use the bare file name without its folder path, so files from all
                // subfolders sit at the archive root.
                ZipEntry zipEntry = new ZipEntry(filename);
                FileInputStream inputStream = new FileInputStream(file);
                zipOutputSteam.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
                inputStream.close();
                zipOutputSteam.closeEntry();
            } else {  // 是目录
                // A path that does not exist lists as null; the resulting exception is caught, and
                // nothing is added for that path.
                String fileList[] = file.list();
                // 若文件夹是空，创建zip包，文件夹下没有文件
                if (fileList.length <= 0) {
                    ZipEntry zipEntry = new ZipEntry(filename + File.separator);
                    zipOutputSteam.putNextEntry(zipEntry);
                    zipOutputSteam.closeEntry();
                }
                // 将文件夹下的所有文件添加进来
                for (int i = 0; i < fileList.length; i++) {
                    ZipFiles(filePath + filename + "/", fileList[i], zipOutputSteam);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
