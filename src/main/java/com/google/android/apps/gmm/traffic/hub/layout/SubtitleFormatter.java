/*
 * Combines a notice's title and subtitle into one spannable. The subtitle gets a color and an
 * absolute pixel size, the title is left unstyled, and the two are joined by two spaces with the
 * title first. As a ValueProvider, resolve receives the bound model plus a Context, which supplies
 * resources, the color and the display metrics used for the size.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;

import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderWithActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Joins the title and a smaller, grey subtitle into one styled text.
 */
final class SubtitleFormatter implements ValueProvider {

  @Override
  public final Object resolve(ViewModel vm, Context context) {
    NoticeHeaderWithActionModel noticeHeaderModel = (NoticeHeaderWithActionModel) vm;

    // A single helper built from the context's resources serves both span builders.
    SpannableHelper spannableHelper = new SpannableHelper(context.getResources());

    CharSequence subtitle = noticeHeaderModel.getSubtitle();
    SpanBuilder subtitleBuilder = new SpanBuilder(spannableHelper, subtitle)
        .withColor(AndroidResource.color(R.color.qu_black_alpha_54).resolveColor(context));
    // 12sp
    int textSize = TypedValue.complexToDimensionPixelSize(
        new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074).value,
        context.getResources().getDisplayMetrics());
    // The absolute size span is added to the builder's style list before build, so the built
    // subtitle text carries it along with the color.
    SpanStyles styles = subtitleBuilder.styles;
    styles.spans.add(new AbsoluteSizeSpan(textSize));
    subtitleBuilder.styles = styles;
    SpannableStringBuilder subtitleText = subtitleBuilder.build("%s");

    CharSequence title = noticeHeaderModel.getTitle();
    SpanBuilder spanBuilder = new SpanBuilder(spannableHelper, title);
    SpannableStringBuilder titleText = spanBuilder.build("%s");
    // The title builder is used three times. Each step appends to the previous build result and
    // sets that result back as value before building again, so the final text is the title, two
    // spaces, then the styled subtitle.
    titleText.append("  ");
    spanBuilder.value = titleText;
    SpannableStringBuilder combined = spanBuilder.build("%s");
    combined.append(subtitleText);
    spanBuilder.value = combined;

    return spanBuilder.build("%s");
  }
}
