// Stand-in for the support library's RecyclerView.ItemAnimator (short name): the durations and
// listener of item animations. This RecyclerView shows changes at once.
package android.support.v7.widget;

public abstract class ef {
  /** Add, change, move and remove durations. */
  public long h = 120;
  public long i = 250;
  public long k = 250;
  public long l = 120;
  /** Told when an animation ends. */
  public Object j;

  public boolean isRunning() {
    return false;
  }
}
