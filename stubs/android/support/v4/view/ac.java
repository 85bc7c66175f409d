// Stand-in for the support library's ViewCompat (short name): view helpers through the framework's
// View methods.
package android.support.v4.view;

import android.content.res.ColorStateList;
import android.view.View;

public class ac {
  protected ac() {}

  /** The layout direction (0 left-to-right, 1 right-to-left). */
  public static int h(View view) {
    return view.getLayoutDirection();
  }

  /** Whether the view is attached to a window. */
  public static boolean J(View view) {
    return view.isAttachedToWindow();
  }

  /** Whether the view has been laid out. */
  public static boolean F(View view) {
    return view.isLaidOut();
  }

  /** Whether the view's layout is pending. */
  public static boolean G(View view) {
    return view.isLayoutRequested();
  }

  /** Whether nested scrolling is enabled. */
  public static boolean D(View view) {
    return view.isNestedScrollingEnabled();
  }

  /** Starts a nested scroll. */
  public static boolean c(View view, int axes) {
    return view.startNestedScroll(axes);
  }

  /** Stops a nested scroll. */
  public static void C(View view) {
    view.stopNestedScroll();
  }

  /** Offers a scroll to the nested-scrolling parent first. */
  public static boolean a(View view, int dx, int dy, int[] consumed) {
    return view.dispatchNestedPreScroll(dx, dy, consumed, null);
  }

  /** Whether the view has transient state. */
  public static boolean e(View view) {
    return view.hasTransientState();
  }

  /** Sets the accessibility importance. */
  public static void e(View view, int mode) {
    view.setImportantForAccessibility(mode);
  }

  /** Sets the elevation. */
  public static void d(View view, float elevation) {
    view.setElevation(elevation);
  }

  /** Redraws the view on the next animation frame. */
  public static void f(View view) {
    view.postInvalidateOnAnimation();
  }

  /** Asks for the window insets again. */
  public static void v(View view) {
    view.requestApplyInsets();
  }

  /** The animator of the view. */
  public static bc o(View view) {
    return new bc(view);
  }

  /** Runs an action on an animation frame after a delay. */
  public static void a(View view, Runnable action, long delayMillis) {
    view.postOnAnimationDelayed(action, delayMillis);
  }

  /** Sets the background tint. */
  public static void a(View view, ColorStateList tint) {
    view.setBackgroundTintList(tint);
  }

  /** Sets the accessibility delegate. */
  public static void a(View view, View.AccessibilityDelegate delegate) {
    view.setAccessibilityDelegate(delegate);
  }
}
