// Stand-in for the support library's NotificationCompat.BigTextStyle (short name).
package android.support.v4.app;

public class co extends ct {
  CharSequence title;
  CharSequence summary;
  CharSequence text;

  /** Sets the expanded title. */
  public co a(CharSequence title) {
    this.title = title;
    return this;
  }

  /** Sets the summary. */
  public co b(CharSequence summary) {
    this.summary = summary;
    return this;
  }

  /** Sets the long text. */
  public co c(CharSequence text) {
    this.text = text;
    return this;
  }

  @Override
  android.app.Notification.Style toFramework() {
    return new android.app.Notification.BigTextStyle()
        .setBigContentTitle(title).setSummaryText(summary).bigText(text);
  }
}
