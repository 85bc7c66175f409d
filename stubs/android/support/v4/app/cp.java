// Stand-in for the support library's NotificationCompat.Builder (short name): builds a
// notification through the framework's Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class cp {
  final Context context;
  /** Actions. */
  public final ArrayList<cl> a = new ArrayList<>();
  /** The expanded view. */
  public RemoteViews b;
  /** The category. */
  public String c;
  /** The channel id. */
  public String d;
  /** The number. */
  public int e;
  /** The click intent. */
  public PendingIntent f;
  /** The heads-up view. */
  public RemoteViews i;
  /** The group key. */
  public String m;
  /** Group summary. */
  public boolean n;
  /** Local only. */
  public boolean q;
  /** The notification fields set directly. */
  public final Notification r = new Notification();
  /** The priority. */
  public int t;
  /** Progress, its maximum and whether it is indeterminate. */
  public int u;
  public boolean v;
  public int w;
  /** Shows the time. */
  public boolean x = true;
  /** The sort key. */
  public String y;
  /** The content info. */
  public CharSequence z;
  /** The colour. */
  public int A;
  CharSequence title;
  CharSequence text;
  CharSequence subText;
  Bitmap largeIcon;
  ct style;

  public cp(Context context) {
    this.context = context;
    r.when = System.currentTimeMillis();
    r.audioStreamType = Notification.STREAM_DEFAULT;
  }

  public cp(Context context, String channelId) {
    this(context);
    d = channelId;
  }

  static CharSequence limit(CharSequence value) {
    return value != null && value.length() > 5120 ? value.subSequence(0, 5120) : value;
  }

  /** Sets the title. */
  public cp a(CharSequence title) {
    this.title = limit(title);
    return this;
  }

  /** Sets the text. */
  public cp b(CharSequence text) {
    this.text = limit(text);
    return this;
  }

  /** Sets the sub-text. */
  public cp c(CharSequence subText) {
    this.subText = limit(subText);
    return this;
  }

  /** Sets the large icon. */
  public cp a(Bitmap icon) {
    largeIcon = icon;
    return this;
  }

  /** Sets the style. */
  public cp a(ct style) {
    this.style = style;
    return this;
  }

  /** Sets or clears a notification flag. */
  public cp a(int flag, boolean on) {
    if (on) {
      r.flags |= flag;
    } else {
      r.flags &= ~flag;
    }
    return this;
  }

  /** Builds the notification. */
  @SuppressWarnings("deprecation")
  public Notification a() {
    Notification.Builder builder = d != null
        ? new Notification.Builder(context, d) : new Notification.Builder(context);
    builder.setWhen(r.when)
        .setShowWhen(x)
        .setSmallIcon(r.icon)
        .setContentTitle(title)
        .setContentText(text)
        .setSubText(subText)
        .setContentInfo(z)
        .setContentIntent(f)
        .setDeleteIntent(r.deleteIntent)
        .setLargeIcon(largeIcon)
        .setNumber(e)
        .setProgress(w, u, v)
        .setPriority(t)
        .setCategory(c)
        .setGroup(m)
        .setGroupSummary(n)
        .setLocalOnly(q)
        .setSortKey(y)
        .setColor(A)
        .setDefaults(r.defaults)
        .setOngoing((r.flags & Notification.FLAG_ONGOING_EVENT) != 0)
        .setOnlyAlertOnce((r.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
        .setAutoCancel((r.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    if (r.contentView != null) {
      builder.setCustomContentView(r.contentView);
    }
    if (b != null) {
      builder.setCustomBigContentView(b);
    }
    if (i != null) {
      builder.setCustomHeadsUpContentView(i);
    }
    for (cl action : a) {
      builder.addAction(action.toFramework());
    }
    if (style != null) {
      builder.setStyle(style.toFramework());
    }
    Notification notification = builder.build();
    notification.flags |= r.flags;
    return notification;
  }

  public Notification build() {
    return a();
  }
}
