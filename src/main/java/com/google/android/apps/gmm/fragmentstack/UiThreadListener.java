/*
 * Holds a back-reference to the manager and serves as the UI-thread bus subscriber key and as the
 * event payload.
 */
package com.google.android.apps.gmm.fragmentstack;

import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

@LocationSensorsAnnotation(
   thread = ThreadType.UI_THREAD
)
final class UiThreadListener {
  public final FragmentStackManager owner;

  UiThreadListener(FragmentStackManager owner) {
    this.owner = owner;
  }
}
