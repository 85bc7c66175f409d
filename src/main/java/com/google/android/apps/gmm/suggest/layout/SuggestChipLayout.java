/*
 * Builds a clickable suggestion card from a SuggestTextItem, showing a title, a description, and
 * the item's chip with an optional caption. The chip and caption nodes are built once and placed
 * in two arrangements under a BestFitLayout. One arrangement is a row with a spacer between them,
 * the other a column, and each has its own bottom padding. The card carries the item's click
 * handler and logging params. It is wrapped by FullBleedCardStyles.create with the shared
 * unflagged top style and flagged bottom style.
 */
package com.google.android.apps.gmm.suggest.layout;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.bestfit.BestFitLayout;
import com.google.android.apps.gmm.suggest.model2.SuggestTextItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class SuggestChipLayout extends ViewModelBinder<SuggestTextItem> {
  @Override
  protected final PropertyNode getLayout() {
    DrawableValue icon = getViewModel().getIcon();
    CharSequence label = getViewModel().getChipLabel();
    SuggestTextItem chipViewModel = getViewModel();
    ViewModelFactory.beginReference();
    // The chip takes the item's icon, chip label, click handler and chip description. The chip and
    // the card both take their click handler from getClickHandler.
    PropertyNode chip = 
        ChipComponentFactory.assistiveChipWithLabel(
        		icon,
            label,
            chipViewModel.getClickHandler(),
            getViewModel().getChipDescription());
    // The caption view's visibility comes from visibilityOf on the caption, and the spacer in the
    // row arrangement uses the same expression. A hidden caption therefore also hides the gap that
    // would otherwise trail the chip.
    PropertyNode text =
        LayoutFactory.textView(
                           LayoutFactory.visibility(
                              Evaluators.visibilityOf(
                                  getViewModel().getCaption())),
                           LayoutFactory.textAppearance(
                              AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Caption)),
                           LayoutFactory.textColor(
                              new DayNightColor(
                                  AndroidResource.color(R.color.mod_grey650),
                                  AndroidResource.color(R.color.google_grey500))),
                           LayoutFactory.text(
                              getViewModel().getCaption())
                   );
    // Packed dimensions: (value << 8) | unit, with 0x10 set when the value is fractional.
    int sixDp = !DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    // Each constant follows the packing noted above. Every value here is a whole number, so the
    // fractional branch is not taken and the literal is used: for tenDp, 10 << 8 = 2560, plus unit
    // 1, gives 2561.
    int tenDp = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    // fourSp uses unit 2 instead of 1, and 0x12 in its fractional branch: 4 << 8 = 1024, plus 2,
    // gives 1026. It sets the description's extra line spacing.
    int fourSp = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026;
    // fourteenDp (14 << 8 | 1 = 3585) pads the bottom of the row arrangement and eighteenDp (4609)
    // pads the column arrangement, so the column variant keeps more space below.
    int fourteenDp = !DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585;
    int twelveDp = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    int eighteenDp = !DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
    SuggestTextItem cardViewModel = getViewModel();
    ViewModelFactory.beginReference();
    // The card's own click node uses the item's click handler. clickable is set to true next to
    // it, and the UE3_PARAMS expression attaches the item's logging params to the card view.
    Node cardClick = LayoutFactory.onClick(cardViewModel.getClickHandler());
    // Children stack in order: the title, padded above by createInset16; then the description,
    // padded 6 above and 10 below; then the chip area. Both text views get the same text alignment
    // value.
    Node card = LayoutFactory.linearLayout(
              LayoutFactory.layoutWidth(Integer.valueOf(-1)),
              LayoutFactory.layoutHeight(Integer.valueOf(-2)),
              LayoutFactory.orientation(Integer.valueOf(1)),
              ModSpacing.createAccessoryLayout(),
              cardClick,
              LayoutFactory.clickable(Boolean.valueOf(true)),
              Evaluators.createExpression(
                  ViewPropertyKey.UE3_PARAMS, getViewModel().getLoggingParams(), NoOpBindingListener.instance),
              LayoutFactory.textView(
                                 LayoutFactory.paddingTop(
                                    ModSpacing.createInset16()),
                                 LayoutFactory.textAppearance(
                                    AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                                 LayoutFactory.textColor(
                                    new DayNightColor(
                                        AndroidResource.color(R.color.google_grey900),
                                        AndroidResource.color(R.color.google_white))),
                                 LayoutFactory.textAlignment(Integer.valueOf(5)),
                                 LayoutFactory.text(
                                    getViewModel().getTitle())
                         ),
              LayoutFactory.textView(
                                 LayoutFactory.paddingTop(
                                    new DimensionValue(sixDp)),
                                 LayoutFactory.paddingBottom(
                                    new DimensionValue(tenDp)),
                                 LayoutFactory.textAppearance(
                                    AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2)),
                                 LayoutFactory.lineSpacing(
                                    new DimensionValue(fourSp), 
                                    false),
                                 LayoutFactory.textColor(
                                    new DayNightColor(
                                        AndroidResource.color(R.color.google_grey800), 
                                        AndroidResource.color(R.color.google_grey100))),
                                 LayoutFactory.textAlignment(Integer.valueOf(5)),
                                 LayoutFactory.text(
                                    getViewModel().getDescription())
                         ),
              new ViewTypeNode(
                  BestFitLayout.class,
                           LayoutFactory.linearLayout(
                                             LayoutFactory.paddingBottom(
                                                new DimensionValue(fourteenDp)),
                                             LayoutFactory.gravity(Integer.valueOf(16)),
                                             chip,
                                             LayoutFactory.spacer(
                                                             LayoutFactory.width(
                                                                (Sizeable) new DimensionValue(twelveDp)),
                                                             LayoutFactory.visibility(
                                                                Evaluators.visibilityOf(
                                                                    getViewModel().getCaption()))
                                                     ),
                                             text
                                     ),
                           LayoutFactory.linearLayout(
                                             LayoutFactory.paddingBottom(
                                                new DimensionValue(eighteenDp)),
                                             LayoutFactory.orientation(Integer.valueOf(1)),
                                             chip,
                                             text
                                     )
                   )
          );
    // This is the same lazy creation of the shared static styles as in StartPageCardListLayout.
    // The unflagged style is read into topStyle before the flagged one is ensured, and both are
    // non-null by the return.
    if (FullBleedCardStyle.unflaggedInstance == null) {
      FullBleedCardStyle.unflaggedInstance = new FullBleedCardStyle(false);
    }
    FullBleedCardStyle topStyle = FullBleedCardStyle.unflaggedInstance;
    if (FullBleedCardStyle.flaggedInstance == null) {
      FullBleedCardStyle.flaggedInstance = new FullBleedCardStyle(true);
    }
    // The card is wrapped with the unflagged style as its top edge and the flagged style as its
    // bottom edge, the same pairing the card list uses.
    return FullBleedCardStyles.create(topStyle,
        FullBleedCardStyle.flaggedInstance, card);
  }
}
