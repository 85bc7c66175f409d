/*
 * Keeps two handler tables keyed by entry point and, given a server response, picks one handler
 * and asks it for a Runnable. The public handlers map serves lookups with no distinct source;
 * register fills a nested map keyed first by source, then by requested entry point. dispatch reads
 * the response's entry point, looks it up through findHandler, logs completion and returns the
 * handler's action, or null.
 */
package com.google.android.apps.gmm.externalintent2;

import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.externalinvocation.api.PhotoTakenModule;
import com.google.android.apps.gmm.externalinvocation.api.SubscriberChain;
import com.google.au.proto.EntryPoint;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.PostalAddress;
import com.google.au.proto.ResponseMetadata;
import com.google.common.h.c_2;

import f.meta.Nullable;

import java.util.EnumMap;
import java.util.Map;

/**
 * Routes responses to the handlers registered for their entry point.
 */
public class ExternalIntentRouter {
  public final Map<EntryPoint, SubscriberChain> handlers = new EnumMap<>(EntryPoint.class);
  private final Map<EntryPoint, Map<EntryPoint, SubscriberChain>> chainedHandlers =
      new EnumMap<>(EntryPoint.class);

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/q/e");
  private final EventLogger eventLogger;

  public ExternalIntentRouter(EventLogger analytics) {
    if (analytics == null) {
      throw new NullPointerException();
    }
    this.eventLogger = analytics;
  }

  public final void register(EntryPoint entryPoint, EntryPoint source, SubscriberChain handler) {
    Map<EntryPoint, SubscriberChain> handlersForSource = this.chainedHandlers.get(source);
    // The first registration for a source creates and stores its inner map; registering the same
    // pair again replaces the earlier handler.
    if (!chainedHandlers.containsKey(source)) {
      handlersForSource = new EnumMap<EntryPoint, SubscriberChain>(EntryPoint.class);
      chainedHandlers.put(source, handlersForSource);
    }
    handlersForSource.put(entryPoint, handler);
  }

  final @Nullable SubscriberChain findHandler(EntryPoint requestType, @Nullable EntryPoint sourceType) {
    SubscriberChain handler;
    // With a distinct source, only the nested map is searched, with no fallback to handlers:
    // request MAP from source SEARCH reads chainedHandlers[SEARCH][MAP], while a null or equal
    // source reads handlers[MAP].
    if (sourceType != null && sourceType != requestType) {
      Map<EntryPoint, SubscriberChain> handlersForSource = this.chainedHandlers.get(sourceType);
      handler = (handlersForSource != null) ? handlersForSource.get(requestType) : null;
    } else {
      handler = this.handlers.get(requestType);
    }
    return handler;
  }

  public final @Nullable Runnable dispatch(NavigationResponse response, @Nullable EntryPoint sourceType,
      @Nullable Intent sharedIntent, @Nullable String sharedPreferencesKey,
      @Nullable String loggingSource) {
    ResponseMetadata resultMetadata = response.metadata;
    // Missing metadata falls back to the default instance's entryPoint; a number that forNumber
    // does not recognise gives null, which is looked up as ERROR.
    EntryPoint entryPointType = EntryPoint.forNumber(
        (resultMetadata == null ? ResponseMetadata.DEFAULT_INSTANCE : resultMetadata).entryPoint);
    SubscriberChain handler = findHandler(entryPointType == null ? EntryPoint.ERROR : entryPointType,
            sourceType);
    if (handler != null) {
      // Logged before createAction runs, so completion is recorded even when that call throws.
      eventLogger.logEntry(sharedPreferencesKey, null, handler.getLoggingData(),
          PostalAddress.EXTERNAL_INVOCATION_COMPLETED, loggingSource, true);
      try {
        return handler.createAction(sharedIntent, response);
      } catch (PhotoTakenModule e) {
        com.google.android.apps.gmm.shared.util.Logger.report(new RuntimeException(e));
      }
    }
    return null;
  }
}
