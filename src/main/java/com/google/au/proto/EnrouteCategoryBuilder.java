/*
 * Passes EnrouteCategory.DEFAULT_INSTANCE to its com.google.ag.bl superclass and declares no other
 * members.
 */
package com.google.au.proto;

public final class EnrouteCategoryBuilder extends com.google.ag.bl<EnrouteCategory, EnrouteCategoryBuilder> implements com.google.ag.dh {
    EnrouteCategoryBuilder() {
        super(EnrouteCategory.DEFAULT_INSTANCE);
    }
}
