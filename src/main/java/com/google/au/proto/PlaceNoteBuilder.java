/*
 * Builder for PlaceNote, seeded with PlaceNote.DEFAULT_INSTANCE through com.google.ag.bl.
 */
package com.google.au.proto;

public final class PlaceNoteBuilder extends com.google.ag.bl<PlaceNote, PlaceNoteBuilder> implements com.google.ag.dh {
    PlaceNoteBuilder() {
        super(PlaceNote.DEFAULT_INSTANCE);
    }
}
