/*
 * Builds the layout for a tabbed explore library module. A card holds a title, a sliding tab
 * strip, a view pager with paging turned off, and a padded see-full-list button, and an icon sits
 * in the same frame over the card's top edge. getLayout fills fixed-size Node arrays and nests
 * them into text, tab, pager, linear, card, image and frame binders. Every model-backed value is
 * read from one lazily created proxy, cast to ExploreLibraryModuleModel. The tab strip's list
 * binder is built from this binder, and populateLayoutListAdapter binds a header layout to the
 * model's pages.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutListAdapterBinding;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ViewModelFunction;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.v7support.CardViewAttribute;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends the raw ViewModelBinder, so cachedViewModel is typed as ViewModel and must be cast to
 * ExploreLibraryModuleModel at every read.
 */
public class ExploreTabsLayout extends ViewModelBinder {
    /**
     * Maps the module model to an integer that sets the pager height through
     * layoutHeightFromModel. It is shared by all instances because it holds no per-layout state
     * here.
     */
    private static final ViewModelFunction<ExploreLibraryModuleModel, Integer> integerConverter =
            new ExploreLibraryDimensionFunction();

    @Override
    protected final PropertyNode getLayout() {
        // The outer frame is full width (-1) and wraps its height (-2). Slot 2 gets the card and
        // slot 3 the icon, so the icon is added after the card.
        Node[] childrenArray = new Node[4];
        childrenArray[0] = LayoutFactory.layoutWidth(-1);
        childrenArray[1] = LayoutFactory.layoutHeight(-2);
        Node[] cardChildren = new Node[8];
        cardChildren[0] = LayoutFactory.layoutWidth(-1);
        cardChildren[1] = LayoutFactory.layoutHeight(-2);
        // Whole values are packed as (value << 8) | unit; others as fixed point with the 0x10 flag.
        cardChildren[2] = LayoutFactory.layoutMarginStart(new DimensionValue(
                !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Both side margins are 20, and because 20 is whole the constant 5121 = 20 << 8 | 1 is
        // picked.
        cardChildren[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(
                !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // The top margin of 44 (11265 = 44 << 8 | 1) plus the content padding of 36 (9217) puts
        // the card's content 80 down. That is where the 64-high icon with its 16 top margin ends
        // (16 + 64 = 80).
        cardChildren[4] = LayoutFactory.layoutMarginTop(new DimensionValue(
                !DoubleMath.isMathematicalInteger(44.0)
                        ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265));
        cardChildren[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(
                !DoubleMath.isMathematicalInteger(23.0)
                        ? (DoubleMath.roundToInt(2944.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5889));
        // The content padding is set through a CardView attribute expression rather than a plain
        // padding node.
        cardChildren[6] = Evaluators.createExpression(CardViewAttribute.CONTENT_PADDING_TOP,
                new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217),
                NoOpBindingListener.noOpListener);
        // A vertical column (orientation 1): slots 0 to 2 size it, and slots 3 to 6 receive the
        // title, tab strip, pager and button in that order.
        Node[] columnChildren = new Node[7];
        columnChildren[0] = LayoutFactory.layoutWidth(-1);
        columnChildren[1] = LayoutFactory.layoutHeight(-2);
        columnChildren[2] = LayoutFactory.orientation(1);
        Node[] titleChildren = new Node[11];
        // Lazily creates the proxy view model the layout is described against.
        if (cachedViewModel == null) {
            // A parameterized type is reduced to its raw class before the proxy is built. Every
            // later null check then finds this same proxy.
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleChildren[0] = new ConditionalNode(
                Evaluators.isEmpty3(((ExploreLibraryModuleModel) cachedViewModel).getTitle()), true,
                new Node[0]);
        titleChildren[1] = LayoutFactory.layoutWidth(-1);
        titleChildren[2] = LayoutFactory.layoutHeight(-2);
        // The title's side margins are 16 (4097 = 16 << 8 | 1), in addition to the card's own
        // margin of 20.
        titleChildren[3] = LayoutFactory.layoutMarginStart(new DimensionValue(
                !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        titleChildren[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(
                !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        titleChildren[5] = LayoutFactory.textAlignment(4);
        // Long titles are capped at two lines and cut with an ellipsis at the end, and text
        // alignment 4 centers them.
        titleChildren[6] = LayoutFactory.maxLines(2);
        titleChildren[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        titleChildren[8] = LayoutFactory.textAppearance(AndroidResource.style(
                R.style.TextAppearance_GoogleMaterial_Headline5));
        titleChildren[9] = LayoutFactory.textColor(AndroidResource.color(
                R.color.google_grey900));
        // This and the later null checks find the proxy already set and do nothing. Each one sits
        // right before a model read, so that read still works if it is moved ahead of the first
        // check.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleChildren[10] = LayoutFactory.text(((ExploreLibraryModuleModel) cachedViewModel).getTitle());
        columnChildren[3] = LayoutFactory.textViewBinder(titleChildren);
        Node[] tabChildren = new Node[12];
        // The tab strip takes a fixed id from the model interface. It wraps its width and is
        // centered by gravity 1.
        tabChildren[0] = LayoutFactory.id(ExploreLibraryModuleModel.SLIDING_TAB_ID);
        tabChildren[1] = LayoutFactory.layoutWidth(-2);
        // The height of 48 uses unit code 2 (12290 = 48 << 8 | 2). The margins around it use unit
        // code 1 (513 = 2 << 8 | 1, 1281 = 5 << 8 | 1).
        tabChildren[2] = LayoutFactory.layoutHeightDimension((Dimension) new DimensionValue(
                !DoubleMath.isMathematicalInteger(48.0)
                        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 12290));
        tabChildren[3] = LayoutFactory.layoutMarginTop(new DimensionValue(
                !DoubleMath.isMathematicalInteger(2.0)
                        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        tabChildren[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(
                !DoubleMath.isMathematicalInteger(5.0)
                        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        tabChildren[5] = LayoutFactory.layoutGravity(1);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Tab selection is reported to the model's listener, and the selected position is read
        // back from the model in slot 8, so the tab state lives in the model.
        tabChildren[6] = Evaluators.createExpression(
                SlidingTabAttribute.ON_TAB_SELECTED_LISTENER,
                ((ExploreLibraryModuleModel) cachedViewModel).getOnTabSelectedListener(),
                NoOpBindingListener.noOpListener);
        // The tab items come from this binder through a LayoutListAdapterBinding with index 0,
        // whose items are bound in populateLayoutListAdapter.
        tabChildren[7] = LayoutFactory.listViewBinder(new LayoutListAdapterBinding(this, 0));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        tabChildren[8] = Evaluators.createExpression(
                SlidingTabAttribute.SLIDING_TAB_POSITION,
                ((ExploreLibraryModuleModel) cachedViewModel).getSlidingTabPosition(),
                NoOpBindingListener.noOpListener);
        // The selection indicator is 11 high (2817 = 11 << 8 | 1), drawn with its own drawable and
        // colored blue600 like the rest of the accents.
        tabChildren[9] = Evaluators.createExpression(
                SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT,
                new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
                        ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817),
                NoOpBindingListener.noOpListener);
        tabChildren[10] = Evaluators.createExpression(
                SlidingTabAttribute.SELECTED_INDICATOR_DRAWABLE,
                AndroidResource.drawable(
                        R.drawable.best_of_lists_tab_selected_indicator),
                NoOpBindingListener.noOpListener);
        tabChildren[11] = Evaluators.createExpression(
                SlidingTabAttribute.SELECTED_INDICATOR_COLOR,
                AndroidResource.color(R.color.google_blue600),
                NoOpBindingListener.noOpListener);
        columnChildren[4] = new ViewTypeNode(SlidingTabView.class, tabChildren);
        // The pager is full width, and its height comes from integerConverter rather than a fixed
        // size. Each page is rendered with ExploreLibraryListLayout.
        Node[] pagerChildren = new Node[8];
        pagerChildren[0] = LayoutFactory.layoutWidth(-1);
        pagerChildren[1] = LayoutFactory.layoutHeightFromModel(integerConverter);
        pagerChildren[2] = GmmViewPager.pagingEnabled(false);
        pagerChildren[3] = LayoutFactory.viewPagerAdapter(new ExploreLibraryListLayout());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Pages, the page-change listener and the current index all come from the model, and with
        // paging turned off in slot 2, the index the model reports decides the shown page.
        pagerChildren[4] = LayoutFactory.viewPagerItems(((ExploreLibraryModuleModel) cachedViewModel).getPages());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pagerChildren[5] = LayoutFactory.onPageChange(
                ((ExploreLibraryModuleModel) cachedViewModel).getPageChangeListener());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pagerChildren[6] = LayoutFactory.viewPagerCurrentItemIndex(
                ((ExploreLibraryModuleModel) cachedViewModel).getCurrentPageIndex());
        // Keeps two pages on each side of the current one alive, as a standard ViewPager offscreen
        // limit does.
        pagerChildren[7] = LayoutFactory.viewPagerOffscreenPageLimit(2);
        columnChildren[5] = GmmViewPager.viewPager(pagerChildren);
        // The button gets the model's logging params, a top margin of 12 (3073 = 12 << 8 | 1), the
        // see-full-list label and the model's action. CardLayouts then wraps these nodes in its
        // padded layout.
        Node[] buttonChildren = new Node[4];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonChildren[0] = Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS,
                ((ExploreLibraryModuleModel) cachedViewModel).getSeeFullListLoggingParams(),
                NoOpBindingListener.noOpListener);
        buttonChildren[1] = LayoutFactory.layoutMarginTop(new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        buttonChildren[2] = LayoutFactory.textResource(
                R.string.EXPLORE_SEE_FULL_LIST);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonChildren[3] = LayoutFactory.resolveValue(
                ((ExploreLibraryModuleModel) cachedViewModel).getSeeFullListAction());
        columnChildren[6] = CardLayouts.buildPaddedLayout(buttonChildren);
        cardChildren[7] = LayoutFactory.linearLayoutBinder(columnChildren);
        // The filled column becomes the card's last child, and the card becomes the frame's child
        // at slot 2.
        childrenArray[2] = CardLayouts.buildCompatCard(cardChildren);
        Node[] imageChildren = new Node[7];
        // The icon is 64 square (16385 = 64 << 8 | 1) and sits 16 from the frame's top, centered
        // by gravity 1.
        imageChildren[0] = LayoutFactory.layoutSize((Dimension) new DimensionValue(
                !DoubleMath.isMathematicalInteger(64.0)
                        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
        imageChildren[1] = LayoutFactory.layoutMarginTop(new DimensionValue(
                !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Elevation 10 (2561 = 10 << 8 | 1) with vertical padding of 8 above and 5 below.
        imageChildren[2] = LayoutFactory.elevation(new DimensionValue(
                !DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        imageChildren[3] = LayoutFactory.layoutGravity(1);
        imageChildren[4] = LayoutFactory.paddingTop(new DimensionValue(
                !DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        imageChildren[5] = LayoutFactory.paddingBottom(new DimensionValue(
                !DoubleMath.isMathematicalInteger(5.0)
                        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's getIcon result is passed through listAdapter as the image view's last node.
        imageChildren[6] = LayoutFactory.listAdapter(((ExploreLibraryModuleModel) cachedViewModel).getIcon());
        childrenArray[3] = LayoutFactory.imageViewBinder(imageChildren);
        return LayoutFactory.frameLayoutBinder(childrenArray);
    }

    /**
     * Ignores position and context. Each call casts the view model to ExploreLibraryModuleModel,
     * so any other model type throws ClassCastException, and binds a new
     * ExploreLibraryHeaderLayout to the full page list.
     */
    @Override
    protected final void populateLayoutListAdapter(int position, ViewModel viewModel,
            Context context, BindingContext2 bindingContext) {
        ExploreLibraryModuleModel model = (ExploreLibraryModuleModel) viewModel;
        bindingContext.bind(new ExploreLibraryHeaderLayout(), model.getPages());
    }
}
