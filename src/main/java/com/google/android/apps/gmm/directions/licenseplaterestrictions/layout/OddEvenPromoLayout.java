/*
 * Builds a vertical promo card for choosing an odd or even license plate, and supplies the card's
 * body text. The card stacks a title capped at two lines, a row that pairs a plate image with body
 * text ending in a colored link, two clickable plate options inside a HorizontalFlowLayout, and a
 * save chip. Every handler, checked state and UE3 logging value is read from one
 * LicensePlateRestrictionsModel proxy that viewModel() creates lazily and caches. The body text is
 * not a fixed string: promoTextProvider resolves it at bind time by calling buildPromoText with
 * the view's Context.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.layout;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.LicensePlateRestrictionsModel;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OddEvenPromoLayout extends ViewModelBinder<LicensePlateRestrictionsModel> {

  // Dimensions in packed complex form (dp).
  private static final DimensionValue primaryTextColor =
      new DimensionValue(!DoubleMath.isMathematicalInteger(38.0)
          ? (DoubleMath.roundToInt(4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9729);
  /**
   * Neither this field nor primaryTextColor above is a color. For primaryTextColor, 38.0 is an
   * integer, so it always yields 9729 (38 × 256 + 1), and it is used as the plate labels' minimum
   * width. Here 88.0 is an integer, so the ternary gives 22529 (88 × 256 + 1), which is used as
   * the plate image's width.
   */
  private static final DimensionValue secondaryTextColor =
      new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
          ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);
  /**
   * Supplies the body text of the image row through boundText, so the text is produced for each
   * binding Context instead of being fixed in the layout.
   */
  private static final ValueProvider<LicensePlateRestrictionsModel, CharSequence> promoTextProvider;

  static {
    // All layouts share the one stateless provider instance.
    promoTextProvider = OddEvenPromoTextProvider.instance;
  }

  /** {@inheritDoc} */
  @Override
  protected final PropertyNode getLayout() {
    // Each plate option is a whole clickable frame with padding 0, inset16, 0, inset16, and it
    // takes its click handler and UE3 params from the model. The checkbox is neither clickable nor
    // focusable, so taps reach the frame and the box only mirrors isEvenPlateChecked. The label's
    // alignment is 5 (VIEW_START) when DeviceFlags.supportsRtl is set and 1 (GRAVITY) otherwise.
    // Only this even label also gets a tint, which evaluates to 5121 because 20.0 is an integer.
    PropertyNode evenPlate = LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.padding(Integer.valueOf(0), ModSpacing.createInset16(),
            Integer.valueOf(0), ModSpacing.createInset16()),
        LayoutFactory.clickable(Boolean.valueOf(true)),
        LayoutFactory.resolveValue(viewModel().onEvenPlateClicked()),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            viewModel().getEvenPlateUe3Params(), NoOpBindingListener.noOpListener),
        LayoutFactory.checkBoxBinder(LayoutFactory.clickable(Boolean.valueOf(false)),
            LayoutFactory.focusable(Boolean.valueOf(false)),
            LayoutFactory.checked(viewModel().isEvenPlateChecked())),
        LayoutFactory.textViewBinder(
            LayoutFactory.minWidth(primaryTextColor),
            LayoutFactory.tint(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121)),
            LayoutFactory.gravity(Integer.valueOf(16)),
            LayoutFactory.textAlignment(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
            LayoutFactory.text(Integer.valueOf(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_EVEN_PLATE)),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1))));

    // Mirrors evenPlate but uses the odd-plate click handler, UE3 params, checked state and label
    // string; unlike the even label, this label sets no tint.
    PropertyNode oddPlate = LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.padding(Integer.valueOf(0), ModSpacing.createInset16(),
            Integer.valueOf(0), ModSpacing.createInset16()),
        LayoutFactory.clickable(Boolean.valueOf(true)),
        LayoutFactory.resolveValue(viewModel().onOddPlateClicked()),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            viewModel().getOddPlateUe3Params(), NoOpBindingListener.noOpListener),
        LayoutFactory.checkBoxBinder(LayoutFactory.clickable(Boolean.valueOf(false)),
            LayoutFactory.focusable(Boolean.valueOf(false)),
            LayoutFactory.checked(viewModel().isOddPlateChecked())),
        LayoutFactory.textViewBinder(LayoutFactory.minWidth(primaryTextColor),
            LayoutFactory.gravity(Integer.valueOf(16)),
            LayoutFactory.textAlignment(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
            LayoutFactory.text(Integer.valueOf(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_ODD_PLATE)),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1))));

    // The root is a column: orientation 1 is VERTICAL, its width matches the parent and one
    // inset16 padding value is applied. The title's link color evaluates to 4097 because 16.0 is
    // an integer, and the title is ellipsized at END after two lines. The nested row (orientation
    // 0, horizontal) pairs the FIT_CENTER plate image with body text whose left padding evaluates
    // to 2049 (8 × 256 + 1) and whose minimum height comes from createTouchTarget48. Tapping that
    // text calls onLearnMoreClicked. Both plate frames sit in the flow layout, and the save chip
    // shows a white-tinted check icon and calls onSaveClicked.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.padding((Object) ModSpacing.createInset16()),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            viewModel().getPromoUe3Params(), NoOpBindingListener.noOpListener),
        LayoutFactory.textViewBinder(
            LayoutFactory.textColorLink(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097)),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900)),
            LayoutFactory.textAlignment(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
            LayoutFactory.maxLines(Integer.valueOf(2)),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.text(
                Integer.valueOf(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_TITLE))),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.orientation(Integer.valueOf(0)),
            LayoutFactory.imageViewBinder(LayoutFactory.width((Sizeable) secondaryTextColor),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.src(new IconDrawable(
                    new Object[] {Integer.valueOf(R.raw.img_odd_even_license_plate),
                        DefaultOptions.DEFAULT},
                    R.raw.img_odd_even_license_plate, DefaultOptions.DEFAULT)),
                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER)),
            LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                LayoutFactory.minHeight(ModSpacing.createTouchTarget48()),
                LayoutFactory.paddingLeft(
                    new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
                LayoutFactory.gravity(Integer.valueOf(16)),
                LayoutFactory.textAppearance(
                    AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800)),
                LayoutFactory.textAlignment(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
                LayoutFactory.clickable(Boolean.valueOf(true)),
                LayoutFactory.resolveValue(viewModel().onLearnMoreClicked()),
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                    viewModel().getLearnMoreUe3Params(), NoOpBindingListener.noOpListener),
                LayoutFactory.boundText(promoTextProvider))),
        new ViewTypeNode(HorizontalFlowLayout.class, new Node[] {
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            evenPlate,
            oddPlate}),
        ChipComponentFactory.assistiveChipWithLabelOnly(
            AndroidResource.tintedDrawable(R.drawable.quantum_ic_check_black_24,
                AndroidResource.cachedColor(R.color.google_white)),
            Evaluators.resolveString(
                Integer.valueOf(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_SAVE_BUTTON_TEXT)),
            viewModel().onSaveClicked(), viewModel().getSaveButtonUe3Params()));
  }

  /** Lazily creates the view model proxy that the bindings are built against. */
  private LicensePlateRestrictionsModel viewModel() {
    // Created on first use and cached, so all bindings built in getLayout share one proxy; a
    // parameterized type is reduced to its raw class before ViewModelFactory.create is called.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (LicensePlateRestrictionsModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedViewModel;
  }

  /** Builds promo text. */
  static final CharSequence buildPromoText(Context context) {
    // All strings and the link color are read through the given Context's resources.
    SpannableHelper helper = new SpannableHelper(context.getResources());
    SpanFormatter builder = new SpanBuilder(helper,
        helper.resources.getString(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_BODY));
    // The body string is formatted into a SpannableStringBuilder, a bullet with two spaces on each
    // side is appended, and the result is stored back in builder.value before the builder is
    // formatted again.
    SpannableStringBuilder body = builder.formatThisString("%s");
    body.append("  \u2022  ");
    builder.value = body;
    SpanFormatter familyLink = new SpanBuilder(helper,
        helper.resources.getString(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_LEARN_MORE));
    // The link color is resolved against the Context on every call and added as a
    // ForegroundColorSpan only to the learn-more formatter's styles, so the link text is colored
    // and the body is not.
    int linkColor = AndroidResource.cachedColor(R.color.google_blue500).resolveColor(context);
    SpanStyles styles = familyLink.styles;
    styles.spans.add(new ForegroundColorSpan(linkColor));
    familyLink.styles = styles;
    SpannableStringBuilder learnMore = familyLink.formatThisString("%s");
    // The body with its separator is formatted again and the colored link is appended, giving
    // body, bullet, then link; that result becomes builder.value, and one last format produces the
    // returned text.
    SpannableStringBuilder combined = builder.formatThisString("%s");
    combined.append(learnMore);
    builder.value = combined;

    return builder.formatThisString("%s");
  }
}
