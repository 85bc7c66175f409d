// Stand-in for the design library's BottomSheetBehavior: the state (expanded, collapsed, hidden)
// and peek height of a bottom sheet view, shown by moving the sheet down.
package android.support.design.bottomsheet;

import android.view.View;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
  public static final int STATE_EXPANDED = 3;
  public static final int STATE_COLLAPSED = 4;
  public static final int STATE_HIDDEN = 5;
  public static final int PEEK_HEIGHT_AUTO = -1;
  private static final WeakHashMap<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();

  /** Told of state changes. */
  public android.support.design.widget.d_2 b;
  /** Whether the sheet may be hidden. */
  public boolean g;
  /** Whether the sheet skips the collapsed state when hidden from expanded. */
  public boolean j;
  private View sheet;
  private int peekHeight = PEEK_HEIGHT_AUTO;
  private int state = STATE_COLLAPSED;

  public BottomSheetBehavior() {}

  /** The behavior of a sheet view. */
  public static BottomSheetBehavior a(View view) {
    BottomSheetBehavior behavior = behaviors.get(view);
    if (behavior == null) {
      throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
    }
    return behavior;
  }

  public static BottomSheetBehavior from(View view) {
    return a(view);
  }

  /** Makes this the behavior of a sheet view. */
  public void attach(View view) {
    sheet = view;
    behaviors.put(view, this);
    view.addOnLayoutChangeListener((v, l, t, r, bottom, ol, ot, or, ob) -> place());
  }

  /** Sets the peek height (PEEK_HEIGHT_AUTO: nine sixteenths of the parent's height). */
  public void b(int peekHeight) {
    this.peekHeight = peekHeight;
    place();
  }

  public int getPeekHeight() {
    return peekHeight;
  }

  /** Sets the state. */
  public void c(int state) {
    if (state == STATE_HIDDEN && !g && this.state != STATE_HIDDEN) {
      throw new IllegalArgumentException("Cannot hide a sheet that is not hideable");
    }
    if (state == this.state) {
      return;
    }
    this.state = state;
    place();
    if (b != null) {
      b.a(state);
    }
  }

  public int getState() {
    return state;
  }

  private void place() {
    if (sheet == null) {
      return;
    }
    int height = sheet.getHeight();
    int peek = peekHeight;
    if (peek == PEEK_HEIGHT_AUTO) {
      View parent = (View) sheet.getParent();
      peek = parent == null ? height : Math.max(parent.getHeight() * 9 / 16, 0);
    }
    switch (state) {
      case STATE_EXPANDED:
        sheet.setTranslationY(0);
        break;
      case STATE_HIDDEN:
        sheet.setTranslationY(height);
        break;
      default:
        sheet.setTranslationY(Math.max(0, height - peek));
        break;
    }
  }
}
