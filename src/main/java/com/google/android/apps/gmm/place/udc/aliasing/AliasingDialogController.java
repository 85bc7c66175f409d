package com.google.android.apps.gmm.place.udc.aliasing;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.k_2;

import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.common.logging.LogLevel;

/**
 * Base class for controlling the aliasing sequence after an activity result.
 */
public abstract class AliasingDialogController
    implements Listener, ActivityResultHandler {

  private final transient PlacePresenter presenter;
  private final transient EventLogger eventLogger;
  private final ResultCallback<Place> resultCallback;
  @f.meta.RuntimeMarker
  private final transient k_2 targetFragment;
  /**
   * Replaced on every onResult with the host of the activity that reported the result.
   */
  public transient BaseFragmentActivity host;

  public final transient ClockProvider clock;

  /**
   * Holds 0 until onResult runs. That equals Activity.RESULT_CANCELED, so an earlier onResult(Object)
   * never shows the aliasing fragment.
   */
  private int resultCode;

  AliasingDialogController(ResultCallback<Place> resultCallback,
      @f.meta.RuntimeMarker k_2 targetFragment, BaseFragmentActivity host,
      EventLogger eventLogger, ClockProvider clock, PlacePresenter presenter) {
    this.resultCallback = resultCallback;
    this.targetFragment = targetFragment;
    this.host = host;
    this.eventLogger = eventLogger;
    this.clock = clock;
    this.presenter = presenter;
  }

  /**
   * Stores the host and the result code for a later onResult(Object). Only RESULT_OK and RESULT_CANCELED
   * are logged. Any other code is stored without logging or delivery.
   */
  @Override
  public final void onResult(Activity activity, int resultCode, Intent data) {
    this.host = BaseFragmentActivity.fromActivity(activity);
    this.resultCode = resultCode;
    if (resultCode == Activity.RESULT_OK) {
      this.eventLogger.logCodedEvent(getPositiveParams(), null);

      // Deliver the place.
      if (this.resultCallback == null) {
        throw new NullPointerException();
      }
      // The place is delivered to this listener first, and the presenter is then given the same
      // callback.
      this.resultCallback.deliver(this, clock.provider.get(), false);
      this.presenter.setPlace(resultCallback, true);
    } else if (resultCode == Activity.RESULT_CANCELED) {
      // Log the negative action that was taken.
      this.eventLogger.logCodedEvent(getNegativeParams(), null);
    }
  }

  /**
   * Does nothing until the host has started. After that, every path registers this listener with
   * the callback. The aliasing fragment is shown only when targetFragment is set, its S is 4 or
   * more, the place has no details, and the stored result code is RESULT_OK.
   */
  @Override
  public final void onResult(Object source) {
    boolean started = this.host.started;
    if (!started) {
      return;
    } else if (this.targetFragment == null) {
      if (this.resultCallback == null) {
        throw new NullPointerException();
      }
      this.resultCallback.register(this);
    } else if (this.targetFragment.S < 4) {
      if (this.resultCallback == null) {
        throw new NullPointerException();
      }
      this.resultCallback.register(this);
    } else {
      final Place place = this.resultCallback.get();
      if (place.details != null) {
        if (this.resultCallback == null) {
          throw new NullPointerException();
        }
        this.resultCallback.register(this);
      } else {

        // Only show the aliasing fragment if the activity result was positive.
        if (this.resultCode == Activity.RESULT_OK) {
          showAliasingFragment(this.resultCallback);
        }

        if (this.resultCallback == null) {
          throw new NullPointerException();
        }
        this.resultCallback.register(this);
      }
    }
  }

  public abstract void showAliasingFragment(ResultCallback<Place> resultCallback);

  public abstract LogLevel getPositiveParams();

  public abstract LogLevel getNegativeParams();
}
