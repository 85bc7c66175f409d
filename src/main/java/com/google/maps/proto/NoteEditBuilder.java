/*
 * Builds NoteEdit values from NoteEdit.DEFAULT_INSTANCE; created by NoteEdit.a() for request 5.
 */
package com.google.maps.proto;

public final class NoteEditBuilder extends com.google.ag.bl<NoteEdit, NoteEditBuilder> implements com.google.ag.dh {
    NoteEditBuilder() {
        super(NoteEdit.DEFAULT_INSTANCE);
    }
}
