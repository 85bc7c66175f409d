/*
 * Extends bl with ModificationRequest.DEFAULT_INSTANCE as its start; made by case 4 of
 * ModificationRequest.a.
 */
package com.google.au.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ModificationRequestBuilder extends bl<ModificationRequest, ModificationRequestBuilder> implements dh {
    ModificationRequestBuilder() {
        super(ModificationRequest.DEFAULT_INSTANCE);
    }
}
