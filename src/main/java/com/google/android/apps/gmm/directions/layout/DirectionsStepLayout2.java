/*
 * Builds the route overview panel as a frame layout of ten nodes: match-parent size, no padding
 * clipping, and seven stacked panels whose visibility is bound to flags of the lazily created
 * RouteOverviewModel (transit, walking, biking, driving, toll road, highlighted, and driving or
 * biking). The panels host a start page card list, a list adapter filled by
 * populateLayoutListAdapter, a TransitDirectionsLayout for the route model, a
 * DirectionsItemLayout2 for the action, a DirectionsItemsBinder for the footer, and a progress bar
 * bound to the routes. getLayout requires the start page, model, action and footer to be non-null
 * and throws NullPointerException otherwise. List items are routed to the transit or default
 * binder given to the constructor according to the route's travel mode.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.progressbar.HorizontalProgressBarLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.apps.gmm.suggest.layout.StartPageCardListLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.values.DimensionProvider;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.directions.travel.TravelMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class DirectionsStepLayout2 extends ViewModelBinder {
    /**
     * Binder used for list items whose route travel mode is TRANSIT.
     */
    private final ViewModelBinder transitLayout;
    /**
     * Binder used for list items with any other travel mode.
     */
    private final ViewModelBinder defaultLayout;

    /**
     * objArr goes to the ViewModelBinder constructor; either binder may be null here, but
     * populateLayoutListAdapter throws if the one it selects is null.
     */
    DirectionsStepLayout2(Object[] objArr, ViewModelBinder viewModelBinder, ViewModelBinder viewModelBinder2) {
        super(objArr);
        this.transitLayout = viewModelBinder;
        this.defaultLayout = viewModelBinder2;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[10];
        // -1 is MATCH_PARENT, reused for the frame size and later for the progress bar width.
        Integer valueOf = Integer.valueOf(-1);
        nodeArr[0] = LayoutFactory.layoutWidth(valueOf);
        nodeArr[1] = LayoutFactory.layoutHeight(valueOf);
        Boolean valueOf2 = Boolean.valueOf(false);
        nodeArr[2] = LayoutFactory.clipToPadding(valueOf2);
        // First panel: only two nodes, and it uses the Gone toggle on isTransit where the later
        // panels use the Visible toggle on their flag.
        Node[] nodeArr2 = new Node[2];
        // The view model is created lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[0] = LayoutFactory.visibilityToggleGone(((RouteOverviewModel) this.cachedViewModel).isTransit());
        nodeArr2[1] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        nodeArr[3] = DirectionsPanelLayouts.wrapWithSize(nodeArr2);
        Node[] nodeArr3 = new Node[4];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[0] = LayoutFactory.visibilityToggleVisible(((RouteOverviewModel) this.cachedViewModel).isWalking());
        // The walking panel and each later panel through the highlighted one add a fresh
        // visibilityBinding result, which picks extra properties from the driving, highlighted,
        // landscape and tablet flags.
        nodeArr3[1] = visibilityBinding();
        nodeArr3[2] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        StartPageCardListLayout startPageCardListLayout = new StartPageCardListLayout();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Panels fill nodeArr[4] to nodeArr[9] in order; each stops at a required child model and
        // throws NullPointerException if it is null, so no partial layout is returned.
        StartPageModel startPage = ((RouteOverviewModel) this.cachedViewModel).getStartPage();
        if (startPage != null) {
            nodeArr3[3] = LayoutFactory.bindingWithSource(startPageCardListLayout, startPage, new Node[0]);
            nodeArr[4] = DirectionsPanelLayouts.wrapWithSize(nodeArr3);
            // nodeArr3 is reallocated for each panel so that the array already passed to
            // wrapWithSize is not overwritten by the next panel's nodes.
            nodeArr3 = new Node[4];
            if (this.cachedViewModel == null) {
                Type type = resolveViewModelType();
                this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            nodeArr3[0] = LayoutFactory.visibilityToggleVisible(((RouteOverviewModel) this.cachedViewModel).isBiking());
            nodeArr3[1] = visibilityBinding();
            // The biking panel uses the shared viewModelCache from DirectionsPanelLayouts as its
            // color filter.
            nodeArr3[2] = LayoutFactory.indeterminateColorFilter(DirectionsPanelLayouts.viewModelCache);
            // This LayoutBinding makes populateLayoutListAdapter below supply the biking panel's
            // list items.
            nodeArr3[3] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
            nodeArr[5] = DirectionsPanelLayouts.wrapWithSize(nodeArr3);
            nodeArr3 = new Node[5];
            if (this.cachedViewModel == null) {
                Type type = resolveViewModelType();
                this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            nodeArr3[0] = LayoutFactory.visibilityToggleVisible(((RouteOverviewModel) this.cachedViewModel).isDriving());
            nodeArr3[1] = visibilityBinding();
            nodeArr3[2] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
            nodeArr3[3] = LayoutFactory.indeterminateColorFilter(DirectionsPageModel.PLACEMENT);
            // The driving panel binds a TransitDirectionsLayout to the overview's route model.
            TransitDirectionsLayout transitDirectionsLayout = new TransitDirectionsLayout();
            if (this.cachedViewModel == null) {
                Type type = resolveViewModelType();
                this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            RouteModel model = ((RouteOverviewModel) this.cachedViewModel).getModel();
            if (model != null) {
                nodeArr3[4] = LayoutFactory.bindingWithSource(transitDirectionsLayout, model, new Node[0]);
                nodeArr[6] = DirectionsPanelLayouts.wrapWithSize(nodeArr3);
                nodeArr3 = new Node[5];
                if (this.cachedViewModel == null) {
                    Type type = resolveViewModelType();
                    this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
                }
                nodeArr3[0] = LayoutFactory.visibilityToggleVisible(((RouteOverviewModel) this.cachedViewModel).isTollRoad());
                nodeArr3[1] = visibilityBinding();
                nodeArr3[2] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
                nodeArr3[3] = LayoutFactory.clipChildren(Boolean.valueOf(false));
                // The toll-road panel binds a DirectionsItemLayout2 to the overview's action and
                // leaves child clipping off.
                DirectionsItemLayout2 directionsItemLayout2 = new DirectionsItemLayout2();
                if (this.cachedViewModel == null) {
                    Type type = resolveViewModelType();
                    this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
                }
                DirectionsViewModel action = ((RouteOverviewModel) this.cachedViewModel).getAction();
                if (action != null) {
                    nodeArr3[4] = LayoutFactory.bindingWithSource(directionsItemLayout2, action, new Node[0]);
                    nodeArr[7] = DirectionsPanelLayouts.wrapWithSize(nodeArr3);
                    nodeArr3 = new Node[6];
                    if (this.cachedViewModel == null) {
                        Type type = resolveViewModelType();
                        this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
                    }
                    nodeArr3[0] = LayoutFactory.visibilityToggleVisible(((RouteOverviewModel) this.cachedViewModel).isHighlighted());
                    nodeArr3[1] = visibilityBinding();
                    nodeArr3[2] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
                    nodeArr3[3] = LayoutFactory.indeterminateColorFilter(DirectionsPageModel.PLACEMENT);
                    nodeArr3[4] = LayoutFactory.clipChildren(Boolean.valueOf(false));
                    // The highlighted panel binds a DirectionsItemsBinder to the overview's
                    // footer.
                    DirectionsItemsBinder directionsItemsBinder = new DirectionsItemsBinder();
                    if (this.cachedViewModel == null) {
                        Type type = resolveViewModelType();
                        this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
                    }
                    DirectionsModel footer = ((RouteOverviewModel) this.cachedViewModel).getFooter();
                    if (footer != null) {
                        nodeArr3[5] = LayoutFactory.bindingWithSource(directionsItemsBinder, footer, new Node[0]);
                        nodeArr[8] = DirectionsPanelLayouts.wrapWithSize(nodeArr3);
                        nodeArr2 = new Node[2];
                        if (this.cachedViewModel == null) {
                            Type type = resolveViewModelType();
                            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
                        }
                        // The last panel shows when the overview is driving or biking; the two
                        // flags are read separately and combined with orPair.
                        Boolean driving = ((RouteOverviewModel) this.cachedViewModel).isDriving();
                        if (this.cachedViewModel == null) {
                            Type type = resolveViewModelType();
                            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
                        }
                        nodeArr2[0] = LayoutFactory.visibilityToggleVisible(Evaluators.orPair(driving, ((RouteOverviewModel) this.cachedViewModel).isBiking()));
                        // Packed dimensions: whole numbers as (value << 8 | 1), other values scaled by 128 with flag 0x11.
                        HorizontalProgressBarLayout horizontalProgressBarLayout = new HorizontalProgressBarLayout(AndroidResource.cachedColor(R.color.qu_grey_500), new ColorValue(0), AndroidResource.cachedColor(R.color.qu_black_alpha_54), new ColorValue(0),
                                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
                        // The progress bar's dimension argument above is 0.0, a whole number, so
                        // it packs to 0 << 8 | 1 = 1.
                        if (this.cachedViewModel == null) {
                            Type type = resolveViewModelType();
                            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
                        }
                        // The bar is bound to the overview's routes with MATCH_PARENT width and a
                        // height of 3.0, which packs to 3 << 8 | 1 = 769; the 384 value (3 × 128)
                        // is only for the non-whole branch.
                        nodeArr2[1] = LayoutFactory.bindingWithSource(horizontalProgressBarLayout, ((RouteOverviewModel) this.cachedViewModel).getRoutes(),
                                new Node[]{LayoutFactory.layoutHeightDimension((DimensionProvider) new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                                LayoutFactory.layoutWidth(valueOf)});
                        nodeArr[9] = DirectionsPanelLayouts.wrapWithSize(nodeArr2);
                        // All ten nodes are now set, so the array is handed to frameLayoutBinder
                        // as one layout.
                        return LayoutFactory.frameLayoutBinder(nodeArr);
                    }
                    // Reached when the footer is null.
                    throw new NullPointerException();
                }
                // Reached when the action is null.
                throw new NullPointerException();
            }
            // Reached when the route model is null.
            throw new NullPointerException();
        }
        // Reached when the start page is null, before any later panel is built.
        throw new NullPointerException();
    }

    /**
     * Computes visible = (driving or highlighted) and not (landscape and tablet) from the model
     * and the binder's device flags, then passes it to selectExpression with the default text
     * color and a zero top padding as the alternatives. Example: a driving overview on a landscape
     * tablet gives true and not true = false. The padding 0.0 packs to 0 << 8 | 1 = 1; a new
     * binding is built on each call.
     */
    private final Property2<ViewModel> visibilityBinding() {
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean driving = ((RouteOverviewModel) this.cachedViewModel).isDriving();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean visible = Evaluators.andPair(Evaluators.orPair(driving, ((RouteOverviewModel) this.cachedViewModel).isHighlighted()),
                Evaluators.not(Evaluators.andPair(ViewModelBinder.IS_LANDSCAPE, ViewModelBinder.IS_TABLET)));
        // Shares the lazily created static default config with DirectionsPagerLayout.
        if (AppStyleConfig.defaultConfig == null) {
            AppStyleConfig.defaultConfig = new AppStyleConfig(false);
        }
        return Evaluators.selectExpression(visible, LayoutFactory.textColor(AppStyleConfig.defaultConfig),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The item model must be a RouteOverviewModel; a null route list adds no binding.
        RouteListModel routeList = ((RouteOverviewModel) viewModel).getRouteList();
        if (routeList != null) {
            // Only TRANSIT routes go to transitLayout; every other travel mode goes to
            // defaultLayout.
            if (routeList.getRoute().getTravelMode() != TravelMode.TRANSIT) {
                ViewModelBinder viewModelBinder2 = this.defaultLayout;
                if (viewModelBinder2 == null) {
                    throw new NullPointerException(String.valueOf("Null layout provided"));
                }
                if (routeList == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                BindingSpec bindingSpec = LayoutFactory.viewBinding(viewModelBinder2, routeList);
                // The chosen binder is bound to the route list itself, not to the overview.
                bindingContext2.bindings.add(bindingSpec);
            } else {
                ViewModelBinder viewModelBinder = this.transitLayout;
                if (viewModelBinder == null) {
                    throw new NullPointerException(String.valueOf("Null layout provided"));
                }
                if (routeList == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                BindingSpec bindingSpec = LayoutFactory.viewBinding(viewModelBinder, routeList);
                bindingContext2.bindings.add(bindingSpec);
            }
        }
    }
}
