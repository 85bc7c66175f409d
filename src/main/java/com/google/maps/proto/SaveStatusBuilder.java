/*
 * Builder for SaveStatus, constructed from SaveStatus.DEFAULT_INSTANCE, which is passed to the
 * base builder.
 */
package com.google.maps.proto;

public final class SaveStatusBuilder extends com.google.ag.bl<SaveStatus, SaveStatusBuilder> implements com.google.ag.dh {
    SaveStatusBuilder() {
        super(SaveStatus.DEFAULT_INSTANCE);
    }
}
