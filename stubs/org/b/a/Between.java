// Part of the date library stand-in: instants and partials as joda-time's, to count the time between them.
package org.b.a;

final class Between {
  private Between() {}

  static org.joda.time.DateTime instant(ah instant) {
    return new org.joda.time.DateTime(g_2.a(instant), g_2.b(instant).joda());
  }

  static org.joda.time.ReadablePartial partial(aj partial) {
    return org.b.a.a.e_2.asJoda(partial);
  }
}
