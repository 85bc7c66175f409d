/*
 * Creates SettingsCategory instances, taking a context and an event bus from its providers on each
 * create call and null-checking every object argument.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.en;

/** A factory for {@link SettingsCategory} instances */
public final class SettingsCategoryFactory {

  private final f.b.b_2<Context> contextProvider;
  private final f.b.b_2<EventBus> eventBusProvider;

  @f.b.a_2
  public SettingsCategoryFactory(
      f.b.b_2<Context> contextProvider,
      f.b.b_2<EventBus> eventBusProvider) {
    // The providers are checked once here; the objects they return are checked on every create.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.eventBusProvider = checkNotNull(eventBusProvider, 2);
  }

  public final SettingsCategory create(
      int headingRes,
      en<SettingsPreferenceController> controllers) {
    return new SettingsCategory(
        checkNotNull(contextProvider.a(), 1),
        checkNotNull(eventBusProvider.a(), 2),
        headingRes,
        checkNotNull(controllers, 4));
  }

  /**
   * Throws NullPointerException naming the argument position. Index 3 is never checked because
   * headingRes is an int; a null controllers list gives a message ending in "Argument index: 4".
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
