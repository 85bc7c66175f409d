/*
 * Builds a grid of dish cards with a floating add button over it, for an OfferingCardListModel.
 * getLayout returns a frame whose children are a recycler view and then the button; a frame layout
 * draws its children in order, so the button sits on top of the list. The recycler's rows are not
 * part of that tree: populateLayoutListAdapter fills the binding context's item list with one
 * DishCardLayout binding per card. The view model is created lazily from the declared view model
 * type when getLayout first needs it, before the button's click action is read.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingCardListModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.DataProvider;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.GridLayoutManagerProvider;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.android.libraries.curvular.bindings.material.FloatingActionButtonAttribute;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class AddDishGridLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // The frame gets three children: slot 0 the VisualElements node, slot 1 the recycler and
        // slot 2 the button. The recycler is match-parent wide and wrap-content tall. It gets 4 dp
        // both for its item-decoration factory and for its own padding, and clipToPadding is off
        // so cards can scroll through the padded edge. Since 4.0 is a whole number, the ternary
        // always yields its constant 1025 = 4 × 256 + 1.
        Node[] nodeArr = new Node[3];
        nodeArr[0] = VisualElements.forType(aq.HT);
        // Dimensions are packed as complex dp values: whole numbers use radix 23p0, others 16p7 (1/128 steps).
        nodeArr[1] = GmmRecyclerView.createView(new LayoutBinding(this, 0), Evaluators.bindProperty(CompatProperty.LAYOUT_MANAGER, new GridLayoutManagerProvider(new Object[]{2}, 2), NoOpBindingListener.noOpListener), LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), new DataProvider<>(CompatProperty.ITEM_DECORATION, OfferingsLayouts.createStyleFactory(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025)), NoOpBindingListener.noOpListener), LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025)), LayoutFactory.clipToPadding(false), LayoutFactory.scrollbars(false));
        // getCardsClickAction below needs a model, so one is built from the raw class of the
        // declared view model type if none is bound yet; the cast to OfferingCardListModel throws
        // if that type is anything else.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button wraps its content and sits in the bottom-end corner (8388693 is
        // Gravity.BOTTOM | Gravity.END) with a 20 dp margin (5121 = 20 × 256 + 1). It shows a blue
        // add icon on a white background tint and runs the model's card click action when tapped.
        Node[] fabNodes = {LayoutFactory.layoutWidth(-2), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutGravity(8388693), LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0d) ? (DoubleMath.roundToInt(2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121)), LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_add_black_24, AndroidResource.cachedColor(R.color.google_blue600))), Evaluators.bindProperty(FloatingActionButtonAttribute.BACKGROUND_TINT_LIST, AndroidResource.cachedColor(R.color.google_white), NoOpBindingListener.noOpListener), LayoutFactory.onClick(((OfferingCardListModel) viewModel).getCardsClickAction()), VisualElements.forType(aq.HR), LayoutFactory.contentDescription(Integer.valueOf(R.string.OFFERING_GRID_ADD_DISH_CONTENT_DESCRIPTION))};
        Class<FloatingActionButton> cls = FloatingActionButton.class;
        nodeArr[2] = new ViewTypeNode(cls, fabNodes);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // Appends one binding per card, in card order, each with its own new DishCardLayout
        // instance; an empty card list adds nothing.
        for (OfferingRowModel offeringRowModel : ((OfferingCardListModel) viewModel).getCards()) {
            DishCardLayout dishCardLayout = new DishCardLayout(false, aq.HS);
            // A null row stops the loop with a NullPointerException; bindings already appended for
            // earlier cards stay in the list.
            if (offeringRowModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext2.items.add(LayoutFactory.viewBinding(dishCardLayout, offeringRowModel));
        }
    }
}
