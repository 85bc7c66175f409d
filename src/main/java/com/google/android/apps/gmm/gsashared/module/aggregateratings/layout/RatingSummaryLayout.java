/*
 * Renders one AggregateRating row. summaryFormatter joins the title and URL into a single styled
 * line, which is used only when the row is the sole rating; otherwise the title, snippet and URL
 * are laid out as separate children. Either form then gets the rating's click listener, logging
 * params with a fixed visual element, and a ripple. The model comes from boundViewModel(), which
 * creates it once and reuses it.
 */
package com.google.android.apps.gmm.gsashared.module.aggregateratings.layout;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.aggregateratings.api.AggregateRating;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RatingSummaryLayout extends bs<AggregateRating> {

  /**
   * Builds the single-item summary line: the title tinted googblue, then, when the URL is
   * non-empty, " · " and the URL in the secondary text color. For title T and URL U the result
   * reads "T · U"; with an empty URL it is just "T".
   */
  private static final ad<AggregateRating, CharSequence> summaryFormatter =
      (data, context) -> {
      SpannableHelper spanHelper = new SpannableHelper(context.getResources());
      SpanBuilder titleBuilder = new SpanBuilder(spanHelper, data.getTitle());
      SpanStyles titleStyles = titleBuilder.styles;
      titleStyles.spans.add(new ForegroundColorSpan(
        titleBuilder.helper.resources.getColor(R.color.quantum_googblue)));
      titleBuilder.styles = titleStyles;
      // getUrl() must not return null here, since isEmpty is called on it directly.
      if (!data.getUrl().isEmpty()) {
        SpanBuilder separatorBuilder = new SpanBuilder(spanHelper, " · ");
        SpanBuilder urlBuilder = new SpanBuilder(spanHelper, data.getUrl());
        // The separator builder's content is replaced by the separator followed by the URL, so the
        // secondary color added next is set on the builder that holds both.
        SpannableStringBuilder separatorText = separatorBuilder.build("%s");
        separatorText.append(urlBuilder.build("%s"));
        separatorBuilder.content = separatorText;

        SpanStyles separatorStyles = separatorBuilder.styles;
        separatorStyles.spans.add(
          new ForegroundColorSpan(separatorBuilder.helper.resources
              .getColor(R.color.quantum_black_secondary_text)));
        separatorBuilder.styles = separatorStyles;

        // The title builder's content becomes the built title followed by the built separator
        // section, and the build at the return renders that combined content.
        SpannableStringBuilder titleText = titleBuilder.build("%s");
        titleText.append(separatorBuilder.build("%s"));
        titleBuilder.content = titleText;
      }

      return titleBuilder.build("%s");
    };

  /**
   * Chooses in a() between the combined summary line and separate title, snippet and URL children.
   */
  private final boolean singleItem;

  RatingSummaryLayout(boolean singleItem) {
    // The flag is also passed on to the superclass constructor.
    super(singleItem);
    this.singleItem = singleItem;
  }

  // Creates the view model instance from the bound type on first use.
  private AggregateRating boundViewModel() {
    // The result is stored in the inherited field, so later calls return it without creating
    // another. When b() is a parameterized type its raw class is used; otherwise b() is cast to a
    // class directly.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AggregateRating) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return (AggregateRating) u_3;
  }

  @Override
  protected final h_2 a() {
    // The snippet node, in the subhead style, is used by both branches below.
    h_2 summaryView = v.z(v.k(1),
        v.d(boundViewModel().getSnippet()), v.Y(
              R.style.quantum_text_subhead_black));
    j_2 childLayout;
    // A single rating shows the snippet followed by the formatted summary line from
    // summaryFormatter, using quadCornerRadii.
    if (singleItem) {
      childLayout = v.j(summaryView,
        v.z(v.i(ShapeDimensions.quadCornerRadii()),
            v.s(summaryFormatter)));
    }
    else {
      // With several ratings, the title in googblue, the snippet and the URL are separate
      // children, using smallSpacing values.
      childLayout =
          v.j(v.J(1),
              v.t(ShapeDimensions.smallSpacing()),
              v.q(ShapeDimensions.smallSpacing()),
              v.B(Integer.valueOf(0)),
              v.c(1.0f),
              v.z(v.k(1),
              v.d(boundViewModel().getTitle()),
              v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue))),
              summaryView,
              v.z(v.k(1),
                  v.d(boundViewModel().getUrl())));
    }

    // Only the visual element is set on the logging builder. The params go under
    // GSA_SHARED_LOGGING_PARAMS, together with the rating's click listener and a ripple, on
    // whichever branch was built.
    LoggingParamsBuilder loggingBuilder = new LoggingParamsBuilder();
    loggingBuilder.visualElement = aq.Ph;
    return (h_2) childLayout.a(v.b(boundViewModel().getOnClick()),
        cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, new LoggingParams(loggingBuilder),
            com.google.android.libraries.curvular.a_2.e),
        v.a(RippleFactory.createRipple()));
  }
}
