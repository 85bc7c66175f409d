/*
 * Future callback that, on success, completes the given future with a new StyleTable built from
 * the stored factory.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.common.util.a.bj;
import com.google.common.util.a.cx;

final class StyleTableCallback implements bj<Object> {

  /**
   * The success value t is unused; success only triggers building the table, so all nine markers
   * are created here.
   */
  @Override
  public final void a_(Object t) {
    future.b(new StyleTable(this.styleFactory));
  }

  /** Failures are ignored; the future is left incomplete. */
  @Override
  public final void a(Throwable throwable) {}

  private final cx future;
  private final LabelBitmapFactory styleFactory;

  StyleTableCallback(cx future, LabelBitmapFactory styleFactory) {
    this.future = future;
    this.styleFactory = styleFactory;
  }
}
