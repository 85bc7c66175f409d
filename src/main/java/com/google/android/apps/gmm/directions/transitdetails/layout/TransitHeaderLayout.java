/*
 * Builds the header row for a StepModel: a leading icon, a title and a trailing right chevron
 * inside a relative layout. The two image views are tagged with static placeholders, and the
 * title's relative-layout rules refer to those placeholders, which is how the text is placed
 * against both icons. The title text is not read straight from the model. It comes from
 * titleTextGetter, a TitleTextFormatter that calls formatTitle with the bound StepModel and a
 * Context. The result is a styled headline, optionally followed by the external summary.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitTextStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepModel;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class TransitHeaderLayout extends ViewModelBinder<StepModel> {

  /**
   * Static, so shared by every instance; within this class each one marks one image view so the
   * title's rules can name it.
   */
  private static final Placeholder primaryPlaceholder = new Placeholder();
  private static final Placeholder secondaryPlaceholder = new Placeholder();

  /**
   * Serves as the title's value, so the text is computed from the view model and the Context
   * passed to resolve, which formatTitle needs for its resources.
   */
  private static final ValueProvider<StepModel, CharSequence> titleTextGetter = new TitleTextFormatter();

  /**
   * Protected and static so that TitleTextFormatter in the same package can call it without an
   * instance.
   */
  @Nullable
  protected static CharSequence formatTitle(StepModel stepModel, Context context) {
    String primaryTitleText = stepModel.getHeadline();
    String secondaryTitleText = stepModel.getExternalSummary();
    SpannableHelper spannableHelper = new SpannableHelper(context.getResources());
    SpanBuilder titleSpanBuilder = new SpanBuilder(spannableHelper, primaryTitleText);
    // Spans are added to the builder's SpanStyles, so the bold span and then the color span both
    // apply to the headline.
    SpanStyles boldStyles = titleSpanBuilder.styles;
    boldStyles.spans.add(new StyleSpan(1));
    titleSpanBuilder.styles = boldStyles;
    // The headline color follows the step's severity: the severity maps to a color resource, which
    // is then resolved to a color value through the helper's resources.
    int colorRes = DrivingSideResolver.getColorRes(stepModel.getSeverity());
    SpanStyles colorStyles = titleSpanBuilder.styles;
    int color = titleSpanBuilder.helper.resources.getColor(colorRes);
    colorStyles.spans.add(new ForegroundColorSpan(color));
    titleSpanBuilder.styles = colorStyles;
    // TextUtils.isEmpty treats a null and an empty summary alike, and either gives just the styled
    // headline. Otherwise, for headline A and summary B, the result reads A, two spaces, B. The
    // summary is passed as a plain string, not through the styled builder.
    return TextUtils.isEmpty(secondaryTitleText)
        ? titleSpanBuilder.build("%s")
        : new SpanFormatter(spannableHelper, "%s  %s")
            .format(titleSpanBuilder, secondaryTitleText)
            .build("%s");
  }

  /**
   * The leading icon is 24 by 24 (packed 6145, that is (24 << 8) | 1) and is scaled with
   * FIT_CENTER. The chevron is 16 wide by 12 high (4097 and 3073) with a start margin of 10
   * (2561).
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed as (value << 8) | unit for whole values,
    // otherwise in 1/128 steps with the 0x10 flag set.
    return LayoutFactory.relativeLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.orientation(0),
        LayoutFactory.gravity(16),
        LayoutFactory.imageViewBinder(
            LayoutFactory.imageBinding(secondaryPlaceholder),
            LayoutFactory.relativeLayoutRules(
                new Rule(AttributeIds.of(20), null),
                new Rule(AttributeIds.of(15), null)),
            LayoutFactory.src(
                viewModel().getIcon()),
            LayoutFactory.layoutWidth(
                (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
            LayoutFactory.layoutHeight(
                (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
            LayoutFactory.scaleType(
                ImageView.ScaleType.FIT_CENTER)),
        LayoutFactory.textViewBinder(
            LayoutFactory.relativeLayoutRules(
                new ValueBinding[] {
                    new Rule(AttributeIds.of(17), secondaryPlaceholder),
                    new Rule(AttributeIds.of(15), null),
                    new Rule(AttributeIds.of(16), primaryPlaceholder)}),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutMarginStart(
                AndroidResource.cachedDimen(R.dimen.tertiary_padding)),
            TransitTextStyles.mediumTextStyle(),
            LayoutFactory.text(titleTextGetter),
            LayoutFactory.textAlignment(5)),
        LayoutFactory.imageViewBinder(
            LayoutFactory.imageBinding(primaryPlaceholder),
            LayoutFactory.relativeLayoutRules(
                new Rule(AttributeIds.of(21), null),
                new Rule(AttributeIds.of(15), null)),
            LayoutFactory.layoutWidth(
                (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.layoutHeight(
                (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            LayoutFactory.layoutMarginStart(
                new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            LayoutFactory.src(TravelModeIcons.RIGHT_CHEVRON)));
  }

  // Creates the view model proxy on first use.
  private StepModel viewModel() {
    // The inherited cachedViewModel keeps one proxy, so getIcon and the other reads in getLayout
    // reach the same instance. A parameterized view model type is reduced to its raw Class first.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (StepModel) this.cachedViewModel;
  }
}
