/*
 * Builds the view tree for a place ad card: a full-width relative container holding a column of
 * header, advertiser and footer text, a why-this-ad control, and an image container. getLayout
 * creates the AdCardViewModel once per instance, keeps it in the inherited cachedViewModel field,
 * and binds every text, visibility, style and click property to that model's getters. The two
 * constructor values are kept in fields, passed to the superclass, and affect only the root
 * padding. A resolver class in this package maps this layout class directly to AdCardViewModel.
 */
package com.google.android.apps.gmm.place.ads.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ads.whythisad.layout.WhyThisAdLayout2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.views.badge.layout.BadgeLayout;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds an AdCardViewModel to a fixed tree, varied only by showOptions and cornerRadius.
 */
public class PlaceAdLayout extends ViewModelBinder<AdCardViewModel> {
  /**
   * Shared static key used twice in getLayout: as the id of the image container and as the target
   * of a rule on the why-this-ad include. Because it is static, every instance of this layout uses
   * the same key for both.
   */
  private static final Placeholder defaultStyle = new Placeholder();

  /**
   * Picks the root's start and end padding: Dimensions.defaultPaddings() when true, otherwise a
   * dimension built from 0.0, which evaluates to the encoded value 1.
   */
  private final boolean showOptions;

  /**
   * Despite the name, used only as the root's top and bottom padding. An int is always a
   * mathematical integer, so the encoded value is (cornerRadius & 0xffffff) << 8 | 1. Bits above
   * the low 24 are dropped.
   */
  private final int cornerRadius;

  /**
   * Defaults to showing options with a value of 16, which gives padding of (16 << 8) | 1 = 4097 on
   * top and bottom.
   */
  public PlaceAdLayout() {
    this(true, 16);
  }

  /**
   * Both values are boxed for the superclass constructor and also kept as primitives for getLayout
   * to read.
   */
  public PlaceAdLayout(boolean showOptions, int cornerRadius) {
    super(Boolean.valueOf(showOptions), Integer.valueOf(cornerRadius));
    this.showOptions = showOptions;
    this.cornerRadius = cornerRadius;
  }

  /**
   * Builds three subtrees (header, advertiser, footer) and nests them under the root. Each call
   * builds a fresh tree, but all calls bind to the same cached view model.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The view model is created only on the first call. If the resolved type is parameterized, its
    // raw class is passed to ViewModelFactory, because a Class is needed rather than a generic
    // Type.
    if (this.cachedViewModel == null) {
      Type viewModelType = this.resolveViewModelType();
      this.cachedViewModel = (AdCardViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    // Header: a horizontal row with the badge and the title, shown only when the body is
    // non-empty, followed by the body text. When isAdPresent is true, the body uses body2 style
    // with 1 line; otherwise it uses body1 with 2 lines. In both cases it is ellipsized at the
    // end. isMathematicalInteger(3.0) is true, so the line-spacing padding is always the constant
    // 770, and the branch computed from 384.0 is never taken.
    PropertyNode headerLayout = LayoutFactory.linearLayout(
        LayoutFactory.linearLayout(
            LayoutFactory.visibility(Evaluators.notEmpty(this.cachedViewModel.getBody())),
            LayoutFactory.orientation(Integer.valueOf(0)),
            LayoutFactory.include(new BadgeLayout(), this.cachedViewModel.getBadge()),
            LayoutFactory.textView(
                LayoutFactory.layoutMarginStart(Dimensions.tinySize()),
                LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), true),
                Typography.body1Style(),
                LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87), AndroidResource.cachedColor(R.color.qu_white_alpha_87))),
                LayoutFactory.text(this.cachedViewModel.getTitle())
            )
        ),
        LayoutFactory.textView(
            LayoutFactory.visible(Evaluators.notEmpty(this.cachedViewModel.getBody())),
            Evaluators.conditional(this.cachedViewModel.isAdPresent(), Typography.body2Style(), Typography.body1Style()),
            Evaluators.conditional(this.cachedViewModel.isAdPresent(), LayoutFactory.maxLines(Integer.valueOf(1)), LayoutFactory.maxLines(Integer.valueOf(2))),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), true),
            LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87), AndroidResource.cachedColor(R.color.qu_white_alpha_87))),
            LayoutFactory.text(this.cachedViewModel.getBody())
        )
    );
    // Advertiser line, shown only when the advertiser text is non-empty, and capped at 2 lines
    // with an end ellipsis. Style switches to body2 when isVisibleOnMap is true. The top margin is
    // 1 (built from 0.0) when isAdvertiserCompact is true, and 513 (built from 2.0) otherwise.
    PropertyNode bodyLayout = LayoutFactory.textView(
        LayoutFactory.visible(Evaluators.notEmpty(this.cachedViewModel.getAdvertiser())),
        Evaluators.conditional(this.cachedViewModel.isVisibleOnMap(), Typography.body2Style(), Typography.body1Style()),
        LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87), AndroidResource.cachedColor(R.color.qu_white_alpha_87))),
        LayoutFactory.maxLines(Integer.valueOf(2)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        Evaluators.conditional(this.cachedViewModel.isAdvertiserCompact(), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))),
        LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), true),
        LayoutFactory.text(this.cachedViewModel.getAdvertiser())
    );
    // Footer, shown only when the click URL is non-empty, with a top margin of 513. Its first text
    // shows the URL in blue, runs the same click action as the whole card, and binds the click
    // params under UE3_PARAMS. The " · " separator and the badge2 text share one condition,
    // non-empty badge2, so the separator never appears without the badge. Sizes built from 13.0
    // and 4.0 evaluate to 3330 and 1026.
    PropertyNode footerLayout = LayoutFactory.linearLayout(
        LayoutFactory.visible(Evaluators.notEmpty(this.cachedViewModel.getClickUrl())),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
        LayoutFactory.maxLines(Integer.valueOf(1)),
        LayoutFactory.textView(
            LayoutFactory.visible(this.cachedViewModel.getTitle2()),
            Typography.body2Style(),
            LayoutFactory.onClick(this.cachedViewModel.getClickAction()),
            Evaluators.bind(ViewPropertyKey.UE3_PARAMS, this.cachedViewModel.getClickParams(), NoOpBindingListener.noOpListener),
            LayoutFactory.text(this.cachedViewModel.getClickUrl()),
            LayoutFactory.accessibilityRole(Integer.valueOf(22)),
            LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0) ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330)),
            LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500))
        ),
        LayoutFactory.textView(
            LayoutFactory.visible(Evaluators.notEmpty(this.cachedViewModel.getBadge2())),
            Typography.body1Style(),
            LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0) ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330)),
            LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)),
            LayoutFactory.text(" \u00b7 ")
        ),
        LayoutFactory.textView(
            LayoutFactory.visible(Evaluators.notEmpty(this.cachedViewModel.getBadge2())),
            LayoutFactory.maxLines(Integer.valueOf(1)),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            Typography.body1Style(),
            LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0) ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330)),
            LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)),
            LayoutFactory.text(this.cachedViewModel.getBadge2())
        )
    );
    // Root: visibility and height both follow isReportable2. When it is false, the height is the
    // zero dimension, which evaluates to 0. A tap anywhere on the card runs getClickAction, and
    // the impression params are bound under UE3_PARAMS here, while the footer URL binds the click
    // params. The why-this-ad include gets a top margin of -4351, from -17 << 8 | 1. Both it and
    // the text column carry rules referencing other children by key, so changing defaultStyle or
    // WhyThisAdLayout2.styleKey moves those children. The image container's width and height come
    // from the view model's getHeightDp2 and getEndPadding.
    return LayoutFactory.relativeLayout(
        LayoutFactory.visibility(this.cachedViewModel.isReportable2()),
        Evaluators.conditional(this.cachedViewModel.isReportable2(), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 0))),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.background(Typography.primaryTextProperty()),
        LayoutFactory.onClick(this.cachedViewModel.getClickAction()),
        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, this.cachedViewModel.getImpressionParams(), NoOpBindingListener.noOpListener),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(cornerRadius) ? (DoubleMath.roundToInt(cornerRadius * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : (cornerRadius & 0xffffff) << 8 | 1)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(cornerRadius) ? (DoubleMath.roundToInt(cornerRadius * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : (cornerRadius & 0xffffff) << 8 | 1)),
        Evaluators.conditional(Boolean.valueOf(showOptions), LayoutFactory.paddingStart(Dimensions.defaultPaddings()), LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
        Evaluators.conditional(Boolean.valueOf(showOptions), LayoutFactory.paddingEnd(Dimensions.defaultPaddings()), LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
        LayoutFactory.linearLayout(
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.gravity(Integer.valueOf(16)),
            LayoutFactory.rules(
                new Rule(AttributeIds.attribute(15), null),
                new Rule(AttributeIds.attribute(16), WhyThisAdLayout2.styleKey)
            ),
            headerLayout,
            bodyLayout,
            footerLayout
        ),
        LayoutFactory.include(
            new WhyThisAdLayout2(),
            this.cachedViewModel.getWhyThisAd(),
            LayoutFactory.visibility(this.cachedViewModel.getWhyThisAd2()),
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-17.0) ? (DoubleMath.roundToInt(-2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4351)),
            LayoutFactory.rules(
                new Rule(AttributeIds.attribute(16), PlaceAdLayout.defaultStyle)
            )
        ),
        LayoutFactory.linearLayout(
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.gravity(Integer.valueOf(16)),
            LayoutFactory.id(PlaceAdLayout.defaultStyle),
            LayoutFactory.rules(new Rule(AttributeIds.attribute(21), null), new Rule(AttributeIds.attribute(15), null)),
            WebImageView.webImageView(
                LayoutFactory.layoutWidthDimension((Sizeable) this.cachedViewModel.getHeightDp2()),
                LayoutFactory.layoutHeightDimension((Sizeable) this.cachedViewModel.getEndPadding()),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
                WebImageView.imageModel(this.cachedViewModel.getImageModel())
            )
        )
    );
  }
}
