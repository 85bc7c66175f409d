package com.google.android.apps.gmm.ugc.contributions;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.maps.proto.TimelineReference;

/** Timeline link in the message of the not-been-here dialog. */
final class NotBeenFromTodoLinkSpan extends ClickableSpan {

  private final ContributionsMenuListener menuListener;

  NotBeenFromTodoLinkSpan(ContributionsMenuListener menuListener) {
    this.menuListener = menuListener;
  }

  @Override
  public final void onClick(View view) {
    // The dialog field may be null, so it is only dismissed when one was created.
    if (menuListener.contributions.dialog != null) {
      menuListener.contributions.dialog.dismiss();
    }
    menuListener.contributions.mapsActivityProvider.a()
        .openTimeline(TimelineEntry.of("",
            menuListener.contributions.todoItem.timelineReference != null
                ? menuListener.contributions.todoItem.timelineReference
                : TimelineReference.DEFAULT_INSTANCE));
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // Keeps the base link styling but removes the underline and sets a fixed blue resolved against
    // the activity.
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
    ds.setColor(b_2.a(R.color.qu_google_blue_500).b(menuListener.contributions.activity));
  }
}
