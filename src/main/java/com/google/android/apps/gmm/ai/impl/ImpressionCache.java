/*
 * Keeps per-params impression data in insertion order and turns a cached entry into logging params
 * that carry the server value and an impression context. setContext clears the entries when the
 * context changes, updateValue rewrites every entry's value, and get reads an entry back. All
 * methods lock the instance, so these steps do not interleave.
 */
package com.google.android.apps.gmm.ai.impl;

import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.logging.Attachment;
import com.google.common.logging.EventCode;
import com.google.common.logging.impression.ImpressionContext;
import com.google.common.logging.impression.ImpressionContextBuilder;
import com.google.protobuf.GeneratedMessageLite;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the data to be attached to impression log events.
 */
public final class ImpressionCache {
  /**
   * LinkedHashMap keeps insertion order; replacing an existing key through put keeps that key's
   * original position.
   */
  private final Map<Ue3LoggingParams, DataProvider> cache;
  @Nullable
  private ContextPayload context;

  @Inject
  public ImpressionCache() {
    this.cache = new LinkedHashMap<>();
  }

  /**
   * Sets the context so that future impressions belong to this set.
   *
   * If the specified context differs from an existing non-null one, all
   * entries will be cleared in the cache.
   */
  final synchronized void setContext(@Nullable ContextPayload context) {
    // Objects.equal is null-safe: going from null to a context keeps the entries, while going from
    // context A to B, or from A to null, clears them.
    if (!Objects.equal(this.context, context)) {
      if (this.context != null) {
        cache.clear();
      }
      this.context = context;
    }
  }

  /**
   * Sets the value of every cached entry.
   */
  final synchronized void updateValue(String value) {
    // Passing null makes get return null for every key until values are set again.
    for (DataProvider dataProvider : cache.values()) {
      dataProvider.value = value;
    }
  }

  final synchronized void put(
      Ue3LoggingParams params,
      @Nullable String value,
      int index,
      Attachment serverResponse) {
    cache.put(params, new DataProvider(value, index, serverResponse));
  }

  @Nullable
  final synchronized Ue3LoggingParams get(Ue3LoggingParams params) {
    Ue3LoggingParams ue3Params = null;
    // Null is returned when the key is absent, its value is null, or the params are an
    // external-app leaf with a forced external context.
    if (cache.containsKey(params)) {
      DataProvider provider = cache.get(params);
      if (provider.value != null) {
        if (!Objects.equal(EventCode.EXTERNAL_APP, params.clientLeafVe)
            || params.forcedExternalContext == null) {
          ImpressionContextBuilder contextBuilder = (ImpressionContextBuilder) ImpressionContext.DEFAULT_INSTANCE
              .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
          // The impression context holds the entry's index and, depending on the attachment's
          // lowest flag bit, also its VE type.
          int index = provider.index;
          contextBuilder.copyOnWrite();
          ImpressionContext impressionContext = (ImpressionContext) contextBuilder.instance;
          impressionContext.bitField0_ |= 1;
          impressionContext.index = index;
          Attachment attachment = provider.attachment;
          if ((attachment.bitField0_ & 1) != 0) {
            int veType = attachment.veType;
            contextBuilder.copyOnWrite();
            ImpressionContext updatedContext = (ImpressionContext) contextBuilder.instance;
            updatedContext.bitField0_ |= 8;
            updatedContext.veType = veType;
          }
          ParamsBuilder2 paramsBuilder =
              Ue3LoggingParams.toBuilder(params);
          // The derived params drop client data and take the cached value as the server event id.
          paramsBuilder.clientData = null;
          paramsBuilder.serverEi = provider.value;
          paramsBuilder.serverContext =
              ImpressionProtoCodec.fromImpressionContext((ImpressionContext) contextBuilder.build());
          ue3Params = paramsBuilder.build();
          // An empty result is only logged; the params are still returned.
          if (Strings.isNullOrEmpty(ue3Params.serverEi)
              && Strings.isNullOrEmpty(ue3Params.serverVed)
              && ue3Params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }
        }
      }
    }
    return ue3Params;
  }

  /**
   * Adds the keys that exist in this cache to the input list.
   */
  public final synchronized void addKeys(List<Ue3LoggingParams> list) {
    // Keys are appended in insertion order, and nothing already in the list is removed.
    list.addAll(cache.keySet());
  }

}
