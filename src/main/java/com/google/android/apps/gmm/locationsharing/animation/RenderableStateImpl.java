/*
 * Immutable MarkerState holding a position, scale, opacity, rotation mode, rotation and a map of
 * extra states keyed by their class. Animators such as AccuracyTransition and layers such as
 * LocationSharingController read a typed extra by passing its class as the key to getExtras and
 * casting the result.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.camera.AnchorMode;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.common.c.ev;

final class RenderableStateImpl
  extends MarkerState
{
  private final ImmutableWorldPoint position;
  private final float scale;
  private final float opacity;
  private final AnchorMode rotationMode;
  private final float rotation;
  /**
   * Extras keyed by State subtype class, for example AccuracyState.class mapped to an
   * AccuracyState. The map is kept exactly as passed in.
   */
  private final ev<Class<?>, State> secondaryStates;
  
  RenderableStateImpl(ImmutableWorldPoint paramMatrix4, float paramFloat1, float paramFloat2, AnchorMode paramAnchorMode, float paramFloat3, ev<Class<?>, State> paramSecondaryStates)
  {
    position = paramMatrix4;
    scale = paramFloat1;
    opacity = paramFloat2;
    rotationMode = paramAnchorMode;
    rotation = paramFloat3;
    secondaryStates = paramSecondaryStates;
  }
  
  @Override
  public final ImmutableWorldPoint getPosition()
  {
    return position;
  }
  
  @Override
  public final float getScale()
  {
    return scale;
  }
  
  @Override
  public final float getOpacity()
  {
    return opacity;
  }
  
  @Override
  public final AnchorMode getRotationMode()
  {
    return rotationMode;
  }
  
  @Override
  public final float getRotation()
  {
    return rotation;
  }
  
  /**
   * Being protected, the extras are reachable only from this package and from subclasses.
   */
  @Override
  protected final ev<Class<?>, State> getExtras()
  {
    return secondaryStates;
  }
  
  @Override
  public final String toString()
  {
    String str = String.valueOf(position);
    float f1 = scale;
    float f2 = opacity;
    String str2 = String.valueOf(rotationMode);
    float f3 = rotation;
    String str1 = String.valueOf(secondaryStates);
    int i = String.valueOf(str).length();
    int j = String.valueOf(str2).length();
    int k = String.valueOf(str1).length();
    // Sizes the builder from the lengths of the three string parts plus a fixed allowance for the
    // labels and numbers. The size is only a capacity hint, and StringBuilder grows if the hint is
    // too small.
    return new StringBuilder(i + 133 + j + k).append("RenderableState{position=").append(str).append(", scale=").append(f1).append(", opacity=").append(f2).append(", rotationMode=").append(str2).append(", rotation=").append(f3).append(", secondaryStates=").append(str1).append("}").toString();
  }
}
