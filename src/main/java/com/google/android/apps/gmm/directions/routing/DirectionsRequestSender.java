/*
 * Sends directions requests by one of two paths. The network path turns the request's options into
 * a retry policy and a net config, installs both on the shared network service under a lock, and
 * creates an RPC from it. It then sends the proto with the request's callback on the background
 * thread pool. The offline path passes the proto, options and callback unchanged to the lazily
 * obtained offline sender.
 */
package com.google.android.apps.gmm.directions.routing;

import f.provide.Inject;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.shared.net.RequestOptions;
import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.SecondaryRequestSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.SecondaryRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import dagger.Lazy;

/**
 * Sends directions requests either through the network service or through the offline request sender.
 */
public final class DirectionsRequestSender {

    private final SecondaryRequestSpec netService;
    private final Lazy<RequestSender> offlineManagerProvider;

    @Inject
    public DirectionsRequestSender(SecondaryRequestSpec netService, Lazy<RequestSender> offlineManagerProvider) {
        this.netService = netService;
        this.offlineManagerProvider = offlineManagerProvider;
    }

    /**
     * Sends the request through the network service.
     */
    public final RpcCall sendRequest(NavRoute route) {
        RequestOptions options = route.getOptions();
        // Retries and allowRedirects must both be set in the options. A null value for either
        // throws NullPointerException before anything is built or sent.
        Integer retries = options.getRetries();
        if (retries == null) {
            throw new NullPointerException();
        }
        int retryCount = retries;
        RetryPolicyBuilder retryPolicyBuilder = (RetryPolicyBuilder) (bl) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryPolicyBuilder.G();
        RetryPolicy retryPolicyInstance = (RetryPolicy) retryPolicyBuilder.b_3;
        retryPolicyInstance.fieldBits |= 2;
        // The stored retry value is one more than the options' retries, so retries 2 becomes 3.
        retryPolicyInstance.retries = retryCount + 1;
        RetryPolicy retryPolicy = (RetryPolicy) (bk) retryPolicyBuilder.L();
        Boolean allowRedirects = options.getAllowRedirects();
        if (allowRedirects == null) {
            throw new NullPointerException();
        }
        boolean allowRedirectsValue = allowRedirects;
        NetConfigBuilder netConfigBuilder = (NetConfigBuilder) (bl) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfigInstance = (NetConfig) netConfigBuilder.b_3;
        netConfigInstance.fieldBits |= 2;
        netConfigInstance.allowRedirects = allowRedirectsValue;
        NetConfig netConfig = (NetConfig) (bk) netConfigBuilder.L();
        SecondaryRpc rpc;
        // Installing the config and creating the RPC share one lock on the shared service. Without
        // it, another thread's sendRequest could install its own retry policy or net config
        // between these two steps.
        synchronized (this.netService) {
            this.netService.config().setRetryPolicy(retryPolicy).netConfig = netConfig;
            rpc = this.netService.createRpc();
        }
        // Sending happens outside the lock, so only configuration and RPC creation are serialized.
        return rpc.send(route.getProto(), route.getCallback(), ThreadType.BACKGROUND_THREADPOOL);
    }

    /**
     * Sends the request through the offline request sender.
     */
    public final RpcCall sendOfflineRequest(NavRoute route) {
        // No retry policy or net config is built here; the original options object goes straight
        // to the offline sender.
        return this.offlineManagerProvider.get().sendRequest(route.getProto(), route.getOptions(), route.getCallback(), ThreadType.BACKGROUND_THREADPOOL);
    }
}
