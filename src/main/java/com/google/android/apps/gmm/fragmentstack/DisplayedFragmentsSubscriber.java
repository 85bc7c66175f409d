/*
 * Handles lifecycle-marker events for the fragment sequence: it reaches the manager through the
 * listener payload and restarts the sequence with no callbacks when it is unfinished and its reset
 * flag disagrees with the auto navigation state.
 */
package com.google.android.apps.gmm.fragmentstack;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class DisplayedFragmentsSubscriber<T> extends TypedEvent<T> {
  private final int eventCount;

  DisplayedFragmentsSubscriber(Class<?> eventType, T eventReceiver, ThreadType threadType) {
    super(eventType, eventReceiver, threadType);
    this.eventCount = 0;
  }

  @Override
  public final void onEvent(Object event) {
    UiThreadListener listener = (UiThreadListener)this.payload;
    FragmentStackManager manager = listener.owner;
    // Restarts the sequence when the auto navigation state no longer matches.
    if(!manager.finished && manager.pendingReset != manager.autoNavigation.isActive()) {
      FragmentStackManager restarted = listener.owner;
      restarted.displayedFragments = null;
      // Passing null for both callbacks also clears onDone, because start stores its second
      // argument there.
      restarted.start(null, null);
    }

  }
}
