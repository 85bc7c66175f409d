/*
 * Builds the declarative layout for a car-screen navigation status panel whose dynamic attributes
 * are bound to a NavigationViewModel. getLayout assembles one layout-node tree and reads each
 * bound value through getViewModel, which creates the view model proxy on first use and returns
 * the cached one afterwards. Two sibling containers share one view id and swap on a single
 * condition. The status card is gone exactly while the destination is not reached and recenter is
 * visible, and under that same condition the recenter-and-search row is shown. createUe3Params
 * supplies the logging parameters bound to the close, expand and recenter controls.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.statuspanel;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.DefaultImages;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.InfixEllipsizingLinearLayout;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.car.views.NavigationStatusView;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Supplies ViewModelBinder with a layout for NavigationViewModel. Sizes in getLayout come as
 * CarSizes constants, as -1 and -2 (Android's match_parent and wrap_content), or as packed
 * DimensionValue ints. For 36, the literal branch is 36 << 8 | 1 = 9217. The computed branch
 * starts from 4608, which is 36 × 128, masks it to 24 bits, shifts it left by 8 and sets 0x11. In
 * the same way, the values 24, 6, 200, 84 and 32 give 6145, 1537, 51201, 21505 and 8193 in the
 * literal branch.
 */
public class StatusPanelBinder extends ViewModelBinder<NavigationViewModel> {
    /**
     * Id of the expand button at the end of the status card, which is gone once the destination is
     * reached and sends clicks to onExpandClicked. The card container binds this id as its
     * DEFAULT_FOCUS value, so that property names the expand button even while the button is gone.
     * It is generated once, when the class is initialised, and then shared by every layout this
     * binder builds.
     */
    public static final int defaultFocusId = IdGenerator.generateId();
    /**
     * Id of the close button at the start of the status card; its clicks go to onCloseClicked and
     * it carries STATUS_PANEL_CLOSE logging params. Like the expand, recenter and search controls,
     * it switches between two DayNightDrawable ripple backgrounds and becomes focusable according
     * to isInteractive, so all four change look and focusability together.
     */
    public static final int primaryViewId = IdGenerator.generateId();
    /**
     * Id of the recenter frame in the second container's horizontal row, whose clicks go to
     * onRecenterClicked. Its layoutWeight of 1 gives it the row width left over by the search
     * button beside it. That button is sized by CarSizes.size64Dp, shows only while
     * isSearchVisible, and takes its logging params from getSearchUe3Params rather than
     * createUe3Params.
     */
    public static final int alternateViewId = IdGenerator.generateId();
    /**
     * Id of the recenter icon inside that frame. The second container binds FOCUS_CENTER to this
     * id while isInteractive is true, and to -1 (Android's View.NO_ID) otherwise. The icon and the
     * recenter label beside it both duplicate the frame's state, so their drawables follow the
     * frame's focused and pressed states.
     */
    private static final int focusCenterId = IdGenerator.generateId();
    /**
     * Width of the status card container. The recenter container reads CarSizes.tallCardStyle
     * directly, so both cards share a width only while this field holds that same value. Both
     * containers take their height from CarSizes.defaultSizeSpecs.
     */
    private static final Sizeable backgroundStyle = CarSizes.tallCardStyle;

    // Packed dimensions: whole values as (value << 8) | 1, others as (value * 128 << 8) | 0x11.
    @Override
    protected final LayoutNode getLayout() {
        // Both stacked containers take CarViewIds.viewIdFirst as their id. In the first, gravities
        // 8388627 and 8388629 (Android's START or END combined with CENTER_VERTICAL) pin the close
        // button to the start and the expand button to the end. A vertical column between them
        // holds the destination row, gone unless isDestinationRowVisible, whose sharing and
        // secondary icons show per isSharingLocation and isSecondaryIconVisible. Below it sits
        // NavigationStatusView, bound to distance remaining and ETA seconds. Once
        // isDestinationReached is true, the column and expand button are gone and a
        // destination-reached text of at most two lines shows instead.
        return LayoutFactory.frameLayout(
                LayoutFactory.backgroundColor(CarStyles.yellowStyle),
                new ViewTypeNode(DefaultFocusingFrameLayout.class,
                        LayoutFactory.id(Integer.valueOf(CarViewIds.viewIdFirst)),
                        LayoutFactory.width((Dimension) backgroundStyle),
                        LayoutFactory.height((Dimension) CarSizes.defaultSizeSpecs),
                        LayoutFactory.gone(Evaluators.and(Evaluators.not(getViewModel().isDestinationReached()),
                                getViewModel().getMapControls().isRecenterVisible())),
                        Evaluators.bind(CarWidgetProperty.DEFAULT_FOCUS, (Integer) defaultFocusId, BindingContext.DEFAULT),
                        LayoutFactory.imageView(
                                LayoutFactory.id(Integer.valueOf(primaryViewId)),
                                LayoutFactory.width((Dimension) CarSizes.size64Dp),
                                LayoutFactory.layoutHeight((Integer) (-1)),
                                LayoutFactory.gravity((Integer) 8388627),
                                Evaluators.ifElse(getViewModel().isInteractive(),
                                        LayoutFactory.background(new DayNightDrawable(
                                                CarIcons.rippleBackground(null, -1384273465, false, false),
                                                CarIcons.rippleBackground(null, -1375731713, false, false))),
                                        LayoutFactory.background(new DayNightDrawable(
                                                CarIcons.rippleBackground(null, 385875968, false, false),
                                                CarIcons.rippleBackground(null, 671088639, false, false)))),
                                LayoutFactory.src(new DayNightDrawable(
                                        AndroidResource.tintedDrawable(R.drawable.car_only_ic_close,
                                                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN),
                                        AndroidResource.tintedDrawable(R.drawable.car_only_ic_close,
                                                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN))),
                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                                VisualElements.onClick(getViewModel().onCloseClicked()),
                                Evaluators.bind(ViewPropertyKey.UE3_PARAMS, createUe3Params(EventCode.STATUS_PANEL_CLOSE),
                                        BindingContext.DEFAULT),
                                LayoutFactory.focusable(getViewModel().isInteractive())),
                        LayoutFactory.linearLayout(
                                LayoutFactory.orientation(Integer.valueOf(1)),
                                LayoutFactory.layoutWidth((Integer) (-1)),
                                LayoutFactory.layoutHeight((Integer) (-2)),
                                LayoutFactory.gravity((Integer) 8388627),
                                LayoutFactory.paddingStart(CarSizes.size80Dp),
                                LayoutFactory.paddingEnd(CarSizes.size64Dp),
                                LayoutFactory.focusable((Boolean) false),
                                LayoutFactory.clickable((Boolean) true),
                                LayoutFactory.gone(getViewModel().isDestinationReached()),
                                new ViewTypeNode(InfixEllipsizingLinearLayout.class,
                                        LayoutFactory.layoutWidth((Integer) (-1)),
                                        LayoutFactory.layoutHeight((Integer) (-2)),
                                        LayoutFactory.gone(Evaluators.not(getViewModel().isDestinationRowVisible())),
                                        LayoutFactory.textView(
                                                LayoutFactory.height((Dimension) new DimensionValue(
                                                        !com.google.common.o.a_2.a(36.0)
                                                                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 9217)),
                                                LayoutFactory.singleLine((Boolean) true),
                                                LayoutFactory.ellipsize(getViewModel().isDestinationRowVisible()),
                                                TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp)),
                                        LayoutFactory.imageView(
                                                LayoutFactory.width((Dimension) new DimensionValue(
                                                        !com.google.common.o.a_2.a(24.0)
                                                                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 6145)),
                                                LayoutFactory.height((Dimension) new DimensionValue(
                                                        !com.google.common.o.a_2.a(36.0)
                                                                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 9217)),
                                                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                                                LayoutFactory.paddingStart(new DimensionValue(
                                                        !com.google.common.o.a_2.a(6.0)
                                                                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 1537)),
                                                LayoutFactory.src(CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_person_share,
                                                        -13408298, -12417548, -14002490, -1118482)),
                                                LayoutFactory.visible(getViewModel().isSharingLocation())),
                                        LayoutFactory.imageView(
                                                LayoutFactory.width((Dimension) new DimensionValue(
                                                        !com.google.common.o.a_2.a(24.0)
                                                                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 6145)),
                                                LayoutFactory.height((Dimension) new DimensionValue(
                                                        !com.google.common.o.a_2.a(36.0)
                                                                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 9217)),
                                                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                                                LayoutFactory.paddingStart(new DimensionValue(
                                                        !com.google.common.o.a_2.a(6.0)
                                                                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 1537)),
                                                LayoutFactory.src(DefaultImages.create()),
                                                LayoutFactory.visible(getViewModel().isSecondaryIconVisible()))),
                                new ViewTypeNode(NavigationStatusView.class,
                                        LayoutFactory.layoutWidth((Integer) (-2)),
                                        LayoutFactory.gravity(Integer.valueOf(8388611)),
                                        Evaluators.bind(CarWidgetProperty.NAVIGATION_STATUS_DISTANCE_REMAINING,
                                                getViewModel().getDistanceRemaining(), BindingContext.DEFAULT),
                                        Evaluators.bind(CarWidgetProperty.NAVIGATION_STATUS_ETA_SECONDS,
                                                getViewModel().getEtaSeconds(), BindingContext.DEFAULT),
                                        LayoutFactory.maxWidth(new DimensionValue(
                                                !com.google.common.o.a_2.a(200.0)
                                                        ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 51201)),
                                        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp))),
                        LayoutFactory.textView(
                                LayoutFactory.layoutWidth((Integer) (-2)),
                                LayoutFactory.layoutHeight((Integer) (-2)),
                                LayoutFactory.gravity((Integer) 8388627),
                                LayoutFactory.paddingStart(CarSizes.size80Dp),
                                LayoutFactory.focusable((Boolean) false),
                                LayoutFactory.clickable((Boolean) true),
                                LayoutFactory.visible(getViewModel().isDestinationReached()),
                                LayoutFactory.maxLines(Integer.valueOf(2)),
                                LayoutFactory.text(AndroidResource.string(R.string.DA_DESTINATION_REACHED)),
                                LayoutFactory.maxWidth(new DimensionValue(
                                        !com.google.common.o.a_2.a(200.0)
                                                ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                : 51201)),
                                TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp)),
                        LayoutFactory.imageView(
                                LayoutFactory.id(Integer.valueOf(defaultFocusId)),
                                LayoutFactory.width((Dimension) CarSizes.size64Dp),
                                LayoutFactory.layoutHeight((Integer) (-1)),
                                LayoutFactory.gravity((Integer) 8388629),
                                LayoutFactory.gone(getViewModel().isDestinationReached()),
                                Evaluators.ifElse(getViewModel().isInteractive(),
                                        LayoutFactory.background(new DayNightDrawable(
                                                CarIcons.rippleBackground(null, -1384273465, false, false),
                                                CarIcons.rippleBackground(null, -1375731713, false, false))),
                                        LayoutFactory.background(new DayNightDrawable(
                                                CarIcons.rippleBackground(null, 385875968, false, false),
                                                CarIcons.rippleBackground(null, 671088639, false, false)))),
                                LayoutFactory.src(new DayNightDrawable(
                                        AndroidResource.tintedDrawable(R.drawable.car_only_ic_expand_less_36,
                                                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN),
                                        AndroidResource.tintedDrawable(R.drawable.car_only_ic_expand_less_36,
                                                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN))),
                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                                VisualElements.onClick(getViewModel().onExpandClicked()),
                                LayoutFactory.focusable(getViewModel().isInteractive()),
                                Evaluators.bind(ViewPropertyKey.UE3_PARAMS, createUe3Params(EventCode.STATUS_PANEL_EXPAND),
                                        BindingContext.DEFAULT))),
                new ViewTypeNode(AdjustableFocusRippleCenterFrameLayout.class,
                        LayoutFactory.id(Integer.valueOf(CarViewIds.viewIdFirst)),
                        LayoutFactory.width((Dimension) CarSizes.tallCardStyle),
                        LayoutFactory.height((Dimension) CarSizes.defaultSizeSpecs),
                        Evaluators.ifElse(getViewModel().isInteractive(),
                                Evaluators.bind(CarWidgetProperty.FOCUS_CENTER, (Integer) focusCenterId, BindingContext.DEFAULT),
                                Evaluators.bind(CarWidgetProperty.FOCUS_CENTER, (Integer) (-1), BindingContext.DEFAULT)),
                        LayoutFactory.linearLayout(
                                LayoutFactory.layoutWidth((Integer) (-1)),
                                LayoutFactory.layoutHeight((Integer) (-1)),
                                LayoutFactory.orientation(Integer.valueOf(0)),
                                LayoutFactory.visible(Evaluators.and(Evaluators.not(getViewModel().isDestinationReached()),
                                        getViewModel().getMapControls().isRecenterVisible())),
                                LayoutFactory.frameLayout(
                                        LayoutFactory.id(Integer.valueOf(alternateViewId)),
                                        LayoutFactory.layoutHeight((Integer) (-1)),
                                        LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                                        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, createUe3Params(EventCode.STATUS_PANEL_RECENTER),
                                                BindingContext.DEFAULT),
                                        VisualElements.onClick(getViewModel().getMapControls().onRecenterClicked()),
                                        Evaluators.ifElse(getViewModel().isInteractive(),
                                                LayoutFactory.background(new DayNightDrawable(
                                                        CarIcons.rippleBackground(null, -1384273465, false, false),
                                                        CarIcons.rippleBackground(null, -1375731713, false, false))),
                                                LayoutFactory.background(new DayNightDrawable(
                                                        CarIcons.rippleBackground(null, 385875968, false, false),
                                                        CarIcons.rippleBackground(null, 671088639, false, false)))),
                                        LayoutFactory.focusable(getViewModel().isInteractive()),
                                        LayoutFactory.imageView(
                                                LayoutFactory.duplicateParentState((Boolean) true),
                                                LayoutFactory.id(Integer.valueOf(focusCenterId)),
                                                LayoutFactory.width((Dimension) CarSizes.size64Dp),
                                                LayoutFactory.height((Dimension) CarSizes.size64Dp),
                                                LayoutFactory.gravity((Integer) 8388627),
                                                LayoutFactory.src(CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_navigate,
                                                        -13408298, -12417548, -14002490, -1118482)),
                                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER)),
                                        LayoutFactory.textView(
                                                LayoutFactory.duplicateParentState((Boolean) true),
                                                LayoutFactory.layoutWidth((Integer) (-2)),
                                                LayoutFactory.layoutHeight((Integer) (-2)),
                                                LayoutFactory.gravity((Integer) 8388627),
                                                LayoutFactory.paddingStart(new DimensionValue(
                                                        !com.google.common.o.a_2.a(84.0)
                                                                ? (com.google.common.o.a_2.a(10752.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 21505)),
                                                LayoutFactory.paddingEnd(new DimensionValue(
                                                        !com.google.common.o.a_2.a(32.0)
                                                                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                                : 8193)),
                                                LayoutFactory.text(AndroidResource.string(R.string.RECENTER_FOLLOW_MODE)),
                                                TextStyles.createTextStyle(CarStyles.tealGradientStyle, CarSizes.size26Dp),
                                                LayoutFactory.ellipsize((Boolean) true))),
                                LayoutFactory.imageView(
                                        LayoutFactory.width((Dimension) CarSizes.size64Dp),
                                        LayoutFactory.layoutHeight((Integer) (-1)),
                                        LayoutFactory.gravity((Integer) 8388629),
                                        LayoutFactory.visible(getViewModel().getMapControls().isSearchVisible()),
                                        Evaluators.bind(ViewPropertyKey.UE3_PARAMS,
                                                getViewModel().getMapControls().getSearchUe3Params(), BindingContext.DEFAULT),
                                        Evaluators.ifElse(getViewModel().isInteractive(),
                                                LayoutFactory.background(new DayNightDrawable(
                                                        CarIcons.rippleBackground(null, -1384273465, false, false),
                                                        CarIcons.rippleBackground(null, -1375731713, false, false))),
                                                LayoutFactory.background(new DayNightDrawable(
                                                        CarIcons.rippleBackground(null, 385875968, false, false),
                                                        CarIcons.rippleBackground(null, 671088639, false, false)))),
                                        LayoutFactory.focusable(getViewModel().isInteractive()),
                                        LayoutFactory.src(CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_search,
                                                -13408298, -12417548, -14002490, -1118482)),
                                        LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                                        VisualElements.onClick(getViewModel().getMapControls().onSearchClicked())))));
    }

    // Lazily creates the proxy that records view model calls for the layout.
    private NavigationViewModel getViewModel() {
        // The proxy is created only while viewModelProxy is null. Once it is set, each call
        // returns that same object, so the many getViewModel() calls inside getLayout reuse one
        // proxy instead of building a new one per binding.
        if (viewModelProxy == null) {
            // getViewModelType reports the declared view model type. A type that carries type
            // arguments arrives as a ParameterizedType, not a Class.
            Type type = getViewModelType();
            // ViewModelFactory.create receives a Class, so a ParameterizedType is reduced to its
            // raw type and its type arguments are dropped. Any other Type is cast straight to
            // Class, and a Type that is not a Class, such as a type variable, fails that cast with
            // ClassCastException.
            viewModelProxy = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Results of calls on this object are passed straight into Evaluators and LayoutFactory in
        // getLayout. For example, Evaluators.not(isDestinationReached()) is combined with
        // getMapControls().isRecenterVisible() to choose which of the two containers is shown.
        return viewModelProxy;
    }

    /**
     * Builds UE3 logging parameters that name eventCode as the client leaf visual element.
     * getLayout calls it once each for the close, expand and recenter controls.
     */
    private static Ue3LoggingParams createUe3Params(EventCode eventCode) {
        // A fresh builder is taken on every call, so each control gets its own params object.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // Only clientLeafVe is set here; serverEi and serverVed keep whatever values the builder
        // starts with.
        builder.clientLeafVe = eventCode;
        // The check below runs on the built params, so it sees the values that build produced
        // rather than the builder's fields.
        Ue3LoggingParams params = builder.build();
        // The three tests are joined with &&, so the error is logged only when both server fields
        // pass the bf.a test and clientLeafVe is also null. Every caller in getLayout passes an
        // EventCode constant.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            // Invalid params are only logged and nothing is thrown, so layout construction
            // continues either way.
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // Returned whether or not the check failed; each caller binds the result to UE3_PARAMS on
        // its control with BindingContext.DEFAULT.
        return params;
    }
}
