/*
 * Builds the view tree for one overview row, binding each view property to a getter on the
 * PlaceOverviewItem view model. getLayout builds property arrays from the leaves upward: an icon
 * frame, a vertical text column and an overflow menu go into a horizontal row, and that row and a
 * divider go into a root frame layout. The view model proxy lives in the inherited viewModel field
 * and is created on first use, so every getter in the method runs on one shared instance.
 * Visibility, margins and gravity change with whether the title detail, subtitle, description,
 * badge and divider options are present.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.DividerOption;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Each call to getLayout rebuilds the whole node tree; only the viewModel proxy persists between
 * calls, because it is assigned only while the field is still null.
 */
public class YourPlacesOverviewLayout extends ViewModelBinder<PlaceOverviewItem> {
  /**
   * Child order in every array is the order in which views are added, so inside the frame layouts
   * later children draw over earlier ones; the badge and divider depend on this.
   */
  @Override
  protected final ViewNode getLayout() {
    // Dimension values pack the scaled magnitude into the upper 24 bits and a unit code into the low byte.
    Node[] iconFrame = new Node[9];
    // Shared by every wrap-sized height and width below, so one change here affects all of them.
    Integer wrapContent = -2;
    iconFrame[0] = LayoutFactory.layoutHeight(wrapContent);
    iconFrame[1] = LayoutFactory.layoutWidth(wrapContent);
    // Because 20.0 is a whole number, the constant branch is taken: 5121 is 20 shifted left by 8
    // (5120) with unit code 1 in the low byte. The rounded branch, which uses 0x11 and a magnitude
    // scaled by 128, applies only to non-integral literals.
    iconFrame[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    iconFrame[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // 16.0 is whole, giving 4097 (16 times 256, plus unit code 1), the same value on both
    // horizontal sides of the icon.
    iconFrame[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconFrame[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Node[] maskedIcon = new Node[2];
    // Lazily creates the view model proxy from the binder's type argument.
    if (viewModel == null) {
      // A parameterized view model type is reduced to its raw class before ViewModelFactory.create
      // is called; a plain Class is passed through unchanged.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The masked image and the plain image both read getIcon, and only one of them is visible for
    // a given value of hasCircularIcon.
    ImageModel icon = viewModel.getIcon();
    Node[] maskedImage = new Node[4];
    // 40.0 is whole, so height and width both use 10241: 40 times 256 is 10240, plus unit code 1.
    maskedImage[0] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    maskedImage[1] = LayoutFactory.layoutWidth((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    // CENTER_INSIDE scales the image down to fit the 40 by 40 box without cropping, which keeps it
    // whole inside the circular mask.
    maskedImage[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Only the masked image gets getIconBackground; the plain image below has no background
    // property.
    maskedImage[3] = LayoutFactory.background(viewModel.getIconBackground());
    maskedIcon[0] = WebImageView.create(icon, maskedImage);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The masked container is visible when hasCircularIcon is true, and the plain image below is
    // hidden on that same value, so exactly one icon shows.
    maskedIcon[1] = LayoutFactory.visibility(viewModel.hasCircularIcon());
    iconFrame[6] = CircularMaskedLinearLayout.create(maskedIcon);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getIcon is read a second time for the plain image, so both image views show the same icon
    // model.
    ImageModel plainIcon = viewModel.getIcon();
    Node[] plainImage = new Node[3];
    plainImage[0] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    plainImage[1] = LayoutFactory.layoutWidth((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hidden takes the same hasCircularIcon value as the visibility check above, with the opposite
    // effect.
    plainImage[2] = LayoutFactory.hidden(viewModel.hasCircularIcon());
    iconFrame[7] = WebImageView.create(plainIcon, plainImage);
    Node[] badge = new Node[5];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The badge node is kept or dropped through a ConditionalNode driven by hasBadge, normalized
    // by Evaluators.isTrue; it has no child views of its own.
    Boolean hasBadge = viewModel.hasBadge();
    Node[] noChildren = new Node[0];
    Boolean showBadge = Evaluators.isTrue(hasBadge);
    badge[0] = new ConditionalNode(showBadge, true, noChildren);
    // 10.0 is whole, giving 2561 (10 times 256, plus 1) for both sides of the badge.
    badge[1] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    badge[2] = LayoutFactory.layoutWidth((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    badge[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
    ColorValue badgeColor = ColorValue2.fromResource(R.color.qu_vanilla_red_500);
    // The badge background is a filled oval in the color resource above, so it shows as a dot
    // sized to the badge view.
    badge[4] = LayoutFactory.background(DrawableFactory.shape(new OvalShapeSpec(new Object[0]), badgeColor, Paint.Style.FILL, null));
    // As the last child of the icon frame, the badge draws over whichever icon is visible.
    iconFrame[8] = LayoutFactory.view(badge);
    // The frame holds the 20 top and bottom margins and the 16 side margins that set the icon's
    // spacing in the row.
    ViewNode iconView = LayoutFactory.frameLayout(iconFrame);
    Node[] textColumn = new Node[9];
    textColumn[0] = LayoutFactory.orientation(Integer.valueOf(1));
    textColumn[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer zero = 0;
    // Zero width with weight 1 makes the text column take the horizontal space that the icon frame
    // and overflow menu leave in the row.
    textColumn[2] = LayoutFactory.layoutWidth(zero);
    Float fullWeight = 1.0F;
    textColumn[3] = LayoutFactory.layoutWeight(fullWeight);
    // The same 20 top and bottom margins as the icon frame (constant 5121) keep the text and icon
    // aligned at the top edge.
    textColumn[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    textColumn[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // The title row places the title frame, the separator dot and the title detail side by side.
    Node[] titleRow = new Node[6];
    titleRow[0] = LayoutFactory.orientation(zero);
    titleRow[1] = LayoutFactory.layoutWidth(wrapContent);
    titleRow[2] = LayoutFactory.layoutHeight(wrapContent);
    Node[] titleFrame = new Node[4];
    titleFrame[0] = LayoutFactory.layoutHeight(wrapContent);
    // Zero width with weight 1 gives the title frame the row width that the separator and detail
    // do not use.
    titleFrame[1] = LayoutFactory.layoutWidth(zero);
    titleFrame[2] = LayoutFactory.layoutWeight(fullWeight);
    Node[] titleText = new Node[7];
    // Font padding is turned off on every text view here, so the margins set the vertical spacing
    // on their own.
    Boolean fontPadding = false;
    titleText[0] = LayoutFactory.includeFontPadding(fontPadding);
    titleText[1] = LayoutFactory.layoutHeight(wrapContent);
    titleText[2] = LayoutFactory.layoutWidth(wrapContent);
    titleText[3] = Typography.body1Style();
    titleText[4] = Typography.titleMediumStyle();
    titleText[5] = Typography.black87Color();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title text is always present; unlike the other texts, it has no visibility condition.
    titleText[6] = LayoutFactory.text(viewModel.getTitle());
    titleFrame[3] = LayoutFactory.textView(titleText);
    titleRow[3] = LayoutFactory.frameLayout(titleFrame);
    Node[] separatorText = new Node[8];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The separator and the detail both use the isNotEmpty(getTitleDetail()) condition, so the dot
    // never shows without a detail after it.
    separatorText[0] = LayoutFactory.visibility(Evaluators.isNotEmpty(viewModel.getTitleDetail()));
    separatorText[1] = LayoutFactory.includeFontPadding(fontPadding);
    separatorText[2] = LayoutFactory.layoutHeight(wrapContent);
    separatorText[3] = LayoutFactory.layoutWidth(wrapContent);
    separatorText[4] = Typography.body1Style();
    separatorText[5] = Typography.body1Style();
    separatorText[6] = Typography.black54Color();
    // The separator is fixed text: a middle dot with a space on each side.
    separatorText[7] = LayoutFactory.text(" \u00b7 ");
    titleRow[4] = LayoutFactory.textView(separatorText);
    Node[] detailText = new Node[8];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    detailText[0] = LayoutFactory.visibility(Evaluators.isNotEmpty(viewModel.getTitleDetail()));
    detailText[1] = LayoutFactory.includeFontPadding(fontPadding);
    detailText[2] = LayoutFactory.layoutHeight(wrapContent);
    detailText[3] = LayoutFactory.layoutWidth(wrapContent);
    detailText[4] = Typography.body1Style();
    detailText[5] = Typography.body1Style();
    detailText[6] = Typography.black54Color();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The detail text reads getTitleDetail again; this is the same value that decides its own
    // visibility and the separator's.
    detailText[7] = LayoutFactory.text(viewModel.getTitleDetail());
    titleRow[5] = LayoutFactory.textView(detailText);
    // The title row is the first child of the text column, above the subtitle and the description.
    textColumn[6] = LayoutFactory.linearLayout(titleRow);
    Node[] subtitleText = new Node[10];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle is hidden when getSubtitle is empty, so an item without one takes no space in
    // the column.
    subtitleText[0] = LayoutFactory.visibility(Evaluators.isNotEmpty(viewModel.getSubtitle()));
    subtitleText[1] = LayoutFactory.includeFontPadding(fontPadding);
    subtitleText[2] = LayoutFactory.layoutHeight(wrapContent);
    subtitleText[3] = LayoutFactory.layoutWidth(wrapContent);
    // 4.0 is whole and gives 1026: 4 shifted left by 8 is 1024, plus low byte 2, a different unit
    // code from the 1 used by the other margins here. The rounded branch likewise uses 0x12
    // instead of 0x11.
    subtitleText[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
    subtitleText[5] = Typography.body1Style();
    subtitleText[6] = Typography.body1Style();
    // The limit of 5 lines is shared by the subtitle and the description.
    Integer maxLines = 5;
    subtitleText[7] = LayoutFactory.maxLines(maxLines);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle and description take their color from getSecondaryTextColor instead of a fixed
    // typography color like the title row.
    subtitleText[8] = LayoutFactory.textColor(viewModel.getSecondaryTextColor());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleText[9] = LayoutFactory.text(viewModel.getSubtitle());
    textColumn[7] = LayoutFactory.textView(subtitleText);
    Node[] descriptionText = new Node[10];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Whether the description is empty decides its own visibility here, and further down it also
    // chooses the overflow menu's top margin and the row gravity.
    descriptionText[0] = LayoutFactory.visibility(Evaluators.isNotEmpty(viewModel.getDescription()));
    descriptionText[1] = LayoutFactory.includeFontPadding(fontPadding);
    descriptionText[2] = LayoutFactory.layoutHeight(wrapContent);
    descriptionText[3] = LayoutFactory.layoutWidth(wrapContent);
    descriptionText[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
    descriptionText[5] = Typography.body1Style();
    descriptionText[6] = Typography.body1Style();
    descriptionText[7] = LayoutFactory.maxLines(maxLines);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionText[8] = LayoutFactory.textColor(viewModel.getSecondaryTextColor());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionText[9] = LayoutFactory.text(viewModel.getDescription());
    textColumn[8] = LayoutFactory.textView(descriptionText);
    // The text column holds, top to bottom, the title row, the subtitle and the description.
    ViewNode textView = LayoutFactory.linearLayout(textColumn);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The overflow menu view is built from the view model's OverflowMenu2 plus the three margin
    // properties below.
    OverflowMenu2 overflowMenuModel = viewModel.getOverflowMenu();
    Node[] overflowMenuProperties = new Node[3];
    // 8.0 is whole, giving 2049 (8 times 256, plus 1).
    overflowMenuProperties[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // -8.0 is whole, so -2047 is used: -8 shifted left by 8 is -2048, and or-ing in unit code 1
    // gives -2047, which encodes a negative end margin.
    overflowMenuProperties[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(-8.0)
        ? (DoubleMath.roundToInt(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2047));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The top margin is one of two values: 0 (constant 1, which is magnitude 0 with unit code 1)
    // or 16 (4097). The choice depends on whether getDescription is non-empty.
    overflowMenuProperties[2] = Evaluators.select(Evaluators.isNotEmpty(viewModel.getDescription()),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
    ViewNode overflowMenuView = OverflowMenu.create(overflowMenuModel, overflowMenuProperties);
    Node[] root = new Node[4];
    // The root frame wraps its height and matches the parent's width, and the row and divider
    // inside it fill that width.
    root[0] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    root[1] = LayoutFactory.layoutWidth(matchParent);
    // The row holds its own layout properties first, then its children in order: icon frame, text
    // column, overflow menu.
    Node[] row = new Node[13];
    row[0] = LayoutFactory.orientation(zero);
    row[1] = LayoutFactory.layoutHeight(wrapContent);
    row[2] = LayoutFactory.layoutWidth(matchParent);
    // 16 end padding (4097) on the row sits on the far side of the overflow menu.
    row[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    row[4] = LayoutFactory.background(Typography.primaryTextProperty());
    // Focusable, with a click handler and a content description on the row itself, so the whole
    // row acts as one tap and focus target.
    row[5] = LayoutFactory.focusable(Boolean.valueOf(true));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    row[6] = LayoutFactory.onClick(viewModel.getClickHandler());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    row[7] = LayoutFactory.contentDescription(viewModel.getContentDescription());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
    // Logging params are attached to the row view under ViewPropertyKey.UE3_PARAMS, paired with
    // NoOpBindingListener.noOpListener.
    row[8] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Row gravity uses the same description check as the overflow menu's top margin, so the two
    // always change together.
    row[9] = Evaluators.select(Evaluators.isNotEmpty(viewModel.getDescription()), LayoutFactory.gravity(Integer.valueOf(16)), LayoutFactory.gravity(Integer.valueOf(48)));
    row[10] = iconView;
    row[11] = textView;
    row[12] = overflowMenuView;
    // The row goes into the root frame before the divider, so the divider draws over the row where
    // they overlap.
    root[2] = LayoutFactory.linearLayout(row);
    Node[] divider = new Node[5];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The divider is shown only when the view model reports DividerOption.VISIBLE.
    divider[0] = LayoutFactory.visibility(viewModel.hasDividerOption(DividerOption.VISIBLE));
    divider[1] = LayoutFactory.layoutWidth(matchParent);
    // 1.0 is whole, giving a height of 257 (1 times 256, plus 1).
    divider[2] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    divider[3] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The start margin is either 0 (constant 1) or 72 (18433, that is 72 times 256 plus 1), chosen
    // by hasDividerOption(FULL_WIDTH). Because VISIBLE is queried on its own, this choice has an
    // effect only while the divider is visible.
    divider[4] = Evaluators.select(viewModel.hasDividerOption(DividerOption.FULL_WIDTH),
        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)));
    // DividerViews.divider builds the divider from these five properties as the second child of
    // the root frame.
    root[3] = DividerViews.divider(divider);
    return LayoutFactory.frameLayout(root);
  }
}
