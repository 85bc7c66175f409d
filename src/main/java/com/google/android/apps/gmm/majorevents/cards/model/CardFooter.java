/*
 * Declares the footer view model returned by CardDetails.getButton. It covers whether the footer
 * shows, an image style, start and end icon dimensions, a scale type with integer width and
 * height, and an animation source and image spec.
 */
package com.google.android.apps.gmm.majorevents.cards.model;

import com.google.android.apps.gmm.base.animation.lottie.ImageSpec;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.apps.gmm.base.animation.lottie.AnimationSource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.maps.entity.ImageScaleType;

/** Card footer information. */
public interface CardFooter extends ViewModel {
  public Boolean isShowing();

  public @f.a.a_2 ImageModel getStyle();

  public @f.a.a_2 Dimension getStartIcon();

  ImageScaleType getLayoutInfo();

  int getWidth();

  int getHeight();

  public @f.a.a_2 Dimension getEndIcon();

  public @f.a.a_2 AnimationSource getAction();

  public @f.a.a_2 ImageSpec getImage();
}
