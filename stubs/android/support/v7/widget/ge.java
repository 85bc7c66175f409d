// Stand-in for the support library's SimpleItemAnimator (short name).
package android.support.v7.widget;

public abstract class ge extends ef {
  /** Runs the pending animations. */
  public void a() {}

  /** Animates a removal; true if it will run later. */
  public boolean a(fg holder) {
    e(holder);
    return false;
  }

  /** Animates an addition. */
  public boolean b(fg holder) {
    e(holder);
    return false;
  }

  /** Animates a move. */
  public boolean a(fg holder, int fromX, int fromY, int toX, int toY) {
    e(holder);
    return false;
  }

  /** Animates a change. */
  public boolean a(fg oldHolder, fg newHolder, int fromLeft, int fromTop, int toLeft,
      int toTop) {
    e(oldHolder);
    if (newHolder != null && newHolder != oldHolder) {
      e(newHolder);
    }
    return false;
  }

  /** An animation of a holder ended. */
  public void e(fg holder) {}

  /** Ends all animations. */
  public void e() {
    d();
  }
}
