/*
 * Returns a fixed connectivity header whenever the NetworkMonitor reports a connection. Otherwise
 * it returns a pending result that ConnectivityReceiver completes once a connectivity broadcast
 * arrives while connected. The first getConnectivityHeader call registers that receiver with the
 * Context, so broadcasts are seen only after a header has been asked for. getMetadata and the
 * receiver both access pendingConnectivity under this object's monitor.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.android.apps.gmm.shared.net.connectivity2.NetworkMonitor;
import com.google.android.apps.gmm.shared.net.v2.core.request.KeyValueMetadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.Metadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.MetadataSource;
import com.google.common.util.a.ax;
import com.google.common.util.a.bo;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides a static {@link KeyValueMetadata} {@code connectivity: true} header value to be included
 * if and only if {@link NetworkMonitor#isConnected()} returns true.
 */
public final class ConnectivityHeaderProvider implements MetadataSource<String> {

  /**
   * One instance reused for every connected response.
   */
  private static final Metadata<String> connectedHeader =
      new KeyValueMetadata<>("connectivity", Boolean.toString(true));

  private final NetworkMonitor networkMonitor;
  private final Context context;

  private final BroadcastReceiver receiver = new ConnectivityReceiver(this);
  /**
   * Null until a disconnected getMetadata call creates it; the receiver sets it back to null only
   * after it reports done, and getMetadata returns a done one as it is.
   */
  public @f.a.a_2 cx<Metadata<String>> pendingConnectivity;

  /**
   * getAndSet lets only the first caller register the receiver.
   */
  private final AtomicBoolean registered = new AtomicBoolean(false);

  @f.b.a_2
  public ConnectivityHeaderProvider(Context context, NetworkMonitor networkMonitor) {
    this.networkMonitor = networkMonitor;
    this.context = context;
  }

  public final @f.a.a_2 Metadata<String> getConnectivityHeader() {
    if (!registered.getAndSet(true)) {
      context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    // The monitor is asked on every call, so the header reflects connectivity at the moment of the
    // call.
    return networkMonitor.isConnected() ? connectedHeader : null;
  }

  @Override
  public final cc<Metadata<String>> getMetadata() {
    // Computed before taking the lock; on first use this also registers the receiver.
    Metadata<String> metadata = getConnectivityHeader();
    synchronized (this) {
      if (metadata == null) {
        cc<Metadata<String>> current = pendingConnectivity;
        // An existing pendingConnectivity is reused: while it is not done the caller gets a new bo
        // registered on it with ax.INSTANCE, and once done it is returned directly.
        if (current != null) {
          if (!current.isDone()) {
            bo<Metadata<String>> wrapped = new bo<>(current);
            current.a(wrapped, ax.INSTANCE);
            return wrapped;
          }
          return current;
        }
        // With nothing pending, a new cx is stored so that later disconnected callers and the
        // receiver share it.
        pendingConnectivity = new cx<>();
        cc<Metadata<String>> current2 = pendingConnectivity;
        if (!current2.isDone()) {
          bo<Metadata<String>> wrapped2 = new bo<>(current2);
          current2.a(wrapped2, ax.INSTANCE);
          return wrapped2;
        }
        return current2;
      }
      // Reached only when connected; the shared connectedHeader is wrapped in a new bz.
      return metadata == null ? bz.a : new bz<>(metadata);
    }
  }
}
