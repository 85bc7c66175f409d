/*
 * Handles the search button. On each click it obtains the search service from the lazy provider
 * and starts a search with an empty query. It then builds logging params and passes them to the
 * event logger.
 */
package com.google.android.apps.gmm.mymaps.place.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import dagger.Lazy;

/** Handler for clicking the search icon in a My Maps card header. */
final class MyMapsSearchClickListener implements View.OnClickListener {
  /**
   * A raw Lazy, so the provided value is cast to SearchService where it is used.
   */
  private final Lazy searchProvider;
  private final EventLogger ueLogger;

  MyMapsSearchClickListener(Lazy searchProvider, EventLogger ueLogger) {
    this.searchProvider = searchProvider;
    this.ueLogger = ueLogger;
  }

  @Override
  public void onClick(View view) {
    ((SearchService) searchProvider.get()).search("");
    EventLogger logger = ueLogger;
    aq veType = aq.Dg;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // Reports an error only when both server identifiers are null or empty and clientLeafVe is
    // null. The params are logged either way.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // Logging happens after the search call, so if the search throws, the click is not logged.
    logger.logParams(params);
  }
}
