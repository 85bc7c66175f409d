// Stand-in for the design library's CoordinatorLayout.LayoutParams (short name): a child's
// margins, gravity and behavior.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout.LayoutParams {
  /** The behavior. */
  public CoordinatorLayout.Behavior i;
  /** Whether the behavior was set (rather than read from the view). */
  public boolean j;

  public k_2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public k_2(int width, int height) {
    super(width, height);
  }

  public k_2(ViewGroup.LayoutParams source) {
    super(source);
  }
}
