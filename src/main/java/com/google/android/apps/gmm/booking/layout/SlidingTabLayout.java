/*
 * Declares a full-width, 40dp-high SlidingTabView on a blue background, with a 2dp white
 * selected-tab indicator. The indicator position is bound from
 * BookingViewModel.getSlidingTabPosition. Its children are built by populateLayoutListAdapter: a
 * PaddedLayout spacer first, then one BookingDetailsLayout label per tab from getTabs.
 */
package com.google.android.apps.gmm.booking.layout;

import android.content.Context;

import com.google.android.apps.gmm.booking.viewmodel.BookingViewModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingListener;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a {@link SlidingTabView} whose tabs are bound from a {@link BookingViewModel}.
 */
public class SlidingTabLayout extends ViewModelBinder {
    @Override
    public final PropertyNode getLayout() {
        // Seven property nodes, indices 0 to 6, all filled before the view node is returned.
        Node[] nodes = new Node[7];
        // -1 is MATCH_PARENT, so the strip spans its parent's width.
        nodes[0] = LayoutFactory.constantWidth(Integer.valueOf(-1));
        // 40dp, packed as a TypedValue complex dimension.
        nodes[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        nodes[2] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_google_blue_500));
        // Children are bound through this binder under key 0; populateLayoutListAdapter ignores
        // its key and adds the spacer and tab labels.
        nodes[3] = LayoutFactory.children(new LayoutBinding(this, 0));
        // 2dp, packed as a TypedValue complex dimension.
        DimensionValue indicatorHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        // 2.0 is a whole number, so the literal 513 (2 << 8 | 1, unit dip) sets the indicator
        // height.
        nodes[4] = Evaluators.bindProperty(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
                BindingListener.NO_OP);
        ColorValue2 indicatorColor = AndroidResource.color(R.color.qu_grey_white_1000);
        nodes[5] = Evaluators.bindProperty(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, indicatorColor,
                BindingListener.NO_OP);
        // Lazily creates the proxy for the bound view model type.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SlidingTabView> viewClass = SlidingTabView.class;
        // The binder is raw, so the proxy is typed ViewModel and must be cast to reach the tab
        // position getter.
        Float position = ((BookingViewModel) viewModelProxy).getSlidingTabPosition();
        nodes[6] = Evaluators.bindProperty(SlidingTabAttribute.SLIDING_TAB_POSITION, position,
                BindingListener.NO_OP);
        return new ViewTypeNode(viewClass, nodes);
    }

    @Override
    protected final void populateLayoutListAdapter(int key, ViewModel viewModel, Context context,
                                                   BindingContext2 bindingContext) {
        // The argument must be a BookingViewModel, or the cast throws ClassCastException.
        BookingViewModel bookingViewModel = (BookingViewModel) viewModel;
        PaddedLayout paddedLayout = new PaddedLayout();
        // The spacer is bound to the view model held in BindingContext2's static field, not to the
        // viewModel argument; if that field is null, a NullPointerException is thrown before
        // anything is added.
        ViewModel contextViewModel = BindingContext2.viewModel;
        if (contextViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BoundLayout boundLayout = LayoutFactory.bind(paddedLayout, contextViewModel);
        // The spacer is added before the tab labels, so it comes first among the children.
        bindingContext.bindings.add(boundLayout);
        // One label layout for each tab of the booking view model.
        bindingContext.addLayout(new BookingDetailsLayout(), bookingViewModel.getTabs());
    }
}
