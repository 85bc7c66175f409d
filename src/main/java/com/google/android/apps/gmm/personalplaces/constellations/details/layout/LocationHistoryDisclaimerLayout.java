/*
 * Builds a relative layout with three parts: a rounded progress track whose filled share follows
 * the view model's progress, a description text, and a clickable info button that calls the view
 * model's disclaimer handler. The track must be built first so that its id can be looked up and
 * passed to the placement rules of the text and the button. The button's id comes from a static
 * placeholder, so it can be referenced before the button node exists. Paddings and sizes are
 * packed dimension values computed inline.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import android.graphics.Paint;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationInfoModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutDsl;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Lays out a location history progress bar with a disclaimer text and an info button. */
public final class LocationHistoryDisclaimerLayout extends ViewModelBinder<ConstellationInfoModel> {
  /**
   * Shared id for the info button frame. The disclaimer text names it in a rule before the frame
   * is created, and the frame claims it through LayoutDsl.id.
   */
  private static final Placeholder uielement = new Placeholder();
  // Dimensions are packed as whole dp (dp << 8 | 1) or as fractional dp (dp * 128 << 8 | 0x11).
  private static final Dimension cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
      ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);

  @Override
  protected final PropertyNode getLayout() {
    // The track is a horizontal (orientation 0) linear layout 6dp tall (6 << 8 | 1 = 1537) with a
    // weightSum of 1. Its one child has width 0 and a weight equal to getProgress(), so a progress
    // of 0.4 fills 40% of the track. Track and fill share the 3dp cornerRadius (769) and differ
    // only in color.
    PropertyNode progressBar = LayoutDsl.linearLayoutBinder(
        LayoutDsl.orientation(Integer.valueOf(0)),
        LayoutDsl.layoutWidth(Integer.valueOf(-1)),
        LayoutDsl.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutDsl.relativeLayoutRules(new Rule(AttributeIds.forVerb(10), null),
            new Rule(AttributeIds.forVerb(14), null)),
        LayoutDsl.backgroundDrawable(DrawableFactory.shape(
            ShapeFactory.roundedCorners(cornerRadius, true, true, true, true),
            AndroidResource.cachedColor(R.color.qu_google_blue_100), Paint.Style.FILL, null)),
        LayoutDsl.weightSum(Float.valueOf(1.0F)),
        LayoutDsl.viewBinder(LayoutDsl.layoutWidth(Integer.valueOf(0)), LayoutDsl.layoutHeight(Integer.valueOf(-1)),
            LayoutDsl.layoutWeight(getViewModel().getProgress()),
            LayoutDsl.backgroundDrawable(DrawableFactory.shape(
                ShapeFactory.roundedCorners(cornerRadius, true, true, true, true),
                AndroidResource.cachedColor(R.color.qu_google_blue_500), Paint.Style.FILL, null)))
    );
    // The progress bar's id, generated if it has none.
    Placeholder progressBarId = PropertyContainer.findId(progressBar.children, progressBar.childCount);
    // If no child node carries an id, the node's style placeholder stands in as the id. It is
    // created only when absent, so repeated lookups yield the same placeholder.
    if (progressBarId == null) {
      if (progressBar.style == null) {
        progressBar.style = progressBar.createStyle();
      }
      progressBarId = progressBar.style;
    }
    // The text is positioned by three rules, two of which anchor it to the track's id and to the
    // info button's placeholder. It gets 4dp of top padding (4 << 8 | 1 = 1025).
    PropertyNode disclaimerText = LayoutDsl.textViewBinder(
        LayoutDsl.relativeLayoutRules(new Rule(AttributeIds.forVerb(20), null),
            new Rule(AttributeIds.forVerb(3), progressBarId), new Rule(AttributeIds.forVerb(16), uielement)),
        LayoutDsl.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutDsl.text(getViewModel().getDescription()),
        LayoutDsl.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
        LayoutDsl.textColor(AndroidResource.cachedColor(R.color.mod_grey650)));
    // The id is resolved again after the text is built and before the info button uses it. Because
    // style was already set above whenever it was needed, createStyle does not run a second time.
    progressBarId = PropertyContainer.findId(progressBar.children, progressBar.childCount);
    if (progressBarId == null) {
      if (progressBar.style == null) {
        progressBar.style = progressBar.createStyle();
      }
      progressBarId = progressBar.style;
    }
    // The root spans the full width and wraps its height, with 20dp start and end padding (5121)
    // and 16dp top padding (4097). Its children follow in the order track, text, info button. The
    // info button is at least a minimum touch target in each dimension, has a fixed height of 32dp
    // (8193), and shows a 16dp (4097) icon in an aligned row. It places itself with a rule
    // anchored to the track's id, and its visibility derives from the same description that fills
    // the text.
    return LayoutDsl.relativeLayoutBinder(LayoutDsl.layoutWidth(Integer.valueOf(-1)),
        LayoutDsl.layoutHeight(Integer.valueOf(-2)),
        LayoutDsl.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutDsl.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutDsl.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        progressBar, disclaimerText,
        LayoutDsl.frameLayoutBinder(LayoutDsl.visibility(Evaluators.of(getViewModel().getDescription())),
            LayoutDsl.id(uielement),
            LayoutDsl.contentDescription(
                AndroidResource.cachedString(R.string.PROGRESS_BAR_LOCATION_HISTORY_DISCLAIMER_LABEL)),
            LayoutDsl.minWidth(Dimensions.minTouchTarget()), LayoutDsl.minHeight(Dimensions.minTouchTarget()),
            LayoutDsl.relativeLayoutRules(new Rule(AttributeIds.forVerb(21), null),
                new Rule(AttributeIds.forVerb(3), progressBarId)),
            LayoutDsl.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
            LayoutDsl.fixedHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)),
            LayoutDsl.clickable(Boolean.valueOf(true)),
            LayoutDsl.onClick(getViewModel().onDisclaimerClicked()),
            ViewComponentFactory.buildAlignedRow(
                AndroidResource.drawable(R.drawable.quantum_ic_info_black_24,
                    AndroidResource.cachedColor(R.color.mod_grey650)),
                ModSpacing.defaultSpacing(),
                new Node[] {
                    LayoutDsl.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                    LayoutDsl.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))}))
    );
  }
}
