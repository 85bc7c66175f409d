/*
 * Bundles a client handle, a sink and the NetMetricsMapper into one holder, each passed in and
 * kept as given by the constructor in a final field.
 */
package com.google.android.apps.gmm.shared.net.metrics;

public final class NetworkServices {
    public final com.google.android.libraries.gcoreclient.i.d_2 clientHandle;
    public final com.google.android.libraries.l.d_2 sink;
    public final NetMetricsMapper metricsMapper;

    public NetworkServices(com.google.android.libraries.gcoreclient.i.d_2 clientHandle, com.google.android.libraries.l.d_2 sink, NetMetricsMapper netMetricsMapper) {
        this.clientHandle = clientHandle;
        this.sink = sink;
        this.metricsMapper = netMetricsMapper;
    }
}
