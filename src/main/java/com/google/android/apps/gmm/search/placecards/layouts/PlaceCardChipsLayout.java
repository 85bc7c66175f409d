/*
 * Builds the layout tree for the row of action chips on a place card, choosing at construction
 * between a horizontally scrolling row and a clipping row. getLayout assembles the row and calls
 * one private builder per chip. Each builder reads icons, labels, click handlers, logging
 * parameters and visibility flags from a PlaceCardViewModel held in cachedViewModel, which is
 * created lazily from the binder's resolved view model type the first time it is needed. Two pairs
 * of chips share a visibility flag and split on a style value of 1 or 0, so only one chip of each
 * pair can show at a time. Several chips pick their start margin from whether any chip before them
 * in the row is visible.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.views.linear.ClippingChildFrameLayout;
import com.google.android.apps.gmm.base.views.linear.ClippingLinearLayout;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.personalplaces.planning.library.ShortlistableFrameLayout;
import com.google.android.apps.gmm.place.timeline.binding.TimelineBinding;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardViewModel;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Each call to getLayout builds a new node tree. The chip order in that tree is fixed, and the
 * view model values only switch chips on and off, supply their content and set their margins.
 */
public class PlaceCardChipsLayout extends ViewModelBinder<PlaceCardViewModel> {
    // When true the chips sit in a scrolling row, otherwise in a row that hides clipped chips.
    private final boolean compact;

    /**
     * The compact flag goes to the base binder as a Boolean and is also kept in the field, because
     * getLayout reads the stored copy to choose between the scrolling row and the clipping row.
     */
    public PlaceCardChipsLayout(boolean compact) {
        super(Boolean.valueOf(compact));
        this.compact = compact;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Compact branch: a horizontal scroll view wraps a GmmLinearLayout that holds all thirteen
        // chip slots directly, with no clipping wrappers and no HIDE_IF_CLIPPED property on any
        // chip.
        if (this.compact) {
            Node[] nodes = new Node[3];
            // This creates the view model instance before any chip builder runs. Each builder
            // repeats the same null check, but since the builders are called only below this
            // point, those later checks always fall through.
            if (cachedViewModel == null) {
                Type resolved = resolveViewModelType();
                // A parameterized view model type is reduced to its raw class, because
                // ViewModelFactory.create takes a Class; any other resolved type is cast to Class
                // directly.
                cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
            }
            Ue3LoggingParams loggingParams = cachedViewModel.getChipsLoggingParams();
            // Attaches the row-wide UE3 logging parameters to the container itself. These are
            // separate from the per-chip logging parameters that each builder hands to its chip
            // factory.
            nodes[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
            // Scrollbars are switched off on the scroll container.
            nodes[1] = LayoutFactory.scrollbars(Boolean.valueOf(false));
            Class layoutClass = GmmLinearLayout.class;
            // Slot order is display order: navigation, add stop, hotel, four empty slots, call,
            // parking, booking, directions, share, website. The margin flag arrays in the builders
            // list the chips that come earlier in this order, so moving a slot means revisiting
            // those arrays too.
            Node[] chips = new Node[13];
            chips[0] = buildNavigationChip();
            chips[1] = buildAddStopChip();
            chips[2] = buildHotelChip();
            // Slots 3 through 6 hold Node.NONE, which keeps each later chip at a fixed index. In
            // the clipping branch every chip sits one index higher because the logging node takes
            // index 0; for example, call is chips[7] here and nodes[8] there.
            chips[3] = Node.NONE;
            chips[4] = Node.NONE;
            chips[5] = Node.NONE;
            chips[6] = Node.NONE;
            chips[7] = buildCallChip();
            chips[8] = buildParkingChip();
            chips[9] = buildBookingChip();
            chips[10] = buildDirectionsChip();
            chips[11] = buildShareChip();
            chips[12] = buildWebsiteChip();
            nodes[2] = new ViewTypeNode(layoutClass, chips);
            // The scroll view binder receives three nodes: the logging expression, the scrollbar
            // setting and the linear container holding the chips.
            return LayoutFactory.horizontalScrollViewBinder(nodes);
        }
        // Non-compact branch: a ClippingLinearLayout takes the logging node plus the same thirteen
        // chip slots in the same order, with no scroll container around them.
        Node[] nodes = new Node[14];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // The container is ClippingLinearLayout here rather than the GmmLinearLayout used inside
        // the scroll view.
        Class layoutClass = ClippingLinearLayout.class;
        Ue3LoggingParams loggingParams = cachedViewModel.getChipsLoggingParams();
        nodes[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        nodes[1] = buildNavigationChip();
        nodes[2] = buildAddStopChip();
        nodes[3] = buildHotelChip();
        nodes[4] = Node.NONE;
        nodes[5] = Node.NONE;
        nodes[6] = Node.NONE;
        nodes[7] = Node.NONE;
        nodes[8] = buildCallChip();
        nodes[9] = buildParkingChip();
        // The last four chips (booking, directions, share, website) are each wrapped in a
        // ClippingChildFrameLayout that carries HIDE_IF_CLIPPED true. Navigation, add stop, hotel,
        // call and parking sit directly in the row without that property.
        Class bookingWrapperClass = ClippingChildFrameLayout.class;
        Node[] bookingNodes = new Node[2];
        // One Boolean value is shared by all four wrappers' HIDE_IF_CLIPPED expressions.
        Boolean hideIfClipped = true;
        bookingNodes[0] = Evaluators.createExpression(ViewPropertyKey.HIDE_IF_CLIPPED, hideIfClipped, NoOpBindingListener.noOpListener);
        bookingNodes[1] = buildBookingChip();
        // The wrapper takes index 10, so booking keeps the same place relative to the other chips
        // as it has in the compact row.
        nodes[10] = new ViewTypeNode(bookingWrapperClass, bookingNodes);
        Class directionsWrapperClass = ClippingChildFrameLayout.class;
        Node[] directionsNodes = new Node[2];
        directionsNodes[0] = Evaluators.createExpression(ViewPropertyKey.HIDE_IF_CLIPPED, hideIfClipped, NoOpBindingListener.noOpListener);
        directionsNodes[1] = buildDirectionsChip();
        nodes[11] = new ViewTypeNode(directionsWrapperClass, directionsNodes);
        Class shareWrapperClass = ClippingChildFrameLayout.class;
        Node[] shareNodes = new Node[2];
        shareNodes[0] = Evaluators.createExpression(ViewPropertyKey.HIDE_IF_CLIPPED, hideIfClipped, NoOpBindingListener.noOpListener);
        shareNodes[1] = buildShareChip();
        nodes[12] = new ViewTypeNode(shareWrapperClass, shareNodes);
        Class websiteWrapperClass = ClippingChildFrameLayout.class;
        Node[] websiteNodes = new Node[2];
        websiteNodes[0] = Evaluators.createExpression(ViewPropertyKey.HIDE_IF_CLIPPED, hideIfClipped, NoOpBindingListener.noOpListener);
        websiteNodes[1] = buildWebsiteChip();
        nodes[13] = new ViewTypeNode(websiteWrapperClass, websiteNodes);
        // The finished clipping row is returned as a single ViewTypeNode with fourteen children.
        return new ViewTypeNode(layoutClass, nodes);
    }

    /**
     * Label-only navigation chip with a directions icon tinted with the grey-white colour. It is
     * shown only when isNavigationVisible is true and getNavigationChipStyle equals 1.
     * buildDirectionsChip uses the same flag with style 0, so at most one of the two appears.
     * Unlike the directions chip, this one adds a TimelineBinding and has no conditional start
     * margin.
     */
    private final PropertyNode buildNavigationChip() {
        DrawableValue drawableValue = AndroidResource.tintedDrawable(R.drawable.ic_qu_directions, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        CharSequence resolveString = Evaluators.resolveString(Integer.valueOf(R.string.NAVIGATION));
        // When the builder is reached from getLayout the field is already set, so this null check
        // and the ones after it in this builder do nothing.
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // The navigation click handler and logging parameters read here are the same getters that
        // buildDirectionsChip uses for its chip.
        DefaultInstanceHolder clickHandler = cachedViewModel.getNavigationClickHandler();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getNavigationLoggingParams();
        Node[] nodes = new Node[5];
        // The empty ShortlistableFrameLayout margin spec comes first in the node array, followed
        // by long-click support and a left margin taken from getNavigationChipMargin.
        nodes[0] = LayoutFactory.layoutMargin(ShortlistableFrameLayout.EMPTY_SPEC);
        nodes[1] = LayoutFactory.longClickable(Boolean.valueOf(true));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        nodes[2] = LayoutFactory.layoutMarginLeft(cachedViewModel.getNavigationChipMargin());
        // Adds a TimelineBinding built from a new ChipViewModelPredicate and the
        // PLACECARD_CHIP_EVENT code. The add-stop chip adds an identical binding, and no other
        // chip in this row does.
        nodes[3] = new TimelineBinding<>(new ChipViewModelPredicate(), ClearcutEventCode.PLACECARD_CHIP_EVENT);
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Boolean visible = cachedViewModel.isNavigationVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // Visibility is the AND of the navigation flag and a style check. For example,
        // isNavigationVisible true with style 1 shows this chip, while style 0 hides it and lets
        // the directions chip show instead.
        nodes[4] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getNavigationChipStyle(), Integer.valueOf(1))));
        return ChipComponentFactory.assistiveChipWithLabelOnly(drawableValue, resolveString, clickHandler, loggingParams, nodes);
    }

    /**
     * Label-only add-stop chip with an add-location icon tinted with the grey-white colour. Its
     * visibility pairs isAddStopVisible with the navigation chip style, not a style of its own, so
     * it can appear only when the navigation style is 1.
     */
    private final PropertyNode buildAddStopChip() {
        DrawableValue drawableValue = AndroidResource.tintedDrawable(R.drawable.quantum_ic_add_location_white_24, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        CharSequence resolveString = Evaluators.resolveString(Integer.valueOf(R.string.ADD_STOP));
        Node[] nodes = new Node[2];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getAddStopClickHandler();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getAddStopLoggingParams();
        // This is the same timeline binding and event code as on the navigation chip. Here it
        // comes first, because this chip has no margin or long-click nodes.
        nodes[0] = new TimelineBinding<>(new ChipViewModelPredicate(), ClearcutEventCode.PLACECARD_CHIP_EVENT);
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Boolean visible = cachedViewModel.isAddStopVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // With isAddStopVisible true but navigation style 0, this evaluates to false and the chip
        // stays hidden.
        nodes[1] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getNavigationChipStyle(), Integer.valueOf(1))));
        return ChipComponentFactory.assistiveChipWithLabelOnly(drawableValue, resolveString, clickHandler, loggingParams, nodes);
    }

    /**
     * Label-only chip with a hotel icon tinted with the grey-white colour. It reuses the booking
     * label, click handler and logging parameters. It shows only when isBookingVisible is true and
     * getBookingChipStyle equals 1. buildBookingChip covers style 0 with the view model's own
     * icon, so the two never show together.
     */
    private final PropertyNode buildHotelChip() {
        DrawableValue drawableValue = AndroidResource.tintedDrawable(R.drawable.ic_qu_local_hotel, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // Label, click handler and logging parameters all come from the booking getters, which
        // buildBookingChip also reads.
        String label = cachedViewModel.getBookingLabel();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getBookingClickHandler();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getBookingLoggingParams();
        Node[] nodes = new Node[1];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Boolean visible = cachedViewModel.isBookingVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // With isBookingVisible true, style 1 shows this chip and style 0 shows the booking chip
        // instead; any other style value shows neither.
        nodes[0] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getBookingChipStyle(), Integer.valueOf(1))));
        // Unlike the navigation and add-stop chips, the label here is a String from the view model
        // rather than a resolved string resource.
        return ChipComponentFactory.assistiveChipWithLabelOnly(drawableValue, label, clickHandler, loggingParams, nodes);
    }

    /**
     * Call chip with a phone icon tinted with the blue colour, shown whenever isCallVisible is
     * true, with no style check. Its start margin depends on whether any of six flags for earlier
     * positions in the row is true.
     */
    private final PropertyNode buildCallChip() {
        DrawableValue drawableValue = AndroidResource.tintedDrawable(R.drawable.ic_qu_call, AndroidResource.cachedColor(R.color.qu_google_blue_500));
        CharSequence resolveString = Evaluators.resolveString(Integer.valueOf(R.string.CALL));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getCallClickHandler();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getCallLoggingParams();
        Node[] nodes = new Node[2];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // Visibility here depends on isCallVisible alone; no style value is involved.
        nodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isCallVisible());
        // The six flags stand for what may come before the call chip: navigation and add stop
        // under navigation style 1, the hotel chip under booking style 1, and the three extra-chip
        // flags. For example, navigation visible with style 1 and everything else false gives
        // true, so the 6dp margin applies; all six false gives the 0dp margin.
        Boolean[] precedingChipFlags = new Boolean[6];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Boolean visible = cachedViewModel.isNavigationVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // Every style comparison in this array uses 1, the value under which the label-only
        // navigation, add-stop and hotel chips are shown.
        Integer expectedStyle = 1;
        precedingChipFlags[0] = Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getNavigationChipStyle(), expectedStyle));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        visible = cachedViewModel.isBookingVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[1] = Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getBookingChipStyle(), expectedStyle));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        visible = cachedViewModel.isAddStopVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[2] = Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getNavigationChipStyle(), expectedStyle));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // The three extra-chip flags enter the OR unchanged, with no style checks; the slots
        // between hotel and call hold Node.NONE in getLayout.
        precedingChipFlags[3] = cachedViewModel.isFirstExtraChipVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[4] = cachedViewModel.isSecondExtraChipVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[5] = cachedViewModel.isThirdExtraChipVisible();
        // Start margin is 6dp when any chip before this one is shown, otherwise 0dp.
        nodes[1] = Evaluators.selectNode(Evaluators.or(precedingChipFlags),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        // assistiveChipWithLabel builds the call, parking, booking, directions, share and website
        // chips. The navigation, add-stop and hotel chips use assistiveChipWithLabelOnly.
        return ChipComponentFactory.assistiveChipWithLabel(drawableValue, resolveString, clickHandler, loggingParams, nodes);
    }

    /**
     * Share chip with a share icon tinted with the blue colour. Its visibility node applies
     * visibilityToggleGone to isBookingVisible rather than visibilityToggleVisible to a
     * share-specific flag, so share visibility is keyed to the booking flag. Its start margin
     * considers eight earlier flags, none with a style check.
     */
    private final PropertyNode buildShareChip() {
        DrawableValue drawableValue = AndroidResource.tintedDrawable(R.drawable.ic_qu_share, AndroidResource.cachedColor(R.color.qu_google_blue_500));
        CharSequence resolveString = Evaluators.resolveString(Integer.valueOf(R.string.SHARE));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getShareClickHandler();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getShareLoggingParams();
        Node[] nodes = new Node[2];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        nodes[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.isBookingVisible());
        // The eight flags cover navigation, add stop, booking, the three extras, call and parking.
        // Because they ignore the style values, a visible navigation flag gives the 6dp margin
        // whether the label-only navigation chip or the directions chip is the one shown.
        Boolean[] precedingChipFlags = new Boolean[8];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[0] = cachedViewModel.isNavigationVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[1] = cachedViewModel.isAddStopVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[2] = cachedViewModel.isBookingVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[3] = cachedViewModel.isFirstExtraChipVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[4] = cachedViewModel.isSecondExtraChipVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[5] = cachedViewModel.isThirdExtraChipVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[6] = cachedViewModel.isCallVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[7] = cachedViewModel.isAddParkingVisible();
        // selectNode takes the first margin node when the OR of the flags is true and the second
        // otherwise. Since 6.0 and 0.0 are whole numbers, isMathematicalInteger returns true and
        // each condition is false, so the constants 1537 and 1 are the values used. The roundToInt
        // branch never runs for these literals.
        nodes[1] = Evaluators.selectNode(Evaluators.or(precedingChipFlags),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        return ChipComponentFactory.assistiveChipWithLabel(drawableValue, resolveString, clickHandler, loggingParams, nodes);
    }

    /**
     * Website chip whose icon and label both come from the view model, shown when isWebsiteVisible
     * is true. It fills the last slot and always gets the 6dp start margin, with no check on which
     * earlier chips are visible.
     */
    private final PropertyNode buildWebsiteChip() {
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // The icon is a DrawableValue supplied by the view model rather than a tinted resource, as
        // with the booking chip.
        DrawableValue icon = cachedViewModel.getWebsiteIcon();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        String label = cachedViewModel.getWebsiteLabel();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getWebsiteClickHandler();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getWebsiteLoggingParams();
        Node[] nodes = new Node[2];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        nodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isWebsiteVisible());
        // This is the same expression as the 6dp case in the other builders:
        // isMathematicalInteger(6.0) is true, so 1537 is used unconditionally.
        nodes[1] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        return ChipComponentFactory.assistiveChipWithLabel(icon, label, clickHandler, loggingParams, nodes);
    }

    /**
     * Booking chip with icon and label from the view model. It is shown when isBookingVisible is
     * true and getBookingChipStyle equals 0, which makes it the counterpart of the style-1 hotel
     * chip that shares its label, click handler and logging getters.
     */
    private final PropertyNode buildBookingChip() {
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        DrawableValue icon = cachedViewModel.getBookingIcon();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        String label = cachedViewModel.getBookingLabel();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getBookingClickHandler();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getBookingLoggingParams();
        Node[] nodes = new Node[2];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Boolean visible = cachedViewModel.isBookingVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // Style 0 here against style 1 in buildHotelChip means a booking-visible place shows one
        // of the two chips, depending on the style.
        nodes[0] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getBookingChipStyle(), Integer.valueOf(0))));
        // The seven flags cover the chips that can precede booking in the row: navigation and add
        // stop (style 1 only), the three extras, call and parking. For example, call visible with
        // every other flag false makes the OR true and gives the 6dp start margin. The hotel chip
        // needs no flag here, because it requires style 1 and this chip requires style 0.
        Boolean[] precedingChipFlags = new Boolean[7];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        visible = cachedViewModel.isNavigationVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Integer expectedStyle = 1;
        precedingChipFlags[0] = Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getNavigationChipStyle(), expectedStyle));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        visible = cachedViewModel.isAddStopVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[1] = Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getNavigationChipStyle(), expectedStyle));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[2] = cachedViewModel.isFirstExtraChipVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[3] = cachedViewModel.isSecondExtraChipVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[4] = cachedViewModel.isThirdExtraChipVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[5] = cachedViewModel.isCallVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[6] = cachedViewModel.isAddParkingVisible();
        nodes[1] = Evaluators.selectNode(Evaluators.or(precedingChipFlags),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        return ChipComponentFactory.assistiveChipWithLabel(icon, label, clickHandler, loggingParams, nodes);
    }

    /**
     * Add-parking chip with a parking icon tinted with the blue colour, shown when
     * isAddParkingVisible is true. It sets no start margin of its own; the booking, directions and
     * share chips count isAddParkingVisible among their preceding flags instead.
     */
    private final PropertyNode buildParkingChip() {
        DrawableValue drawableValue = AndroidResource.tintedDrawable(R.drawable.ic_add_parking, AndroidResource.cachedColor(R.color.qu_google_blue_500));
        CharSequence resolveString = Evaluators.resolveString(Integer.valueOf(R.string.ADD_PARKING));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getAddParkingClickHandler();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getAddParkingLoggingParams();
        Node[] nodes = new Node[1];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        nodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isAddParkingVisible());
        return ChipComponentFactory.assistiveChipWithLabel(drawableValue, resolveString, clickHandler, loggingParams, nodes);
    }

    /**
     * Directions chip, the blue-tinted counterpart of the navigation chip built with
     * assistiveChipWithLabel. It uses the same label resource, click handler, logging parameters,
     * empty margin spec, long-click and left margin, but is shown when isNavigationVisible is true
     * and the navigation style equals 0. It carries no TimelineBinding.
     */
    private final PropertyNode buildDirectionsChip() {
        DrawableValue drawableValue = AndroidResource.tintedDrawable(R.drawable.ic_qu_directions, AndroidResource.cachedColor(R.color.qu_google_blue_500));
        CharSequence resolveString = Evaluators.resolveString(Integer.valueOf(R.string.NAVIGATION));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getNavigationClickHandler();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getNavigationLoggingParams();
        Node[] nodes = new Node[5];
        nodes[0] = LayoutFactory.layoutMargin(ShortlistableFrameLayout.EMPTY_SPEC);
        nodes[1] = LayoutFactory.longClickable(Boolean.valueOf(true));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        nodes[2] = LayoutFactory.layoutMarginLeft(cachedViewModel.getNavigationChipMargin());
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        Boolean visible = cachedViewModel.isNavigationVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // With the navigation flag true, exactly one of this chip and the navigation chip shows
        // when the style is 0 or 1, and neither shows for any other style value.
        nodes[3] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getNavigationChipStyle(), Integer.valueOf(0))));
        // Five flags decide the start margin: add stop under style 1, the third extra chip,
        // booking, call and parking. This chip shows only under style 0 and the add-stop flag
        // requires style 1, so flag 0 is false whenever this chip is visible. For example, booking
        // visible with the rest false gives the 6dp margin.
        Boolean[] precedingChipFlags = new Boolean[5];
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        visible = cachedViewModel.isAddStopVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[0] = Evaluators.andPair(visible, Evaluators.equalsValues(cachedViewModel.getNavigationChipStyle(), Integer.valueOf(1)));
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        // Of the three extra-chip flags, only the third is consulted here, whereas the call, share
        // and booking chips list all three.
        precedingChipFlags[1] = cachedViewModel.isThirdExtraChipVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[2] = cachedViewModel.isBookingVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[3] = cachedViewModel.isCallVisible();
        if (cachedViewModel == null) {
            Type resolved = resolveViewModelType();
            cachedViewModel = (PlaceCardViewModel) ViewModelFactory.create(resolved instanceof ParameterizedType ? (Class) ((ParameterizedType) resolved).getRawType() : (Class) resolved);
        }
        precedingChipFlags[4] = cachedViewModel.isAddParkingVisible();
        nodes[4] = Evaluators.selectNode(Evaluators.or(precedingChipFlags),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        return ChipComponentFactory.assistiveChipWithLabel(drawableValue, resolveString, clickHandler, loggingParams, nodes);
    }
}
