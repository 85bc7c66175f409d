/*
 * Coalesces connectivity checks. Callers register a ProbeListener, and only the first registration
 * while no probe is pending schedules a ConnectivityProbe on the background pool. The probe later
 * takes the whole listener list under this object's lock, clears it, and reports one result code
 * to each listener. The next registration after that starts a fresh probe.
 */
package com.google.android.apps.gmm.shared.net.probe;

import android.app.Application;

import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ConnectivityChecker {
    /**
     * Three seconds (3000 ms), used as the probe's connect timeout.
     */
    public static final int CHECK_TIMEOUT_MS = ((int) TimeUnit.SECONDS.toMillis(3));
    // Listeners waiting for the running probe; null while no probe is pending.
    @Nullable
    public ArrayList<ProbeListener> listeners;
    private final ConnectivityProbe probeTask;
    private final ExecutorProvider runner;

    @Inject
    public ConnectivityChecker(Application application, ConnectivityMonitor connectivityMonitor, PreferenceStore preferenceStore, ExecutorProvider executorProvider) {
        this(application, connectivityMonitor, preferenceStore, executorProvider, getProbeUrl());
    }

    private ConnectivityChecker(Application application, ConnectivityMonitor connectivityMonitor, PreferenceStore preferenceStore, ExecutorProvider executorProvider, URL url) {
        this.probeTask = new ConnectivityProbe(this, application, connectivityMonitor, preferenceStore, url);
        this.runner = executorProvider;
    }

    /**
     * Synchronized with the probe's swap of the list, so a listener is either delivered by the
     * current probe or starts a new one.
     */
    public final synchronized void addListener(ProbeListener probeListener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
            this.listeners.add(probeListener);
            this.runner.execute(this.probeTask, ThreadType.BACKGROUND_THREADPOOL);
        } else {
            this.listeners.add(probeListener);
        }
    }

    /**
     * The URL is a constant, so the wrapped MalformedURLException can only arise if that literal
     * itself is broken.
     */
    private static URL getProbeUrl() {
        try {
            return new URL("https://www.gstatic.com/generate_204");
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }
}
