package com.google.android.apps.gmm.map.decoration;

import com.google.android.apps.maps.R;
import com.google.maps.proto.routing.EntryProto;
import com.google.maps.proto.routing.NoticeSeverity;
import com.google.maps.routing2.Coordinates;
import java.util.ArrayList;
import java.util.List;

/** Picks the color that shows a transit entry's notice severity, and a notice's texts. */
public final class DrivingSideResolver {

  private DrivingSideResolver() {}

  /**
   * Color resource for the severity number an entry's proto carries. An unknown number reads as
   * INFORMATION, as notices do.
   */
  public static int resolveColor(EntryProto proto) {
    NoticeSeverity severity = NoticeSeverity.forNumber(proto.number);
    return getColorRes(severity == null ? NoticeSeverity.INFORMATION : severity);
  }

  /** Same as {@link #resolveColor}. */
  public static int resolveSide(EntryProto proto) {
    return resolveColor(proto);
  }

  /** Red for alerts, yellow for warnings, grey for information. */
  public static int getColorRes(NoticeSeverity severity) {
    switch (severity) {
      case ALERT:
        return R.color.google_red600;
      case WARNING:
        return R.color.google_yellow800;
      default:
        return R.color.google_grey600;
    }
  }

  /** The notice's title, headline and details, in that order, leaving out the empty ones. */
  public static List<String> getNoticeTexts(Coordinates notice) {
    List<String> texts = new ArrayList<>(3);
    for (String text : new String[] {notice.title, notice.headline, notice.details}) {
      if (text != null && !text.isEmpty()) {
        texts.add(text);
      }
    }
    return texts;
  }
}
