package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.df;

import org.b.a.u;

/**
 * A value object that holds a timestamped model.
 *
 * @param <M> the type of the underlying model
 */
abstract class TimestampedModel<M extends df> {
  /** Returns the model object this state wraps. */
  abstract M getModel();

  /** Returns the time this state was stored with. */
  abstract u getTimestamp();
}
