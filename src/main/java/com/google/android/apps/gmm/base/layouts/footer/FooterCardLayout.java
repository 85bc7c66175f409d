/*
 * Assembles a footer row for card sections as a curvular node tree. buildFooter is a static
 * builder shared with CompactFooterCardLayout, and getLayout here feeds it values read from the
 * bound CardSectionViewModel with a one-line text limit. The row is a linear layout holding a
 * weighted content frame, which contains an optional leading image and the footer text, followed
 * by a fixed-size trailing image button. The content frame gets the main click handler, clickable
 * flag and logging parameters, while the trailing button has its own handler and flag. Text color
 * is resolved per view model at bind time by FooterColorFactory.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class FooterCardLayout extends ViewModelBinder<CardSectionViewModel> {
  /**
   * Arguments are positional. backgroundColor, leadingImage, trailingImage and ue3Params may be
   * null as marked. The leading image node built first is a WebImageView whose visibility follows
   * leadingImageVisible, and its start margin uses the same 16/16/80/24 dp set that the text can
   * use. extraAttributes go only to the content frame, never to the outer row.
   */
  public static PropertyNode buildFooter(CharSequence text, Boolean allCaps, @Nullable ColorValue backgroundColor, Boolean clickable, DefaultInstanceHolder clickHandler, Boolean leadingImageVisible, @Nullable ImageModel leadingImage, Boolean trailingImageVisible, @Nullable ImageModel trailingImage, Boolean trailingImageClickable, DefaultInstanceHolder trailingImageClickHandler, @Nullable Ue3LoggingParams ue3Params, Integer maxLines, Node... extraAttributes) {
    // Dimensions are packed as (dp << 8 | 0x01) for whole values, otherwise as ((dp * 128) << 8 | 0x11).
    PropertyNode leadingImageNode = WebImageView.createNode(leadingImage, LayoutFactory.visibilityToggleGone(leadingImageVisible), LayoutFactory.layoutGravity(Integer.valueOf(8388627)), LayoutFactory.layoutMarginStart(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))));
    // The trailing image button is a frame whose nine attributes are filled by index, so adding
    // one means enlarging the array. Its visibility, click handler and clickable flag come only
    // from the trailing-image arguments, independent of the content frame's.
    Node[] trailingImageAttributes = new Node[9];
    trailingImageAttributes[0] = LayoutFactory.visibilityToggleGone(trailingImageVisible);
    trailingImageAttributes[1] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    trailingImageAttributes[2] = LayoutFactory.onClick(trailingImageClickHandler);
    trailingImageAttributes[3] = LayoutFactory.clickable(trailingImageClickable);
    // This is the same day/night button background the content frame falls back to, so both
    // tappable areas share styling.
    trailingImageAttributes[4] = LayoutFactory.backgroundDrawable(new DayNightDrawable(Backgrounds.buttonBackground, Backgrounds.buttonBackgroundNight));
    // Every dimension literal in this method is a whole number, so isMathematicalInteger picks the
    // packed whole-value form. For example, 4.0 dp gives 4 << 8 | 0x01 = 1025, 68.0 gives 17409
    // and 12.0 gives 3073. The fractional operands, such as 512 = 4 * 128, are not used for these
    // inputs.
    trailingImageAttributes[5] = LayoutFactory.layoutMarginEnd(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!DoubleMath.isMathematicalInteger(68.0) ? (DoubleMath.roundToInt(8704.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17409), new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
    // The frame is a 48 dp square on both axes, 48 << 8 | 0x01 = 12289. The image inside is the
    // WebImageView added as the last attribute, placed by its own layout gravity.
    trailingImageAttributes[6] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    trailingImageAttributes[7] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    trailingImageAttributes[8] = WebImageView.createNode(trailingImage, LayoutFactory.layoutGravity(Integer.valueOf(17)));
    PropertyNode trailingImageNode = LayoutFactory.frameLayoutBinder(trailingImageAttributes);
    // The footer text has 18 dp padding at top and bottom (18 << 8 | 0x01 = 4609), is focusable,
    // uses button typography, and takes its color from FooterColorFactory for the bound view
    // model. It is cut with an ellipsis at the end once maxLines is exceeded. Its start margin is
    // one of two OrientedDimen sets, 16/16/80/24 dp or 72/72/136/80 dp, chosen by
    // leadingImageVisible, so the text offset follows whether the leading image is shown.
    PropertyNode textNode = LayoutFactory.textViewBinder(LayoutFactory.layoutGravity(Integer.valueOf(16)), LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)), Evaluators.selectNode(leadingImageVisible, LayoutFactory.layoutMarginStart(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))), LayoutFactory.layoutMarginStart(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433), new DimensionValue(!DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433), new DimensionValue(!DoubleMath.isMathematicalInteger(136.0) ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)))), LayoutFactory.focusable(Boolean.valueOf(true)), Typography.buttonStyle(), LayoutFactory.textColor(new FooterColorFactory()), LayoutFactory.textAlignment(Integer.valueOf(5)), LayoutFactory.allCaps(allCaps), LayoutFactory.maxLines(maxLines), LayoutFactory.ellipsize(TextUtils.TruncateAt.END), LayoutFactory.text(text));
    // The content frame's attributes are filled by index. leadingImageNode and textNode come last
    // as its children.
    Node[] contentAttributes = new Node[9];
    // Zero width with weight 1 lets the content frame take whatever width the trailing button
    // leaves in the row.
    contentAttributes[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
    contentAttributes[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // A minimum height of 48 dp (12289 packed) matches the trailing button's fixed height.
    contentAttributes[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    contentAttributes[3] = LayoutFactory.onClick(clickHandler);
    contentAttributes[4] = LayoutFactory.clickable(clickable);
    // Stores ue3Params on the content frame as the UE3_PARAMS view property, so the logging data
    // stays with the main clickable area. A null value is passed through as is.
    contentAttributes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    // The background choice is keyed on whether backgroundColor is null: one branch uses the
    // day/night button background, the other uses the supplied color cast to DrawableValue. Both
    // branches are built eagerly, so a non-null backgroundColor that is not a DrawableValue throws
    // ClassCastException here.
    Boolean useDefaultBackground = Evaluators.isNull(backgroundColor);
    contentAttributes[6] = Evaluators.selectNode(useDefaultBackground, LayoutFactory.backgroundDrawable(new DayNightDrawable(Backgrounds.buttonBackground, Backgrounds.buttonBackgroundNight)), LayoutFactory.backgroundDrawable((DrawableValue) backgroundColor));
    contentAttributes[7] = leadingImageNode;
    contentAttributes[8] = textNode;
    // extraAttributes are added after the nine built-in attributes. With the empty array that both
    // getLayout methods pass, the frame is unchanged.
    PropertyNode contentNode = LayoutFactory.frameLayoutBinder(contentAttributes).addAttributes(extraAttributes);
    // The content frame comes first and the trailing button second, so the button follows the text
    // along the row's layout direction.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutDirection(Integer.valueOf(3)), contentNode, trailingImageNode);
  }

  @Override
  protected final PropertyNode getLayout() {
    // This is the same lazy creation as in CompactFooterCardLayout. The raw class of the resolved
    // view model type goes to ViewModelFactory.create, the result is cached in cachedViewModel,
    // and the guard repeats before each getter.
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    CharSequence text = this.cachedViewModel.getText();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean allCaps = this.cachedViewModel.isAllCaps();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    ColorValue backgroundColor = this.cachedViewModel.getBackgroundColor();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean clickable = this.cachedViewModel.isClickable();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    DefaultInstanceHolder clickHandler = this.cachedViewModel.getClickHandler(ViewModelFactory.defaultInstance());
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean leadingImageVisible = this.cachedViewModel.isLeadingImageVisible();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    ImageModel leadingImage = this.cachedViewModel.getLeadingImage();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean trailingImageVisible = this.cachedViewModel.isTrailingImageVisible();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    ImageModel trailingImage = this.cachedViewModel.getTrailingImage();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean trailingImageClickable = this.cachedViewModel.isTrailingImageClickable();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    DefaultInstanceHolder trailingImageClickHandler = this.cachedViewModel.getTrailingImageClickHandler(ViewModelFactory.defaultInstance());
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Ue3LoggingParams ue3Params = this.cachedViewModel.getUe3Params();
    // Allows a single line, ellipsized at its end, where CompactFooterCardLayout passes 3.
    Integer maxLines = Integer.valueOf(1);
    PropertyNode layout = FooterCardLayout.buildFooter(text, allCaps, backgroundColor, clickable, clickHandler, leadingImageVisible, leadingImage, trailingImageVisible, trailingImage, trailingImageClickable, trailingImageClickHandler, ue3Params, maxLines, new Node[0]);
    return layout;
  }
}
