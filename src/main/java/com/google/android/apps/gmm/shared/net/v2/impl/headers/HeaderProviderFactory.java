/*
 * Holds the injected eventBus value and rejects a null one at construction.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import com.google.android.apps.gmm.shared.events.EventBus;

public final class HeaderProviderFactory {
  public final f.b.b_2<EventBus> eventBus;

  @f.b.a_2
  public HeaderProviderFactory(f.b.b_2<EventBus> eventBus) {
    this.eventBus = checkNotNull(eventBus);
  }

  /**
   * Throws NullPointerException on null, with a message that reports argument index 1 no matter
   * which argument was passed.
   */
  static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(1).toString());
    }
    return reference;
  }
}
