/*
 * Builder for TutorialProgress seeded with DEFAULT_INSTANCE. The package-private constructor is
 * reached through the NEW_BUILDER case.
 */
package com.google.android.apps.gmm.tutorial.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TutorialProgressBuilder extends bl<TutorialProgress, TutorialProgressBuilder> implements dh {

  TutorialProgressBuilder() {
    super(TutorialProgress.DEFAULT_INSTANCE);
  }
}
