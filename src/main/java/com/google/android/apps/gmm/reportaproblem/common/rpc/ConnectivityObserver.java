/*
 * Observer created by ConnectivityMonitor for network changes. It queues an offline toast on each
 * online-to-offline transition and records the new state in the monitor's wasOnline flag.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import android.arch.lifecycle.Observer;
import android.net.NetworkInfo;

import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastQueue;

final class ConnectivityObserver implements Observer {
    private final ConnectivityMonitor owner;

    @Override
    public final void onChanged(Object obj) {
        ConnectivityMonitor owner = this.owner;
        NetworkInfo networkInfo = (NetworkInfo) obj;
        // A null NetworkInfo is ignored and leaves wasOnline unchanged.
        if (networkInfo != null) {
            boolean isConnected = networkInfo.isConnected();
            // Toasts only on a transition. Starting from wasOnline true, a disconnected update
            // toasts and sets it to false; a second disconnected update stays silent until a
            // connected update sets it back to true.
            if (owner.wasOnline && !isConnected) {
                ToastBuilder builder = Toast2.builder(owner.toaster);
                Object[] objArr = new Object[0];
                builder.text = builder.context.getString(R.string.RAP_OFFLINE_SNACKBAR_TEXT, objArr);
                ToastQueue queue = builder.manager.queue;
                Toast2 toast = new Toast2(builder);
                toast.queue.show(toast);
            }
            owner.wasOnline = isConnected;
        }
    }

    ConnectivityObserver(ConnectivityMonitor connectivityMonitor) {
        this.owner = connectivityMonitor;
    }
}
