/*
 * Builder that can be constructed only within this package, starting from
 * LoadTransitSchematicMapParams' shared default instance.
 */
package com.google.protos.cards.messages;

public final class LoadTransitSchematicMapParamsBuilder extends com.google.ag.bl<LoadTransitSchematicMapParams, LoadTransitSchematicMapParamsBuilder> implements com.google.ag.dh {
    LoadTransitSchematicMapParamsBuilder() {
        super(LoadTransitSchematicMapParams.DEFAULT_INSTANCE);
    }
}
