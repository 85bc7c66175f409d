package com.google.android.apps.gmm.base.views.core;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that scales the image to fill the view and shows its bottom part, cropping from the top.
 */
public class BottomAlignedCropImageView extends ImageView {
  public BottomAlignedCropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Switching the scale type to MATRIX allows us to control the scaling of the image.
    this.setScaleType(ScaleType.MATRIX);
  }

  /**
   * Maps the bottom of the drawable onto the padded view area, cropping from the top.
   */
  private void fitImageToBounds() {
    Matrix matrix = this.getImageMatrix();

    // Get view/image sizes, taking padding into account
    int viewWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
    int viewHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
    int imageWidth = this.getDrawable().getIntrinsicWidth();
    int imageHeight = this.getDrawable().getIntrinsicHeight();

    // Cross-multiplied aspect ratios of view and image
    int viewRatio = imageHeight * viewWidth;
    int imageRatio = imageWidth * viewHeight;

    // Determine the scaling to make the image fill up the view
    float scale;
    if (imageRatio > viewRatio) {
      scale = (float) viewHeight / imageHeight;
    } else {
      scale = (float) viewWidth / imageWidth;
    }

    // Determine the positions of the source/destination rectangles
    float left, top, right, bottom;
    left = 0;
    right = imageWidth;
    bottom = imageHeight;
    // Keeps the bottom edge and takes a slice viewHeight/scale tall. A 100x200 image in a 100x100
    // view gives scale 1 and top 100, so the lower half is shown.
    top = bottom - (viewHeight / scale);

    // Update the matrix to represent the cropping
    matrix.setRectToRect(new RectF(left, top, right, bottom),
        new RectF(0, 0, viewWidth, viewHeight),
        Matrix.ScaleToFit.FILL);
    this.setImageMatrix(matrix);
  }

  @Override
  protected final boolean setFrame(int l, int t, int r, int b) {
    // Runs before super.setFrame, so it reads the sizes from before this frame change.
    this.fitImageToBounds();
    return super.setFrame(l, t, r, b);
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    // Keep the image matrix in line with the new layout.
    this.fitImageToBounds();
  }
}
