/*
 * Fixes the search-history specifics of AliasingDialogController. Results are matched by the
 * ENABLE_SEARCH_HISTORY request type, and acceptance and decline are logged with the
 * search-history prompt levels. When the inherited result handling needs the aliasing screen, it
 * calls showAliasingFragment. That method opens an AliasingFragment built from the clock and the
 * callback.
 */
package com.google.android.apps.gmm.place.udc.aliasing;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.personal.aliasing.AliasingFragment;
import com.google.common.logging.LogLevel;

/**
 * Controls the search history aliasing sequence.
 */
public final class SearchHistoryAliasingController extends AliasingDialogController {

  public SearchHistoryAliasingController(ResultCallback<Place> resultCallback,
      @f.meta.RuntimeMarker k_2 targetFragment, BaseFragmentActivity host,
      EventLogger eventLogger, ClockProvider clock, PlacePresenter presenter) {
    super(resultCallback, targetFragment, host, eventLogger, clock, presenter);
  }

  @Override
  public final ActivityRequestType getRequestType() {
    // Identifies which activity request this handler answers.
    return ActivityRequestType.ALIASING_NEW_PLACE_ENABLE_SEARCH_HISTORY;
  }

  @Override
  public final LogLevel getPositiveParams() {
    return LogLevel.SEARCH_HISTORY_PROMPT_ACCEPTED;
  }

  @Override
  public final LogLevel getNegativeParams() {
    return LogLevel.SEARCH_HISTORY_PROMPT_DECLINED;
  }

  @Override
  public final void showAliasingFragment(ResultCallback<Place> resultCallback) {
    // host is a mutable field that the inherited onResult resets from the returning activity. When
    // it is null, nothing is shown.
    if (this.host != null) {
      // The fragment receives the same clock and callback, so it works on the place this
      // controller delivered.
      this.host.showFragment(AliasingFragment.newInstance(clock, resultCallback),
          AppModule.ACTIVITY_FRAGMENT);
    }
  }
}
