package com.google.android.apps.gmm.base.resources;

import android.app.Application;

/**
 * Wrapper object for {@link Application}, which allows it to be injectable.
 */
public class ApplicationHolder {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/base/r/e");

  /**
   * StringOverridesUpdater uses this for the resources and package name when it resolves override
   * names.
   */
  public final Application application;

  @f.b.a_2
  public ApplicationHolder(Application application) {
    this.application = application;
  }
}
