/*
 * Wraps one bitmap and an optional content description as a component that renders as a single
 * image view, whatever style is requested. Equality compares both fields, while the hash uses only
 * the bitmap, so equal objects still hash alike.
 */
package com.google.android.apps.gmm.directions.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.google.android.apps.maps.R;
import com.google.common.a.cu;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BitmapComponent extends NotificationComponent {

  private final cu<Bitmap> bitmap;
  private final String contentDescription;

  public BitmapComponent(Context context, cu<Bitmap> bitmap, String contentDescription) {
    super(context);
    this.bitmap = bitmap;
    this.contentDescription = contentDescription;
  }

  @Override
  protected final List<RemoteViews> buildChildViews(NotificationStyle type) {
    // bitmap.a() is called again on every build, and the description goes through IconViewFactory,
    // which skips it when null. The style argument is not used.
    RemoteViews icon = IconViewFactory.createIconViews(context, bitmap.a(),
        contentDescription, R.layout.notification_image);
    return Collections.singletonList(icon);
  }

  @Override
  public final String toString() {
    // Falls back to the bitmap field's own string when there is no description.
    String contentDescription = this.contentDescription;
    if (contentDescription == null) {
      contentDescription = this.bitmap.toString();
    }
    return contentDescription;
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj
        || (obj != null
        && getClass() == obj.getClass()
        && Objects.equal(this.contentDescription, ((BitmapComponent) obj).contentDescription)
        && this.bitmap.equals(((BitmapComponent) obj).bitmap));
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {this.bitmap});
  }
}
