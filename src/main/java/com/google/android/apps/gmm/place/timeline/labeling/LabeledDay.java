/*
 * Immutable TimelineDay holding a day, its triple of labels, a content description and a today
 * flag, which TimelineDay.create builds from three label strings. Equality and hashing cover all
 * four fields, so two days that differ only in isToday are unequal.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

final class LabeledDay extends TimelineDay {

  private final org.b.a.w day;
  private final Triple<String> labels;
  private final String contentDescription;
  private final boolean isToday;

  LabeledDay(org.b.a.w day, Triple<String> labels, String contentDescription, boolean isToday) {
    // The three object fields are checked for null before assignment, so equals, hashCode and
    // toString can dereference them without guards.
    if (day == null) {
      throw new NullPointerException("Null day");
    }
    this.day = day;
    if (labels == null) {
      throw new NullPointerException("Null labels");
    }
    this.labels = labels;
    if (contentDescription == null) {
      throw new NullPointerException("Null contentDescription");
    }
    this.contentDescription = contentDescription;
    this.isToday = isToday;
  }

  @Override
  public final org.b.a.w day() {
    return day;
  }

  @Override
  public final Triple<String> labels() {
    return labels;
  }

  @Override
  public final String contentDescription() {
    return contentDescription;
  }

  @Override
  public final boolean isToday() {
    return isToday;
  }

  @Override
  public final String toString() {
    return "LabeledDay{day=" + day
        + ", labels=" + labels
        + ", contentDescription=" + contentDescription
        + ", isToday=" + isToday
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TimelineDay with matching accessor values counts as equal, not only a LabeledDay.
    if (o instanceof TimelineDay) {
      TimelineDay that = (TimelineDay) o;
      return day.equals(that.day())
          && labels.equals(that.labels())
          && contentDescription.equals(that.contentDescription())
          && isToday == that.isToday();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= day.hashCode();
    h *= 1000003;
    h ^= labels.hashCode();
    h *= 1000003;
    h ^= contentDescription.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the codes Boolean.hashCode uses for true and false.
    h ^= isToday ? 1231 : 1237;
    return h;
  }
}
