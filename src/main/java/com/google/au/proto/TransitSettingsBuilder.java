/*
 * Seeds bl with TransitSettings.DEFAULT_INSTANCE, whose mode_ is already 1 from the
 * TransitSettings constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitSettingsBuilder extends bl<TransitSettings, TransitSettingsBuilder> implements dh {
        TransitSettingsBuilder() {

        super(TransitSettings.DEFAULT_INSTANCE);
	}
    }
