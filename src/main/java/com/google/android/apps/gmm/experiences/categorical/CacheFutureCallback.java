/*
 * Logs the throwable wrapped in a RuntimeException and passes FALSE_RESULT to the future on
 * failure. On success it passes TRUE_RESULT.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.a.cx;

/** Completes a future with whether the observed load succeeded. */
public final class CacheFutureCallback implements com.google.common.util.a.bj {
  private final cx future;

  public CacheFutureCallback(cx future) {
    this.future = future;
  }

  @Override
  public final void a(Throwable throwable) {
    Logger.logThrowable(new RuntimeException(throwable));
    this.future.b(ExperiencesCacheHelper.FALSE_RESULT);
  }

  /**
   * The delivered value is ignored; any success yields TRUE_RESULT.
   */
  @Override
  public final void a_(Object stopInfo) {
    this.future.b(ExperiencesCacheHelper.TRUE_RESULT);
  }
}
