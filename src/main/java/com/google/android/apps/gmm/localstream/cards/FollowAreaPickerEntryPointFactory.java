/*
 * Holds the injected providers for the Activity and LocalStreamModel after rejecting null ones;
 * get() is not called on either provider here.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.api.LocalStreamModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FollowAreaPickerEntryPointFactory {

  public final Provider<Activity> activity;
  public final Provider<LocalStreamModel> entryPointController;

  @Inject
  public FollowAreaPickerEntryPointFactory(
      Provider<Activity> activity, Provider<LocalStreamModel> entryPointController) {
    this.activity = checkNotNull(activity, 1);
    this.entryPointController = checkNotNull(entryPointController, 2);
  }

  /**
   * Throws NullPointerException whose message ends with the given 1-based position, so a null
   * entryPointController reports index 2. Otherwise it returns the reference unchanged so it can
   * be assigned inline. 93 is only the builder's starting capacity.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
