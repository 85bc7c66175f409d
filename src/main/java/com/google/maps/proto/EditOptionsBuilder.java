/*
 * Builder for EditOptions whose package-private constructor hands EditOptions.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.maps.proto;

public final class EditOptionsBuilder extends com.google.ag.bl<EditOptions, EditOptionsBuilder> implements com.google.ag.dh {
    EditOptionsBuilder() {
        super(EditOptions.DEFAULT_INSTANCE);
    }
}
