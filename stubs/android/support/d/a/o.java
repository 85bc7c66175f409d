// Stand-in for the support library's VectorDrawableCompat (short name): the framework's vector
// drawable of a resource, wrapped.
package android.support.d.a;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class o extends DrawableWrapper {
  o(Drawable drawable) {
    super(drawable);
  }

  /** The vector drawable of a resource, or null if there is none. */
  public static o a(Resources resources, int resId, Resources.Theme theme) {
    Drawable drawable = resources.getDrawable(resId, theme);
    return drawable == null ? null : new o(drawable);
  }
}
