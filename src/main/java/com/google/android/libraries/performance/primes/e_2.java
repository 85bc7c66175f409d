/*
 * Decides whether the current process runs at foreground importance and returns the answer boxed
 * as a Boolean. It gets an ActivityManager from k_2.a using the owner's a field, then scans that
 * manager's running-process list for this process's pid.
 */
package com.google.android.libraries.performance.primes;

import android.app.ActivityManager;

import java.util.Iterator;
import java.util.List;

final class e_2 implements hb {
    private final d_2 a;

    e_2(d_2 owner) {
        this.a = owner;
    }

    // Reports whether this process is currently in the foreground.
    @Override
    public final Object a() {
        boolean isForeground;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = com.google.android.libraries.performance.primes.metriccapture.k_2.a(this.a.a).getRunningAppProcesses();
        // A null process list yields false.
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    isForeground = false;
                    break;
                }
                ActivityManager.RunningAppProcessInfo next = it.next();
                // Only the entry whose pid matches this process decides the result, and the loop
                // stops at that first match. If the list has no such entry, the result is false.
                if (next.pid == android.os.Process.myPid()) {
                    // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so a visible-only
                    // importance of 200 yields false.
                    isForeground = next.importance == 100;
                    break;
                }
            }
        } else {
            isForeground = false;
        }
        return Boolean.valueOf(isForeground);
    }
}
