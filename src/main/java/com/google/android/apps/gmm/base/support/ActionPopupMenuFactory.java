/*
 * Creates ActionPopupMenus, calling a() on both providers for each create so every menu gets the
 * logger and preference store they return at that moment.
 */
package com.google.android.apps.gmm.base.support;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/** A factory for {@link ActionPopupMenu} instances. */
public final class ActionPopupMenuFactory {
  private final f.b.b_2<EventLogger> trackerProvider;
  private final f.b.b_2<PreferenceStore> settingsProvider;

  @f.b.a_2
  public ActionPopupMenuFactory(
      f.b.b_2<EventLogger> trackerProvider, f.b.b_2<PreferenceStore> settingsProvider) {
    this.trackerProvider = checkNotNull(trackerProvider, 1);
    this.settingsProvider = checkNotNull(settingsProvider, 2);
  }

  public final ActionPopupMenu create(View anchorView) {
    return new ActionPopupMenu(
        checkNotNull(anchorView, 1),
        checkNotNull(trackerProvider.a(), 2),
        checkNotNull(settingsProvider.a(), 3));
  }

  /**
   * Fails with the 1-based argument position: in create, 1 is the anchor view, 2 the logger and 3
   * the preference store.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable."
          + " Argument index: " + argumentIndex);
    }
    return reference;
  }
}
