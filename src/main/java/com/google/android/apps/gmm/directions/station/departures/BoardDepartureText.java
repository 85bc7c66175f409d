/*
 * Builds, once at construction, the styled text that describes boarding a transit line: an icon
 * drawable span, the line name in medium sans-serif and an optional formatted duration, inserted
 * into one of two localized string templates. getText returns the stored result, and a line with
 * no name yields empty text.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.directions.station.view.StationTextable;
import com.google.android.apps.gmm.directions.views.DrawableHolder;
import com.google.android.apps.gmm.shared.util.time.DrawableSpan;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;

public final class BoardDepartureText implements StationTextable {
  private final CharSequence text;

  public BoardDepartureText(Application app,
                            TransitLineViewModel line,
                            @f.a.a_2 Integer duration) {
    // line must be non-null. duration may be null, which selects the unknown-duration template
    // below.
    if(line == null) throw new NullPointerException();

    Spanned durationText =
        (duration != null ? TimeFormatter.formatDurationWithSpans(app.getResources(),
                                                                  duration,
                                                                  2,
                                                                  new SpanStyles()) : null);
    String lineName = line.name;
    IconConfig icon = line.icon;
    CharSequence t;
      // Without a line name no template is used, so the icon and duration are dropped and the text
      // is empty.
      if(lineName == null) t = "";
      else {
        SpannableString transitLineSpan = new SpannableString(lineName);
        transitLineSpan.setSpan(new TypefaceSpan("sans-serif-medium"),
                                0,
                                transitLineSpan.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableHelper spans = new SpannableHelper(app.getResources());
        DrawableHolder drawableHolder = new DrawableHolder(app);
        drawableHolder.setSource(icon);
        Drawable d = drawableHolder.drawable;
        // A missing icon drawable is replaced by a fully transparent ColorDrawable, so the
        // DrawableSpan still has something to draw and the template keeps its icon slot.
        if(d == null) d = new ColorDrawable(0x00000000);
        final String iconDesc;
        // The description falls back to "" for a null icon or a null description. It becomes the
        // text carried by the drawable span.
        if(icon == null || icon.description == null) iconDesc = "";
        else {
          iconDesc = icon.description;
          if(iconDesc == null) throw new NullPointerException();
        }
        // With a duration, the template receives three arguments: duration, icon span and line
        // name. Without one, the unknown-duration template receives only the icon span and line
        // name.
        t = (durationText != null ? 
             new SpanFormatter(spans,
                               spans.resources.getString(R.string.TRANSIT_COMMUTE_BOARD_DEPARTURE_FIRST_TRANSFER))
                                 .format(durationText,
                                         SpannableHelper.createSpannable(new DrawableSpan(d, 1f), iconDesc),
                                         new SpanBuilder(spans, transitLineSpan))
                                 .format("%s") :
             new SpanFormatter(spans,
                               spans.resources.getString(R.string.TRANSIT_COMMUTE_BOARD_DEPARTURE_FIRST_TRANSFER_UNKNOWN_DURATION))
                                 .format(SpannableHelper.createSpannable(new DrawableSpan(d, 1f), iconDesc),
                                         new SpanBuilder(spans, transitLineSpan))
                                 .format("%s"));
    }
    this.text = t;
  }

  @Override
  public CharSequence getText() {
    return text;
  }
}
