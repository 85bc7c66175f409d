/*
 * Lays out a full-width vertical strip on a grey background, with equal top and bottom margins and
 * padding. Its children are the cards of a ContributionCardList, supplied through a list binding
 * on this binder. getLayout passes all properties directly to linearLayoutBinder, and
 * populateLayoutListAdapter fills the list when the framework requests its contents.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ugc.contributions.model.ContributionCardList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class ContributionRowLayout extends ViewModelBinder {
    public ContributionRowLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Each of the four spacing values uses 12.0, a whole number, so the conditional yields
        // 3073 every time, making the margins match the padding. -1 for the width is MATCH_PARENT.
        return LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? ((int) (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 3073)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? ((int) (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 3073)),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? ((int) (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 3073)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? ((int) (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 3073)),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_300)),
                LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
    }

    @Override
    protected final void populateLayoutListAdapter(int listId, ViewModel viewModel, Context context, BindingContext2 context2) {
        // Casts the model to ContributionCardList and appends its cards in order. listId is not
        // consulted, so the single binding with id 0 receives every card.
        context2.addAll(((ContributionCardList) viewModel).getCards());
    }
}
