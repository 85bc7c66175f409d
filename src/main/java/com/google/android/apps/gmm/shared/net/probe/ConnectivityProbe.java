/*
 * Runs one connectivity check on a background thread and delivers its ProbeResult code to every
 * listener waiting in ConnectivityChecker. The check first consults the platform's active network
 * and the cell-usage setting, then, from API level 23, the network's capabilities. It falls back
 * to an HTTPS request to the probe URL only when those give no answer. The SSL context comes from
 * an SslContextProvider built lazily and reused across runs of this probe.
 */
package com.google.android.apps.gmm.shared.net.probe;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.android.apps.gmm.shared.net.NetworkExceptions;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

final class ConnectivityProbe implements Runnable {
    private final ConnectivityChecker owner;
    private final SslContextProvider sslContextProvider;
    private final ConnectivityManager connectivityManager;
    private final ConnectivityMonitor networkPolicy;
    private final PreferenceStore preferences;
    private final URL probeUrl;

    public ConnectivityProbe(ConnectivityChecker connectivityChecker, Application application, ConnectivityMonitor connectivityMonitor, PreferenceStore preferenceStore, URL url) {
        this.owner = connectivityChecker;
        this.sslContextProvider = new SslContextProvider();
        this.connectivityManager = (ConnectivityManager) application.getSystemService("connectivity");
        this.networkPolicy = connectivityMonitor;
        this.preferences = preferenceStore;
        this.probeUrl = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The probe runs before the lock is taken, so listeners can keep joining the pending list
        // while the network request is in flight.
        int intValue = probeConnectivity();
        ArrayList<ProbeListener> arrayList = null;
        ConnectivityChecker connectivityChecker = this.owner;
        synchronized (connectivityChecker) {
            ArrayList<ProbeListener> arrayList2 = connectivityChecker.listeners;
            // run is only scheduled by addListener after that method creates the list, so a null
            // list here means the probe ran without a pending registration.
            if (arrayList2 == null) {
                throw new NullPointerException();
            }
            connectivityChecker.listeners = null;
            arrayList = arrayList2;
        }
        // Listeners are notified outside the lock, so a listener that calls addListener from its
        // callback starts a new probe instead of joining this finished batch.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).onProbeResult(intValue);
        }
    }

    private final int probeConnectivity() {
        // Starts at 5, equal to ProbeResult.ERROR; the HTTPS branch overwrites it with 1 or 2.
        int result = 5;
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return ProbeResult.OFFLINE;
        }
        // With restrictCellUsage on, any active network whose type is not 1 counts as offline; if
        // the monitor also reports being disconnected, it is refreshed before returning.
        if (this.preferences.getBoolean(SettingKey.restrictCellUsage, false) && activeNetworkInfo.getType() != 1) {
            if (!this.networkPolicy.isConnected()) {
                this.networkPolicy.refresh();
            }
            return ProbeResult.OFFLINE;
        } else if (!activeNetworkInfo.isConnected()) {
            return ProbeResult.OFFLINE;
        } else {
            // getActiveNetwork needs API level 23. On older versions, or when neither capability
            // 17 nor 12 is reported, the probe falls through to the HTTPS request.
            if (Build.VERSION.SDK_INT >= 23) {
                Network activeNetwork = this.connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null && networkCapabilities.hasCapability(17)) {
                    return ProbeResult.CAPTIVE_PORTAL;
                }
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    return ProbeResult.ONLINE;
                }
            }
            try {
                SSLContext sslContext = this.sslContextProvider.getContext();
                URLConnection openConnection = this.probeUrl.openConnection();
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) openConnection;
                httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
                // Connecting is limited to CHECK_TIMEOUT_MS; running out of time lands in the
                // SocketTimeoutException branch and yields 3.
                httpsURLConnection.setConnectTimeout(ConnectivityChecker.CHECK_TIMEOUT_MS);
                openConnection.connect();
                int responseCode = ((HttpsURLConnection) openConnection).getResponseCode();
                // A 204 reply gives 1 (ONLINE); any other status, such as 200 or 302, gives 2
                // (CAPTIVE_PORTAL).
                if (responseCode == 204) {
                    result = 1;
                } else if (responseCode != 204) {
                    result = 2;
                }
                ((HttpsURLConnection) openConnection).disconnect();
                return result;
            } catch (NullPointerException e) {
                // Only a NullPointerException that NetworkExceptions recognizes as a known
                // platform bug becomes ERROR; any other is rethrown to the executor.
                if (NetworkExceptions.isKnownPlatformBug(e)) {
                    return ProbeResult.ERROR;
                }
                throw e;
            } catch (SocketTimeoutException e2) {
                // 3 equals ProbeResult.TIMEOUT, and the 5 below equals ERROR for other I/O or key
                // management failures.
                return 3;
            } catch (IOException | KeyManagementException e3) {
                return 5;
            } catch (NoSuchAlgorithmException e4) {
                // If the platform offers no TLS SSLContext, the checked exception is rethrown
                // unchecked.
                throw new RuntimeException(e4);
            }
        }
    }
}
