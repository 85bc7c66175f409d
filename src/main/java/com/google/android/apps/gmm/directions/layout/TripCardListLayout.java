/*
 * Builds a trip card list for a route list model and fills its recycler with one row binding per
 * entry. getLayout builds the fixed tree: a vertical root holding a header and a frame. The frame
 * holds a swipe-refreshable recycler, a scroll divider and a footer anchored to the bottom. The
 * visibility of these parts follows the model's expanded, footer and accessibility values.
 * populateLayoutListAdapter adds rows to the binding context in this order: an optional header, an
 * optional icon, the items with separators chosen from their neighbours, a closing separator,
 * optional route info and an optional footer panel.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.viewmodels.api.IconModel;
import com.google.android.apps.gmm.base.views.cardlist.ScrollableViewDivider;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshableRecyclerView;
import com.google.android.apps.gmm.directions.layout.components.TripHeaderLayouts;
import com.google.android.apps.gmm.directions.icons.ThemeColors;
import com.google.android.apps.gmm.directions.model.DirectionsItemModel;
import com.google.android.apps.gmm.directions.viewmodel.DirectionsStepModel;
import com.google.android.apps.gmm.directions.viewmodel.HeaderModel;
import com.google.android.apps.gmm.directions.model.RouteDetailsModel;
import com.google.android.apps.gmm.directions.viewmodel.RouteInfoModel;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ItemBinding;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.values.LayoutValue;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * The binder is raw. Every read casts the model to RouteListModel, so binding any other model type
 * fails with a ClassCastException.
 */
final class TripCardListLayout extends ViewModelBinder {
    /**
     * Layout used for every item that is a DirectionsStepModel.
     */
    private final ViewModelBinder firstLayout;
    /**
     * Layout used for every non-step item, each of which must be a RouteDetailsModel.
     */
    private final ViewModelBinder defaultLayout;

    TripCardListLayout(Object[] args, ViewModelBinder firstLayout, ViewModelBinder defaultLayout) {
        super(args);
        this.firstLayout = firstLayout;
        this.defaultLayout = defaultLayout;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Lazily creates the proxy for the bound view model type.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isExpandedFirst is read again further down as the header's first argument. Here it feeds
        // the OR that decides visibility.
        Boolean expandedFirst = ((RouteListModel) viewModelProxy).isExpandedFirst();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // anyExpanded is true when the first or the last entry is expanded. It shows both the
        // header and the scroll divider built further down.
        Boolean anyExpanded = Evaluators.orPair(expandedFirst, ((RouteListModel) viewModelProxy).isExpandedLast());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean headerExpandedFirst = ((RouteListModel) viewModelProxy).isExpandedFirst();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // 20dp in the packed dimension format
        PropertyNode header = TripHeaderLayouts.create(headerExpandedFirst,
                ((RouteListModel) viewModelProxy).isExpandedLast(), Boolean.valueOf(false),
                LayoutFactory.paddingTop(new LayoutValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.visibilityToggleVisible(anyExpanded));
        // The root has six slots: orientation, start padding, end padding, background, header and
        // content frame.
        Node[] rootProperties = new Node[6];
        // Orientation 1 stacks the header above the content frame.
        rootProperties[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // Each padding style is created once and kept in a static field, so later builds reuse the
        // same instance.
        if (FullBleedCardStyle.inset == null) {
            FullBleedCardStyle.inset = new FullBleedCardStyle(false);
        }
        // Start padding uses the style built with false and end padding uses the one built with
        // true, so the two sides can get different padding.
        rootProperties[1] = LayoutFactory.paddingStart(FullBleedCardStyle.inset);
        if (FullBleedCardStyle.fullBleed == null) {
            FullBleedCardStyle.fullBleed = new FullBleedCardStyle(true);
        }
        rootProperties[2] = LayoutFactory.paddingEnd(FullBleedCardStyle.fullBleed);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // selectNode picks one of the two background colors from the model's enabled value.
        rootProperties[3] = Evaluators.selectNode(((RouteListModel) viewModelProxy).isEnabled(),
                LayoutFactory.backgroundDrawable((DrawableValue) ThemeColors.GREY_200),
                LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        rootProperties[4] = header;
        // The content frame has five slots: weight, combined panel, recycler, divider and footer
        // frame.
        Node[] contentProperties = new Node[5];
        // Weight 1 lets the frame take the root's remaining height below the header.
        contentProperties[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        // The combined panel receives the layoutRegistry and SCROLLABLE_CHILD keys. The footer
        // frame and the recycler below carry these same keys.
        contentProperties[1] = PanelLayoutHelper.createCombinedPanel(PanelLayoutHelper.layoutRegistry,
                SwipeRefreshContainer.SCROLLABLE_CHILD);
        // Makes this binder the recycler's item source, so the rows come from
        // populateLayoutListAdapter.
        LayoutBinding itemsBinding = new LayoutBinding(this, 0);
        Node[] recyclerProperties = new Node[6];
        // This is the same SCROLLABLE_CHILD key given to the combined panel, which ties the panel
        // to this recycler.
        recyclerProperties[0] = LayoutFactory.viewKey(SwipeRefreshContainer.SCROLLABLE_CHILD);
        recyclerProperties[1] = LayoutFactory.selected(Boolean.valueOf(true));
        ScrollAlphaListener scrollListener = new ScrollAlphaListener();
        // The scroll listener fades the view keyed by viewTypeRegistry once the list reaches its
        // bottom.
        recyclerProperties[2] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
                NoOpBindingListener.noOpListener);
        // A null item animator means RecyclerView does not animate row additions, removals or
        // changes.
        recyclerProperties[3] = Evaluators.createExpression(CompatProperty.ITEM_ANIMATOR, null,
                NoOpBindingListener.noOpListener);
        // One id serves both the recycler and the divider lookup, so the divider follows this
        // list's scrolling.
        Integer listId = R.id.directions_trip_cardlist;
        recyclerProperties[4] = LayoutFactory.id(listId);
        // Tags the recycler with the trip card list event code for visual element logging.
        recyclerProperties[5] = VisualElements.fromEventCode(EventCode.DIRECTIONS_TRIP_CARDLIST);
        contentProperties[2] = SwipeRefreshableRecyclerView.create(itemsBinding, recyclerProperties);
        // The divider is shown only when anyExpanded is true, the same condition as for the
        // header.
        contentProperties[3] = ScrollableViewDivider.bind(LayoutFactory.visibilityToggleVisible(anyExpanded),
                ScrollableViewDivider.forView(listId));
        // The footer frame has five slots: key, height, visibility, gravity and the bound toggle
        // panel.
        Node[] footerProperties = new Node[5];
        footerProperties[0] = LayoutFactory.viewKey(PanelLayoutHelper.layoutRegistry);
        // A height of -2 is WRAP_CONTENT, so the footer is only as tall as its content.
        footerProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean noFooter = Evaluators.not(((RouteListModel) viewModelProxy).getFooter());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The footer frame is gone only when the model has neither a footer nor an accessibility
        // value. Either one keeps it visible.
        footerProperties[2] = LayoutFactory.visibilityToggleGone(Evaluators.andPair(noFooter,
                Evaluators.not(((RouteListModel) viewModelProxy).getAccessibility())));
        // Gravity 80 is BOTTOM, which pins the footer to the bottom of the frame on top of the
        // list.
        footerProperties[3] = LayoutFactory.gravity(Integer.valueOf(80));
        // The toggle panel here is created with false. The footer row added in
        // populateLayoutListAdapter uses true.
        ViewModelBinder footerLayout = PanelLayoutHelper.createTogglePanel(false);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Binds the toggle panel directly to the proxied model and adds no extra properties.
        footerProperties[4] = LayoutFactory.bindingWithSource(footerLayout, (RouteListModel) viewModelProxy,
                new Node[0]);
        contentProperties[4] = LayoutFactory.frameLayoutBinder(footerProperties);
        rootProperties[5] = LayoutFactory.frameLayoutBinder(contentProperties);
        return new ViewTypeNode(GmmLinearLayout.class, rootProperties);
    }

    /**
     * Appends rows to bindingContext.bindings in the order of the steps below. Any reordering of
     * the steps changes the order of the rows.
     */
    @Override
    protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context,
            BindingContext bindingContext) {
        RouteListModel routeListModel = (RouteListModel) viewModel;
        List<DirectionsItemModel> items = routeListModel.getItems();
        HeaderModel header = routeListModel.getHeader();
        // The header row is added first, and only when the model has a header.
        if (header != null) {
            DirectionsOfflineRetryLayout headerLayout = new DirectionsOfflineRetryLayout();
            if (header == null) {
                throw new NullPointerException("Null viewModel provided");
            }
            ItemBinding binding = LayoutFactory.viewBinding(headerLayout, header);
            bindingContext.bindings.add(binding);
        }
        // The icon row follows the header, and only when the model has an icon.
        IconModel icon = routeListModel.getIcon();
        if (icon != null) {
            DirectionsCardStyle iconLayout = new DirectionsCardStyle();
            if (icon == null) {
                throw new NullPointerException("Null viewModel provided");
            }
            ItemBinding binding = LayoutFactory.viewBinding(iconLayout, icon);
            bindingContext.bindings.add(binding);
        }
        // Only the first item receives the model's truncated flag. The flag is cleared after the
        // first pass of the loop.
        boolean firstItemTruncated = routeListModel.isTruncated();
        boolean hasPrevious = false;
        boolean previousIsStep = false;
        for (DirectionsItemModel item : items) {
            boolean isStep = item instanceof DirectionsStepModel;
            // The separator before an item depends on whether it and the previous item are steps.
            if (hasPrevious) {
                // Separators are chosen as follows. After a step, a non-step item gets the middle
                // separator and a step gets none. After a non-step item, a step gets the first
                // separator and a non-step item gets the last separator. For example, [details,
                // step, step, details] gives details, first, step, step, middle, details.
                if (previousIsStep) {
                    if (!isStep) {
                        ViewModelBinder separatorLayout = LayoutBindings.middleIconBinding;
                        ViewModel separatorModel = BindingContext.defaultViewModel;
                        if (separatorLayout == null) {
                            throw new NullPointerException("Null layout provided");
                        }
                        if (separatorModel == null) {
                            throw new NullPointerException("Null viewModel provided");
                        }
                        ItemBinding binding = LayoutFactory.viewBinding(separatorLayout, separatorModel);
                        bindingContext.bindings.add(binding);
                    }
                } else if (isStep) {
                    ViewModelBinder separatorLayout = LayoutBindings.firstIconBinding;
                    ViewModel separatorModel = BindingContext.defaultViewModel;
                    if (separatorLayout == null) {
                        throw new NullPointerException("Null layout provided");
                    }
                    if (separatorModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    ItemBinding binding = LayoutFactory.viewBinding(separatorLayout, separatorModel);
                    bindingContext.bindings.add(binding);
                } else {
                    ViewModelBinder separatorLayout = LayoutBindings.lastIconBinding;
                    ViewModel separatorModel = BindingContext.defaultViewModel;
                    if (separatorLayout == null) {
                        throw new NullPointerException("Null layout provided");
                    }
                    if (separatorModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    ItemBinding binding = LayoutFactory.viewBinding(separatorLayout, separatorModel);
                    bindingContext.bindings.add(binding);
                }
            }
            // A step uses firstLayout and a RouteDetailsModel uses defaultLayout. Any other item
            // throws, even though the separator before it has already been appended.
            ViewModelBinder itemLayout = this.firstLayout;
            if (!isStep) {
                if (item instanceof RouteDetailsModel) {
                    itemLayout = this.defaultLayout;
                } else {
                    throw new RuntimeException("No layout for: " + String.valueOf(item));
                }
            }
            // The layout binding is added after the item's separator, so each separator sits
            // directly above its item.
            PanelLayoutHelper.addLayoutBinding(bindingContext, itemLayout, item, firstItemTruncated);
            firstItemTruncated = false;
            // Records the item's kind so that the next item's separator can be chosen from it.
            previousIsStep = isStep;
            hasPrevious = true;
        }
        // The closing separator is added only when there was at least one item. A disabled model
        // always closes with the last separator. An enabled model whose final item is not a step
        // closes with the first separator. An enabled model ending in a step gets no closing
        // separator.
        if (hasPrevious) {
            if (!routeListModel.isEnabled()) {
                ViewModelBinder separatorLayout = LayoutBindings.lastIconBinding;
                ViewModel separatorModel = BindingContext.defaultViewModel;
                if (separatorLayout == null) {
                    throw new NullPointerException("Null layout provided");
                }
                if (separatorModel == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                ItemBinding binding = LayoutFactory.viewBinding(separatorLayout, separatorModel);
                bindingContext.bindings.add(binding);
            } else if (!previousIsStep) {
                ViewModelBinder separatorLayout = LayoutBindings.firstIconBinding;
                ViewModel separatorModel = BindingContext.defaultViewModel;
                if (separatorLayout == null) {
                    throw new NullPointerException("Null layout provided");
                }
                if (separatorModel == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                ItemBinding binding = LayoutFactory.viewBinding(separatorLayout, separatorModel);
                bindingContext.bindings.add(binding);
            }
        }
        // When the model is visible it must supply route info. A null value throws instead of
        // skipping the row.
        if (routeListModel.isVisible()) {
            ExpandedDirectionsCardLayout routeInfoLayout = new ExpandedDirectionsCardLayout();
            RouteInfoModel routeInfo = routeListModel.getRouteInfo();
            if (routeInfo == null) {
                throw new NullPointerException("Null viewModel provided");
            }
            ItemBinding binding = LayoutFactory.viewBinding(routeInfoLayout, routeInfo);
            bindingContext.bindings.add(binding);
        }
        // The footer row is appended last and only when hasAnyContent holds. It uses the toggle
        // panel created with true.
        if (PanelLayoutHelper.hasAnyContent(routeListModel)) {
            ViewModelBinder footerLayout = PanelLayoutHelper.createTogglePanel(true);
            if (routeListModel == null) {
                throw new NullPointerException("Null viewModel provided");
            }
            ItemBinding binding = LayoutFactory.viewBinding(footerLayout, routeListModel);
            bindingContext.bindings.add(binding);
        }
    }
}
