/*
 * Builds the view tree shared by major-event cards: an image, a subtitle, a body text and a
 * content block that subclasses supply, all wrapped by the constructor's CardLayoutSpec. getLayout
 * picks one of two arrangements from the image alignment. Each builder method first makes sure the
 * shared viewModelProxy exists, so any of them can run first. The expressions handed to the layout
 * factories come from the proxy's getters: image, subtitle, body, logging parameters. isLargeText
 * switches the text nodes between two sets of styling.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;
import static com.google.android.libraries.curvular.Evaluators.createExpression;
import static com.google.android.libraries.curvular.Evaluators.not;
import static com.google.android.libraries.curvular.LayoutFactory.allCaps;
import static com.google.android.libraries.curvular.LayoutFactory.backgroundDrawable;
import static com.google.android.libraries.curvular.LayoutFactory.clipChildren;
import static com.google.android.libraries.curvular.LayoutFactory.clipToOutline;
import static com.google.android.libraries.curvular.LayoutFactory.clipToPadding;
import static com.google.android.libraries.curvular.LayoutFactory.ellipsize;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginEnd;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.lineSpacingPadding;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.maxLines;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.scaleType;
import static com.google.android.libraries.curvular.LayoutFactory.textAlignment;
import static com.google.android.libraries.curvular.LayoutFactory.textAppearance;
import static com.google.android.libraries.curvular.LayoutFactory.textColor;
import static com.google.android.libraries.curvular.LayoutFactory.textSize;
import static com.google.android.libraries.curvular.LayoutFactory.textViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.visibilityToggleGone;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayoutSpec;
import com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;
import com.google.maps.fuel.personalPlacesHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Subclasses only supply buildContent; the image, text and root arrangement are fixed here, and
 * getLayout is final.
 */
abstract class BaseMajorEventCardLayout extends ViewModelBinder<MajorEventCard> {

  // Packed dimension value; the low byte holds the unit.
  private static final DimensionValue paddingSpec = new DimensionValue(
      !DoubleMath.isMathematicalInteger(32.0)
          ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 8193);

  /**
   * Its buildView combines the root attributes from buildImageSpec with the card body, and its
   * class is what the superclass is given.
   */
  private final CardLayoutSpec model;

  /**
   * FULL_WIDTH_NO_CROP selects the second arrangement in getLayout, UNKNOWN_ALIGNMENT feeds the
   * image visibility test, and the ordinal picks the scale type.
   */
  private final personalPlacesHelper imageAlignment;

  /**
   * Boxed, and unboxed in buildSubtitleText and buildBodyText, so a null value makes building
   * those nodes throw NullPointerException.
   */
  private final Boolean isLargeText;

  /**
   * contentSpecs are forwarded to ViewModelBinder together with the spec's class, the alignment
   * and the flag; subclasses pass their child binders through here.
   */
  public BaseMajorEventCardLayout(CardLayoutSpec model, personalPlacesHelper imageAlignment,
      Boolean isLargeText, Object... contentSpecs) {
    super(model.getClass(), imageAlignment, isLargeText, contentSpecs);
    this.model = model;
    this.isLargeText = isLargeText;
    this.imageAlignment = imageAlignment;
  }

  /**
   * In both arrangements the content block is the last child of a vertical column. The branches
   * differ only in where the image sits and how tall it may grow.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view-model proxy from the bound type.
    if (viewModelProxy == null) {
      // createProxy needs a Class, so a parameterized view-model type is reduced to its raw class
      // first; the same block is repeated in every builder.
      Type type = getViewModelType();
      viewModelProxy = (MajorEventCard) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Any alignment but FULL_WIDTH_NO_CROP puts the image inside the column, above the subtitle,
    // with its height capped by paddingSpec.
    if (this.imageAlignment != personalPlacesHelper.FULL_WIDTH_NO_CROP) {
      return model.buildView(
          buildImageSpec(),
          linearLayoutBinder(
              orientation(VERTICAL),
              layoutWidth(MATCH_PARENT),
              layoutHeight(WRAP_CONTENT),
              buildVisibilityLayout(false),
              buildWebImage(viewModelProxy.getImage(), imageAlignment,
                  paddingSpec),
              buildSubtitleText(),
              buildBodyText(),
              buildContent()));
    } else {
      // Here the image is a sibling above the column, capped by a larger height. The column gets
      // its own top margin, side margins and background color so it reads as a panel under the
      // image. isMathematicalInteger(128.0) is true, so the ternary yields the literal 32769
      // rather than the computed branch; every such ternary in these files takes its literal
      // branch the same way.
      return model.buildView(
          buildImageSpec(),
          buildWebImage(viewModelProxy.getImage(), imageAlignment,
              new DimensionValue(!DoubleMath.isMathematicalInteger(128.0)
                  ? (DoubleMath.roundToInt(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 32769)),
          linearLayoutBinder(
              orientation(VERTICAL),
              layoutWidth(MATCH_PARENT),
              layoutHeight(WRAP_CONTENT),
              layoutMarginTop(paddingSpec),
              layoutMarginStart(CardStyles.cornerRadius),
              layoutMarginEnd(CardStyles.cornerRadius),
              backgroundDrawable((DrawableValue) AndroidResource.color(R.color.qu_grey_white_1000)),
              buildVisibilityLayout(false),
              buildSubtitleText(),
              buildBodyText(),
              buildContent()));
    }
  }

  /**
   * Attributes applied to the root by model.buildView: full width, wrapped height, the card's UE3
   * logging parameters bound with a no-op listener, and all clipping turned off.
   */
  private final Node buildImageSpec() {
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MajorEventCard) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return new CompositeProperty(
        layoutWidth(MATCH_PARENT),
        layoutHeight(WRAP_CONTENT),
        createExpression(
            ViewPropertyKey.UE3_PARAMS,
            viewModelProxy.getUe3LoggingParams(),
            NoOpBindingListener.noOpListener),
        buildVisibilityLayout(false));
  }

  /**
   * Both branches hide the view when the subtitle expression is negated to true, and use the same
   * margins and alignment. Only the text style differs.
   */
  private final PropertyNode buildSubtitleText() {
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MajorEventCard) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Large text uses a style resource and an explicit color; the other branch combines
    // Typography's body2 style and color with a fixed size.
    if (this.isLargeText) {
      return textViewBinder(
          visibilityToggleGone(not(viewModelProxy.getSubtitle())),
          layoutMarginTop(CardStyles.cornerRadius),
          layoutMarginStart(CardStyles.cornerRadius),
          layoutMarginEnd(CardStyles.cornerRadius),
          textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
          textColor(AndroidResource.color(R.color.google_grey900)),
          textAlignment(5),
          allCaps(viewModelProxy.getSubtitle()));
    } else {
      return textViewBinder(
          visibilityToggleGone(not(viewModelProxy.getSubtitle())),
          layoutMarginTop(CardStyles.cornerRadius),
          layoutMarginStart(CardStyles.cornerRadius),
          layoutMarginEnd(CardStyles.cornerRadius),
          Typography.body2Style(),
          Typography.black87Color(),
          textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
              ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
              : 4098)),
          textAlignment(5),
          allCaps(viewModelProxy.getSubtitle()));
    }

  }

  /**
   * Body text is limited to two lines and ellipsized at the end; it has no top margin, only top
   * padding, so it sits directly under the subtitle.
   */
  private final PropertyNode buildBodyText() {
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MajorEventCard) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // With large text the size comes from the Body2 appearance and a grey color is set. Otherwise
    // a fixed size is used and Node.NONE leaves the color untouched.
    return textViewBinder(
        visibilityToggleGone(not(viewModelProxy.getBody())),
        layoutMarginStart(CardStyles.cornerRadius),
        layoutMarginEnd(CardStyles.cornerRadius),
        paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 770)),
        lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 770), false),
        maxLines(Integer.valueOf(2)),
        ellipsize(TextUtils.TruncateAt.END),
        isLargeText
            ? textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2))
            : textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                : 3586)),
        isLargeText
            ? textColor(AndroidResource.color(R.color.google_grey800))
            : Node.NONE,
        textAlignment(5),
        allCaps(viewModelProxy.getBody()));
  }

  /**
   * Wraps a WebImageView in a frame that is dropped when there is no image to show. Both frame and
   * image are capped at the same maximum height, so the cap holds whichever view measures first.
   */
  private final PropertyNode buildWebImage(
      @Nullable ImageModel imageModel, personalPlacesHelper imageAlignment, Dimension dimension) {
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MajorEventCard) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Combines the image expression with whether the field alignment is known. getLayout always
    // passes the field, so it matches the parameter used by the switch below.
    Boolean hasImage = Evaluators.andPair(
        Evaluators.not(Evaluators.not(Evaluators.not(viewModelProxy.getImage()))),
        Boolean.valueOf(this.imageAlignment != personalPlacesHelper.UNKNOWN_ALIGNMENT));
    Property2 scaling;
    // Depends on the enum's declaration order: ordinals 1, 2 and 3 map to FIT_CENTER, FIT_START
    // and FIT_END, and any other ordinal, including 0, falls back to CENTER_CROP. Reordering the
    // constants changes the scaling.
    switch (imageAlignment.ordinal()) {
      case 1:
        scaling = scaleType(ImageView.ScaleType.FIT_CENTER);
        break;
      case 2:
        scaling = scaleType(ImageView.ScaleType.FIT_START);
        break;
      case 3:
        scaling = scaleType(ImageView.ScaleType.FIT_END);
        break;
      default:
        scaling = scaleType(ImageView.ScaleType.CENTER_CROP);
        break;
    }
    // adjustViewBounds with wrapped height lets the image keep its aspect ratio up to the max
    // height; buildVisibilityLayout(true) is the only place clipping is turned on.
    return LayoutFactory.frameLayoutBinder(
        new ConditionalNode(Evaluators.not(hasImage), true, new Node[0]),
        buildVisibilityLayout(true),
        LayoutFactory.layoutWidth(MATCH_PARENT),
        LayoutFactory.maxHeight(dimension),
        WebImageView.webImageView(
            WebImageView.image(imageModel),
            LayoutFactory.layoutWidth(MATCH_PARENT),
            LayoutFactory.layoutHeight(WRAP_CONTENT),
            LayoutFactory.gravity(Gravity.TOP),
            LayoutFactory.adjustViewBounds(true),
            LayoutFactory.maxHeight(dimension),
            scaling));
  }

  /**
   * Sets all three clip flags together. Passing false lets children draw outside their parent's
   * bounds and padding, which the card body relies on.
   */
  private static Node buildVisibilityLayout(boolean is) {
    return new CompositeProperty(
        clipChildren(is),
        clipToPadding(is),
        clipToOutline(is));

  }

  /**
   * Supplies the final child of the card's column in either arrangement.
   */
  protected abstract PropertyNode buildContent();

}
