/*
 * Builds, once per instance, the request specification for user incident report calls. It sets the
 * GMM server, a network configuration, a retry policy, request limits, the report extension and a
 * network request. getRequestBuilder exposes that builder. createService passes this component to
 * each new IncidentRpcCaller, which reads the lazy client, the executor provider and the builder
 * from it.
 */
package com.google.android.apps.gmm.shared.net.v2.incident;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.NetRequestBuilder;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RequestLimitsBuilder;
import com.google.android.apps.gmm.shared.net.proto.RequestMethod;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.fuel.ReportExtension;
import com.google.protos.request.type.RequestType;

import dagger.Lazy;

import f.provide.Inject;

public final class IncidentRpcComponent implements RequestFactory {

    public final Lazy<RpcClient> clientProvider;
    public final ExecutorProvider threads;
    public final RpcRequestBuilder requestSpec;

    @Inject
    public IncidentRpcComponent(
        Lazy<RpcClient> clientProvider,
        ExecutorProvider threads) {
        this.clientProvider = clientProvider;
        this.threads = threads;
        // Early fields are written to spec, which is this same builder. Later steps use the
        // builders returned by setRetryPolicy and setRequestLimits instead.
        this.requestSpec = new RpcRequestBuilder();
        RequestType requestType = RequestType.USER_INCIDENT_REPORT_REQUEST;
        RpcRequestBuilder spec = this.requestSpec;
        spec.serverType = ServerType.GMM_SERVER;

        // Each field write goes through copy-on-write on the builder's instance.
        NetConfigBuilder netConfigBuilder =
            (NetConfigBuilder) NetConfig.DEFAULT_INSTANCE.a(br.e, null);
        netConfigBuilder.G();
        NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
        // Each field write is paired with a bit ORed into priority. After the six writes below,
        // priority holds 0x20|1|2|4|8|0x10, which is 0x3F if it started at zero.
        netConfig.priority |= 0x20;
        // Only retryOnFailure is turned on. Cache, redirects, verbose output, compression and
        // metrics tracking are all set off in the steps that follow.
        netConfig.retryOnFailure = true;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 1;
        netConfig.enableCache = false;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 2;
        netConfig.allowRedirects = false;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 4;
        netConfig.verbose = false;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 8;
        netConfig.enableCompression = false;
        netConfigBuilder.G();
        netConfig = (NetConfig) netConfigBuilder.b_3;
        netConfig.priority |= 0x10;
        netConfig.trackMetrics = false;
        spec.netConfig = (NetConfig) netConfigBuilder.L();

        RetryPolicyBuilder retryBuilder =
            (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.a(br.e, null);
        retryBuilder.G();
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b_3;
        // The same pairing applies here: presence gains 1, 2 and 4, totalling 7, as maxAttempts,
        // retries and timeoutMillis are written.
        retryPolicy.presence |= 1;
        retryPolicy.maxAttempts = 100;
        retryBuilder.G();
        retryPolicy = (RetryPolicy) retryBuilder.b_3;
        retryPolicy.presence |= 2;
        retryPolicy.retries = 3;
        retryBuilder.G();
        retryPolicy = (RetryPolicy) retryBuilder.b_3;
        retryPolicy.presence |= 4;
        retryPolicy.timeoutMillis = 30000L; // 30 seconds
        // The builder returned here, not spec, is carried forward to the next steps.
        RpcRequestBuilder withRetry = spec.setRetryPolicy((RetryPolicy) retryBuilder.L());

        RequestLimitsBuilder limitsBuilder =
            (RequestLimitsBuilder) RequestLimits.DEFAULT_INSTANCE.a(br.e, null);
        limitsBuilder.G();
        RequestLimits requestLimits = (RequestLimits) limitsBuilder.b_3;
        // Unlike the blocks above, the bit is ORed into maxConnections itself rather than into a
        // separate presence field, and maxRequests is then set to 0.
        requestLimits.maxConnections |= 1;
        requestLimits.maxRequests = 0;
        RpcRequestBuilder withLimits = withRetry.setRequestLimits((RequestLimits) limitsBuilder.L());

        // The request type, extension and network request are written to the builder returned by
        // setRequestLimits. requestType was fixed to USER_INCIDENT_REPORT_REQUEST at the top of
        // the constructor.
        withLimits.requestType = requestType;
        // The extension comes from a(br.d, null) on the ReportExtension default instance. This
        // differs from the br.e calls above, whose results are cast to builders.
        withLimits.extension = (dp) ReportExtension.DEFAULT_INSTANCE.a(br.d, null);

        NetRequestBuilder netRequestBuilder =
            ((NetRequestBuilder) NetRequest.DEFAULT_INSTANCE.a(br.e, null))
                .setMethod(RequestMethod.DEFAULT);
        netRequestBuilder.G();
        NetRequest netRequest = (NetRequest) netRequestBuilder.b_3;
        // The method was set to RequestMethod.DEFAULT through setMethod. timeoutMs is then written
        // as 0, paired with presence bit 4 as in the blocks above.
        netRequest.presence |= 4;
        netRequest.timeoutMs = 0;
        withLimits.netRequest = (NetRequest) netRequestBuilder.L();
    }

    @Override
    public final RpcRequestBuilder getRequestBuilder() {
        return requestSpec;
    }

    @Override
    public final RpcService createService() {
        return new IncidentRpcCaller(this);
    }
}
