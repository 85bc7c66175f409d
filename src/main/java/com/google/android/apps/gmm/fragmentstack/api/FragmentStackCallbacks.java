/*
 * The contract for a fragment sequence: start it, advance it with showNext, poll isDone, and
 * persist its queue through a Bundle.
 */
package com.google.android.apps.gmm.fragmentstack.api;

import android.os.Bundle;

import f.meta.RuntimeMarker;

public interface FragmentStackCallbacks {
  void start(@RuntimeMarker Runnable beforeFirstFragment, Runnable afterLastFragment);

  void showNext();

  boolean isDone();

  void saveState(Bundle outState);

  void restoreState(Bundle inState);
}
