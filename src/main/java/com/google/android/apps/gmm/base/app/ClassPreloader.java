/*
 * Loads a fixed set of classes ahead of use when run. It passes classes and names to
 * SubscriberChain.preload and calls Class.forName directly for two others.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Loads certain classes when this Runnable is called.
 */
final class ClassPreloader implements Runnable {
  @Override
  public final void run() {
    SubscriberChain.preload(com.google.android.apps.gmm.base.transition.BaseActivity.class,
        "GmmActivity");

    // Any Throwable from this load is swallowed, so the remaining preloads still run.
    try {
      Class.forName("com.google.android.apps.gmm.base.app.aq");
    } catch (Throwable t) {
      // Ignored.
    }

    SubscriberChain.preload(
        com.google.android.apps.gmm.util.logging.LoggingDefaults.class,
        "ClearcutControllerDefaultDimensions");

    SubscriberChain.preload(com.google.android.libraries.curvular.ViewPropertyApplier.class,
        "AndroidViewPropertyApplier");

    SubscriberChain.preload(com.google.android.apps.gmm.map.util.DeviceQuirks.class,
        "DeviceSpecificInfo");

    // This last direct load is guarded the same way, so its failure never escapes run().
    try {
      Class.forName("com.google.common.m.a");
    } catch (Throwable t) {
      // Ignored.
    }
  }
}
