/*
 * Builds a SlidingTabView whose tabs are ActionRowLayout rows, one for each item of a
 * LocalStreamListModel. getLayout sets the view's size, its white background and its indicator
 * attributes, and gives the view a ChildLayoutList tied to this binder. populateLayoutListAdapter
 * supplies the rows from the model's items. The tab position comes from the model's score, read
 * through the lazily created viewModel, so both methods need the model to be a
 * LocalStreamListModel.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.localstream.model.LocalStreamListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ChildLayoutBuilder;
import com.google.android.libraries.curvular.ChildLayoutList;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.resources.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.resources.SizeValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SlidingTabLayout extends ViewModelBinder {

    @Override
    protected final void populateLayoutListAdapter(int index, ViewModel model, Context context,
                                                   ChildLayoutBuilder builder) {
        // The binder is raw, so a model of any other type throws ClassCastException here.
        LocalStreamListModel listModel = (LocalStreamListModel) model;
        builder.add(new ActionRowLayout(), listModel.getItems());
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[11];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        // This child list, built from this binder, is the one that populateLayoutListAdapter fills
        // with rows.
        nodes[3] = LayoutFactory.numberPickerBinder(new ChildLayoutList(this, 0));
        // Each SlidingTabAttribute is set through createExpression with a no-op listener, so these
        // bindings report nothing back to this binder; SELECTED_INDICATOR_FULL_WIDTH is set to
        // false.
        Boolean indicatorFullWidth = false;
        nodes[4] = Evaluators.createExpression(SlidingTabAttribute.SELECTED_INDICATOR_FULL_WIDTH,
                indicatorFullWidth, NoOpBindingListener.noOpListener);
        DrawableValue indicatorDrawable = AndroidResource.cachedDrawable(R.drawable.tab_rounded_line_indicator);
        nodes[5] = Evaluators.createExpression(SlidingTabAttribute.SELECTED_INDICATOR_DRAWABLE,
                indicatorDrawable, NoOpBindingListener.noOpListener);
        // Packed dp value: whole numbers are (dp << 8) | 1, others (dp * 128) << 8 | 0x11.
        DimensionValue indicatorHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (16777215 & DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN)) << 8 | 17 : 1025);
        // The indicator height is 4 dp: 4.0 is whole, so it packs as 4 << 8 | 1 = 1024 + 1 = 1025,
        // not as the fractional form built from 512 = 4 * 128.
        nodes[6] = Evaluators.createExpression(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT,
                indicatorHeight, NoOpBindingListener.noOpListener);
        ColorValue2 indicatorColor = AndroidResource.cachedColor(R.color.google_blue600);
        nodes[7] = Evaluators.createExpression(SlidingTabAttribute.SELECTED_INDICATOR_COLOR,
                indicatorColor, NoOpBindingListener.noOpListener);
        // Sliding padding reuses the medium icon size dimension instead of a packed dp literal.
        SizeValue slidingPadding = Dimensions.mediumIconSize();
        nodes[8] = Evaluators.createExpression(SlidingTabAttribute.SLIDING_PADDING,
                slidingPadding, NoOpBindingListener.noOpListener);
        // Lazily create the view model instance from the binder's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            // The binder is raw, so the proxy is typed as a plain ViewModel and must be cast below
            // to read the score.
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SlidingTabView> viewClass = SlidingTabView.class;
        // The Float returned by getScore is bound as SLIDING_TAB_POSITION; a model that is not a
        // LocalStreamListModel fails at this cast.
        Float tabPosition = ((LocalStreamListModel) viewModel).getScore();
        nodes[9] = Evaluators.createExpression(SlidingTabAttribute.SLIDING_TAB_POSITION,
                tabPosition, NoOpBindingListener.noOpListener);
        Boolean tabsFullWidth = true;
        nodes[10] = Evaluators.createExpression(SlidingTabAttribute.TABS_FULL_WIDTH,
                tabsFullWidth, NoOpBindingListener.noOpListener);
        // A ViewTypeNode makes the concrete view a SlidingTabView, which receives all eleven nodes
        // filled above.
        return new ViewTypeNode(viewClass, nodes);
    }
}
