/*
 * Loads and groups only DestroyObserver instances for DestroyLifecycleObserver.
 */
package com.google.android.libraries.stitch.activity.observer;

import android.content.Context;

final class DestroyObserverRegistry extends ObserverRegistry<DestroyObserver> {

  DestroyObserverRegistry(Context context) {
    super(context, DestroyObserver.class);
  }
}
