/*
 * Package-private builder whose superclass constructor starts it from
 * TutorialStep.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TutorialStepBuilder extends com.google.ag.bl<TutorialStep, TutorialStepBuilder> implements com.google.ag.dh {
    TutorialStepBuilder() {
        super(TutorialStep.DEFAULT_INSTANCE);
    }
}
