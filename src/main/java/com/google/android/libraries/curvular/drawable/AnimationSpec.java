package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.view.animation.Animation;

/** Wrapper for Android {@link Animation} object specs. */
public interface AnimationSpec extends SpecMarker {
  /**
   * Callers get a separate object each time they call this.
   */
  Animation createAnimation(Context context);
}
