// Stand-in for the support library's ViewPropertyAnimatorCompat (short name): the animator of a
// view, held weakly.
package android.support.v4.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.ref.WeakReference;

public final class bc {
  /** The view. */
  public final WeakReference<View> a;

  bc(View view) {
    a = new WeakReference<>(view);
  }

  /** The framework animator, or null once the view is gone. */
  public ViewPropertyAnimator animator() {
    View view = a.get();
    return view == null ? null : view.animate();
  }
}
