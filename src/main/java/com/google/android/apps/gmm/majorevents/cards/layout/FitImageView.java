/*
 * Extends WebImageView so that, once setScaleType has stored FIT_WIDTH or FIT_HEIGHT, onMeasure
 * sizes the view from one measured side and the drawable's intrinsic aspect ratio instead of
 * deferring to the superclass. setScaleType also maps the stored value to an ImageView.ScaleType
 * for drawing. Static helpers create a layout node for this class and a SCALE_TYPE binding that
 * passes model values through one shared converter.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.maps.entity.ImageScaleType;

/**
 * {@link WebImageView} that can size itself to the width or the height of its drawable.
 */
public class FitImageView extends WebImageView {

  /**
   * Until setScaleType is called this stays UNKNOWN_SCALE_TYPE, so onMeasure defers to
   * WebImageView.
   */
  private ImageScaleType scaleType = ImageScaleType.UNKNOWN_SCALE_TYPE;

  private static final ec scaleTypeConverter = new FitImageScaleTypeBinder();

  public FitImageView(
      Context context,
      @f.a.a_2 AttributeSet undecoratedAttrs) {
    super(context, undecoratedAttrs);
  }

  public final void setScaleType(ImageScaleType scaleType) {
    this.scaleType = scaleType;

    // Only SCALE maps to CENTER_CROP; FIT_WIDTH, FIT_HEIGHT, UNKNOWN_SCALE_TYPE and every other
    // value draw with FIT_CENTER.
    ImageView.ScaleType javaScaleType =
        scaleType == ImageScaleType.SCALE ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER;
    super.setScaleType(javaScaleType);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Drawable drawable = getDrawable();

    if (drawable != null && scaleType == ImageScaleType.FIT_WIDTH) {
      int width = MeasureSpec.getSize(widthMeasureSpec);

      int measuredWidth = width;
      // Only the size of the spec is used, not its mode, and the multiplication runs before the
      // division. Example: width 1080 with a 400 by 300 drawable gives a height of 1080 * 300 /
      // 400 = 810.
      int measuredHeight = width
          * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();

      setMeasuredDimension(measuredWidth, measuredHeight);
    } else if (drawable != null && scaleType == ImageScaleType.FIT_HEIGHT) {
      int height = MeasureSpec.getSize(heightMeasureSpec);

      // Mirrors the width case. Example: height 600 with a 400 by 300 drawable gives a width of
      // 600 * 400 / 300 = 800.
      int measuredWidth = height
          * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
      int measuredHeight = height;

      setMeasuredDimension(measuredWidth, measuredHeight);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public static com.google.android.libraries.curvular.f.h_2 fitImageAttributes(
      com.google.android.libraries.curvular.f.m... nodes) {
    return new com.google.android.libraries.curvular.f.f_2(FitImageView.class, nodes);
  }

  public static <T extends di> com.google.android.libraries.curvular.f.ac<T> scaleTypeBinding(
      com.google.android.libraries.curvular.f.ad<T, ImageScaleType> property) {
    return new com.google.android.libraries.curvular.f.y<>(
        com.google.android.libraries.curvular.b_2.SCALE_TYPE,
        property,
        scaleTypeConverter);
  }
}
