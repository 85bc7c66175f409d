/*
 * Lays out an AreaListModel as a SlidingTabView. getLayout sets the view's size, the look of the
 * selected indicator, the sliding padding and the tab position as custom attributes.
 * populateLayoutListAdapter fills the tab children, which reach the view through the ItemsBinding
 * on this binder, with one ButtonLayout binding per area item. Every custom attribute uses the
 * no-op binding listener, so the view receives the values with no callback attached.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.localstream.model.AreaListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.ItemsBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class SlidingTabLayout2 extends ViewModelBinder {

    @Override
    public final PropertyNode getLayout() {
        Node[] nodes = new Node[9];
        // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes[2] = LayoutFactory.childLayouts(new ItemsBinding(this, 0));
        // false turns off full-width mode for the selected indicator.
        Boolean fullWidth = false;
        nodes[3] = Bindings.customAttribute(SlidingTabAttribute.SELECTED_INDICATOR_FULL_WIDTH,
                fullWidth, NoOpBindingListener.noOpListener);
        DrawableValue indicatorDrawable = AndroidResource.drawable(R.drawable.tab_rounded_line_indicator);
        nodes[4] = Bindings.customAttribute(SlidingTabAttribute.SELECTED_INDICATOR_DRAWABLE,
                indicatorDrawable, NoOpBindingListener.noOpListener);
        // dp sizes are packed into an int: whole values as (dp << 8 | 1), others in 1/128 dp steps as (steps << 8 | 0x11).
        DimensionValue indicatorHeight = new DimensionValue(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        // The indicator height is 4 dp: 4 << 8 | 1 = 1025, or 4 × 128 = 512 steps.
        nodes[5] = Bindings.customAttribute(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT,
                indicatorHeight, NoOpBindingListener.noOpListener);
        ColorValue2 indicatorColor = AndroidResource.color(R.color.google_blue600);
        nodes[6] = Bindings.customAttribute(SlidingTabAttribute.SELECTED_INDICATOR_COLOR,
                indicatorColor, NoOpBindingListener.noOpListener);
        // Sliding padding is 16 dp: 16 << 8 | 1 = 4097, or 2048 steps of 1/128 dp.
        DimensionValue slidingPadding = new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        nodes[7] = Bindings.customAttribute(SlidingTabAttribute.SLIDING_PADDING,
                slidingPadding, NoOpBindingListener.noOpListener);
        // The view model proxy is created lazily on first use.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SlidingTabView> viewClass = SlidingTabView.class;
        // The tab position is whatever getAspectRatio returns on the proxy. It is read after the
        // lazy creation above, so the proxy is non-null here.
        Float tabPosition = ((AreaListModel) viewModel).getAspectRatio();
        nodes[8] = Bindings.customAttribute(SlidingTabAttribute.SLIDING_TAB_POSITION,
                tabPosition, NoOpBindingListener.noOpListener);
        return new ViewTypeNode(viewClass, nodes);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel model, Context context, BindingContext2 bindingContext) {
        AreaListModel areaList = (AreaListModel) model;
        // A single ButtonLayout instance is shared by all items, and an empty item list adds no
        // tabs.
        bindingContext.addAll(new ButtonLayout(), areaList.getItems());
    }
}
