/*
 * Declares a curvular layout for a CardView that carries the id ViewOverlayController.layoutId and
 * the card background CarStyles.yellowStyle. LayoutSupplier inflates this binder and then finds
 * the card by that id.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;

/** Binds a card view that carries the overlay layout id and the car card background color. */
final class CardStyleProvider extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The id must match the one LayoutSupplier passes to findViewById, or that lookup returns
    // null.
    Node[] idNodes = {LayoutFactory.id(Integer.valueOf(ViewOverlayController.layoutId))};
    Class viewType = CardView.class;
    Node[] styleNodes = new Node[1];
    DayNightColor background = CarStyles.yellowStyle;
    // The color is set through the CardView card background property, using the no-op binding
    // listener.
    styleNodes[0] = Evaluators.property(CompatProperty.CARD_BACKGROUND_COLOR, background,
        NoOpBindingListener.INSTANCE);
    return new ViewTypeNode(viewType, styleNodes).addAll(idNodes);
  }
}
