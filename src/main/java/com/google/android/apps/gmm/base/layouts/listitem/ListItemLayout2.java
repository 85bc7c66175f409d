/*
 * Builds one list row as a tree of curvular binder nodes. The row holds an optional icon, a
 * primary text line, an optional secondary line and an optional trailing action. getLayout reads
 * the icon, texts, click state and UE3 params from a lazily created ExtendedItem view model and
 * passes them to createSpec. The static builders form a chain, createSpec to createSpecWithPadding
 * to createSpecWithAccessory, where each fills in defaults for the next one's extra parameters.
 * Only createSpecWithAccessory assembles nodes: an outer LinearLayout that holds a weighted
 * FrameLayout row and, when one is given, the secondary action beside it.
 */
package com.google.android.apps.gmm.base.layouts.listitem;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class ListItemLayout2 extends ViewModelBinder<ExtendedItem> {
   /**
    * Builds only the icon node here and forwards everything else to createSpec. The icon gets its
    * start margin and gravity later, in createSpecWithAccessory.
    */
   @Override
   protected final PropertyNode getLayout() {
      Boolean clickable = getViewModel().isClickable();
      DefaultInstanceHolder clickHandler = getViewModel().getClickHandler();
      // This one false value is passed for three parameters: secondaryClickable, textAllCaps and
      // secondaryTextAllCaps.
      Boolean disabled = false;
      DrawableValue iconDrawable = getViewModel().getIcon();
      // A null icon drawable makes the icon gone. The text still keeps the wide start margin,
      // because createSpec always passes narrowTextMargin as false.
      Node[] iconProperties = {LayoutFactory.goneIf(Evaluators.isNull(iconDrawable))};
      Property2 iconSource = LayoutFactory.imageSource(iconDrawable);
      PropertyNode icon = LayoutFactory.imageViewBinder(Typography.iconStyle(), iconSource).withProperties(iconProperties);
      CharSequence text = getViewModel().getText();
      CharSequence secondaryText = getViewModel().getSecondaryText();
      // The null textColor selects the light palette default. Both text lines are capped at one
      // line each.
      return createSpec(clickable, clickHandler, disabled, icon, text, disabled, null, 1, secondaryText, disabled, 1, getViewModel().getUe3Params());
   }

   // Lazily creates the view model proxy for the bound type.
   private ExtendedItem getViewModel() {
      // Unwraps a parameterized type to its raw Class so that ViewModelFactory can create it.
      // Caching means the repeated getViewModel calls in getLayout all read from the same
      // instance.
      if (this.cachedViewModel == null) {
         Type type = getViewModelType();
         this.cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      return this.cachedViewModel;
   }

   /**
    * Uses no secondary action or secondary click handler, the wide text margin, the default text
    * style and no extra row properties.
    */
   public static PropertyNode createSpec(Boolean clickable, @Nullable DefaultInstanceHolder clickHandler, Boolean secondaryClickable, PropertyNode icon, @Nullable CharSequence text, Boolean textAllCaps, @Nullable ColorValue2 textColor, int maxLines, @Nullable CharSequence secondaryText, Boolean secondaryTextAllCaps, int secondaryMaxLines, @Nullable Ue3LoggingParams ue3Params) {
      return createSpecWithPadding(clickable, clickHandler, secondaryClickable, (DefaultInstanceHolder) null, Boolean.valueOf(false), icon, (PropertyNode) null, text, textAllCaps, textColor, maxLines, (Node) null, secondaryText, secondaryTextAllCaps, secondaryMaxLines, ue3Params, new Node[0]);
   }

   /**
    * Adds a secondary-action end margin and leaves secondaryTextColor null, so the secondary line
    * falls back to the dark palette color. Every literal here is whole, so each ternary takes its
    * constant: 16 dp becomes (16 << 8) | 1 = 4097, 80 dp becomes 20481 and 24 dp becomes 6145. The
    * 128-scaled branch never runs for these values.
    */
   public static PropertyNode createSpecWithPadding(Boolean clickable, @Nullable DefaultInstanceHolder clickHandler, Boolean secondaryClickable, @Nullable DefaultInstanceHolder secondaryClickHandler, Boolean narrowTextMargin, PropertyNode icon, @Nullable PropertyNode secondaryAction, @Nullable CharSequence text, Boolean textAllCaps, @Nullable ColorValue2 textColor, int maxLines, @Nullable Node textStyle, @Nullable CharSequence secondaryText, Boolean secondaryTextAllCaps, int secondaryMaxLines, @Nullable Ue3LoggingParams ue3Params, Node... extraProperties) {
      // Packed dp values: whole numbers as (dp << 8) | 1, otherwise (dp * 128, rounded) << 8 | 0x11.
      return createSpecWithAccessory(clickable, clickHandler, secondaryClickable, secondaryClickHandler, narrowTextMargin, icon, secondaryAction,
            new OrientedDimen(
                  new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
            text, textAllCaps, textColor, maxLines, textStyle, secondaryText, secondaryTextAllCaps, (ColorValue2) null, secondaryMaxLines, ue3Params, extraProperties);
   }

   public static PropertyNode createSpecWithAccessory(Boolean clickable, @Nullable DefaultInstanceHolder clickHandler, Boolean secondaryClickable, @Nullable DefaultInstanceHolder secondaryClickHandler, Boolean narrowTextMargin, PropertyNode icon, @Nullable PropertyNode secondaryAction, @Nullable Dimension secondaryActionMargin, @Nullable CharSequence text, Boolean textAllCaps, @Nullable ColorValue2 textColor, int maxLines, @Nullable Node textStyle, @Nullable CharSequence secondaryText, Boolean secondaryTextAllCaps, @Nullable ColorValue2 secondaryTextColor, int secondaryMaxLines, @Nullable Ue3LoggingParams ue3Params, Node... extraProperties) {
      // The fixed-size arrays are filled slot by slot. Any slot left unset would stay null in the
      // array handed to the binder.
      Node[] rowProperties = new Node[9];
      // Width 0 with weight 1 lets the row take whatever width the secondary action leaves. The
      // outer LinearLayout sets no orientation, so it uses Android's default, which is horizontal.
      rowProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
      rowProperties[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
      // Sets the minimum height to 48 dp (12289) when secondaryText is null and to 60 dp (15361)
      // when a second line is present.
      rowProperties[2] = Evaluators.selectNode(Evaluators.isNull(secondaryText),
            LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0) ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)));
      rowProperties[3] = LayoutFactory.onClick(clickHandler);
      rowProperties[4] = LayoutFactory.clickable(clickable);
      rowProperties[5] = LayoutFactory.backgroundDrawable(new DayNightDrawable(Backgrounds.blackScrim, Backgrounds.grey800));
      rowProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
      // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL (8388611 + 16). The icon and the text
      // container are both children of this FrameLayout, which stacks its children, so only the
      // text's start margin keeps the two apart.
      rowProperties[7] = icon.withProperties(LayoutFactory.layoutMarginStart(new OrientedDimen(
                  new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
            LayoutFactory.layoutGravity(Integer.valueOf(8388627)));

      Node[] textContainerProperties = new Node[5];
      // When narrowTextMargin is true this picks the 16/16/80/24 dp set. Otherwise it picks
      // 72/72/136/80 dp (18433, 18433, 34817, 20481), which clears the icon inside the shared
      // FrameLayout.
      textContainerProperties[0] = Evaluators.selectNode(narrowTextMargin,
            LayoutFactory.layoutMarginStart(new OrientedDimen(
                  new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
            LayoutFactory.layoutMarginStart(new OrientedDimen(
                  new DimensionValue(!DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(136.0) ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481))));
      // The end margin reuses the 16/16/80/24 dp set, the same values the icon uses for its start
      // margin.
      textContainerProperties[1] = LayoutFactory.layoutMarginEnd(new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
      // 16 is Gravity.CENTER_VERTICAL. It is used again for the secondary action.
      Integer centerVertical = 16;
      textContainerProperties[2] = LayoutFactory.layoutGravity(centerVertical);
      // Adds 12 dp of padding above and below the text block, packed as (12 << 8) | 1 = 3073.
      textContainerProperties[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
      textContainerProperties[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));

      Node[] textViews = new Node[3];
      // 1 is LinearLayout.VERTICAL, so the primary text stacks above the secondary text.
      textViews[0] = LayoutFactory.orientation(Integer.valueOf(1));
      Node[] primaryTextProperties = new Node[8];
      primaryTextProperties[0] = LayoutFactory.maxLines(Integer.valueOf(maxLines));
      primaryTextProperties[1] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      primaryTextProperties[2] = textStyle == null ? Typography.subheadStyle() : textStyle;
      // The value is false and goes to includeFontPadding, which turns off extra font padding on
      // both text views.
      Boolean noFontPadding = false;
      primaryTextProperties[3] = LayoutFactory.includeFontPadding(noFontPadding);
      primaryTextProperties[4] = LayoutFactory.allCaps(textAllCaps);
      // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text aligns to the start edge in both
      // left-to-right and right-to-left layouts.
      Integer viewStartAlignment = 5;
      primaryTextProperties[5] = LayoutFactory.textAlignment(viewStartAlignment);
      // A null textColor falls back to the light palette color. A non-null color is used as given.
      primaryTextProperties[6] = Evaluators.selectNode(Evaluators.isNull(textColor), LayoutFactory.textColor(DayNightPalettes.lightTextColor()), LayoutFactory.textColor(textColor));
      primaryTextProperties[7] = LayoutFactory.text(text);
      textViews[1] = LayoutFactory.textViewBinder(primaryTextProperties);
      // The secondary line is gone when secondaryText is null, the same case that gives the row
      // its 48 dp minimum height. Its 2 dp top margin packs to 513. It uses body1 style and falls
      // back to the dark palette color.
      textViews[2] = LayoutFactory.textViewBinder(LayoutFactory.goneIf(Evaluators.isNull(secondaryText)),
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            LayoutFactory.maxLines(Integer.valueOf(secondaryMaxLines)), LayoutFactory.ellipsize(TextUtils.TruncateAt.END), LayoutFactory.textAlignment(viewStartAlignment),
            Typography.body1Style(), Evaluators.selectNode(Evaluators.isNull(secondaryTextColor), LayoutFactory.textColor(DayNightPalettes.darkTextColor()), LayoutFactory.textColor(secondaryTextColor)),
            LayoutFactory.includeFontPadding(noFontPadding), LayoutFactory.allCaps(secondaryTextAllCaps), LayoutFactory.text(secondaryText));
      rowProperties[8] = LayoutFactory.linearLayoutBinder(textViews).withProperties(textContainerProperties);

      // extraProperties go onto the FrameLayout row, not the outer layout. createSpec passes an
      // empty array.
      PropertyNode row = LayoutFactory.frameLayoutBinder(rowProperties).withProperties(extraProperties);
      // Passes the secondary action its own click handler and clickable flag, a background and
      // vertical centering through withProperties. None of this runs when secondaryAction is null,
      // which is always the case through createSpec.
      if (secondaryAction != null) {
         secondaryAction.withProperties(LayoutFactory.onClick(secondaryClickHandler), LayoutFactory.clickable(secondaryClickable), LayoutFactory.backgroundDrawable(Typography.primaryTextProperty()), LayoutFactory.layoutGravity(centerVertical));
      }

      // Both values are needed here. createSpecWithPadding always supplies a margin, while direct
      // callers of createSpecWithAccessory may pass null to skip the end margin.
      if (secondaryAction != null && secondaryActionMargin != null) {
         secondaryAction.withProperties(new Node[]{LayoutFactory.layoutMarginEnd(secondaryActionMargin)});
      }

      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Layout direction 3 is
      // View.LAYOUT_DIRECTION_LOCALE, so right-to-left ordering follows the locale. Node.NONE
      // fills the second child slot when there is no secondary action.
      return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutDirection(Integer.valueOf(3)), LayoutFactory.backgroundDrawable(Typography.primaryTextProperty()), row, secondaryAction == null ? Node.NONE : secondaryAction);
   }
}
