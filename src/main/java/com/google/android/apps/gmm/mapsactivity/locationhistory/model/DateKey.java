/*
 * Converts between a date-plus-sequence key and its text form date@sequence, caching the text
 * after the first toString.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.common.base.Optional;
import javax.annotation.Nullable;
import org.joda.time.LocalDate;

import java.io.Serializable;

/** Key made of a date and a sequence number, written as {@code date@sequence}. */
public abstract class DateKey implements Serializable {

  /**
   * Input must split on @ into exactly two parts, so a@b@c gives absent; a malformed date or a
   * sequence that is not an int throws IllegalArgumentException, or its subclass
   * NumberFormatException, which is caught and gives absent.
   */
  public static Optional<DateKey> parse(String string) {
    String[] split = string.split("@");
    if (split.length == 2) {
      try {
        LocalDate localDate = LocalDate.parse(split[0]);
        long sequence = Integer.parseInt(split[1]);
        return Optional.of(
            new AutoDateKey(
                CivilDate.fromLocalDate(localDate), sequence));
      } catch (IllegalArgumentException e) {
        return Optional.absent();
      }
    } else {
      return Optional.absent();
    }
  }

  /**
   * Transient, so it is rebuilt after deserialization; it stays right only while date and sequence
   * don't change.
   */
  @Nullable
  private transient String cachedString;

  public abstract CivilDate getDate();

  public abstract long getSequence();

  @Override
  public final String toString() {
    if (cachedString == null) {
      StringBuilder sb = new StringBuilder();
      CivilDate date = getDate();
      LocalDate civilDate =
          new LocalDate(date.getYear(), date.getMonth() + 1, date.getDay());
      sb.append(civilDate);
      sb.append("@");
      sb.append(getSequence());
      cachedString = sb.toString();
    }
    return cachedString;
  }
}
