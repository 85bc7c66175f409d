/*
 * Builds the text shown for a car navigation prompt. The input text is colored with a day/night
 * color that CarStyles picks from the route tags and the gradient blue style. A " · " separator
 * and then the distance text are appended after it. Each stage calls SpanBuilder.build("%s") to
 * get a SpannableStringBuilder, appends to it and stores it back as the builder's content, so the
 * last build returns the colored text, the separator and the distance in that order.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback4;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.libraries.curvular.drawable.ay;
import com.google.maps.routing2.Tags;

/** Formats spannable strings for car display. */
public final class CarSpannableFormatter implements PromptCallback4 {
	private final Context context;

	public CarSpannableFormatter(Context context) {
		this.context = context;
	}

	@Override
	public CharSequence formatSpannable(
			CharSequence text, CharSequence distanceText, Tags tags) {
		// A new helper is built from the context's resources on every call; nothing is cached
		// between prompts.
		SpannableHelper spannableHelper = new SpannableHelper(context.getResources());

		DayNightColor dayNightColor =
				CarStyles.getStyleForMode(tags, CarStyles.gradientBlueStyle);
		SpanBuilder spannable = new SpanBuilder(spannableHelper, text);

		// The color span goes into the builder's styles before the first build, so the color is
		// applied while the content is still only the original text.
		ay colorSpan = new ay(context, dayNightColor);
		SpanStyles styles = spannable.styles;
		styles.spans.add(colorSpan);
		spannable.styles = styles;

		// Appends a separator and the distance text after the colored text.
		spannable = new SpanBuilder(spannableHelper, spannable.build("%s"));

		// Appending to the built output and storing it back in content means the next build("%s")
		// includes the separator.
		SpannableStringBuilder withSeparator = spannable.build("%s");
		withSeparator.append(" · ");
		spannable.content = withSeparator;
		SpannableStringBuilder withDistance = spannable.build("%s");
		withDistance.append(distanceText);
		spannable.content = withDistance;

		return spannable.build("%s");
	}
}
