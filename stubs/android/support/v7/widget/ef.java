// Stand-in for the support library's RecyclerView.ItemAnimator (short name): the durations and
// listeners of item animations. This RecyclerView shows changes at once.
package android.support.v7.widget;

import java.util.ArrayList;

public abstract class ef {
  /** Add, change, move and remove durations. */
  public long h = 120;
  public long i = 250;
  public long k = 250;
  public long l = 120;
  /** Told when the animation of an item ends. */
  public ItemAnimatorListener j;
  private final ArrayList<eg> finishedListeners = new ArrayList<>();

  /** Whether an animation runs. */
  public boolean b() {
    return false;
  }

  public boolean isRunning() {
    return b();
  }

  /** Whether an animation runs; if so, listener is told when all have ended, else at once. */
  public final boolean a(eg listener) {
    boolean running = b();
    if (listener != null) {
      if (running) {
        finishedListeners.add(listener);
      } else {
        listener.a();
      }
    }
    return running;
  }

  /** Ends the animation of an item at once. */
  public void c(fg holder) {}

  /** Ends all animations at once. */
  public void c() {}

  /** Whether a changed item's holder may be kept for its new content. */
  public boolean a(fg holder, java.util.List<Object> payloads) {
    return true;
  }

  /** Tells the waiting listeners that all animations ended. */
  public final void d() {
    ArrayList<eg> listeners = new ArrayList<>(finishedListeners);
    finishedListeners.clear();
    for (eg listener : listeners) {
      listener.a();
    }
  }

  /** The listener told of each item's animation end. */
  public interface ItemAnimatorListener {
    void a(fg holder);
  }
}
