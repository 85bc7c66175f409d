/*
 * Builds a padded row of carousel slides. getLayout declares a linear layout whose list adapter is
 * a LayoutBinding back to this binder. populateLayoutListAdapter fills the children by binding a
 * new CardItemLayout2 to each leading slide of a CardCarouselViewModel.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;

import com.google.android.apps.gmm.cardui.viewmodel.CardCarouselViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSlideViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.List;

public class CardListLayout4 extends ViewModelBinder {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // The 16.0 conditional takes its constant branch, so the padding DimensionValue receives
        // 4097.
        return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)), LayoutFactory.orientation(0), LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
    }

    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The raw ViewModel is cast to CardCarouselViewModel, so any other view model type fails
        // here with ClassCastException.
        List<CardSlideViewModel> slides = ((CardCarouselViewModel) viewModel).getSlides();
        // At most four slides are shown.
        int min = Math.min(slides.size(), 4);
        // Six slides give min 4 and bind indices 0 to 3; two slides bind both; an empty list adds
        // no children.
        for (int i2 = 0; i2 < min; i2++) {
            CardItemLayout2 itemLayout = new CardItemLayout2();
            CardSlideViewModel slide = slides.get(i2);
            // A null slide ends the loop with NullPointerException, while items already bound for
            // earlier slides stay in bindingContext2.children.
            if (slide == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext2.children.add(LayoutFactory.bindLayout(itemLayout, slide));
        }
    }
}
