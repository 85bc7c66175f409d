/*
 * Builds the text for the avoid odd-even roads option. It is the option's info string followed by
 * a Learn More string colored with a cached blue, returned as one spanned CharSequence. The
 * ViewModel argument is ignored, so only the Context's resources and colors shape the result.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.text.SpanStyle;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.drawable.AndroidResource;

final class AvoidOddEvenRoadsTextConverter implements ValueProvider {
    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        SpannableHelper spannableHelper = new SpannableHelper(context.getResources());
        SpanBuilder spannedConcat = new SpanFormatter(spannableHelper,
                spannableHelper.resources.getString(R.string.DIRECTIONS_OPTIONS_AVOID_ODD_EVEN_ROADS_OPTION_INFO));
        SpanBuilder learnMore = new SpanFormatter(spannableHelper,
                spannableHelper.resources.getString(R.string.LEARN_MORE));
        int linkColor = AndroidResource.cachedColor(R.color.qu_google_blue_500).getColor(context);
        SpanStyle style = learnMore.style;
        // The foreground span goes on the learn-more builder's style before that builder runs, so
        // the blue applies to the learn-more text and not to the info text.
        style.spans.add(new ForegroundColorSpan(linkColor));
        learnMore.style = style;
        SpannableStringBuilder learnMoreText = learnMore.build("%s");
        SpannableStringBuilder infoText = spannedConcat.build("%s");
        // No separator is inserted between the two parts. The joined text becomes the info
        // builder's content, so the final build wraps both parts in that builder's style.
        infoText.append(learnMoreText);
        spannedConcat.content = infoText;
        return spannedConcat.build("%s");
    }
}
