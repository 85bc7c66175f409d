/*
 * Gathers per-request settings from an RpcRequestBuilder in a single constructor call. Most
 * settings have several builder fields as candidates, combined through RpcRequestBuilder.firstSet.
 * priority, retryPolicy, timeoutPolicy and requestDelegate must end up non-null, or construction
 * fails with NullPointerException; the remaining settings are not checked.
 */
package com.google.android.apps.gmm.shared.net.v2.core.request;

import com.google.ag.dp;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetRequest;
import com.google.android.apps.gmm.shared.net.proto.RequestLimits;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.ServerType;
import com.google.au.proto.RequestType2;

public final class RequestConfig {
    /**
     * The constructor overwrites these initializers on every construction; the fields stay public
     * and mutable afterward, unlike the final ones below.
     */
    public NetConfig priority = NetConfig.DEFAULT_INSTANCE;
    public RetryPolicy retryPolicy = RetryPolicy.DEFAULT_INSTANCE;
    public RequestLimits timeoutPolicy = RequestLimits.DEFAULT_INSTANCE;
    public NetRequest compression = NetRequest.DEFAULT_INSTANCE;
    @f.meta.Nullable
    public AccountId account = null;
    @f.meta.Nullable
    public LocationInfo location = null;
    @f.meta.Nullable
    public final RequestType2 responseProto;
    @f.meta.Nullable
    public final dp<?> extension;
    public final ServerType requestDelegate;

    public RequestConfig(RpcRequestBuilder builder) {
        // The checks run in field order, so when several required values are missing, the
        // NullPointerException comes from priority first.
        NetConfig priority = RpcRequestBuilder.firstSet(builder.priority, builder.netConfig);
        if (priority == null) {
            throw new NullPointerException();
        }
        this.priority = priority;
        // retryPolicy and timeoutPolicy each come from a single builder field, with no
        // alternatives.
        RetryPolicy retryPolicy = builder.retryPolicy;
        if (retryPolicy == null) {
            throw new NullPointerException();
        }
        this.retryPolicy = retryPolicy;
        RequestLimits timeoutPolicy = builder.timeoutPolicy;
        if (timeoutPolicy == null) {
            throw new NullPointerException();
        }
        this.timeoutPolicy = timeoutPolicy;
        // compression, account and location are not null-checked, so whatever firstSet returns
        // replaces the defaults above.
        this.compression =
            RpcRequestBuilder.firstSet(builder.compression, builder.request, builder.netRequest);
        this.account = RpcRequestBuilder.firstSet(builder.account, builder.extras);
        this.location = RpcRequestBuilder.firstSet(builder.location, builder.locationInfo);
        // responseProto is typed RequestType2 and drawn from requestType, operation or methodId,
        // while extension draws on eight builder fields.
        this.responseProto =
            RpcRequestBuilder.firstSet(builder.requestType, builder.operation, builder.methodId);
        this.extension = RpcRequestBuilder.firstSet(builder.extension, builder.responseProto,
            builder.responseMessage, builder.responsePrototype, builder.responseType,
            builder.response, builder.responseTemplate, builder.defaultResponse);
        ServerType requestDelegate =
            RpcRequestBuilder.firstSet(builder.requestDelegate, builder.serverType, builder.server);
        if (requestDelegate == null) {
            throw new NullPointerException();
        }
        this.requestDelegate = requestDelegate;
    }
}
