/*
 * Lays out one tag as a full-width vertical block holding three alternative chips and a
 * description line. The view model's selected count decides which chip shows and how strongly the
 * description is drawn. The count-1 chip carries a check-circle icon and the click action, the
 * count-0 chip has the same action without an icon, and the count-2 chip has no action at all.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage.selecttagpage;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout for a single tag chip.
 */
public class TagChipLayout extends ViewModelBinder<TagChipViewModel> {
  /**
   * Each chip's visibility compares getSelectedCount with a fixed Integer. A count outside 0 to 2
   * therefore hides all three chips, while the description still shows at full opacity.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The description is grey and aligned to the view's start (text alignment 5). It is drawn at
    // alpha 0.4 only for a count of 2 and at 1.0 otherwise.
    return LayoutFactory.linearLayoutBinder(new Node[] {
      LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2),
      LayoutFactory.orientation(1),
      // 6dp, packed as a complex dimension value
      LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
              ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
      // Shown when the selected count is 1.
      ChipComponentFactory
        .assistiveChipWithLabels(AndroidResource.cachedDrawable(R.drawable.quantum_ic_check_circle_googblue_24), getViewModel().getLabel(), getViewModel().getClickAction(), true, getViewModel().getLabel(),
                getViewModel().getLoggingParams(), new Node[] {LayoutFactory.visibilityToggleVisible(Evaluators.equalsValues((Object) getViewModel().getSelectedCount(), (Object) Integer.valueOf(1)))}),
      // Shown, not clickable, when the selected count is 2.
      ChipComponentFactory.suggestionChip(getViewModel().getLabel(), null, getViewModel().getLoggingParams(), new Node[] {LayoutFactory.visibilityToggleVisible(Evaluators.equalsValues((Object) getViewModel().getSelectedCount(), (Object) Integer.valueOf(2))), LayoutFactory.clickable(Boolean.valueOf(false))}),
      // Shown when the selected count is 0.
      ChipComponentFactory.assistiveChipWithLabel(null, getViewModel().getLabel(), getViewModel().getClickAction(), getViewModel().getLoggingParams(), new Node[] {LayoutFactory.visibilityToggleVisible(Evaluators.equalsValues((Object) getViewModel().getSelectedCount(), (Object) Integer.valueOf(0)))}),
      LayoutFactory.textViewBinder(new Node[] {LayoutFactory.textAlignment(5), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)),
              // The description is dimmed when the selected count is 2.
              Evaluators.selectNode(Evaluators.equalsValues((Object) getViewModel().getSelectedCount(), (Object) Integer.valueOf(2)), LayoutFactory.alpha((Number) Float.valueOf(0.4f)), LayoutFactory.alpha((Number) Float.valueOf(1.0f))), LayoutFactory.text(getViewModel().getDescription())})
    });
  }
}
