package com.google.android.apps.gmm.cache;

/**
 * The component that hands out the store where pages keep their state; callers name the getter
 * in two ways.
 */
public interface ViewModelTypes {

  ClockProvider refStorage();

  default ClockProvider getClockProvider() {
    return refStorage();
  }
}
