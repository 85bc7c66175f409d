/*
 * Constructor hands SchematicMaps.DEFAULT_INSTANCE to bl; case 4 of SchematicMaps.a creates these
 * builders.
 */
package com.google.assist.proto.content;

public final class SchematicMapsBuilder extends com.google.ag.bl<SchematicMaps, SchematicMapsBuilder> implements com.google.ag.dh {
    SchematicMapsBuilder() {
        super(SchematicMaps.DEFAULT_INSTANCE);
    }
}
