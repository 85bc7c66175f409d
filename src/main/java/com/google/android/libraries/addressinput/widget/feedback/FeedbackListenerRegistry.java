package com.google.android.libraries.addressinput.widget.feedback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The feedback listeners of one session, told in the order they were added. */
public final class FeedbackListenerRegistry {
  final List<FeedbackListener> listeners = new CopyOnWriteArrayList<>();

  public void addListener(FeedbackListener listener) {
    listeners.add(listener);
  }
}
