/*
 * Builds the single-row title strip shown above a guided-navigation step. getLayout makes sure a
 * view model exists, then reads its short and detailed instructions once. The row is a full-width,
 * 17dp-tall horizontal layout holding a one-line instruction label followed by a centered
 * horizontal divider. The label is drawn in a day/night color pair, and its visibility follows
 * whether the short instructions are empty.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import static com.google.android.libraries.curvular.LayoutFactory.contentDescription;
import static com.google.android.libraries.curvular.LayoutFactory.gravity;
import static com.google.android.libraries.curvular.LayoutFactory.includeFontPadding;
import static com.google.android.libraries.curvular.LayoutFactory.layoutGravity;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.maxLines;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.paddingEnd;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.textColor;
import static com.google.android.libraries.curvular.LayoutFactory.textViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.visibilityToggleGone;

import android.view.Gravity;
import android.widget.LinearLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.layout.DirectionsStepLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Overrides the step layout inherited from DirectionsStepLayout; the viewModel field and
 * getViewModelType come from that parent.
 */
public class GuidedNavTitleLayout extends DirectionsStepLayout {
  @Override
  public final PropertyNode getLayout() {
    // Both instruction getters below would throw NullPointerException on a missing model, so one
    // is created from the declared type, unwrapping a generic type to its raw class.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read once at build time and used for the label's text, for its empty check and, together
    // with the next value, for accessibility.
    CharSequence instructions = viewModel.getInstructions();
    // Becomes the label's content description, so screen readers announce the fuller text while
    // the visible label stays limited to one line.
    CharSequence detailedInstructions = viewModel.getDetailedInstructions();
    // Color used in day mode; the next line gives the night-mode counterpart, and both are
    // combined in a DayNightColor for the label.
    ColorValue2 dayColor = AndroidResource.cachedColor(R.color.qu_black_alpha_54);
    ColorValue2 nightColor = AndroidResource.cachedColor(R.color.qu_grey_500);
    // The height literal 4353 = 17<<8 | 0x1 is 17dp; it is chosen because
    // isMathematicalInteger(17.0) is true. The label's visibility is bound to
    // Evaluators.isEmpty(instructions), and includeFontPadding(false) together with vertical
    // centering keeps the one-line text inside that fixed height.
    return linearLayoutBinder(
        DayNightPalettes.primaryTextTint(),
        layoutWidth(-1),
        // Packed TypedValue complex dimension of 17dp.
        layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(17.0)
            ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353)),
        orientation(LinearLayout.HORIZONTAL),
        paddingStart(Dimensions.largeSize()),
        textViewBinder(
            gravity(Gravity.CENTER_VERTICAL),
            includeFontPadding(false),
            paddingEnd(Dimensions.tinySize()),
            maxLines(1),
            Typography.body1Style(),
            textColor(new DayNightColor(dayColor, nightColor)),
            visibilityToggleGone(Evaluators.isEmpty(instructions)),
            text(instructions),
            contentDescription(detailedInstructions)),
        DividerViews.horizontalDivider(layoutGravity(Gravity.CENTER_VERTICAL)));
  }
}
