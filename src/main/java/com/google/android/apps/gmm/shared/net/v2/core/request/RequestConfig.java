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

/**
 * Apart from responseProto, extension and requestDelegate, fields stay mutable after construction.
 * The defaults below are always replaced by the constructor.
 */
public final class RequestConfig {
    public NetConfig priority = NetConfig.DEFAULT;
    public RetryPolicy retryPolicy = RetryPolicy.DEFAULT;
    public RequestLimits timeoutPolicy = RequestLimits.DEFAULT;
    public NetRequest compression = NetRequest.DEFAULT;
    @f.meta.Nullable
    public AccountId account = null;
    @f.meta.Nullable
    public LocationInfo location = null;
    @f.meta.Nullable
    public final RequestType2 responseProto;
    @f.meta.Nullable
    public final dp<?> extension;
    public final ServerType requestDelegate;

    /**
     * A null priority, retryPolicy, timeoutPolicy or requestDelegate in the builder throws
     * NullPointerException, and construction stops at the first null. compression is copied
     * without a check, so a null builder value replaces the DEFAULT. account, location,
     * responseProto and extension may be null.
     */
    public RequestConfig(RpcRequestBuilder builder) {
        NetConfig priority = builder.priority;
        if (priority == null) {
            throw new NullPointerException();
        }
        this.priority = priority;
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
        this.compression = builder.compression;
        this.account = builder.account;
        this.location = builder.location;
        this.responseProto = builder.responseProto;
        this.extension = builder.extension;
        ServerType requestDelegate = builder.requestDelegate;
        if (requestDelegate == null) {
            throw new NullPointerException();
        }
        this.requestDelegate = requestDelegate;
    }
}
