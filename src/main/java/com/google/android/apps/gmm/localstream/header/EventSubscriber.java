/*
 * Event handler whose behavior is fixed by the kind passed at construction. Kind 0 ignores the
 * event. Kind 1 treats the payload as a ControllerOwner and refreshes the secondary action of its
 * controller's view model. Any other kind throws a RuntimeException when an event arrives.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Forwards events to the subscribing {@link ControllerOwner}.
 */
public final class EventSubscriber<T> extends TypedEvent<T> {
  private final int kind;

  public EventSubscriber(int kind, Class<?> ownerClass, T dataClass, ThreadType threadType) {
    super(ownerClass, dataClass, threadType);
    this.kind = kind;
  }

  @Override
  public final void handleEvent(Object obj) {
    switch (kind) {
      case 0: {
        break;
      }
      case 1: {
        ControllerOwner owner = (ControllerOwner) payload;
        owner.controller.viewModel.getSecondaryAction().refresh();

        break;
      }
      default: {
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}
