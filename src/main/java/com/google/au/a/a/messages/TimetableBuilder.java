package com.google.au.a.a.messages;

/**
 * Passes Timetable.DEFAULT_INSTANCE to bl.
 */
public final class TimetableBuilder
    extends com.google.ag.bl<
        Timetable, TimetableBuilder>
    implements com.google.ag.dh {
  TimetableBuilder() {
    super(Timetable.DEFAULT_INSTANCE);
  }
}
