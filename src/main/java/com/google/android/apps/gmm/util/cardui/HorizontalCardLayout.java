/*
 * Lays out one card slot as a card inside a horizontal scroller, with a width that is either fixed
 * or follows its content. The view is a white FillingCardView that fills the parent height. Its
 * width comes from CardWidthFunction applied to the slot's style width. Its single list binding is
 * filled by passing the wrapped slot to CardLayouts.addCard.
 */
package com.google.android.apps.gmm.util.cardui;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.v7support.CompatProperty;

/** "Layout" class for a card slot in a {@link HorizontalScrollableCardLayout}. */
public class HorizontalCardLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // Width is computed per view model: a positive style width is converted from dp to pixels,
    // otherwise -2 makes the card wrap its content. Height -1 matches the parent, and compat
    // padding is turned on.
    return new ViewTypeNode(HorizontalScrollableCardLayout.FillingCardView.class,
        LayoutFactory.computedLayoutWidth(new CardWidthFunction()),
        LayoutFactory.layoutHeight(-1),
        Evaluators.createExpression(
            CompatProperty.CARD_BACKGROUND_COLOR,
            AndroidResource.cachedColor(R.color.gmm_white),
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(
            CompatProperty.USE_COMPAT_PADDING, true, NoOpBindingListener.noOpListener),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
  }

  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context,
      BindingContext2 item) {
    // Expects a SizedCardModel such as SizedCardModelImpl; any other view model fails the cast.
    CardLayouts.addCard(((SizedCardModel) viewModel).getSlot(), item);
  }
}
