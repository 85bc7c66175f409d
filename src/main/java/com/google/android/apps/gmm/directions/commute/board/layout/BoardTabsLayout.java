/*
 * Builds the commute board screen as a vertical linear layout with three children: a toolbar
 * showing the screen title, a sliding tab strip, and a shadow footer. The tab strip is configured
 * from the bound CommuteBoardScreen, which supplies its visibility, its scroll position offset and
 * the listener that tab taps go to. Its list adapter binding refers back to this binder, and
 * populateLayoutListAdapter adds one CommuteBoardHeaderLayout row per card. Every view-model read
 * goes through the same lazily created viewModel field, so a screen is created only when nothing
 * was bound before getLayout runs.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardScreen;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class BoardTabsLayout extends ViewModelBinder {

    /**
     * Each packed constant is picked by the ternary. For 48.0, isMathematicalInteger is true, the
     * negation makes the condition false, and the precomputed literal is used. The rounding branch
     * runs only for a fractional size. tabStripPadding is used below as the tab strip's height.
     */
    public static final DimensionValue tabStripPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    public static final DimensionValue tabStripMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
    private static final DimensionValue slidingPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    private static final DimensionValue selectedIndicatorHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

    /**
     * One shared Placeholder instance, passed to the shadow footer's image binding.
     */
    private static final Placeholder emptyStyle = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 2 hold properties of the outer layout. Slots 3 to 5 hold the toolbar, the tab
        // strip and the shadow footer, and this array order is their top-to-bottom display order.
        Node[] nodes = new Node[6];
        // Orientation 1 is LinearLayout.VERTICAL, which stacks the children. Height -2 is
        // WRAP_CONTENT, so the screen layout is only as tall as its three children.
        nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Integer matchParent = -1;
        nodes[2] = LayoutFactory.layoutWidth(matchParent);
        Node[] toolbarNodes = new Node[2];
        toolbarNodes[0] = LayoutFactory.layoutWidth(matchParent);
        // Creates a view model when none is bound yet. getViewModelType may return a
        // ParameterizedType, and its raw type is taken because ViewModelFactory.create is handed a
        // Class. Once this block assigns viewModel, the identical checks further down find it
        // non-null and do nothing.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast requires the bound view model to be a CommuteBoardScreen; any other type throws
        // ClassCastException here.
        toolbarNodes[1] = GmmToolbarView.title(((CommuteBoardScreen) viewModel).getTitle());
        nodes[3] = GmmToolbarView.toolbar(toolbarNodes);
        // Ten property nodes for the tab strip. The view class, SlidingTabView, is supplied
        // separately when the ViewTypeNode is built.
        Node[] tabNodes = new Node[10];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole strip is shown or hidden by the screen's isTabSelected binding.
        tabNodes[0] = LayoutFactory.visibilityToggleVisible(((CommuteBoardScreen) viewModel).isTabSelected());
        // SlidingTabView-specific attributes are set through Evaluators.createExpression, pairing
        // an attribute key with its value and a no-op binding listener. The same pattern is
        // repeated for the indicator colour, indicator height, position and tap listener.
        tabNodes[1] = Evaluators.createExpression(SlidingTabAttribute.SLIDING_PADDING, slidingPadding, NoOpBindingListener.noOpListener);
        tabNodes[2] = LayoutFactory.layoutWidth(matchParent);
        tabNodes[3] = LayoutFactory.layoutHeightDimension((Sizeable) tabStripPadding);
        ColorValue2 indicatorColor = AndroidResource.colorResource(R.color.qu_grey_white_1000);
        tabNodes[4] = Evaluators.createExpression(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, indicatorColor, NoOpBindingListener.noOpListener);
        tabNodes[5] = Evaluators.createExpression(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, selectedIndicatorHeight, NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Taking the position offset from the screen lets the strip's SLIDING_TAB_POSITION follow
        // that value.
        Float positionOffset = ((CommuteBoardScreen) viewModel).getPositionOffset();
        tabNodes[6] = Evaluators.createExpression(SlidingTabAttribute.SLIDING_TAB_POSITION, positionOffset, NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SlidingTabView> viewClass = SlidingTabView.class;
        // Tab taps are delivered to the listener the screen provides.
        OnTabSelectedListener tabSelectedListener = ((CommuteBoardScreen) viewModel).getTabSelectedListener();
        tabNodes[7] = Evaluators.createExpression(SlidingTabAttribute.ON_TAB_SELECTED_LISTENER, tabSelectedListener, NoOpBindingListener.noOpListener);
        // The adapter binding points back at this binder with index 0. The rows defined for it are
        // those added in populateLayoutListAdapter.
        tabNodes[8] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        tabNodes[9] = LayoutFactory.backgroundColor(AndroidResource.colorResource(R.color.qu_google_blue_500));
        nodes[4] = new ViewTypeNode(viewClass, tabNodes);
        Node[] shadowNodes = new Node[2];
        shadowNodes[0] = LayoutFactory.imageBinding(emptyStyle);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The shadow footer follows the screen's isVisible binding.
        shadowNodes[1] = LayoutFactory.visibility(((CommuteBoardScreen) viewModel).isVisible());
        nodes[5] = TransitViewFactory.shadowFooter(shadowNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel model, Context context, BindingContext2 bindingContext2) {
        CommuteBoardScreen viewModel = (CommuteBoardScreen) model;
        bindingContext2.addLayoutList(new CommuteBoardHeaderLayout(), viewModel.getCards());
    }
}
