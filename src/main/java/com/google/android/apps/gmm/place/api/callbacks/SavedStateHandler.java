/*
 * Writes state into a Bundle and reads it back from one.
 */
package com.google.android.apps.gmm.place.api.callbacks;

import android.os.Bundle;

public interface SavedStateHandler {

  void saveState(Bundle state);

  void restoreState(Bundle state);
}
