/*
 * Builder for TutorialState seeded with DEFAULT_INSTANCE. It is created through the NEW_BUILDER
 * case.
 */
package com.google.android.apps.gmm.tutorial.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TutorialStateBuilder extends bl<TutorialState, com.google.android.apps.gmm.tutorial.proto.TutorialStateBuilder> implements dh {

  TutorialStateBuilder() {
    super(TutorialState.DEFAULT_INSTANCE);
  }
}
