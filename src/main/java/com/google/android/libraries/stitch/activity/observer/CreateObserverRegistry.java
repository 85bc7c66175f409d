/*
 * Loads and groups only CreateObserver instances for CreateLifecycleObserver.
 */
package com.google.android.libraries.stitch.activity.observer;

import android.content.Context;

final class CreateObserverRegistry extends ObserverRegistry<CreateObserver> {

  public CreateObserverRegistry(Context context) {
    super(context, CreateObserver.class);
  }
}
