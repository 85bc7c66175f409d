/*
 * Returned by ReportNote's op 5; passes ReportNote.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportNoteBuilder extends bl<ReportNote, ReportNoteBuilder> implements dh {
    ReportNoteBuilder() {
        super(ReportNote.DEFAULT_INSTANCE);
    }
}
