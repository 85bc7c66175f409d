package com.google.android.apps.gmm.reportaproblem.common.rpc;

import android.arch.lifecycle.Observer;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.libraries.view.toast.ToastManager;

/** Shows a message when the device goes offline. */
public final class ConnectivityMonitor {
    public final ToastManager toaster;
    public final PreferenceStore clock;

    /**
     * Observes network changes, keeps {@link #wasOnline} up to date and shows a toast when the
     * network connection is lost.
     */
    public final Observer<NetworkInfo> networkLiveData =
            new ConnectivityObserver(
                    this
                    );

    /** Whether we were previously online or offline. */
    public boolean wasOnline = true;

    /**
     * networkLiveData is built before this body runs. It reads toaster only inside onChanged,
     * after both fields are set. wasOnline starts true, so a first update that reports offline
     * still shows the message.
     */
    @f.b.a_2
    public ConnectivityMonitor(ToastManager toaster, PreferenceStore clock) {
        this.toaster = toaster;
        this.clock = clock;
    }
}
