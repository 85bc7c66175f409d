// Stand-in for the date library's ReadablePartial under its short name: a date or time as field values, without
// a zone.
package org.b.a;

import org.joda.time.DateTimeFieldType;

public interface aj {
  int size();

  DateTimeFieldType fieldType(int i);

  int value(int i);

  a_2 chronology();
}
