/*
 * Holds one transit notice as an immutable value: an icon resource id, a required severity and
 * headline, and an optional external summary. The constructor rejects a null severity or headline,
 * so equals and hashCode can dereference them directly and only the summary needs null handling.
 * Equality accepts any TransitAlertItem whose getters return matching values.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.maps.routing2.NoticeSeverity;

import javax.annotation.Nullable;

/** Immutable value implementation of TransitAlertItem. */
final class SegmentNoticeViewModelImpl extends TransitAlertItem {
  private final int noticeIconId;
  private final NoticeSeverity severity;
  private final String headline;
  private final String externalSummary;

  SegmentNoticeViewModelImpl(
      int noticeIconId,
      NoticeSeverity severity,
      String headline,
      @Nullable String externalSummary) {
    this.noticeIconId = noticeIconId;
    if (severity == null) {
      throw new NullPointerException("Null severity");
    }
    this.severity = severity;
    if (headline == null) {
      throw new NullPointerException("Null headline");
    }
    this.headline = headline;
    this.externalSummary = externalSummary;
  }

  @Override
  final int getIconResId() {
    return noticeIconId;
  }

  @Override
  public final NoticeSeverity getSeverity() {
    return severity;
  }

  @Override
  public final String getHeadline() {
    return headline;
  }

  @Override
  @Nullable
  public final String getExternalSummary() {
    return externalSummary;
  }

  @Override
  public final String toString() {
    int i = noticeIconId;
    String valueOf = String.valueOf(severity);
    String str = headline;
    String str2 = externalSummary;
    // Capacity 92 covers the 81 fixed characters of the labels plus 11 for the longest int,
    // "-2147483648"; a null summary is counted as the four characters "null", which is what append
    // writes for it.
    StringBuilder stringBuilder = new StringBuilder((((92 + String.valueOf(valueOf).length())
        + str.length()) + String.valueOf(str2).length()));
    stringBuilder.append("SegmentNoticeViewModelImpl{noticeIconId=").append(i).append(", severity=");
    stringBuilder.append(valueOf).append(", headline=");
    stringBuilder.append(str).append(", externalSummary=");
    stringBuilder.append(str2).append("}");
    return stringBuilder.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof TransitAlertItem) {
      TransitAlertItem alert = (TransitAlertItem) other;
      if (this.noticeIconId == alert.getIconResId() && this.severity.equals(alert.getSeverity())
          && this.headline.equals(alert.getHeadline())) {
        // A null summary equals only a null summary; two non-null summaries compare by content.
        String str = this.externalSummary;
        if (str != null) {
          return str.equals(alert.getExternalSummary());
        }
        return alert.getExternalSummary() == null;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in the same order equals compares them, XORing each into the running value
    // and then multiplying; a null summary contributes 0.
    int hashCode = (((((1000003 ^ this.noticeIconId) * 1000003) ^ this.severity.hashCode()) * 1000003)
        ^ this.headline.hashCode()) * 1000003;
    String str = this.externalSummary;
    return (str == null ? 0 : str.hashCode()) ^ hashCode;
  }
}
