/*
 * Lazily builds one TLS SSLContext and hands that same instance to every later caller; the method
 * is synchronized so concurrent first calls build it only once.
 */
package com.google.android.apps.gmm.shared.net.probe;

import android.annotation.SuppressLint;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;

final class SslContextProvider {
    @Nullable
    private SSLContext sslContext;

    @SuppressLint({"TrulyRandom"})
    public final synchronized SSLContext getContext() throws KeyManagementException, NoSuchAlgorithmException {
        if (this.sslContext == null) {
            ThreadType.UI_THREAD.checkThread(false);
            SSLContext instance = SSLContext.getInstance("TLS");
            // Null key and trust managers make init use the installed defaults, with a fresh
            // SecureRandom as the randomness source.
            instance.init(null, null, new SecureRandom());
            this.sslContext = instance;
        }
        return this.sslContext;
    }
}
