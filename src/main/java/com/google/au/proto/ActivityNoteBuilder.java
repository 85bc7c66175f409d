/*
 * Builder whose package-private constructor passes ActivityNote.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ActivityNoteBuilder extends bl<ActivityNote, ActivityNoteBuilder> implements dh {
    ActivityNoteBuilder() {
        super(ActivityNote.DEFAULT_INSTANCE);
    }
}
