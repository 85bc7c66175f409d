/*
 * Immutable VoiceOptionItem holding a title, subtitle, enabled flag and hint fixed at
 * construction; the getters return them unchanged.
 */
package com.google.android.apps.gmm.settings.navigation;

import javax.annotation.Nullable;

/** Simple {@link VoiceOptionItem} implementation. */
public final class NavigationOption implements VoiceOptionItem {

  @Nullable private final String title;

  @Nullable private final String subtitle;

  private final boolean enabled;

  @Nullable private final String hint;

  public NavigationOption(
      @Nullable String title, @Nullable String subtitle, boolean enabled, @Nullable String hint) {
    this.title = title;
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.hint = hint;
  }

  @Override
  @Nullable
  public final String getTitle() {
    return title;
  }

  @Override
  @Nullable
  public final String getSubtitle() {
    return subtitle;
  }

  /**
   * Autoboxes the primitive flag, so the result is never null.
   */
  @Override
  public final Boolean getEnabled() {
    return enabled;
  }

  /**
   * The id reported to callers is the hint passed to the constructor, and it may be null.
   */
  @Override
  @Nullable
  public final String getId() {
    return hint;
  }
}
