/*
 * Applies ImageScaleType values to FitImageView. The three-argument a acts only when the property
 * is SCALE_TYPE, the view read from viewProperties.g is a FitImageView, and the value is null or
 * an ImageScaleType; it returns whether it set the scale type.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.view.View;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.maps.entity.ImageScaleType;

final class FitImageScaleTypeBinder implements ec
{
  @Override
  public final boolean a(dz property, @f.a.a_2 Object value, cy<?> viewProperties)
  {
    View view = viewProperties.g;
    boolean handled;
    if (property instanceof com.google.android.libraries.curvular.b_2 && (com.google.android.libraries.curvular.b_2) property
        == com.google.android.libraries.curvular.b_2.SCALE_TYPE && view instanceof FitImageView
        && (value == null || value instanceof ImageScaleType))
    {
      ((FitImageView) view).setScaleType(value != null ? (ImageScaleType) value : ImageScaleType.UNKNOWN_SCALE_TYPE);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }

  @Override
  public final boolean a(dz property, cy<?> viewProperties)
  {
    return false;
  }
}
