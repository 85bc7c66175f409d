/*
 * Builds the declarative view tree for one suggestion card. The tree is a frame layout that takes
 * its touch listener from the SuggestCard view model, its end padding from the shared
 * AppStyleConfig, and a background that switches between two grey colors. Inside it is a list
 * layout whose adapter is bound to this binder. populateLayoutListAdapter decides which single
 * child view a card contributes to that list.
 */
package com.google.android.apps.gmm.suggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.suggest.model2.SuggestCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SuggestEntryLayout2 extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[4];
        Type bindingType2;
        // The view model is created lazily from the binder's binding type, using the raw class
        // when that type is parameterized. For example, SuggestCard<X> yields SuggestCard.class.
        // This must run before the next line, which calls getTouchListener on the view model and
        // would fail on null.
        if (this.viewModel == null) {
            bindingType2 = getBindingType2();
            this.viewModel = (ViewModel) ViewModelFactory.create(bindingType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) bindingType2).getRawType() : (Class) bindingType2);
        }
        nodeArr[0] = LayoutFactory.onTouch(((SuggestCard) this.viewModel).getTouchListener());
        // AppStyleConfig is a static singleton created on first use, so every later layout reads
        // its padding from the same instance.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(true);
        }
        nodeArr[1] = LayoutFactory.paddingEnd(AppStyleConfig.instance);
        ColorValue2 cachedColor = AndroidResource.cachedColor(R.color.qu_grey_200);
        ColorValue2 cachedColor2 = AndroidResource.cachedColor(R.color.qu_grey_800);
        // The two cached grey colors are wrapped in one DayNightColor, so the background can
        // change between them without rebuilding the tree.
        nodeArr[2] = LayoutFactory.backgroundColor(new DayNightColor(cachedColor, cachedColor2));
        Node[] nodeArr2 = new Node[4];
        // One boxed -1 is shared by both the height and the width nodes.
        Integer valueOf = Integer.valueOf(-1);
        nodeArr2[0] = LayoutFactory.layoutHeight(valueOf);
        nodeArr2[1] = LayoutFactory.layoutWidth(valueOf);
        nodeArr2[2] = LayoutFactory.orientation(Integer.valueOf(1));
        // The list's adapter is a LayoutBinding on this binder with index 0.
        nodeArr2[3] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        nodeArr[3] = LayoutFactory.linearLayoutBinder(nodeArr2);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel dataModel, Context context, BindingContext2 bindingContext) {
        SuggestCard suggestCard = (SuggestCard) dataModel;
        BindingSpec secondaryView;
        // The secondary view is chosen only when it exists and the card is enabled. A disabled
        // card that has both views falls back to its primary view. When neither view exists,
        // nothing is added and the card contributes no item.
        if (suggestCard.getSecondaryView() != null && suggestCard.isEnabled()) {
            secondaryView = suggestCard.getSecondaryView();
            if (secondaryView == null) {
                throw new NullPointerException(String.valueOf("Null item provided"));
            }
            bindingContext.items.add(secondaryView);
        } else if (suggestCard.getPrimaryView() != null) {
            secondaryView = suggestCard.getPrimaryView();
            if (secondaryView == null) {
                throw new NullPointerException(String.valueOf("Null item provided"));
            }
            bindingContext.items.add(secondaryView);
        }
    }
}
