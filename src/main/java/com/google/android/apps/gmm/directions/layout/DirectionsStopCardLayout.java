/*
 * Builds, as a declarative node tree, the screen for one route stop: a floating back button over a
 * bottom card whose header shows a photo column, title, subtitle, detail row and close button,
 * above a divider and a row holding a more-info action and an add-stop action. Every bound value
 * and click handler comes from calls on the lazily created cachedViewModel, so each use is
 * preceded by the same null check that creates it from the resolved model type. Static sizes,
 * colors and the shared caption style are built once and reused by both buildActionButton and
 * getLayout. The helper builds each action button.
 */
package com.google.android.apps.gmm.directions.layout;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.styles.AppStyleConfig;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.directions.model.RouteHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for RouteHeaderModel whose only work is returning the node tree from getLayout; values
 * that change per stop come through model getters, while sizes, colors and strings are fixed here.
 */
public class DirectionsStopCardLayout extends ViewModelBinder<RouteHeaderModel> {
  /**
   * Shared by the subtitle and the detail text, so changing this caption style, grey color or
   * single-line flag changes both labels at once.
   */
  private static final CompositeProperty labelAttributes = new CompositeProperty(
      new Node[] { Typography.captionStyle(),
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
          LayoutFactory.singleLine(Boolean.valueOf(true)) });

  // Packed dp sizes as used by DimensionValue.
  private static final DimensionValue pillDimension = new DimensionValue(
      !DoubleMath.isMathematicalInteger(64.0) ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 16385);

  /**
   * Used both by each action button and by the action row that holds them, so the buttons and the
   * gaps between them show the same fill.
   */
  private static final ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_50);

  /**
   * Assigned once in the static block below; used for both the width and the height of the close
   * button, which keeps that button square.
   */
  private static final Dimension closeButtonAttributes;

  static {
    // 32.0 is a whole number, so the literal 8193 is taken, matching the n * 256 + 1 pattern of
    // the other sizes (32 * 256 + 1 = 8193); the rounding branch runs only for fractional sizes.
    // The same array is passed as both SumFloatSpec arguments.
    Dimension[] closeButtonParts = { Dimensions.smallSpacing(), new DimensionValue(!DoubleMath.isMathematicalInteger(32.0) ? (DoubleMath.roundToInt(4096.0,
        RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 8193) };
    closeButtonAttributes = new SumFloatSpec(closeButtonParts, closeButtonParts);
  }

  /**
   * Whole-number 20 gives 5121 (20 * 256 + 1); applied as the top, bottom and start margins of the
   * photo column in the card header.
   */
  private static final DimensionValue contentPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0,
      RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 5121);

  /**
   * Whole-number 24 gives 6145 (24 * 256 + 1); used as the start and end padding of every action
   * button built by buildActionButton.
   */
  private static final DimensionValue iconPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0,
      RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145);

  // Builds a full-width row button with a tinted icon followed by a label.
  private static PropertyNode buildActionButton(int textRes, int iconRes,
      DefaultInstanceHolder clickHandler, Node... extraNodes) {
    // The array length must equal the number of filled slots; an added property needs a larger
    // array, or an unfilled slot stays null inside the node list.
    Node[] nodes = new Node[12];
    nodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
    // The icon comes first in the horizontal row, so it sits before the label; its 12-unit end
    // margin (literal 3073) is the only gap between icon and text, and it is tinted with the
    // label's grey.
    nodes[3] = LayoutFactory.imageViewBinder(
        LayoutFactory.layoutSize((Sizeable) Dimensions.smallSpacing()),
        LayoutFactory.layoutMarginEnd(new DimensionValue(
            !DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3073)),
        LayoutFactory.src(AndroidResource.tintedDrawable(iconRes,
            AndroidResource.cachedColor(R.color.qu_grey_700))));
    // The label text comes from a resource id, not from the model, so every button made here has a
    // fixed string whatever stop is shown.
    Node[] labelNodes = new Node[7];
    labelNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    labelNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    labelNodes[2] = LayoutFactory.gravity(Integer.valueOf(16));
    labelNodes[3] = Typography.body2Style();
    labelNodes[4] = LayoutFactory.singleLine(Boolean.valueOf(true));
    labelNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700));
    labelNodes[6] = LayoutFactory.text(textRes);
    nodes[4] = LayoutFactory.textViewBinder(labelNodes);
    // The handler is supplied by the caller; in getLayout both buttons pass handlers obtained from
    // cachedViewModel.
    nodes[5] = LayoutFactory.onClick(clickHandler);
    nodes[6] = LayoutFactory.focusable(Boolean.valueOf(true));
    nodes[7] = LayoutFactory.backgroundColor(backgroundColor);
    // Top and bottom padding use the same 12-unit value as the icon margin, so changing one leaves
    // the other as is.
    nodes[8] = LayoutFactory.paddingTop(new DimensionValue(
        !DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3073));
    nodes[9] = LayoutFactory.paddingBottom(new DimensionValue(
        !DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3073));
    nodes[10] = LayoutFactory.paddingStart(iconPadding);
    nodes[11] = LayoutFactory.paddingEnd(iconPadding);
    // Extra nodes are appended after the twelve defaults through with, which lets each caller add
    // its own gravity, weight or visibility rule without a second helper.
    return LayoutFactory.linearLayoutBinder(nodes).with(extraNodes);
  }

  /**
   * Rebuilds the whole tree on each call; the order of entries in each array is the order of
   * children inside its container, so moving an entry moves that view on screen.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Root frame with five entries: padding 8 (literal 2049), width, height, the back button frame
    // and the card.
    Node[] nodes = new Node[5];
    nodes[0] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ?
          (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049));
    nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // Back button frame with ten entries; its image children in slots 7 to 9 are stacked in array
    // order, so the shadow is drawn first, then the tinted circle, then the arrow on top.
    Node[] backButtonNodes = new Node[10];
    backButtonNodes[0] = LayoutFactory.clipChildren(Boolean.valueOf(false));
    // Lazy creation: the model type is resolved, a parameterized type is reduced to its raw class,
    // and ViewModelFactory builds an instance from that class. Once the field is set, every later
    // identical block in this method finds it non-null and skips creation.
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // Bound to the same onCloseClicked handler as the close button in the card header, so both
    // controls go through one model method.
    backButtonNodes[1] = LayoutFactory.onClick(this.cachedViewModel.onCloseClicked());
    backButtonNodes[2] = LayoutFactory.contentDescription(Integer.valueOf(R.string.BACK_BUTTON));
    backButtonNodes[3] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    // The style config is created with false on first use and then reused by every later layout
    // that reads the static field.
    if (AppStyleConfig.sharedInstance == null) {
      AppStyleConfig.sharedInstance = new AppStyleConfig(false);
    }
    backButtonNodes[4] = LayoutFactory.linearLayoutBinder(AppStyleConfig.sharedInstance);
    backButtonNodes[5] = LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize());
    backButtonNodes[6] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
    backButtonNodes[7] = LayoutFactory.imageViewBinder(LayoutFactory.src(
        Integer.valueOf(R.drawable.ic_qu_mini_fab_shadow)));
    backButtonNodes[8] = LayoutFactory.imageViewBinder(LayoutFactory.src(
        Integer.valueOf(R.drawable.ic_qu_mini_fab_circle)),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    // The arrow drawable is 24 units wide (literal 6145) and gravity 17 within the fab-sized
    // frame, drawn above the shadow and circle layers.
    Node[] backIconNodes = new Node[3];
    backIconNodes[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ?
          (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145));
    backIconNodes[1] = LayoutFactory.src(R.drawable.ic_qu_appbar_back);
    backIconNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    backButtonNodes[9] = LayoutFactory.imageViewBinder(backIconNodes);
    // The frame's gravity is added through with after the binder is built, so it applies to the
    // whole back button group rather than to one layer.
    nodes[3] = (PropertyNode) LayoutFactory.frameLayoutBinder(backButtonNodes).with(new Node[] {
        LayoutFactory.layoutGravity(Integer.valueOf(8388659)) });
    // Seven card entries: gravity, width, height, then three card-specific values set through
    // CompatProperty keys with a no-op listener, and finally the content column in slot 6.
    Node[] cardNodes = new Node[7];
    cardNodes[0] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    cardNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    cardNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    cardNodes[3] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR,
        AndroidResource.cachedColor(R.color.qu_grey_white_1000), NoOpBindingListener.noOpListener);
    // Corner radius of 2 units: whole-number 2.0 takes the literal 513 (2 * 256 + 1).
    cardNodes[4] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS,
        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 513),
        NoOpBindingListener.noOpListener);
    cardNodes[5] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, Boolean.valueOf(true),
        NoOpBindingListener.noOpListener);
    // Vertical column; slots 3, 4 and 5 are the header row, the divider and the action row, in
    // that order from top to bottom.
    Node[] cardContentNodes = new Node[6];
    cardContentNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    cardContentNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    cardContentNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    // Photo column has the fixed pillDimension width and weight 0, so it never takes extra space
    // from the text column beside it.
    Node[] photoNodes = new Node[13];
    photoNodes[0] = LayoutFactory.layoutWidth((Sizeable) pillDimension);
    photoNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    photoNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    photoNodes[3] = LayoutFactory.layoutMarginTop(contentPadding);
    photoNodes[4] = LayoutFactory.layoutMarginBottom(contentPadding);
    photoNodes[5] = LayoutFactory.layoutMarginStart(contentPadding);
    photoNodes[6] = LayoutFactory.layoutWeight(Float.valueOf(0.0F));
    // The progress bar shows whenever isLoading is true, centered in the photo column.
    Node[] progressNodes = new Node[4];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    progressNodes[0] = LayoutFactory.visible(this.cachedViewModel.isLoading());
    progressNodes[1] = LayoutFactory.layoutWidth((Sizeable) Dimensions.progressBarSize());
    progressNodes[2] = LayoutFactory.layoutHeight((Sizeable) Dimensions.progressBarSize());
    progressNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    photoNodes[7] = LayoutFactory.progressBarBinder(progressNodes);
    // The web image shows whenever the photo URL resolves, uses that same URL as its source and is
    // cropped to the pill size.
    Node[] webImageNodes = new Node[4];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    webImageNodes[0] = LayoutFactory.visible(Evaluators.resolveString(this.cachedViewModel.getPhotoUrl()));
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    webImageNodes[1] = WebImageView.imageUrl(this.cachedViewModel.getPhotoUrl());
    webImageNodes[2] = LayoutFactory.layoutSize((Sizeable) pillDimension);
    webImageNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    photoNodes[8] = WebImageView.webImageViewBinder(webImageNodes);
    Node[] placeholderIconNodes = new Node[6];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // isLoading is read into a local before the next null check; together with the photo URL it
    // decides when the placeholder hides.
    Boolean loading = this.cachedViewModel.isLoading();
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // The placeholder is gone when loading or when a photo URL resolves, so it appears only when
    // the stop neither loads nor has a photo; progress and photo can both show at once.
    placeholderIconNodes[0] = LayoutFactory.gone(Evaluators.anyOf(loading,
        Evaluators.resolveString(this.cachedViewModel.getPhotoUrl())));
    placeholderIconNodes[1] = LayoutFactory.layoutSize((Sizeable) Dimensions.fabSize());
    placeholderIconNodes[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ?
          (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025));
    placeholderIconNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    placeholderIconNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // The placeholder drawable itself comes from the model, so each stop can supply its own icon.
    placeholderIconNodes[5] = LayoutFactory.src(this.cachedViewModel.getPlaceholderIcon());
    photoNodes[9] = LayoutFactory.imageViewBinder(placeholderIconNodes);
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // The whole photo column is clickable and sends anyArgument() to onMoreInfoClicked, the same
    // handler used by the more-info action button below.
    photoNodes[10] = LayoutFactory.onClick(this.cachedViewModel.onMoreInfoClicked(ViewModelFactory.anyArgument()));
    photoNodes[11] = LayoutFactory.focusable(Boolean.valueOf(true));
    photoNodes[12] = LayoutFactory.contentDescription(Integer.valueOf(R.string.PLACE_MORE_INFO));
    // with gets an empty array here, so it adds no properties.
    PropertyNode photoLayout = LayoutFactory.linearLayoutBinder(photoNodes).with(new Node[0]);
    // Text column: vertical, at least 104 units tall (literal 26625), 15 units of top padding
    // (literal 3841) and an 8-unit start margin (literal 2049) from the photo.
    Node[] textColumnNodes = new Node[9];
    textColumnNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    textColumnNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    textColumnNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    textColumnNodes[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(104.0) ?
          (DoubleMath.roundToInt(13312.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 26625));
    textColumnNodes[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0) ?
          (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3841));
    textColumnNodes[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ?
          (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049));
    // The title has no visibility rule, so it always occupies a line even when getTitle yields
    // nothing.
    Node[] titleNodes = new Node[4];
    titleNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    titleNodes[1] = Typography.subheadStyle();
    titleNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    titleNodes[3] = LayoutFactory.text(this.cachedViewModel.getTitle());
    textColumnNodes[6] = LayoutFactory.textViewBinder(titleNodes);
    Node[] subtitleNodes = new Node[4];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // Visibility and text both come from getSubtitle, so the subtitle line disappears when the
    // subtitle does not resolve.
    subtitleNodes[0] = LayoutFactory.visible(Evaluators.resolveString(this.cachedViewModel.getSubtitle()));
    subtitleNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    subtitleNodes[2] = labelAttributes;
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    subtitleNodes[3] = LayoutFactory.text(this.cachedViewModel.getSubtitle());
    textColumnNodes[7] = LayoutFactory.textViewBinder(subtitleNodes);
    // Detail row is shown only when getDetailText resolves; it holds a 12-unit icon, a 4-unit
    // space and the text, with vertical gravity 16 and a minimum height of mediumSize.
    Node[] detailRowNodes = new Node[6];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    detailRowNodes[0] = LayoutFactory.visible(Evaluators.resolveString(this.cachedViewModel.getDetailText()));
    detailRowNodes[1] = LayoutFactory.minHeight(Dimensions.mediumSize());
    detailRowNodes[2] = LayoutFactory.gravity(Integer.valueOf(16));
    Node[] detailIconNodes = new Node[4];
    detailIconNodes[0] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ?
          (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3073));
    // The icon is tinted with the same grey as the caption text in labelAttributes, so icon and
    // text match.
    detailIconNodes[1] = LayoutFactory.tintTransparent(AndroidResource.cachedColor(R.color.qu_grey_700));
    detailIconNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    detailIconNodes[3] = LayoutFactory.src(this.cachedViewModel.getDetailIcon());
    detailRowNodes[3] = LayoutFactory.imageViewBinder(detailIconNodes);
    detailRowNodes[4] = LayoutFactory.spaceBinder(new Node[] {
        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ?
            (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025)) });
    Node[] detailTextNodes = new Node[4];
    // Long detail text is cut with an ellipsis at the end, and font padding is turned off so the
    // text lines up with the small icon.
    detailTextNodes[0] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    detailTextNodes[1] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    detailTextNodes[2] = labelAttributes;
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    detailTextNodes[3] = LayoutFactory.text(this.cachedViewModel.getDetailText());
    detailRowNodes[5] = LayoutFactory.textViewBinder(detailTextNodes);
    textColumnNodes[8] = LayoutFactory.linearLayoutBinder(detailRowNodes);
    PropertyNode textColumn = LayoutFactory.linearLayoutBinder(textColumnNodes);
    // Close button size comes from closeButtonAttributes for both sides, with mediumSize padding
    // around the tinted close drawable.
    Node[] closeButtonNodes = new Node[7];
    closeButtonNodes[0] = LayoutFactory.layoutWidth((Sizeable) closeButtonAttributes);
    closeButtonNodes[1] = LayoutFactory.layoutHeight((Sizeable) closeButtonAttributes);
    closeButtonNodes[2] = LayoutFactory.padding((Object) Dimensions.mediumSize());
    closeButtonNodes[3] = LayoutFactory.contentDescription(Integer.valueOf(R.string.CLOSE_BUTTON));
    closeButtonNodes[4] = LayoutFactory.background(Typography.hintTextProperty());
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // The model's onCloseClicked handler is bound here and also to the back button, so both
    // controls trigger the same action.
    closeButtonNodes[5] = LayoutFactory.onClick(this.cachedViewModel.onCloseClicked());
    closeButtonNodes[6] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
        AndroidResource.cachedColor(R.color.qu_grey_700)));
    PropertyNode closeButton = LayoutFactory.imageViewBinder(closeButtonNodes).with(new Node[0]);
    // Horizontal header: photo frame, text frame and close frame, in that order from start to end.
    Node[] headerNodes = new Node[6];
    headerNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    headerNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    headerNodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
    headerNodes[3] = LayoutFactory.frameLayoutBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.layoutWidth(Integer.valueOf(-2)), photoLayout);
    Node[] textContainerNodes = new Node[4];
    textContainerNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // Width 0 with weight 1 lets the text frame take whatever width the photo and close frames
    // leave, so long titles shrink instead of pushing the close button off the card.
    textContainerNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(0));
    textContainerNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    textContainerNodes[3] = textColumn;
    headerNodes[4] = LayoutFactory.frameLayoutBinder(textContainerNodes);
    // The close frame keeps at least mediumSize width even if the button itself measures smaller.
    headerNodes[5] = LayoutFactory.frameLayoutBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.minWidth(Dimensions.mediumSize()), closeButton);
    // Both with calls receive empty arrays and add nothing to the header row.
    cardContentNodes[3] = (PropertyNode) LayoutFactory.linearLayoutBinder(headerNodes).with(new Node[0])
        .with(new Node[0]);
    // Divider between the header row and the action row.
    cardContentNodes[4] = DefaultDividerLayout.buildDividerLayout(Boolean.valueOf(false));
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // More-info action: receives the same onMoreInfoClicked handler as the photo column, with
    // weight 1 and gravity 8388629 added through the helper's extra nodes.
    PropertyNode moreInfoButton = buildActionButton(R.string.PLACE_MORE_INFO,
        R.drawable.quantum_ic_info_outline_black_24, this.cachedViewModel.onMoreInfoClicked(ViewModelFactory.anyArgument()),
        LayoutFactory.gravity(Integer.valueOf(8388629)),
        LayoutFactory.layoutWeight(Float.valueOf(1.0F)));
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // The add-stop handler is fetched before its extras are built; the extras array must be filled
    // in full before it reaches buildActionButton.
    DefaultInstanceHolder addStopClickHandler = this.cachedViewModel.onAddStopClicked();
    Node[] addStopExtras = new Node[3];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = ((ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ?
            (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType));
    }
    // When isAddStopHidden is true the add-stop button is gone, leaving only the more-info button
    // and the spacer in the action row.
    addStopExtras[0] = LayoutFactory.gone(this.cachedViewModel.isAddStopHidden());
    addStopExtras[1] = LayoutFactory.gravity(Integer.valueOf(8388627));
    addStopExtras[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    PropertyNode addStopButton = buildActionButton(R.string.ADD_STOP, R.drawable.ic_qu_addplace, addStopClickHandler, addStopExtras);
    Node[] spacerNodes = new Node[2];
    spacerNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // Spacer width depends on whether the screen is landscape or a tablet: then at least 136 units
    // (literal 34817, 136 * 256 + 1), otherwise at least 24 units (literal 6145).
    spacerNodes[1] = Evaluators.selectExpression(Evaluators.orPair(ViewModelBinder.IS_LANDSCAPE, ViewModelBinder.IS_TABLET),
        LayoutFactory.minWidth(new DimensionValue(
            !DoubleMath.isMathematicalInteger(136.0) ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 34817)),
        LayoutFactory.minWidth(new DimensionValue(
            !DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145)));
    PropertyNode spacer = LayoutFactory.frameLayoutBinder(spacerNodes);
    // Action row, horizontal: more-info button, spacer, add-stop button, with the shared
    // background so any gaps match the buttons' fill.
    cardContentNodes[5] = (PropertyNode) LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.orientation(Integer.valueOf(0)),
        moreInfoButton, spacer, addStopButton, LayoutFactory.backgroundColor(backgroundColor)).with(new Node[0]);
    cardNodes[6] = LayoutFactory.linearLayoutBinder(cardContentNodes);
    // The card is declared by class through ViewTypeNode with cardNodes as its properties and
    // children, rather than through a LayoutFactory binder.
    nodes[4] = new ViewTypeNode(CardView.class, cardNodes);
    // The root frame stacks the back button group over the card; the card's bottom gravity keeps
    // it at the foot of the screen.
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
