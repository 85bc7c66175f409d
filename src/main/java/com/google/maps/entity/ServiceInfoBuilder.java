/*
 * Builder whose type parameters and constructor bind it to TutorialSequence, passing
 * TutorialSequence.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.maps.entity;

public final class ServiceInfoBuilder extends com.google.ag.bl<TutorialSequence, ServiceInfoBuilder>
        implements com.google.ag.dh {

    ServiceInfoBuilder() {
        super(TutorialSequence.DEFAULT_INSTANCE);
    }

}
