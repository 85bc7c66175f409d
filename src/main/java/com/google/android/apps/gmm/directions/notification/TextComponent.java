/*
 * Renders one character sequence as a single text view using the layout of the requested style.
 * Build, toString, equals and hashCode each call text.a() afresh instead of caching it, so
 * equality and hash follow the current result of that call.
 */
package com.google.android.apps.gmm.directions.notification;

import android.content.Context;
import android.widget.RemoteViews;

import com.google.android.apps.maps.R;
import com.google.common.a.cu;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TextComponent extends NotificationComponent {

  private final cu<CharSequence> text;

  public TextComponent(Context context, cu<CharSequence> text) {
    super(context);
    this.text = text;
  }

  @Override
  protected final List<RemoteViews> buildChildViews(NotificationStyle type) {
    CharSequence sequence = text.a();
    RemoteViews titleText = new RemoteViews(context.getPackageName(), type.layoutId);
    titleText.setTextViewText(R.id.text, sequence);
    return Collections.singletonList(titleText);
  }

  @Override
  public final String toString() {
    return this.text.a().toString();
  }

  @Override
  public final boolean equals(Object obj) {
    // Delegates to the equals of the other object's sequence, so the outcome depends on the
    // concrete CharSequence type.
    return this == obj
        || (obj != null && getClass() == obj.getClass()
        && ((TextComponent) obj).text.a().equals(this.text.a()));
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {this.text.a()});
  }
}
