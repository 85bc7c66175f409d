/*
 * Builds the text of a duration prompt. The duration is styled bold and given the color that
 * DirectionsColors assigns to the tag type. The styled duration and the detour time, in that
 * order, then fill the DURATION_AND_DISTANCE resource string. Both steps share one SpannableHelper
 * built from the context's resources.
 */
package com.google.android.apps.gmm.navigation.ui.style;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.directions.loader.DirectionsColors;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback4;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ColorSpan;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.routing2.Tags;

/** Callback that constructs strings for duration prompts. */
public final class DurationPromptCallback implements PromptCallback4 {

  private final Context context;

  public DurationPromptCallback(Context context) {
    this.context = context;
  }

  @Override
  public final CharSequence buildText(
      CharSequence duration, CharSequence detourTime, Tags type) {
    SpannableHelper helper = new SpannableHelper(context.getResources());
    ColorValue2 color = DirectionsColors.colorFor(type);
    SpanBuilder spanBuilder = new SpanBuilder(helper, duration);
    // The styles list is taken from the builder, extended and set back, so the bold span and the
    // color span both apply to the same duration text.
    SpanStyles boldStyles = spanBuilder.styles;
    boldStyles.spans.add(new StyleSpan(Typeface.BOLD));
    spanBuilder.styles = boldStyles;
    ColorSpan colorSpan = new ColorSpan(context, color);
    SpanStyles colorStyles = spanBuilder.styles;
    colorStyles.spans.add(colorSpan);
    spanBuilder.styles = colorStyles;
    // The "%s" pattern yields the styled duration alone. The outer formatter then receives
    // styledDuration and detourTime as its two arguments.
    SpannableStringBuilder styledDuration = spanBuilder.build("%s");
    return new SpanFormatter(
        helper, helper.resources.getString(R.string.DURATION_AND_DISTANCE))
        .format(styledDuration, detourTime).build("%s");
  }
}
