// Stand-in for the Android architecture components' Lifecycle: the state of an activity or
// fragment, which observers can follow.
package android.arch.lifecycle;

public abstract class Lifecycle {
  /** Lifecycle states, in order. */
  public enum State {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(State state) {
      return compareTo(state) >= 0;
    }
  }

  /** Lifecycle events. */
  public enum Event {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
  }

  public abstract void addObserver(l observer);

  public abstract void removeObserver(l observer);

  public abstract State getCurrentState();
}
