/*
 * Sends a fire-and-forget HTTPS GET to the /generate_204 path on the host of the server URL
 * through Cronet, and hands back a shared call object whose cancel does nothing. Both execute
 * overloads ignore the request and callback and route into checkConnectivity. The thread-type
 * overload first maps its ThreadType to an Executor and rejects CURRENT. Every response event goes
 * to a callback that ignores it, so the caller learns nothing about the outcome.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.ServerUrlProvider;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public class CronetConnectivityChecker implements RpcService {
    private final CronetEngine cronetEngine;
    private final ServerUrlProvider netConfig;
    private final ExecutorProvider threads;

    @f.b.a_2
    public CronetConnectivityChecker(
            ServerUrlProvider netConfig,
            CronetEngine cronetEngine,
            ExecutorProvider threads) {
        this.cronetEngine = cronetEngine;
        this.netConfig = netConfig;
        this.threads = threads;
    }

    public final RpcCall checkConnectivity(Executor executor) {
        try {
            String host = ServerUrlProvider.getServerUrl().getHost();
            URL url = new URL("https", host, "/generate_204");
            this.cronetEngine.newUrlRequestBuilder(url.toExternalForm(), new NoOpUrlRequestCallback(), executor)
                    .setHttpMethod("GET")
                    .build()
                    .start();
        } catch (MalformedURLException malformedURLException) {
            // Ignored: the request is simply not sent.
        }
        // The same shared no-op call comes back whether or not the request was started, so a
        // caller cannot tell a malformed URL from a sent probe.
        return NoOpCancelable.instance;
    }

    @Override
    public final RpcCall execute(
            Object request,
            RpcCallback rpcCallback,
            Executor executor) {
        return this.checkConnectivity(executor);
    }

    @Override
    public final RpcCall execute(
            Object request,
            RpcCallback rpcCallback,
            ThreadType callbackThreadType) {
        boolean isCurrentThread = ThreadType.CURRENT.equals(callbackThreadType);
        if (!isCurrentThread) {
            // A null callback skips the resolver, and a null executor is passed straight into the
            // Cronet request builder.
            if (rpcCallback == null) {
                return this.checkConnectivity(null);
            }
            Executor executor = ExecutorResolver.resolveExecutor(this.threads, callbackThreadType);
            return this.checkConnectivity(executor);
        }
        throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
    }
}
