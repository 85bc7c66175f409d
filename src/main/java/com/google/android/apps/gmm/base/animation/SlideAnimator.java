package com.google.android.apps.gmm.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Both constants are shared by every caller, so an implementation must hold no state tied to a
 * single view.
 */
public interface SlideAnimator {

  /**
   * Animator that slides views along the y axis.
   */
  public static final SlideAnimator slideAnimator = new TranslationSlideAnimator();

  public static final SlideAnimator alternateAnimator = new AlternateSlideAnimator();

  /**
   * Creates an animator that "slides out" the given button downwards by its own height.
   */
  public Animator createExitAnimator(View button);

  /**
   * Creates an animator that "slides in" the given button from below, back to its place.
   */
  public Animator createEnterAnimator(View button);

  /**
   * Removes any sliding offset from the given button.
   */
  public void reset(View button);
}
