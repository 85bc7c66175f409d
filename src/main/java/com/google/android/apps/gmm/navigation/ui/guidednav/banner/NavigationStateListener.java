package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Refreshes the step list of a {@link GuidedNavHeaderModel} when its event is received. */
public final class NavigationStateListener<T> extends TypedEvent<T> {

  NavigationStateListener(Class<?> key, T value, ThreadType type) {
    super(key, value, type);
  }

  @Override
  public void onEvent(Object t) {
    // The payload must be a GuidedNavHeaderModel, or the cast throws ClassCastException. The event
    // argument is ignored.
    GuidedNavHeaderModel navigationState = ((GuidedNavHeaderModel) this.payload);
    navigationState.stepListModel.refreshSteps();
  }
}
