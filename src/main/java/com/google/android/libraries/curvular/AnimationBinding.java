package com.google.android.libraries.curvular;

import android.content.Context;
import android.view.animation.Animation;

/** An animation to start on a view when the attribute is bound. */
public interface AnimationBinding {
  Animation createAnimation(Context context);
}
