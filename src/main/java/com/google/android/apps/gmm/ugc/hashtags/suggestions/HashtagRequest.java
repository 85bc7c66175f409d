/*
 * Bundles the network client, executor provider, analytics logger and response listener that one
 * suggestion request uses, and offers a shared static converter from label names to PlaceLabel
 * protos. The presenter uses the converter on a place's labels while building its request, and the
 * callback later reads metrics and responseHandler from this object.
 */
package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.android.apps.gmm.shared.net.v2.rpc.client.PlaceRequestService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.common.base.Function;
import com.google.maps.fuel.PlaceLabel;
import com.google.maps.fuel.PlaceLabelBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds the dependencies of a hashtag suggestion request.
 */
public class HashtagRequest {

  /* Converts a label name to a PlaceLabel. */
  public static final Function<String, PlaceLabel> requestConverter = name -> {
    // Each call builds a fresh PlaceLabel from the default instance's builder.
    PlaceLabelBuilder builder =
        (PlaceLabelBuilder)
            PlaceLabel.DEFAULT_INSTANCE.dynamicMethod(
                GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

    builder.copyOnWrite();
    PlaceLabel placeLabel = (PlaceLabel) builder.instance;
    // A null name throws NullPointerException, so a null label aborts building the whole request.
    if (name == null) {
      throw new NullPointerException();
    } else {
      // Bit 1 marks the name as set before build returns the finished PlaceLabel.
      placeLabel.bitField0_ |= 1;
      placeLabel.name_ = name;
      return (PlaceLabel) builder.build();
    }
  };

  public final PlaceRequestService networkClient;

  public final ExecutorProvider scheduler;

  public final AnalyticsLogger metrics;

  /**
   * Receives the EntryList of every successful reply.
   */
  public final HashtagResponseListener responseHandler;

  public HashtagRequest(PlaceRequestService networkClient,
      ExecutorProvider scheduler,
      AnalyticsLogger metrics,
      HashtagResponseListener responseHandler) {
    this.networkClient = networkClient;
    this.scheduler = scheduler;
    this.metrics = metrics;
    this.responseHandler = responseHandler;
  }
}
