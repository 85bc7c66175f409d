/*
 * Lays out a card carousel as a CompactIconList with fixed height, start and end padding, even
 * spacing, a minimum item margin and an ellipsis view id. It fills the list from a
 * CardCarouselViewModel. populateLayoutListAdapter binds every card with CardBodyLayout and then
 * binds the selected card once more as a separate view binding. The ELLIPSIS_VIEW_ID set here
 * matches the id that CardBodyLayout gives a card whose isEllipsis() holds.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.listview.CompactIconList;
import com.google.android.apps.gmm.cardui.viewmodel.CardCarouselViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSlideViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class CompactIconListLayout extends ViewModelBinder {

  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // Any other view model type fails this cast with ClassCastException, because the raw
    // ViewModelBinder does not constrain the type.
    CardCarouselViewModel carousel = (CardCarouselViewModel) viewModel;
    // All cards are bound before the selected card is handled.
    bindingContext.bindAll(new CardBodyLayout(), carousel.getCards());
    CardBodyLayout selectedLayout = new CardBodyLayout();
    CardSlideViewModel selectedCard = carousel.getSelectedCard();
    // A null selected card throws after the cards are already bound, so bindingContext keeps those
    // bindings but gets no extra one.
    if (selectedCard == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    // The selected card gets its own CardBodyLayout instance, and its binding is appended straight
    // to viewBindings after the per-card ones.
    ViewBinding binding = LayoutFactory.viewBinding(selectedLayout, selectedCard);
    bindingContext.viewBindings.add(binding);
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[7];
    // Packed dimension: whole values as (n << 8) | 1, other values as fixed point (n * 128) with flags 0x11.
    int heightValue = !DoubleMath.isMathematicalInteger(59.0)
        ? (DoubleMath.roundToInt(7552.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15105;
    // Height is 59; since it is whole, the value is 15105, which is (59 << 8) | 1.
    nodes[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(heightValue));
    int startPadding = !DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169;
    // Start and end padding are both 28, packed as 7169.
    nodes[1] = LayoutFactory.paddingStart(new DimensionValue(startPadding));
    int endPadding = !DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169;
    nodes[2] = LayoutFactory.paddingEnd(new DimensionValue(endPadding));
    Boolean evenSpacing = true;
    // Even spacing is a constant true, attached under ViewPropertyKey.EVEN_SPACING.
    nodes[3] = Evaluators.createExpression(ViewPropertyKey.EVEN_SPACING, evenSpacing,
        NoOpBindingListener.noOpListener);
    int minItemMargin = !DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681;
    Class<CompactIconList> listClass = CompactIconList.class;
    DimensionValue minItemMarginValue = new DimensionValue(minItemMargin);
    // A minimum item margin of 30, packed as 7681, is passed under ITEM_MARGINS_MINIMUM.
    nodes[4] = Evaluators.createExpression(ViewPropertyKey.ITEM_MARGINS_MINIMUM,
        minItemMarginValue, NoOpBindingListener.noOpListener);
    Integer ellipsisViewId = R.id.ellipsis_view;
    // This id is the one CardBodyLayout assigns to the card whose isEllipsis() holds.
    nodes[5] = Evaluators.createExpression(ViewPropertyKey.ELLIPSIS_VIEW_ID,
        ellipsisViewId, NoOpBindingListener.noOpListener);
    // numberPickerBinder receives a LayoutBinding built from this binder and 0.
    nodes[6] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    // Every node above is applied to a CompactIconList view.
    return new ViewTypeNode(listClass, nodes);
  }
}
