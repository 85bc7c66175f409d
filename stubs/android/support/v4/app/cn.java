// Stand-in for the support library's NotificationCompat.BigPictureStyle (short name).
package android.support.v4.app;

import android.graphics.Bitmap;

public class cn extends ct {
  /** The large icon shown when expanded. */
  public Bitmap a;
  /** Whether a is set. */
  public boolean b;
  /** The picture. */
  public Bitmap c;
  CharSequence title;
  CharSequence summary;

  /** Sets the expanded title. */
  public cn a(CharSequence title) {
    this.title = title;
    return this;
  }

  /** Sets the summary. */
  public cn b(CharSequence summary) {
    this.summary = summary;
    return this;
  }

  @Override
  android.app.Notification.Style toFramework() {
    android.app.Notification.BigPictureStyle style = new android.app.Notification.BigPictureStyle()
        .setBigContentTitle(title).setSummaryText(summary).bigPicture(c);
    if (b) {
      style.bigLargeIcon(a);
    }
    return style;
  }
}
