/*
 * Immutable entry-animation settings: an AnimationType value plus a start delay and a duration,
 * which applyAnimation passes to the view animator in milliseconds.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

public final class AnimationSpec {
  public static final AnimationSpec FADE = new AnimationSpec(AnimationType.FADE, 0, 175);
  public static final AnimationSpec SCALE = new AnimationSpec(AnimationType.SCALE, 0, 250);
  public static final AnimationSpec SLIDE = new AnimationSpec(AnimationType.SLIDE, 0, 175);
  public final int duration;
  public final int startDelay;
  public final int type;

  /**
   * Arguments come in the order type, start delay, then duration.
   */
  public AnimationSpec(int paramInt1, int paramInt2, int paramInt3){
    this.type = paramInt1;
    this.startDelay = paramInt2;
    this.duration = paramInt3;
  }
}
