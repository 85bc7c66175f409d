/*
 * Builder seeded with TutorialState.DEFAULT_INSTANCE; TutorialState.a creates it when asked with
 * method 5.
 */
package com.google.maps.entity;

public final class TutorialStateBuilder extends com.google.ag.bl<TutorialState, TutorialStateBuilder> implements com.google.ag.dh {
  TutorialStateBuilder() {
    super(TutorialState.DEFAULT_INSTANCE);
  }
}
