/*
 * Lets the scroll tracker built in ExploreSectionModel2's constructor read that model's ue3Params
 * each time getLoggingParams is called, without holding the params itself.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.SwipeSource;

/**
 * Provides logging params for {@link ExploreSectionModel2}.
 */
final class LoggingParamsProvider implements SwipeSource {

  private final ExploreSectionModel2 owner;

  LoggingParamsProvider(ExploreSectionModel2 sectionModel) {
    this.owner = sectionModel;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return this.owner.ue3Params;
  }
}
