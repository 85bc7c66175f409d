/*
 * Builds a card saying the connection is poor and results are limited. It is a full-width vertical
 * column with a progress bar above two centred caption lines, wrapped by
 * SuggestViewLayouts.buildCard with equal top and bottom padding. The binder is typed to the plain
 * ViewModel and reads no view model properties, so the card's content never changes.
 */
package com.google.android.apps.gmm.suggest.systemcards.layout;

import static com.google.android.libraries.curvular.LayoutFactory.*;

import android.view.View;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class ConnectionStatusLayout extends ViewModelBinder<ViewModel> {

  /**
   * 8.0 is a whole number, so both ternaries always take the constant branch and yield 2049 = (8
   * << 8) | 1. The progress bar is forced visible (0 is View.VISIBLE), and its bottom padding,
   * from ModSpacing.createInset16, separates it from the captions. Widths of -1 and heights of -2
   * are MATCH_PARENT and WRAP_CONTENT.
   */
  @Override
  protected final PropertyNode getLayout() {
    // 8dp, packed in Android's complex dimension format.
    return SuggestViewLayouts.buildCard(
        ModSpacing.createAccessoryLayout(),
        paddingTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049)),
        paddingBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049)),
        linearLayout(
            layoutWidth(-1),
            layoutHeight(-2),
            orientation(1),
            styledGroup(
                R.layout.viewbinder_gmmprogressbar_internal,
                new Node[] {
                  layoutWidth(-1),
                  layoutHeight(-2),
                  paddingBottom(ModSpacing.createInset16()),
                  visibility(0)
                }),
            createCaptionText(R.string.POOR_CONNECTION),
            createCaptionText(R.string.SHOWING_LIMITED_RESULTS)));
  }

  /**
   * Centre-aligned caption text for a string resource, with a day/night grey colour pair. Both
   * message lines are built here so they stay styled alike.
   */
  private static PropertyNode createCaptionText(Integer resourceId) {
    return textViewBinder(
        layoutWidth(-1),
        textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
        textAlignment(View.TEXT_ALIGNMENT_CENTER),
        textColor(
            new DayNightColor(
                AndroidResource.cachedColor(R.color.mod_grey650),
                AndroidResource.cachedColor(R.color.google_grey500))),
        textResource(resourceId));
  }
}
