/*
 * Passes Note.DEFAULT_INSTANCE to bl; its constructor is visible only within this package.
 */
package com.google.maps.style.rendering;

public final class NoteBuilder extends com.google.ag.bl<Note, NoteBuilder> implements com.google.ag.dh {
    NoteBuilder() {
        super(Note.DEFAULT_INSTANCE);
    }
}
