/*
 * Holds the context, host, endpoint and port for a channel as public final fields. It also offers
 * enableTls, which sets a TLS socket factory on a channel builder and hands the same builder back.
 */
package com.google.android.libraries.messaging.lighter.backend;

import android.content.Context;

import com.google.android.libraries.messaging.lighter.common.LogUtil;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

/** Configuration for a managed grpc channel */
public final class ChannelConfig {

    public final Context context;
    public final String host;
    public final String endpoint;
    public final int port;

    public ChannelConfig(Context context, String host, String endpoint, int port) {
        this.context = context;
        this.host = host;
        this.endpoint = endpoint;
        this.port = port;
    }

    /** Force an OkHttpChannelBuilder to use TLS */
    static d.a.d.p enableTls(d.a.d.p builder) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null arguments make the context use the platform's default key managers, trust
            // managers and random source.
            sslContext.init(null, null, null);
            builder.y = sslContext.getSocketFactory();
            builder.x = 1;
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // Failure is only logged, and the builder is returned without either field being set.
            LogUtil.log("OkHttpChannelBuilder", "Failed to set SocketFactory");
        }
        return builder;
    }

}
