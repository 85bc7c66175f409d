/*
 * Holds two injected values, checking each for null at construction so that a missing argument
 * fails at once. The error names the argument's 1-based position.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import android.app.Activity;

import com.google.android.apps.gmm.distancetool.crosshair.CrosshairPicker;

public final class AddPointButtonFactory {
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<CrosshairPicker> pointSourceProvider;

  @f.b.a_2
  public AddPointButtonFactory(f.b.b_2<Activity> activityProvider,
                               f.b.b_2<CrosshairPicker> pointSourceProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.pointSourceProvider = checkNotNull(pointSourceProvider, 2);
  }

  /**
   * Returns the reference unchanged. A null pointSourceProvider, for example, throws a
   * NullPointerException whose message ends "Argument index: 2". The 93 is only the builder's
   * starting capacity.
   */
  public static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index)
          .toString());
    }
    return reference;
  }

}
