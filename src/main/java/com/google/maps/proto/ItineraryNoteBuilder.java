/*
 * Passes ItineraryNote's default instance to the com.google.ag.bl superclass constructor.
 */
package com.google.maps.proto;

public final class ItineraryNoteBuilder extends com.google.ag.bl<ItineraryNote, ItineraryNoteBuilder> implements com.google.ag.dh {
    ItineraryNoteBuilder() {
        super(ItineraryNote.DEFAULT_INSTANCE);
    }
}
