package com.google.android.apps.gmm.place.timeline.labeling;

public abstract class TimelineDay {

  public static TimelineDay create(
      org.b.a.w day,
      String previous,
      String current,
      String next,
      String contentDescription,
      boolean isToday) {
    // Arguments are evaluated first, so a null label fails with "Null first", "Null second" or
    // "Null third" before LabeledDay checks day and contentDescription.
    return new LabeledDay(
        day,
        new TripleBuilderImpl<String>()
            .setFirst(previous)
            .setSecond(current)
            .setThird(next)
            .build(),
        contentDescription,
        isToday);
  }

  /** The represented day. */
  public abstract org.b.a.w day();

  /** The triple of labels. */
  public abstract Triple<String> labels();

  /** The content description for the represented day. */
  public abstract String contentDescription();

  /** Whether the day is today. */
  public abstract boolean isToday();
}
