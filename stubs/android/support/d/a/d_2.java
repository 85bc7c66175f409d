// Stand-in for the Android support library's animated vector drawable (short name): on the
// platforms this app runs on it wraps the framework's animated drawable loaded from the resource
// and hands drawing, animation and the callbacks on to it.
package android.support.d.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable implements Animatable, Drawable.Callback {
  /** The framework drawable drawn and animated. */
  private final Drawable delegate;

  d_2(Drawable delegate) {
    this.delegate = delegate;
    delegate.setCallback(this);
  }

  /** The animated drawable of the resource, or null when the resource holds no drawable. */
  public static d_2 a(Context context, int resId) {
    Drawable drawable = context.getDrawable(resId);
    return drawable == null ? null : new d_2(drawable);
  }

  /** Registers the callback told when the animation starts and ends. */
  public void a(final b_2 callback) {
    if (callback == null || !(delegate instanceof Animatable2)) {
      return;
    }
    ((Animatable2) delegate).registerAnimationCallback(
        new Animatable2.AnimationCallback() {
          @Override
          public void onAnimationStart(Drawable drawable) {
            callback.a();
          }

          @Override
          public void onAnimationEnd(Drawable drawable) {
            callback.b();
          }
        });
  }

  @Override
  public void start() {
    if (delegate instanceof Animatable) {
      ((Animatable) delegate).start();
    }
  }

  @Override
  public void stop() {
    if (delegate instanceof Animatable) {
      ((Animatable) delegate).stop();
    }
  }

  @Override
  public boolean isRunning() {
    return delegate instanceof Animatable && ((Animatable) delegate).isRunning();
  }

  @Override
  public void draw(Canvas canvas) {
    delegate.draw(canvas);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    delegate.setBounds(bounds);
  }

  @Override
  public void setAlpha(int alpha) {
    delegate.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    delegate.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public int getIntrinsicWidth() {
    return delegate.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return delegate.getIntrinsicHeight();
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }
}
