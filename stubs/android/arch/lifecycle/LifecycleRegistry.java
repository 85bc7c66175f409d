// Stand-in for the architecture components' LifecycleRegistry: the Lifecycle an activity or
// fragment drives with its events, telling its observers of each.
package android.arch.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
  private final LifecycleOwner owner;
  private final ArrayList<l> observers = new ArrayList<>();
  private State state = State.INITIALIZED;

  public LifecycleRegistry(LifecycleOwner owner) {
    this.owner = owner;
  }

  /** Adds an observer. */
  public void a(l observer) {
    addObserver(observer);
  }

  /** The current state. */
  public State a() {
    return state;
  }

  @Override
  public void addObserver(l observer) {
    if (observers.contains(observer)) {
      return;
    }
    observers.add(observer);
    // A new observer is brought up to the current state.
    Event[] ups = {Event.ON_CREATE, Event.ON_START, Event.ON_RESUME};
    State[] to = {State.CREATED, State.STARTED, State.RESUMED};
    for (int i = 0; i < ups.length && state.isAtLeast(to[i]); i++) {
      dispatch(observer, ups[i]);

    }
  }

  @Override
  public void removeObserver(l observer) {
    observers.remove(observer);
  }

  @Override
  public State getCurrentState() {
    return state;
  }

  /**
   * Unlike the library, this stub tells observers of every event even when the state does not
   * change, and passes ON_ANY on instead of rejecting it.
   */
  public void handleLifecycleEvent(Event event) {
    switch (event) {
      case ON_CREATE:
      case ON_STOP:
        state = State.CREATED;
        break;
      case ON_START:
      case ON_PAUSE:
        state = State.STARTED;
        break;
      case ON_RESUME:
        state = State.RESUMED;
        break;
      case ON_DESTROY:
        state = State.DESTROYED;
        break;
      default:
        break;
    }
    for (l observer : new ArrayList<>(observers)) {
      dispatch(observer, event);
    }
  }

  /**
   * Only DefaultLifecycleObserver gets callbacks here; the library also serves other observer
   * kinds, such as annotated ones.
   */
  private void dispatch(l observer, Event event) {
    if (!(observer instanceof DefaultLifecycleObserver)) {
      return;
    }
    DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
    switch (event) {
      case ON_CREATE:
        o.onCreate(owner);
        break;
      case ON_START:
        o.onStart(owner);
        break;
      case ON_RESUME:
        o.onResume(owner);
        break;
      case ON_PAUSE:
        o.onPause(owner);
        break;
      case ON_STOP:
        o.onStop(owner);
        break;
      case ON_DESTROY:
        o.onDestroy(owner);
        break;
      default:
        break;
    }
  }
}
