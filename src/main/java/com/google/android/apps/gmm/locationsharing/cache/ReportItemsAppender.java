/*
 * Adds built location-sharing Request messages to logging parameters. The constructor turns the
 * given builders into Request objects once. populate then appends them in list order to the
 * requests list, after the base class has filled in its own fields.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.common.base.Function;
import com.google.common.c.gz;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.Request;
import com.google.maps.proto.RequestBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

final class ReportItemsAppender extends ParamsBuilder {

  private final ImmutableList<Request> items;

  /**
   * Builders added to the source list after construction are not included, because
   * ImmutableList.copyOf takes a fixed copy.
   */
  ReportItemsAppender(Clock clock, List<RequestBuilder> items) {
      super(clock);
      Function<RequestBuilder, Request> build = GeneratedMessageLite.Builder::build;
      // Builds each report lazily through a transforming list view.
      this.items = ImmutableList.copyOf(new gz(items, build));
  }

  @Override
  protected synchronized void populate(LoggingParamsBuilder params) {
    super.populate(params);

    for (Request item : items) {
      params.copyOnWrite();
      LoggingParams instance = (LoggingParams) params.instance;
      // An unmodifiable requests list is replaced with a mutable copy before anything is added.
      if (!instance.requests.isModifiable()) {
        instance.requests = GeneratedMessageLite.mutableCopy(instance.requests);
      }
      instance.requests.add(item);
    }
  }
}
