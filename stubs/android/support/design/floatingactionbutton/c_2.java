// Stand-in for the design library's FloatingActionButton implementation (short name): the
// button's oval background and its ripple.
package android.support.design.floatingactionbutton;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.design.widget.FloatingActionButton;

public class c_2 {
  final FloatingActionButton view;
  final b_2 shadowDelegate;

  public c_2(FloatingActionButton view, b_2 shadowDelegate) {
    this.view = view;
    this.shadowDelegate = shadowDelegate;
  }

  /** Sets the ripple colour: the background becomes an oval that ripples in it. */
  public void a(ColorStateList rippleColor) {
    GradientDrawable oval = new GradientDrawable();
    oval.setShape(GradientDrawable.OVAL);
    oval.setColor(view.getBackgroundTintList() != null ? view.getBackgroundTintList()
        : ColorStateList.valueOf(0xFF2196F3));
    view.setBackground(new RippleDrawable(
        rippleColor != null ? rippleColor : ColorStateList.valueOf(0), oval, null));
  }
}
