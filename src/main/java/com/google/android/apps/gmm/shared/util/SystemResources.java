/*
 * Reads file-handle counts from /proc, returning 0 when the file cannot be read or parsed.
 */
package com.google.android.apps.gmm.shared.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class SystemResources {
    public static int getOpenFileHandles() {
        int i = 0;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/sys/fs/file-nr"));
            // The first tab-separated field of file-nr is the number of file handles allocated
            // system-wide.
            i = Integer.parseInt(bufferedReader.readLine().trim().split("\t")[0]);
        } catch (Exception e) {
            // Unreadable or malformed: report what was read so far.
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return i;
    }

    public static int getOpenFdCount() {
        try {
            // Counts the entries in this process's fd directory; listFiles returns null when the
            // directory cannot be listed, and the catch turns that into 0.
            return new File("/proc/self/fd").listFiles().length;
        } catch (Exception e) {
            return 0;
        }
    }
}
