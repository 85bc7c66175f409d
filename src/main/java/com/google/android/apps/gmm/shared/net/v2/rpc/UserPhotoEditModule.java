/*
 * Assembles the request description for the USER_PHOTO_EDIT_REQUEST RPC, with UploadSpec as the
 * parsed response type, and creates UserPhotoEditServiceImpl instances that send it. The
 * constructor fills a single RpcRequestBuilder block by block, and each proto is built from its
 * default instance's builder after in-place edits. As a result the builder is complete before
 * createService or getRequestBuilder can be reached. Services read the public clientProvider,
 * threads and request fields directly, so these three make up the state shared with them.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.messages.Message2;
import com.google.messages.MessageBuilder;
import com.google.messages.MessageFlag;
import com.google.messages.ResponseMessage;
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
import com.google.au.proto.RequestType2;
import com.google.au.proto.UploadSpec;

import dagger.Lazy;
import f.provide.Inject;

public final class UserPhotoEditModule implements RequestFactory {

  /** The {@link RpcClient client} that will be used to make calls with the prepared {@link
   * RpcService} instances. */
  public final Lazy<RpcClient> clientProvider;

  /** The {@link ExecutorProvider} used to resolve threads. */
  public final ExecutorProvider threads;

  /** The {@link RpcRequestBuilder} prepared by this module. */
  public final RpcRequestBuilder request;

  /** Creates a new {@link UserPhotoEditModule}. */
  @Inject
  public UserPhotoEditModule(Lazy<RpcClient> clientProvider, ExecutorProvider threads) {
    this.clientProvider = clientProvider;
    this.threads = threads;
    this.request = new RpcRequestBuilder();
    final RequestType2 requestType = RequestType2.USER_PHOTO_EDIT_REQUEST;
    request.serverType = ServerType.GMM_SERVER;
    {
      // dynamicMethod with NEW_BUILDER gives back a MessageBuilder, which is cast to the
      // NetConfig-specific builder to reach its message.
      NetConfigBuilder builder =
          (NetConfigBuilder)
              ((MessageBuilder) NetConfig.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null));
      // ensureMutable runs again before every write and builder.message is read anew each time, so
      // no write goes through a reference taken before that call.
      builder.ensureMutable();
      NetConfig message = (NetConfig) builder.message;
      // Bits 32, 1, 2, 4, 8 and 16 are or-ed into priority across this block, adding 63; caching
      // is on, as for entity list visibility and unlike the prefs write.
      message.priority |= 32;
      message.retryOnFailure = true;
      builder.ensureMutable();
      NetConfig message1 = (NetConfig) builder.message;
      message1.priority |= 1;
      message1.enableCache = true;
      builder.ensureMutable();
      NetConfig message2 = (NetConfig) builder.message;
      message2.priority |= 2;
      message2.allowRedirects = false;
      builder.ensureMutable();
      NetConfig message3 = (NetConfig) builder.message;
      message3.priority |= 4;
      message3.verbose = false;
      builder.ensureMutable();
      NetConfig message4 = (NetConfig) builder.message;
      message4.priority |= 8;
      message4.enableCompression = false;
      builder.ensureMutable();
      NetConfig message5 = (NetConfig) builder.message;
      message5.priority |= 16;
      message5.trackMetrics = false;
      request.netConfig = (NetConfig) (Message2) builder.build();
    }
    {
      RetryPolicyBuilder builder =
          (RetryPolicyBuilder)
              ((MessageBuilder) RetryPolicy.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null));
      builder.ensureMutable();
      RetryPolicy message = (RetryPolicy) builder.message;
      message.presence |= 1;
      message.maxAttempts = 100;
      builder.ensureMutable();
      RetryPolicy message1 = (RetryPolicy) builder.message;
      message1.presence |= 2;
      message1.maxAttempts = 3;
      builder.ensureMutable();
      RetryPolicy message2 = (RetryPolicy) builder.message;
      message2.presence |= 4;
      // 30000 ms is 30 seconds, between the prefs write module's 10000 and the entity list
      // visibility module's 60000.
      message2.timeoutMillis = 30000;
      RetryPolicy retryPolicy = (RetryPolicy) ((Message2) builder.build());
      // Stored through the setter, whereas netConfig and netRequest are assigned as fields.
      request.setRetryPolicy(retryPolicy);
    }
    {
      RequestLimitsBuilder builder =
          (RequestLimitsBuilder)
              ((MessageBuilder)
                  RequestLimits.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null));
      builder.ensureMutable();
      RequestLimits message = (RequestLimits) builder.message;
      message.maxConnections |= 1;
      message.maxRequests = 0;
      RequestLimits limits = (RequestLimits) (Message2) builder.build();
      request.setRequestLimits(limits);
    }
    request.requestType = requestType;
    // This must be the parser of UploadSpec, the type the service's callbacks are typed
    // with.
    request.responseProto =
        (ResponseMessage)
            UploadSpec.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
    {
      NetRequestBuilder builder =
          (NetRequestBuilder)
              ((MessageBuilder) NetRequest.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.NEW_BUILDER, null));
      builder.setMethod(RequestMethod.DEFAULT);
      builder.ensureMutable();
      NetRequest message = (NetRequest) builder.message;
      // Bit 4 of presence is set in the same step as timeoutMs, following the one-bit-per-field
      // pattern of the other blocks.
      message.presence |= 4;
      message.timeoutMs = 0;
      request.netRequest = (NetRequest) (Message2) builder.build();
    }
  }

  /** @see RequestFactory#createService() */
  @Override
  public RpcService createService() {
    // A new service per call, built from this module's client provider, executor provider and
    // request.
    return new UserPhotoEditServiceImpl(this);
  }

  /** @see RequestFactory#getRequest() */
  @Override
  public RpcRequestBuilder getRequestBuilder() {
    // Returns the builder itself, not a copy, so changes through it affect services created
    // afterwards, since each makes its RequestConfig from this field.
    return request;
  }
}
