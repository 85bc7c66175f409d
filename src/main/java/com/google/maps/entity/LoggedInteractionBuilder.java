/*
 * Its package-private constructor hands LoggedInteraction.DEFAULT_INSTANCE to the superclass
 * constructor.
 */
package com.google.maps.entity;

public final class LoggedInteractionBuilder extends com.google.ag.bl<LoggedInteraction, LoggedInteractionBuilder> implements com.google.ag.dh {
    LoggedInteractionBuilder() {
        super(LoggedInteraction.DEFAULT_INSTANCE);
    }
}
