// Stand-in for the support library's ItemTouchHelper.SimpleCallback: a callback with fixed drag
// and swipe directions.
package android.support.v7.widget.a;

public abstract class m extends g_2 {
  private final int dragDirections;
  private final int swipeDirections;

  public m(int dragDirections, int swipeDirections) {
    this.dragDirections = dragDirections;
    this.swipeDirections = swipeDirections;
  }

  @Override
  public int a() {
    return ((swipeDirections | dragDirections) | (swipeDirections << 8)) | (dragDirections << 16);
  }
}
