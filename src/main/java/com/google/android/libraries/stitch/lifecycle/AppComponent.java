package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;

/** An observer that keeps state across its host's recreation, under its own tag. */
public interface AppComponent extends LifecycleObserver {
  void saveState(Bundle outState);
}
