package com.google.android.apps.gmm.startpage.layout;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A Drawable containing multiple drawables which transition between each other with level
 * crossfades.
 */
final class LevelCrossfadeDrawable extends Drawable {
  public final List<ScaleDrawable> drawables = new ArrayList<>();
  /**
   * Stays null until the first level change with at least one drawable. Until then draw paints
   * nothing.
   */
  @f.a.a_2
  private ScaleDrawable currentDrawable;

  @Override
  public final void draw(Canvas canvas) {
    if (currentDrawable != null) {
      currentDrawable.draw(canvas);
    }
  }

  @Override
  public final void setBounds(int left, int top, int right, int bottom) {
    // Every child gets the bounds, not just the current one, so switching drawables on a level
    // change needs no resize.
    for (Drawable drawable : drawables) {
      drawable.setBounds(left, top, right, bottom);
    }
    super.setBounds(left, top, right, bottom);
  }

  @Override
  public final int getOpacity() {
    // Throws before the first successful level change.
    if (currentDrawable == null) {
      throw new NullPointerException();
    }
    return currentDrawable.getOpacity();
  }

  @Override
  public final boolean setVisible(boolean visible, boolean restart) {
    for (Drawable drawable : drawables) {
      drawable.setVisible(visible, restart);
    }
    return super.setVisible(visible, restart);
  }

  /**
   * Sets alpha on every child. The next level change then overwrites the alpha of the drawable it
   * selects.
   */
  @Override
  public final void setAlpha(int alpha) {
    for (Drawable drawable : drawables) {
      drawable.setAlpha(alpha);
    }
  }

  @Override
  public final void setColorFilter(@f.a.a_2 ColorFilter colorFilter) {
    for (Drawable drawable : drawables) {
      drawable.setColorFilter(colorFilter);
    }
  }

  @Override
  protected final boolean onLevelChange(int level) {
    // If we have no drawables, we don't know how to change level.
    if (drawables.isEmpty()) {
      return false;
    }
    // Each drawable gets an equal share of the level range; the fraction within that share
    // drives its fade and scale.
    float position = (float) level * drawables.size() / (10000.f + 1);
    // Dividing by 10001 instead of 10000 keeps the index below the size. With 5 drawables, level
    // 10000 gives 4.9995, so index 4 with blend 0.9995.
    int drawableIndex = (int) position;
    float blend = position - drawableIndex;
    currentDrawable = drawables.get(drawableIndex);

    // Fade in over the first fifth of the share and out over the last fifth.
    currentDrawable.setAlpha(blend < 0.2
        ? (int) ((-blend * blend + 0.4 * blend) * 25 * 255)
        : blend > 0.8
            ? (int) ((-blend * blend + 1.6 * blend - 0.6) * 25 * 255)
            : 255);
    // The clamp holds the size near full after mid-share: blend 0.5 gives level 10000, and any
    // blend from 0.51 up gives 9996.
    float clampedBlend = Math.min(blend, .51f);
    currentDrawable.setLevel((int) (10000 * 4 * (clampedBlend - clampedBlend * clampedBlend)));
    return true;
  }
}
