// Stand-in for the support library's RecyclerView.RecyclerListener (short name).
package android.support.v7.widget;

public interface ew {
  /** A holder was recycled. */
  void a(fg holder);
}
