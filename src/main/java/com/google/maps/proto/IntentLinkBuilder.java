/*
 * Builds IntentLink values, starting from IntentLink.DEFAULT_INSTANCE handed to the superclass.
 */
package com.google.maps.proto;

public final class IntentLinkBuilder extends com.google.ag.bl<IntentLink, IntentLinkBuilder> implements com.google.ag.dh {
    IntentLinkBuilder() {
        super(IntentLink.DEFAULT_INSTANCE);
    }
}
