/*
 * Installs one process-wide uncaught-exception handler that crash hosts share, and removes it
 * again when the last host goes away. Hosts move through two lists: addStartingHost registers a
 * host as starting, activateHost moves it to active, and removeHost drops it from both. The first
 * active host receives foreground changes and, on a crash, the exception and a finishHost call;
 * with no active host the process is killed. The static entry points lock on the class, which also
 * guards the lists read in uncaughtException.
 */
package com.google.android.gms.internal;

import android.app.ActivityManager;
import android.os.Process;

import com.google.android.gms.car.CarDebugFlags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Shared singleton, set by the first addStartingHost and cleared when the last host is
     * removed.
     */
    private static CrashHandler instance;
    /**
     * Hosts in activation order; index 0 is the one that gets foreground and crash callbacks.
     */
    private final List<CrashHostCallbacks> activeHosts = new ArrayList<>();
    /**
     * Last value passed to setForeground, replayed to a host when it becomes the first active one.
     */
    private boolean foreground;
    /**
     * The default handler in place before this one was installed; restored on final removal and
     * consulted after a crash.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Hosts registered but not yet activated; activateHost requires the host to be in this list.
     */
    private final List<CrashHostCallbacks> startingHosts = new ArrayList<>();

    private CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    /**
     * The static synchronized modifier already holds the class monitor, and the inner block
     * re-enters it. With no instance yet, a CrashHandler that is already the default is adopted
     * rather than stacking a second one; otherwise a new one wraps the current default and is
     * installed as the default.
     */
    public static synchronized void addStartingHost(CrashHostCallbacks crashHostCallbacks) {
        synchronized (CrashHandler.class) {
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (instance == null) {
                if (defaultUncaughtExceptionHandler instanceof CrashHandler) {
                    instance = (CrashHandler) defaultUncaughtExceptionHandler;
                } else {
                    instance = new CrashHandler(defaultUncaughtExceptionHandler);
                    Thread.setDefaultUncaughtExceptionHandler(instance);
                    CarDebugFlags.isTracing();
                }
            } else if (defaultUncaughtExceptionHandler != instance && CarDebugFlags.sEnabled) {
                new StringBuilder(String.valueOf(defaultUncaughtExceptionHandler).length() + 77).append("CarActivityService's handler is not default exception handler current one is ").append(defaultUncaughtExceptionHandler);
            }
            instance.addStartingHostInternal(crashHostCallbacks);
        }
    }

    private final void addStartingHostInternal(CrashHostCallbacks crashHostCallbacks) {
        // Null hosts are rejected, and adding the same host twice keeps a single entry.
        if (crashHostCallbacks == null) {
            throw new IllegalArgumentException("host cannot be null");
        }
        if (!this.startingHosts.contains(crashHostCallbacks)) {
            this.startingHosts.add(crashHostCallbacks);
        }
    }

    public static synchronized void activateHost(CrashHostCallbacks crashHostCallbacks) {
        synchronized (CrashHandler.class) {
            if (instance != null) {
                instance.activateHostInternal(crashHostCallbacks);
            }
        }
    }

    private final void activateHostInternal(CrashHostCallbacks crashHostCallbacks) {
        // The host must still be in the starting list, so activating it twice, or without adding
        // it first, throws IllegalArgumentException.
        if (this.startingHosts.remove(crashHostCallbacks)) {
            if (!this.activeHosts.contains(crashHostCallbacks)) {
                this.activeHosts.add(crashHostCallbacks);
                // Only a host that becomes the sole active one while foreground is true gets an
                // immediate onForegroundChanged(true); later hosts wait until they reach index 0.
                if (this.foreground && this.activeHosts.size() == 1) {
                    this.activeHosts.get(0).onForegroundChanged(this.foreground);
                    return;
                }
                return;
            }
            return;
        }
        throw new IllegalArgumentException("host must be starting");
    }

    public static synchronized void removeHost(CrashHostCallbacks crashHostCallbacks) {
        synchronized (CrashHandler.class) {
            if (instance != null) {
                instance.removeHostInternal(crashHostCallbacks);
            }
        }
    }

    private final void removeHostInternal(CrashHostCallbacks crashHostCallbacks) {
        // Recorded before removal: z is true only if this host was the first active one, since
        // only then does foreground pass to the next host.
        boolean z = !this.activeHosts.isEmpty() && this.activeHosts.get(0) == crashHostCallbacks;
        this.startingHosts.remove(crashHostCallbacks);
        this.activeHosts.remove(crashHostCallbacks);
        // Once both lists are empty, the previous handler is restored only if this instance is
        // still the default. In either case the singleton is cleared, so the next add starts
        // fresh.
        if (this.activeHosts.isEmpty() && this.startingHosts.isEmpty()) {
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (defaultUncaughtExceptionHandler == this) {
                Thread.setDefaultUncaughtExceptionHandler(this.previousHandler);
                this.previousHandler = null;
                CarDebugFlags.isTracing();
            } else if (CarDebugFlags.sEnabled) {
                new StringBuilder(String.valueOf(defaultUncaughtExceptionHandler).length() + 60).append("keeping default exception handler in removal,current one is ").append(defaultUncaughtExceptionHandler);
            }
            instance = null;
        } else if (!z) {
        } else {
            // The removed host was first, so the new first active host is told the stored
            // foreground value when that value is true.
            if (this.foreground && !this.activeHosts.isEmpty()) {
                this.activeHosts.get(0).onForegroundChanged(this.foreground);
            }
        }
    }

    /**
     * While an instance exists, the flag is stored even with no active host so activation can
     * replay it, and only the first active host is notified.
     */
    public static synchronized void setForeground(boolean z) {
        synchronized (CrashHandler.class) {
            if (instance != null) {
                CrashHandler crashHandler = instance;
                crashHandler.foreground = z;
                if (!crashHandler.activeHosts.isEmpty()) {
                    instance.activeHosts.get(0).onForegroundChanged(z);
                }
            }
        }
    }

    /**
     * Picks the first active host under the class lock so the lists are read consistently, then
     * hands it the exception.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        CrashHostCallbacks crashHostCallbacks = null;
        try {
            CrashHostCallbacks crashHostCallbacks2;
            synchronized (CrashHandler.class) {
                if (!this.activeHosts.isEmpty()) {
                    crashHostCallbacks2 = this.activeHosts.get(0);
                } else {
                    crashHostCallbacks2 = null;
                }
            }
            if (crashHostCallbacks2 != null) {
                String str;
                crashHostCallbacks = crashHostCallbacks2;
                StringBuilder append = new StringBuilder().append("FATAL EXCEPTION: ").append(thread.getName()).append("\n");
                int myPid = Process.myPid();
                // The process name comes from matching this pid among the running app processes,
                // and falls back to "unknown" when no entry matches.
                Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) crashHostCallbacks2.getContext().getSystemService("activity")).getRunningAppProcesses().iterator();
                while (true) {
                    if (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it.next();
                        if (runningAppProcessInfo.pid == myPid) {
                            str = runningAppProcessInfo.processName;
                            break;
                        }
                    } else {
                        str = "unknown";
                        break;
                    }
                }
                append.append("Process: ").append(str).append("\n").append("PID: ").append(myPid).append("\n");
                crashHostCallbacks2.onException(th);
            }
            crashHostCallbacks = crashHostCallbacks2;
            // The previous handler is chained only when its class name starts with the package
            // prefix shown; any other previous handler is not called.
            if (this.previousHandler != null && this.previousHandler.getClass().getName().startsWith("com.google.android.projection.gearhead")) {
                this.previousHandler.uncaughtException(thread, th);
            }
        } catch (Throwable t) {
            // any failure still ends in the shutdown below, with whichever host was found so far
        }
        // With no host to finish, the process kills itself and exits with status 10. Otherwise the
        // first active host gets finishHost, even if an earlier step threw.
        if (crashHostCallbacks == null) {
            Process.killProcess(Process.myPid());
            System.exit(10);
            return;
        }
        crashHostCallbacks.finishHost();
    }
}
