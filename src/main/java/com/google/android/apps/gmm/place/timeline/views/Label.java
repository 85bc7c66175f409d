/*
 * Value type for one day label: two required text lines and an emphasis flag, compared and hashed
 * by all three. equals accepts any LabelContent whose lines and flag are equal.
 */
package com.google.android.apps.gmm.place.timeline.views;

final class Label extends LabelContent {
  private final String firstLine;
  private final String secondLine;
  private final boolean emphasized;

  Label(String firstLine, String secondLine, boolean emphasized) {
    // Both lines must be non-null, but an empty string is allowed, as LabelFunction gives for
    // today's second line.
    if (firstLine == null) {
      throw new NullPointerException("Null firstLine");
    }
    this.firstLine = firstLine;
    if (secondLine == null) {
      throw new NullPointerException("Null secondLine");
    }
    this.secondLine = secondLine;
    this.emphasized = emphasized;
  }

  @Override
  final String firstLine() {
    return firstLine;
  }

  @Override
  final String secondLine() {
    return secondLine;
  }

  @Override
  final boolean isEmphasized() {
    return emphasized;
  }

  @Override
  public final String toString() {
    String str = firstLine;
    String str2 = secondLine;
    boolean z = emphasized;
    // Size hint: both strings plus 45 fixed characters and up to 5 more for "false".
    return new StringBuilder(String.valueOf(str).length() + 50 + String.valueOf(str2).length())
      .append("Label{firstLine=").append(str).append(", secondLine=").append(str2)
      .append(", isEmphasized=").append(z).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LabelContent) {
      LabelContent that = (LabelContent) o;
      return firstLine.equals(that.firstLine())
        && secondLine.equals(that.secondLine())
        && emphasized == that.isEmphasized();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag hashes
    // the same as a boxed Boolean.
    return ((((firstLine.hashCode() ^ 0xF4243) * 1000003)
      ^ secondLine.hashCode()) * 1000003)
      ^ (emphasized ? 1231 : 1237);
  }
}
