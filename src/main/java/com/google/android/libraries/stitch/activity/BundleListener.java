package com.google.android.libraries.stitch.activity;

import android.os.Bundle;

import com.google.android.libraries.stitch.binder.ObjectBinder;

import f.meta.RuntimeMarker;

/**
 * Callback interface whose implementing classes are notified during onCreate() of the hosting
 * Activity.
 */
public interface BundleListener {

  /**
   * called during onCreate, passing along both the ObjectBinder of the hosting Activity and the
   * saved state for this listener.
   * If no behavior is desired, implementing classes can of course do nothing.
   */
  void onAttachBinder(ObjectBinder binder, @RuntimeMarker Bundle savedInstanceState);

}
