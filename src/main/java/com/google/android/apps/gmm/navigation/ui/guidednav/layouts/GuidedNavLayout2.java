/*
 * Builds the guided-navigation menu as a curvular node tree. The tree is a NestedScrollView
 * wrapping a vertical LinearLayout that holds the media container above a RecyclerView, whose
 * items come from a LayoutListAdapter over this binder. populateLayoutListAdapter appends child
 * binders that are all bound to the same NavigationViewModel. Row binders in this package, such as
 * ReportIncidentLayout and RemoveNextStopLayout, draw their rows through the shared static
 * createLayout. getLayout must create cachedViewModel before it reads the scroll state and media
 * view model from it.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;
import android.view.Gravity;

import com.google.android.apps.gmm.base.layouts.NewBadgeCardLayout;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.media.layout.NavigationMediaContainerLayout;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutListAdapter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.GridLayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Extends the raw ViewModelBinder, so cachedViewModel is a plain ViewModel and is cast to
 * NavigationViewModel wherever it is read.
 */
public class GuidedNavLayout2 extends ViewModelBinder {

    /**
     * Id given to the inner vertical LinearLayout; it is set once per class load, so every
     * instance of this binder gives that layout the same id.
     */
    public static final int layoutId;

    static {
        // IdGenerator supplies the value during class initialization, before any getLayout call
        // can use it.
        layoutId = com.google.android.libraries.curvular.IdGenerator.generateId();
    }

    /**
     * Builds a new node tree on each call, but once cachedViewModel is set it is reused rather
     * than recreated.
     */
    @Override
    protected final PropertyNode getLayout() {
        // A view model instance is needed while the tree is built, because getScrollState and
        // getMediaViewModel are read from it below, so one is made from the declared type when
        // none is cached yet.
        if (cachedViewModel == null) {
            // If getViewModelType returns a parameterized type, only its raw class goes to the
            // factory: for a type Foo<Bar> the factory receives Foo.class, since create is handed
            // a Class.
            Type type = getViewModelType();
            // The scroll state read from this view model is passed to
            // GuidedNavLayout3.scrollBinding, and that binding is the scroll view's first property
            // node.
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The inner layout turns off state saving, scrollbars and its divider, and binds the media
        // container to the view model's media view model ahead of the list. The RecyclerView wraps
        // its height inside the scroll view. IS_PORTRAIT picks between two
        // GridLayoutManagerProviders, so a portrait screen lays items in 1 column and any other
        // orientation in 2.
        return new ViewTypeNode(
                android.support.v4.widget.NestedScrollView.class,
                GuidedNavLayout3.scrollBinding(((NavigationViewModel) cachedViewModel).getScrollState()),
                LayoutFactory.linearLayout(
                LayoutFactory.id(java.lang.Integer.valueOf(layoutId)),
                LayoutFactory.layoutHeight(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.WRAP_CONTENT)),
                LayoutFactory.layoutWidth(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.MATCH_PARENT)),
                LayoutFactory.orientation(java.lang.Integer.valueOf(android.widget.LinearLayout.VERTICAL)),
                LayoutFactory.saveEnabled(java.lang.Boolean.valueOf(false)),
                LayoutFactory.scrollbars(java.lang.Boolean.valueOf(false)),
                LayoutFactory.divider(null),
                LayoutFactory.bindingWithSource(
                        new NavigationMediaContainerLayout(), ((NavigationViewModel) cachedViewModel).getMediaViewModel(), new Node[0]),
                new ViewTypeNode(
                        android.support.v7.widget.RecyclerView.class,
                        LayoutFactory.layoutHeight(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.WRAP_CONTENT)),
                        LayoutFactory.layoutWidth(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.MATCH_PARENT)),
                        Evaluators.selectExpression(
                                ViewModelBinder.IS_PORTRAIT,
                                Evaluators.createExpression(
                                        CompatProperty.LAYOUT_MANAGER,
                                        new GridLayoutManagerProvider(new Object[]{java.lang.Integer.valueOf(1)}, 1),
                                        com.google.android.libraries.curvular.NoOpBindingListener.noOpListener),
                                Evaluators.createExpression(
                                        CompatProperty.LAYOUT_MANAGER,
                                        new GridLayoutManagerProvider(new Object[]{java.lang.Integer.valueOf(2)}, 2),
                                        com.google.android.libraries.curvular.NoOpBindingListener.noOpListener)),
                        LayoutFactory.numberPickerBinder(new LayoutListAdapter(this, 0)))));
    }

    /**
     * Builds one menu row: a clickable horizontal layout carrying description and ue3Params, a
     * 36-square icon from image, and a column with a text line above a divider that shows only
     * when arrowVisible is true. The text line holds text at weight 1, a new-badge card shown only
     * while isRerouting is true, and a non-clickable SwitchCompat only when switchVisible is true.
     * Otherwise that slot is PropertyNode.NONE and the line wraps its width. Every size literal is
     * whole, so the packed form is used: a 20 margin gives 20 << 8 | 1 = 5121, and the 18 text
     * size gives 18 << 8 | 2 = 4610.
     */
    static PropertyNode createLayout(final Node text, final Node image, final Node description, final DefaultInstanceHolder cardClickListener, final Node ue3Params, final Boolean arrowVisible, final Boolean isRerouting, final boolean switchVisible, final Boolean switchChecked, @Nullable final StringSpec switchAltText) {
        // Dimensions are packed as (value << 8 | unit); a value that is not a whole number is
        // stored as value * 128 with 0x10 added to the unit.
        return LayoutFactory.linearLayout(
                LayoutFactory.layoutHeight(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.WRAP_CONTENT)),
                LayoutFactory.layoutWidth(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.MATCH_PARENT)),
                LayoutFactory.onClick(cardClickListener),
                DayNightPalettes.cardIconTint(), description, ue3Params, LayoutFactory.imageViewBinder(
                LayoutFactory.layoutMarginStart(
                        new DimensionValue(
                                !DoubleMath.isMathematicalInteger(20.0)
                                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                        : 5121)),
                LayoutFactory.layoutMarginEnd(
                        new DimensionValue(
                                !DoubleMath.isMathematicalInteger(24.0)
                                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                        : 6145)),
                LayoutFactory.layoutWidth((Sizeable)
                        new DimensionValue(
                                !DoubleMath.isMathematicalInteger(36.0)
                                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                        : 9217)),
                LayoutFactory.layoutHeight((Sizeable)
                        new DimensionValue(
                                !DoubleMath.isMathematicalInteger(36.0)
                                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                        : 9217)),
                LayoutFactory.layoutGravity(java.lang.Integer.valueOf(Gravity.CENTER_VERTICAL)),
                image),
                LayoutFactory.linearLayout(
                LayoutFactory.orientation(java.lang.Integer.valueOf(android.widget.LinearLayout.VERTICAL)),
                LayoutFactory.layoutWidth(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.MATCH_PARENT)),
                LayoutFactory.linearLayout(
                        Evaluators.selectExpression(java.lang.Boolean.valueOf(switchVisible), LayoutFactory.layoutWidth(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.MATCH_PARENT)),
                                LayoutFactory.layoutWidth(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.WRAP_CONTENT))),
                        LayoutFactory.textView(
                                LayoutFactory.layoutMarginEnd(
                                        new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(16.0)
                                                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 4097)),
                                LayoutFactory.layoutMarginTop(
                                        new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(24.0)
                                                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 6145)),
                                LayoutFactory.layoutMarginBottom(
                                        new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(23.0)
                                                        ? (DoubleMath.roundToInt(2944.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 5889)),
                                LayoutFactory.layoutWeight(
                                        java.lang.Float.valueOf(1.0f)),
                                LayoutFactory.textSize(
                                        new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(18.0)
                                                        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                                                        : 4610)),
                                LayoutFactory.layoutGravity(java.lang.Integer.valueOf(Gravity.CENTER_VERTICAL)),
                                LayoutFactory.textColor(
                                        new DayNightColor(
                                                AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                                                AndroidResource.cachedColor(R.color.qu_grey_500))),
                                LayoutFactory.fontFamily(com.google.android.apps.gmm.base.components.Typography.mediumTypeface),
                                text),
                        NewBadgeCardLayout.createNewBadgeCard(
                                LayoutFactory.visibilityToggleVisible(isRerouting),
                                LayoutFactory.layoutMarginTop(
                                        new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(3.0)
                                                        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                        : 769))),
                        (!switchVisible) ? PropertyNode.NONE : new ViewTypeNode(
                        android.support.v7.widget.SwitchCompat.class,
                        LayoutFactory.paddingStart(
                                new DimensionValue(
                                        !DoubleMath.isMathematicalInteger(8.0)
                                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                : 2049)),
                        LayoutFactory.paddingEnd(
                                new DimensionValue(
                                        !DoubleMath.isMathematicalInteger(8.0)
                                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                : 2049)),
                        LayoutFactory.layoutGravity(java.lang.Integer.valueOf(Gravity.CENTER_VERTICAL)),
                        Evaluators.createExpression(
                                CompatProperty.THUMB_TINT_LIST,
                                com.google.android.apps.gmm.base.views.daynight.DayNightPalettes.surfaceColors,
                                com.google.android.libraries.curvular.NoOpBindingListener.noOpListener),
                        Evaluators.createExpression(
                                CompatProperty.TRACK_TINT_LIST,
                                com.google.android.apps.gmm.base.views.daynight.DayNightPalettes.dividerColors,
                                com.google.android.libraries.curvular.NoOpBindingListener.noOpListener),
                        LayoutFactory.checked(switchChecked),
                        LayoutFactory.clickable(false),
                        LayoutFactory.contentDescription(switchAltText))),
                LayoutFactory.viewBinder(LayoutFactory.visibilityToggleVisible(arrowVisible),
                        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(
                                !DoubleMath.isMathematicalInteger(1.0)
                                        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                        : 257)),
                        LayoutFactory.layoutWidth(java.lang.Integer.valueOf(android.view.ViewGroup.LayoutParams.MATCH_PARENT)),
                        LayoutFactory.background((DrawableValue) new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_12), AndroidResource.cachedColor(R.color.qu_white_alpha_24))))));
    }

    /**
     * Appends child bindings for one list item in a fixed order: report incident, journey share,
     * search en route, remove next stop, directions list, traffic toggle, satellite and settings.
     * The directions list and settings entries are added on every call. The other six are added
     * only when their shouldShow check returns true, so a call adds between 2 and 8 bindings, all
     * bound to the same view model.
     */
    @Override
    protected final void populateLayoutListAdapter(int position, ViewModel currentItemViewModel, Context viewContext, com.google.android.libraries.curvular.BindingContext2 bindingContext) {
        // The item must be a NavigationViewModel; any other view model type makes this cast throw
        // ClassCastException.
        NavigationViewModel viewModel = (NavigationViewModel) currentItemViewModel;
        // Each optional entry follows the same pattern: ask the view model, create that entry's
        // binder, then append a viewBinding pairing the binder with this view model.
        if (viewModel.shouldShowReportIncident()) {
            // A new child binder instance is created on every call rather than shared across list
            // items.
            com.google.android.libraries.curvular.ViewModelBinder<NavigationViewModel> childLayoutBinder = new ReportIncidentLayout();
            if (viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // Bindings are appended, so the order of these checks is the order the entries take in
            // childBindings.
            bindingContext.childBindings.add(LayoutFactory.viewBinding(childLayoutBinder, viewModel));
        }
        if (viewModel.shouldShowJourneyShare()) {
            com.google.android.libraries.curvular.ViewModelBinder<NavigationViewModel> childLayoutBinder = new JourneyShareButtonLayout();
            if (viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext.childBindings.add(LayoutFactory.viewBinding(childLayoutBinder, viewModel));
        }
        if (viewModel.shouldShowSearchEnroute()) {
            com.google.android.libraries.curvular.ViewModelBinder<NavigationViewModel> childLayoutBinder = new SearchEnrouteButtonLayout();
            if (viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext.childBindings.add(LayoutFactory.viewBinding(childLayoutBinder, viewModel));
        }
        if (viewModel.shouldShowRemoveNextStop()) {
            com.google.android.libraries.curvular.ViewModelBinder<NavigationViewModel> childLayoutBinder = new RemoveNextStopLayout();
            if (viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext.childBindings.add(LayoutFactory.viewBinding(childLayoutBinder, viewModel));
        }
        // Unlike the entries above, the directions list button has no shouldShow check and is
        // always bound, between the optional entries before and after it.
        com.google.android.libraries.curvular.ViewModelBinder<NavigationViewModel> childLayoutBinder1 = new DirectionsListButtonLayout();
        if (viewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.childBindings.add(LayoutFactory.viewBinding(childLayoutBinder1, viewModel));
        if (viewModel.shouldShowTrafficToggle()) {
            com.google.android.libraries.curvular.ViewModelBinder<NavigationViewModel> childLayoutBinder2 = new TrafficToggleLayout();
            if (viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext.childBindings.add(LayoutFactory.viewBinding(childLayoutBinder2, viewModel));
        }
        // Traffic toggle and satellite are checked independently, so either, both or neither may
        // sit between the directions list and settings entries.
        if (viewModel.shouldShowSatelliteButton()) {
            com.google.android.libraries.curvular.ViewModelBinder<NavigationViewModel> childLayoutBinder2 = new SatelliteButtonLayout();
            if (viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext.childBindings.add(LayoutFactory.viewBinding(childLayoutBinder2, viewModel));
        }
        // The settings button is also unconditional and is always the last binding this method
        // adds.
        com.google.android.libraries.curvular.ViewModelBinder<NavigationViewModel> childLayoutBinder2 = new NavigationSettingsButtonLayout();
        if (viewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.childBindings.add(LayoutFactory.viewBinding(childLayoutBinder2, viewModel));
    }
}
