/*
 * Assembles what batched location-event requests need and offers a place-overlap test. The
 * constructor initializes the GunsController and builds a default request state: a
 * ResultListMessage whose origin is a UserActionEvent marked PROPERTY_GMM and enabled. It backs
 * that state with a ClientNotificationStore named location_event_batch_request_state inside a
 * ClientNotificationRequestHandler. It then derives a retry policy from the RPC module's defaults,
 * overridden by the server's notification endpoint settings, sets it, and only then creates the
 * RPC service. hasPlaceOverlap pulls label strings from whichever payload variant a RequestPayload
 * carries and tests them against a list of places.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.cloudmessage.model.GunsController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicyBuilder;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsRpcModule;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsRpcService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.clientnotification.store.ClientNotificationRequestHandler;
import com.google.android.apps.gmm.ugc.clientnotification.store.ClientNotificationStore;
import com.google.android.apps.gmm.ugc.clientnotification.store.ClientNotificationStoreConfig;
import com.google.android.apps.gmm.ugc.clientnotification.store.ClientNotificationStoreSupplier;
import com.google.au.proto.EndpointSet;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.maps.fuel.Label3;
import com.google.maps.fuel.ResultListMessageBuilder;
import com.google.maps.fuel.RequestPayload;
import com.google.maps.fuel.ResultListMessage;
import com.google.maps.fuel.TileInfo;
import com.google.maps.fuel.TileRequest5;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.inject.Inject;

/**
 * Holds the request state handler and RPC client used for batched location events.
 */
public class LocationEventBatcher {
  /**
   * Maps a SubscriberInfo to its trigger's chain name, or to an empty string. SubscriberIdFunction
   * has no fields, so one shared instance serves every caller.
   */
  public static final Function<SubscriberInfo, String> triggerIdFunction =
      new SubscriberIdFunction();

  /** Function applied to the labels of a location event. */
  private static final Function<Label3, String> placeIdFunction =
      new PlaceNameExtractor();

  public final GunsController cloudMessageRegistrar;
  public final AtAPlaceClearcutLogger atAPlaceLogger;
  
  /**
   * Pairs the persistent request-state store with the default state built in the constructor.
   */
  public final ClientNotificationRequestHandler<ResultListMessage, ResultListMessageBuilder> eventRequestHandler;
  
  public final AtAPlaceConfigSelector sessionState;
  
  /**
   * Created only after the retry policy has been set on the module's request config.
   */
  public final MapsRpcService networkClient;

  @Inject
  public LocationEventBatcher(
      MapsRpcModule rpcClient,
      ClientNotificationStoreSupplier storeSupplier,
      GunsController cloudMessageRegistrar,
      AtAPlaceConfigSelector sessionState,
      AtAPlaceClearcutLogger atAPlaceLogger,
      ServerParameters serverParameters) {
    this.cloudMessageRegistrar = cloudMessageRegistrar;
    // Constructing this object therefore initializes the registrar as a side effect.
    cloudMessageRegistrar.initialize();
    this.atAPlaceLogger = atAPlaceLogger;
    // Builders are obtained by calling dynamicMethod with NEW_BUILDER on each message's default
    // instance.
    ResultListMessageBuilder responseBuilder =
        (ResultListMessageBuilder) (GeneratedMessageLite.Builder)
        ResultListMessage.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    
    UserActionEventBuilder userActionEventBuilder =
        (UserActionEventBuilder) (GeneratedMessageLite.Builder)
        UserActionEvent.defaultInstance.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    LoggingFieldTypes loggingFieldTypes = LoggingFieldTypes.PROPERTY_GMM;
    // copyOnWrite must come before each direct write to builder.instance, so that the builder's
    // own copy changes and not the shared default instance.
    userActionEventBuilder.copyOnWrite();
    
    UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.instance;
    if (loggingFieldTypes == null) throw new NullPointerException();
    userActionEvent.flags = 0x10000 | userActionEvent.flags;
    // sourceId takes the enum's number field, not its ordinal.
    userActionEvent.sourceId = loggingFieldTypes.number;
    userActionEventBuilder.copyOnWrite();
    UserActionEvent enabledEvent = (UserActionEvent) userActionEventBuilder.instance;
    enabledEvent.flags = 0x200 | enabledEvent.flags;
    enabledEvent.enabled = true;
    
    responseBuilder.copyOnWrite();
    ResultListMessage resultListMessage = (ResultListMessage) responseBuilder.instance;
    resultListMessage.origin = (UserActionEvent) (GeneratedMessageLite) userActionEventBuilder.build();
    resultListMessage.version |= 1;
    ResultListMessage defaultRequestState =
        (ResultListMessage) (GeneratedMessageLite) responseBuilder.build();
    // The default state's parser lets the store decode saved bytes back into ResultListMessage.
    Parser requestStateParser = defaultRequestState.getParserForType();
    
    ClientNotificationStoreConfig storeConfig = storeSupplier.config;
    ClientNotificationStore requestStateStore =
        new ClientNotificationStore<>(
            storeConfig.context,
            storeConfig.executor,
            storeConfig.storage,
            "location_event_batch_request_state",
            requestStateParser);
    this.eventRequestHandler =
        new ClientNotificationRequestHandler<>(requestStateStore, defaultRequestState);
    this.sessionState = sessionState;
    
    RequestConfig requestConfig = rpcClient.getRequestConfig();
    GeneratedMessageLite defaultRetryPolicy = new RpcRequestBuilder(requestConfig).retryPolicy;
    GeneratedMessageLite.Builder retryPolicyBuilder =
        (GeneratedMessageLite.Builder)
        defaultRetryPolicy.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    retryPolicyBuilder.copyOnWrite();
    GeneratedMessageLite retryPolicyInstance = retryPolicyBuilder.instance;
    // The schema merge copies the default retry policy's fields into the new builder, so any
    // setting not overridden below is kept.
    Protobuf.INSTANCE
        .schemaFor(retryPolicyInstance.getClass())
        .mergeFrom(retryPolicyInstance, defaultRetryPolicy);
    RetryPolicyBuilder typedRetryPolicyBuilder = (RetryPolicyBuilder) retryPolicyBuilder;
    
    EndpointSet endpoints = serverParameters.getNotificationsParameters().endpointSet;
    // Falls back to the default instance, so the version checks below need no null test.
    if (endpoints == null) endpoints = EndpointSet.defaultInstance;
    // The version masks 2 and 4 gate the timeout and retry-count overrides independently. For
    // example, version 6 applies both, and version 2 applies only the timeout.
    if ((endpoints.version & 2) == 2) {
      long timeoutMillis = endpoints.rpcTimeoutMillis;
      typedRetryPolicyBuilder.copyOnWrite();
      RetryPolicy retryPolicy = (RetryPolicy) typedRetryPolicyBuilder.instance;
      retryPolicy.presence = 0x4 | retryPolicy.presence;
      retryPolicy.timeoutMillis = timeoutMillis;
    }
    if ((endpoints.version & 4) == 4) {
      int retries = endpoints.maxRetries;
      typedRetryPolicyBuilder.copyOnWrite();
      RetryPolicy retryPolicy = (RetryPolicy) typedRetryPolicyBuilder.instance;
      retryPolicy.presence = 0x2 | retryPolicy.presence;
      retryPolicy.retries = retries;
    }
    // The merged policy replaces the policy on the module's request config before createService is
    // called.
    rpcClient
        .getRequestConfig()
        .setRetryPolicy((RetryPolicy) (GeneratedMessageLite) typedRetryPolicyBuilder.build());
    this.networkClient = rpcClient.createService();
  }
  
  /**
   * Returns true if any of the given places is among the mapped labels of the location event.
   */
  static final boolean hasPlaceOverlap(List placesToConsider, RequestPayload offeredLabelType) {
    // kind selects the payload case. Case 1 carries a TileRequest5 and case 2 a TileInfo; each has
    // a labels list that is mapped to strings through placeIdFunction.
    List offeredPlaces = new ArrayList<>();
    int payloadCase = offeredLabelType.kind;
    switch (payloadCase) {
      case 1:
        offeredPlaces.addAll(Lists.transform(((TileRequest5) (payloadCase == 1
                                                     ? (TileRequest5) (offeredLabelType.payload)
                                                     : TileRequest5.DEFAULT_INSTANCE))
                                     .labels, placeIdFunction));
        break;
      case 2:
        offeredPlaces.addAll(Lists.transform(((TileInfo) (payloadCase == 2
                                                ? (TileInfo) (offeredLabelType.payload)
                                                : TileInfo.DEFAULT_INSTANCE))
                                     .labels, placeIdFunction));
        break;
      
      // Any other kind logs a warning and leaves offeredPlaces empty, so the method returns false.
      default:
        Logger.logWarning("Some LocationEvent oneof type is not handled: %s", offeredLabelType);
        break;
    }
    
    // Collections.disjoint is true when the lists share no element, so the negation reports any
    // overlap. For example, places [a, b] against labels [b, c] gives true. Lists.transform
    // returns a lazy view, so placeIdFunction runs while addAll copies it.
    return !Collections.disjoint(placesToConsider, offeredPlaces);
  }
}
