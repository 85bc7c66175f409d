/*
 * Builder whose package-private constructor supplies DetailsMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.entity;

public final class DetailsMessageBuilder extends com.google.ag.bl<DetailsMessage, DetailsMessageBuilder> implements com.google.ag.dh {
    DetailsMessageBuilder() {
        super(DetailsMessage.DEFAULT_INSTANCE);
    }
}
