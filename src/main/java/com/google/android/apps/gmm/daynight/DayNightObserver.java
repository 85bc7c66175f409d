/*
 * Runs a callback when an observed day/night state changes, but only after the public started flag
 * has been set. Each accepted change is stored in current before the callback runs. When
 * ba.a(current, newState) is true, the change is dropped.
 */
package com.google.android.apps.gmm.daynight;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.observable.value.ObservableValue;
import com.google.android.libraries.observable.value.ValueObserver;
import com.google.common.a.ba;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/**
 * Listens to an {@link ObservableValue} of {@link DayNightState} and invokes the provided
 * callback when the state changes.
 */
public final class DayNightObserver implements ValueObserver<DayNightState> {

  /**
   * Null until the first accepted change, so the first non-null state is compared against null.
   */
  @Nullable
  public DayNightState current;

  /**
   * Until the owner sets this to true, onChanged returns without reading the subject or checking
   * the thread.
   */
  public boolean started = false;

  private final Runnable callback;

  public final Executor executor;

  public DayNightObserver(Runnable callback, Executor executor) {
    this.callback = callback;
    this.executor = executor;
  }

  @Override
  public void onChanged(ObservableValue<DayNightState> subject) {
    if (!started) {
      return;
    }
    ThreadType.UI_THREAD.checkOnThread(true);
    DayNightState newState = subject.get();
    // A null state throws instead of being stored, so current never goes back to null once it has
    // been set.
    if (newState == null) {
      throw new NullPointerException();
    }
    if (ba.a(this.current, newState)) {
      return;
    }
    this.current = newState;
    this.callback.run();
  }
}
