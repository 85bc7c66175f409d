/*
 * Builds NoteContent values from NoteContent.DEFAULT_INSTANCE; NoteContent.a() creates one for
 * request 5.
 */
package com.google.maps.proto;

public final class NoteContentBuilder extends com.google.ag.bl<NoteContent, NoteContentBuilder> implements com.google.ag.dh {
    NoteContentBuilder() {
        super(NoteContent.DEFAULT_INSTANCE);
    }
}
