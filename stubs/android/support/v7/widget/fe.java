// Stand-in for the support library's RecyclerView.State (short name): the state of a layout pass.
package android.support.v7.widget;

public class fe {
  /** Deleted invisible items since the previous layout. */
  public int a;
  /** In the pre-layout pass. */
  public boolean e;
  /** The item count. */
  public int g;
  /** The item count of the previous layout. */
  public int i;

  public final int getItemCount() {
    return e ? i - a : g;
  }
}
