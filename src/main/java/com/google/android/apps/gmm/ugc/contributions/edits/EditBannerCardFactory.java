/*
 * Holds three wrapped dependencies, for ResourceStore, Activity and HelpContext, and rejects a
 * null for any of them when it is constructed.
 */
package com.google.android.apps.gmm.ugc.contributions.edits;

import android.app.Activity;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.util.help.HelpContext;

public final class EditBannerCardFactory {
  public final f.b.b_2<ResourceStore> resourceManager;
  public final f.b.b_2<Activity> activity;
  public final f.b.b_2<HelpContext> settings;

  @f.b.a_2
  public EditBannerCardFactory(
      f.b.b_2<ResourceStore> resourceManager,
      f.b.b_2<Activity> activity,
      f.b.b_2<HelpContext> settings) {
    this.resourceManager = checkNotNull(resourceManager, 1);
    this.activity = checkNotNull(activity, 2);
    this.settings = checkNotNull(settings, 3);
  }

  /**
   * Returns reference unchanged. A null reference throws NullPointerException whose message ends
   * with argumentIndex, the 1-based constructor position: resourceManager 1, activity 2, settings
   * 3.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
