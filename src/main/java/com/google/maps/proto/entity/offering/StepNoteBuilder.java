/*
 * Builds StepNote messages, handing StepNote.DEFAULT_INSTANCE to the superclass from a
 * package-private constructor.
 */
package com.google.maps.proto.entity.offering;

public final class StepNoteBuilder extends com.google.ag.bl<StepNote, StepNoteBuilder> implements com.google.ag.dh {
    StepNoteBuilder() {
        super(StepNote.DEFAULT_INSTANCE);
    }
}
