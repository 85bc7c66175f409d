/*
 * Holds the route-line factory and guider factory, both supplied by injection. The constructor
 * rejects a null settings or guiderFactory with a NullPointerException that names the argument.
 * settings is only checked and not kept.
 */
package com.google.android.apps.gmm.navigation.service.routing.guidance;

import com.google.android.apps.gmm.navigation.route.RouteLineFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

public class GuidanceSession {

  /**
   * Created once in the static initializer from a fixed path string.
   */
  private static final com.google.common.h.c_2 logger;
  public final RouteLineFactory navigationConfig;
  public final GuiderFactory guiderFactory;

  static {
    GuidanceSession.class.getSimpleName();
    logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/service/d/b/a");
  }

  @f.b.a_2
  public GuidanceSession(PreferenceStore settings, RouteLineFactory navigationConfig,
                         GuiderFactory guiderFactory) {
    if (settings == null) {
      throw new NullPointerException(String.valueOf("settings"));
    }
    this.navigationConfig = navigationConfig;
    if (guiderFactory == null) {
      throw new NullPointerException(String.valueOf("guiderFactory"));
    }
    this.guiderFactory = guiderFactory;
  }

}
