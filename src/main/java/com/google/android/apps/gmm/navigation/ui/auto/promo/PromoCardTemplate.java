/*
 * Declares the promo card's layout as a tree of curvular property nodes: a full-width CardView
 * around a vertical column holding a header, a divider and a row of two buttons. The card's
 * animation is chosen from the bound view model through PromoVisibilityGetter, switching between
 * ScaleInListener and ScaleOutListener. The buttons carry PromoActionListener types 1 and 2, which
 * call dismiss and openStore on the bound view model. scaleOutAndHide is shared with
 * ScaleOutListener, and buildPromoButton builds both buttons from one template.
 */
package com.google.android.apps.gmm.navigation.ui.auto.promo;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.navigation.icons.NavigationIcons;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewIdentifier;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.TypefaceSpec;
import com.google.android.libraries.curvular.layout.ApplierProperty;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.layout.ViewIdentifiers;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Every value this layout reads from the model goes through PromoVisibilityGetter or the click
 * listeners.
 */
public class PromoCardTemplate extends ViewModelBinder<PromoViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Children are built first and passed into their parents' arrays, so the tree is assembled
    // bottom-up and the CardView node is created last; slots 0 to 7 hold the animation, size,
    // background, compat padding and three margins, and slot 8 holds the content column.
    Node[] cardProperties = new Node[9];
    PromoVisibilityGetter visibilityGetter = new PromoVisibilityGetter();
    ApplierProperty scaleIn = LayoutFactory.onPreDrawApply(new ScaleInListener());
    ApplierProperty scaleOut = LayoutFactory.onPreDrawApply(ScaleOutListener.scaleOutListener);
    // If isVisible yields true the pre-draw applier runs ScaleInListener, otherwise
    // ScaleOutListener, which shrinks the card and then sets it GONE.
    cardProperties[0] = new IfThenElseProperty<>(visibilityGetter, scaleIn, scaleOut);
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, reused by the children below.
    Integer matchParent = -1;
    cardProperties[1] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    cardProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    cardProperties[3] = DayNightPalettes.cardBackgroundColor();
    Boolean useCompatPadding = true;
    cardProperties[4] = Evaluators.staticProperty(CompatProperty.USE_COMPAT_PADDING, useCompatPadding,
        NoOpBindingListener.noOpListener);
    // Dimensions are handed to DimensionValue packed into a single int.
    int marginStart = !DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    // Because 6.0 is a whole number, isMathematicalInteger returns true and marginStart takes the
    // constant 1537; the other branch would round 768 and shift it above a 0x11 low byte.
    // marginEnd repeats the same expression, so the start and end margins are equal.
    cardProperties[5] = LayoutFactory.layoutMarginStart(new DimensionValue(marginStart));
    int marginEnd = !DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    cardProperties[6] = LayoutFactory.layoutMarginEnd(new DimensionValue(marginEnd));
    // The same test on 2.0 picks the constant 513 for the bottom margin.
    int marginBottom = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    cardProperties[7] = LayoutFactory.layoutMarginBottom(new DimensionValue(marginBottom));
    // Column with orientation 1 whose slots 3, 4 and 5 receive the header, the divider and the
    // button row, in that order.
    Node[] contentProperties = new Node[6];
    contentProperties[0] = LayoutFactory.layoutWidth(matchParent);
    contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer one = 1;
    contentProperties[2] = LayoutFactory.orientation(one);
    // The image node is built before the text column because the column's placement rule needs
    // this node's id.
    Node[] imageProperties = new Node[4];
    ValueBinding[] imageRules = new ValueBinding[1];
    int alignParentEnd = AttributeIds.attributeId(21);
    imageRules[0] = new Rule(alignParentEnd, null);
    imageProperties[0] = LayoutFactory.relativeLayoutRules(imageRules);
    // 120.0 is whole, so the width is the constant 30721; the header's fixed height uses the same
    // packed value, and the image's height matches its parent.
    int imageWidth = !DoubleMath.isMathematicalInteger(120.0)
        ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721;
    imageProperties[1] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(imageWidth));
    imageProperties[2] = LayoutFactory.layoutHeight(matchParent);
    imageProperties[3] = LayoutFactory.imageDrawable(NavigationIcons.autoPromoImage);
    PropertyNode imageNode = LayoutFactory.linearLayout(imageProperties);
    Node[] textColumnProperties = new Node[7];
    // 20.0 gives the constant 5121 for horizontal padding, while vertical padding is the plain
    // Integer 14, which the button row reuses for its top and bottom padding.
    int columnPadding = !DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    textColumnProperties[0] = LayoutFactory.paddingHorizontal(new DimensionValue(columnPadding));
    Integer inset = 14;
    textColumnProperties[1] = LayoutFactory.paddingVertical(inset);
    textColumnProperties[2] = LayoutFactory.orientation(one);
    ValueBinding[] textColumnRules = new ValueBinding[2];
    int alignParentStart = AttributeIds.attributeId(20);
    textColumnRules[0] = new Rule(alignParentStart, null);
    // Anchor to the image; fall back to an id generated for it.
    ViewIdentifier imageId = ViewIdentifiers.find(imageNode.idKey, imageNode.idScope);
    // createId runs at most once per node: its result is kept in cachedId, so any later fallback
    // on this node returns the same id.
    if (imageId == null) {
      if (imageNode.cachedId == null) {
        imageNode.cachedId = imageNode.createId();
      }
      imageId = imageNode.cachedId;
    }
    // This second rule, attribute id 16, is the only one with an anchor: it places the text column
    // relative to the image through imageId.
    int startOf = AttributeIds.attributeId(16);
    textColumnRules[1] = new Rule(startOf, imageId);
    textColumnProperties[3] = LayoutFactory.relativeLayoutRules(textColumnRules);
    // Title: one line, ellipsized at the end, with separate day and night color resources and a
    // size packed from 17.0 as 4353.
    Node[] titleProperties = new Node[7];
    Integer textAlignment = 5;
    titleProperties[0] = LayoutFactory.textAlignment(textAlignment);
    titleProperties[1] = LayoutFactory.maxLines(one);
    titleProperties[2] = LayoutFactory.textResource(R.string.VANAGON_PROMO_TITLE);
    titleProperties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    ColorValue2 titleDayColor = AndroidResource.color(R.color.qu_black_alpha_87);
    ColorValue2 titleNightColor = AndroidResource.color(R.color.qu_white_alpha_87);
    titleProperties[4] = LayoutFactory.textColor(new DayNightColor(titleDayColor, titleNightColor));
    int titleSize = !DoubleMath.isMathematicalInteger(17.0)
        ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353;
    titleProperties[5] = LayoutFactory.textSize(new DimensionValue(titleSize));
    titleProperties[6] = LayoutFactory.typeface(Typography.primaryTypeface);
    textColumnProperties[4] = LayoutFactory.textView(titleProperties);
    Node[] spacerProperties = new Node[1];
    // Fixed-height gap between title and subtitle; 8.0 is whole, so the constant 2049 is used.
    int spacerHeight = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    spacerProperties[0] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(spacerHeight));
    textColumnProperties[5] = LayoutFactory.space(spacerProperties);
    // The subtitle may wrap to three lines before its end is ellipsized, and shares the title's
    // text alignment.
    Node[] subtitleProperties = new Node[6];
    subtitleProperties[0] = LayoutFactory.textAlignment(textAlignment);
    subtitleProperties[1] = LayoutFactory.maxLines(Integer.valueOf(3));
    subtitleProperties[2] = LayoutFactory.textResource(R.string.VANAGON_PROMO_SUBTITLE);
    subtitleProperties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    ColorValue2 subtitleDayColor = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 subtitleNightColor = AndroidResource.color(R.color.qu_white_alpha_54);
    subtitleProperties[4] = LayoutFactory.textColor(new DayNightColor(subtitleDayColor, subtitleNightColor));
    // This size differs from the others in its low byte: the fallback ORs in 0x12 rather than
    // 0x11, and the constant chosen for the whole number 15.0 is 3842.
    int subtitleSize = !DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842;
    subtitleProperties[5] = LayoutFactory.textSize(new DimensionValue(subtitleSize));
    textColumnProperties[6] = LayoutFactory.textView(subtitleProperties);
    PropertyNode textColumn = LayoutFactory.linearLayout(textColumnProperties);
    // The header holds four properties, then the text column in slot 4 and the image in slot 5.
    Node[] headerProperties = new Node[6];
    headerProperties[0] = LayoutFactory.layoutWidth(matchParent);
    int headerHeight = !DoubleMath.isMathematicalInteger(120.0)
        ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721;
    headerProperties[1] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(headerHeight));
    headerProperties[2] = DayNightPalettes.primaryTextTint();
    headerProperties[3] = LayoutFactory.gravity(Integer.valueOf(48));
    headerProperties[4] = textColumn;
    headerProperties[5] = imageNode;
    contentProperties[3] = LayoutFactory.relativeLayout(headerProperties);
    contentProperties[4] = DividerViews.horizontalDivider();
    // The row's height comes from 48.0 as 12289 and its padding reuses inset; slots 6 and 7 hold
    // the dismiss and download buttons.
    Node[] buttonRowProperties = new Node[8];
    buttonRowProperties[0] = LayoutFactory.layoutWidth(matchParent);
    int buttonRowHeight = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    Class<CardView> cardViewClass = CardView.class;
    buttonRowProperties[1] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(buttonRowHeight));
    buttonRowProperties[2] = LayoutFactory.paddingTop(inset);
    buttonRowProperties[3] = LayoutFactory.paddingBottom(inset);
    ColorValue2 rowDayColor = AndroidResource.color(R.color.qu_grey_50);
    ColorValue2 rowNightColor = AndroidResource.color(R.color.qu_grey_black_1000);
    buttonRowProperties[4] = LayoutFactory.backgroundColor(new DayNightColor(rowDayColor, rowNightColor));
    buttonRowProperties[5] = LayoutFactory.gravity(Integer.valueOf(16));
    ColorValue2 closeIconDayColor = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 closeIconNightColor = AndroidResource.color(R.color.qu_white_alpha_54);
    DrawableValue closeIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
        new DayNightColor(closeIconDayColor, closeIconNightColor));
    // The label is turned into a CharSequence from its string resource while the layout is built,
    // not bound from the view model.
    CharSequence noThanksLabel = Evaluators.resolveString(Integer.valueOf(R.string.VANAGON_PROMO_NO_THANKS));
    // Type 1 makes the click call dismiss on the bound view model.
    PromoActionListener dismissListener = new PromoActionListener(1);
    aq dismissVeType = aq.DH;
    ColorValue2 noThanksDayColor = AndroidResource.color(R.color.qu_black_alpha_54);
    ColorValue2 noThanksNightColor = AndroidResource.color(R.color.qu_white_alpha_54);
    buttonRowProperties[6] = buildPromoButton(closeIcon, noThanksLabel, dismissListener, dismissVeType,
        new DayNightColor(noThanksDayColor, noThanksNightColor), Typography.secondaryTypeface);
    // Type 2 calls openStore; this button uses one blue color resource for both icon tint and
    // label, with no day/night pair, and the primary typeface.
    buttonRowProperties[7] = buildPromoButton(AndroidResource.tintedDrawable(R.drawable.quantum_ic_get_app_black_24,
        AndroidResource.color(R.color.qu_google_blue_500)),
        Evaluators.resolveString(Integer.valueOf(R.string.VANAGON_PROMO_DOWNLOAD_LABEL)), new PromoActionListener(2), aq.DI,
        AndroidResource.color(R.color.qu_google_blue_500),
        Typography.primaryTypeface);
    contentProperties[5] = LayoutFactory.linearLayout(buttonRowProperties);
    cardProperties[8] = LayoutFactory.linearLayout(contentProperties);
    return new ViewTypeNode(cardViewClass, cardProperties);
  }
  
  /**
   * Scale is reset to 1 before the 500 ms shrink so the animation always starts from full size;
   * HideViewRunnable sets the view GONE only when the animation ends, so the card keeps its layout
   * space while it shrinks.
   */
  static final void scaleOutAndHide(View view) {
    view.setScaleX(1.0F);
    view.setScaleY(1.0F);
    view.animate().setDuration(500L).scaleX(0.0F).scaleY(0.0F).withEndAction(new HideViewRunnable(view)).start();
  }
  
  private static PropertyNode buildPromoButton(DrawableValue icon, CharSequence label, View.OnClickListener listener, @Nullable aq veType, @Nullable ColorValue labelColor, TypefaceSpec typeface) {
    Node[] buttonProperties = new Node[10];
    // Width 0 with weight 1 on each button splits the row's width evenly between the two buttons.
    buttonProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
    buttonProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    buttonProperties[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    buttonProperties[3] = LayoutFactory.onClick(listener);
    // A null veType yields Node.NONE, so no visual element node is added; both callers here pass a
    // non-null value.
    buttonProperties[4] = veType == null ? Node.NONE : VisualElements.visualElement(veType);
    buttonProperties[5] = LayoutFactory.gravity(Integer.valueOf(8388627));
    ColorValue2 buttonDayColor = AndroidResource.color(R.color.qu_grey_50);
    ColorValue2 buttonNightColor = AndroidResource.color(R.color.qu_grey_black_1000);
    buttonProperties[6] = LayoutFactory.backgroundColor(new DayNightColor(buttonDayColor, buttonNightColor));
    buttonProperties[7] = LayoutFactory.clickable(Boolean.valueOf(true));
    // The icon is set through iconStyle with the enabled style, and the label text view fills the
    // last slot.
    buttonProperties[8] = LayoutFactory.iconStyle(Typography.enabledStyle(), LayoutFactory.src(icon));
    Node[] labelProperties = new Node[9];
    Integer wrapContent = -2;
    labelProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    labelProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // The label is wrap-content with tiny padding and uses the same day/night background resources
    // as the button and the row.
    labelProperties[2] = LayoutFactory.padding(Dimensions.tinySize());
    labelProperties[3] = DayNightPalettes.labelTextStyle();
    labelProperties[4] = LayoutFactory.textColor(labelColor);
    labelProperties[5] = LayoutFactory.text(label);
    ColorValue2 labelDayBackground = AndroidResource.color(R.color.qu_grey_50);
    ColorValue2 labelNightBackground = AndroidResource.color(R.color.qu_grey_black_1000);
    labelProperties[6] = LayoutFactory.backgroundColor(new DayNightColor(labelDayBackground, labelNightBackground));
    // As with the subtitle, this size ORs 0x12 into the fallback's low byte; 16.0 is whole, so the
    // constant 4098 is chosen.
    labelProperties[7] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    labelProperties[8] = LayoutFactory.typeface(typeface);
    buttonProperties[9] = LayoutFactory.textView(labelProperties);
    return LayoutFactory.linearLayout(buttonProperties);
  }
}
