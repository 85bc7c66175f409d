/*
 * Immutable value holding nullable text and nullable start and end offsets, with start returned by
 * getMinLines and end by getMaxLines. equals accepts any LabelSpec whose text and those two
 * accessor results match field by field, where a null field equals only null. hashCode folds the
 * three fields in the same order.
 */
package com.google.android.libraries.curvular;

import javax.annotation.Nullable;

/**
 * Internal implementation of {@link LabelSpec} that contains a text string and a start/end offset
 * for the selected range.
 */
final class TextAndSelection extends TextBinding {

  private final CharSequence text;
  private final Integer start;
  private final Integer end;

  TextAndSelection(@Nullable CharSequence text, @Nullable Integer start,
      @Nullable Integer end) {
    this.text = text;
    this.start = start;
    this.end = end;
  }

  @Override
  @Nullable
  public final CharSequence getText() {
    return text;
  }

  @Override
  @Nullable
  public final Integer getMinLines() {
    return start;
  }

  @Override
  @Nullable
  public final Integer getMaxLines() {
    return end;
  }

  @Override
  public final String toString() {
    String textString = String.valueOf(text);
    String startString = String.valueOf(start);
    String endString = String.valueOf(end);
    // The 37 is the combined length of "TextAndSelection{text=", ", start=", ", end=" and "}"; the
    // three field strings' lengths are added to it for the builder's starting capacity.
    return new StringBuilder(String.valueOf(textString).length() + 37 + String.valueOf(startString).length() + String.valueOf(endString).length())
        .append("TextAndSelection{text=")
        .append(textString)
        .append(", start=")
        .append(startString)
        .append(", end=")
        .append(endString)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LabelSpec) {
      LabelSpec labelSpec = (LabelSpec) o;
      return (this.text == null ? labelSpec.getText() == null : this.text.equals(labelSpec.getText()))
          && (this.start == null ? labelSpec.getMinLines() == null : this.start.equals(labelSpec.getMinLines()))
          && (this.end == null ? labelSpec.getMaxLines() == null : this.end.equals(labelSpec.getMaxLines()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in a field's hash, using 0 for null, then multiplies by 1000003 with int
    // wraparound; if all three fields are null, the result is 1000003 cubed, wrapped to int.
    int result = ((this.text == null ? 0 : this.text.hashCode()) ^ 1000003) * 1000003;
    result = ((this.start == null ? 0 : this.start.hashCode()) ^ result) * 1000003;
    return result ^ (this.end == null ? 0 : this.end.hashCode());
  }
}
