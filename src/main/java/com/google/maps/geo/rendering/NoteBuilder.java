/*
 * Created by Note.a on request 5, seeded with Note.DEFAULT_INSTANCE.
 */
package com.google.maps.geo.rendering;

public final class NoteBuilder extends com.google.ag.bl<Note, NoteBuilder> implements com.google.ag.dh {
    NoteBuilder() {
        super(Note.DEFAULT_INSTANCE);
    }
}
