/*
 * Lays out a day-navigation row in a relative layout: a left chevron, an ellipsized list of the
 * day's items, and a right chevron. getLayout reads each chevron's click action and visibility
 * from a view-model proxy created on first use. createChevron gives both chevrons the same size,
 * tint, scaling and shared layout rule; they differ only in icon, action, visibility, description,
 * alignment and event code. bindItems supplies the list's entries by binding the items to
 * DayNavigationButtonsBinder.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.listview.EllipsizedList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingCollector;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DayNavigationButtonsSpec extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // The eight children, in order, are orientation, width, height, start padding, end
        // padding, the previous chevron, the middle list and the next chevron.
        Node[] nodes = new Node[8];
        nodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
        nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Integer wrapContent = -2;
        nodes[2] = LayoutFactory.layoutHeight(wrapContent);
        // Both padding styles are static, created on first use and then shared by every layout
        // built afterwards; start padding uses the style made with false and end padding the one
        // made with true.
        if (FullBleedCardStyle.defaultStyle == null) {
            FullBleedCardStyle.defaultStyle = new FullBleedCardStyle(false);
        }
        nodes[3] = LayoutFactory.paddingStart(FullBleedCardStyle.defaultStyle);
        if (FullBleedCardStyle.alternateStyle == null) {
            FullBleedCardStyle.alternateStyle = new FullBleedCardStyle(true);
        }
        nodes[4] = LayoutFactory.paddingEnd(FullBleedCardStyle.alternateStyle);
        // The proxy is created once from the resolved view-model type, using the raw class when
        // the type is parameterized; the action and visibility values below are read from it.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The action and visibility are read before the chevron is built, and createChevron binds
        // them to the click and visibility properties.
        DefaultInstanceHolder previousDayAction = ((DayDetailsViewModel) cachedViewModel).getPreviousDayAction();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean previousDayVisible = ((DayDetailsViewModel) cachedViewModel).hasPreviousDay();
        StringResourceSpec previousDayDescription = AndroidResource.cachedString(R.string.ACCESSIBILITY_PREVIOUS_DAY);
        int alignStart = AttributeIds.resolve(20);
        nodes[5] = createChevron(R.drawable.quantum_ic_chevron_left_black_24, previousDayAction, previousDayVisible,
                previousDayDescription, new Rule(alignStart, null), EventCode.PREVIOUS_DAY_BUTTON);
        // The ten list properties are weight 1, start and end insets, wrap-content size, gravity,
        // medium vertical padding, a minimum item margin, and an adapter that refers back to this
        // binder.
        Node[] listNodes = new Node[10];
        listNodes[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        Dimension dimension = Dimensions.largePaddings();
        // Packs 12dp into a dimension value.
        int packed12dp = DoubleMath.isMathematicalInteger(12.0) ? 3073
                : 17 | (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8;
        DimensionValue dimensionValue = new DimensionValue(packed12dp);
        Object[] startOperands = new Object[]{dimension, dimensionValue};
        // Each horizontal inset is the large padding minus 12dp, which DifferenceFloatSpec
        // computes from the two operands; with a large padding of L, the inset is L minus 12dp.
        listNodes[1] = LayoutFactory.paddingStart(new DifferenceFloatSpec(startOperands, dimension, dimensionValue));
        Dimension dimension2 = Dimensions.largePaddings();
        // The end inset is computed the same way as the start inset, so the two insets have the
        // same value.
        int packed12dp2 = DoubleMath.isMathematicalInteger(12.0) ? 3073
                : 17 | (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8;
        Class<EllipsizedList> ellipsizedListClass = EllipsizedList.class;
        DimensionValue dimensionValue2 = new DimensionValue(packed12dp2);
        Object[] endOperands = new Object[]{dimension2, dimensionValue2};
        listNodes[2] = LayoutFactory.paddingEnd(new DifferenceFloatSpec(endOperands, dimension2, dimensionValue2));
        listNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        listNodes[4] = LayoutFactory.layoutWidth(wrapContent);
        listNodes[5] = LayoutFactory.gravity(Integer.valueOf(16));
        listNodes[6] = LayoutFactory.paddingTop(Dimensions.mediumSize());
        listNodes[7] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        DimensionValue itemMargin = Dimensions.mediumSize();
        // Items in the ellipsized list get at least the medium size as margin, set through the
        // ITEM_MARGINS_MINIMUM property key.
        listNodes[8] = Evaluators.createExpression(ViewPropertyKey.ITEM_MARGINS_MINIMUM, itemMargin,
                NoOpBindingListener.noOpListener);
        listNodes[9] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        nodes[6] = new ViewTypeNode(ellipsizedListClass, listNodes);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder nextDayAction = ((DayDetailsViewModel) cachedViewModel).getNextDayAction();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // As with the previous chevron, visibility comes from hasNextDay, so the right chevron
        // shows only when the view model reports a next day.
        Boolean nextDayVisible = ((DayDetailsViewModel) cachedViewModel).hasNextDay();
        StringResourceSpec nextDayDescription = AndroidResource.cachedString(R.string.ACCESSIBILITY_NEXT_DAY);
        // This alignment rule is the only layout difference between the two chevrons; every other
        // property comes from createChevron.
        int alignEnd = AttributeIds.resolve(21);
        nodes[7] = createChevron(R.drawable.quantum_ic_chevron_right_black_24, nextDayAction, nextDayVisible,
                nextDayDescription, new Rule(alignEnd, null), EventCode.NEXT_DAY_BUTTON);
        return LayoutFactory.relativeLayoutBinder(nodes);
    }

    /**
     * Builds an image view with fab-size width, a grey-tinted icon and center-inside scaling, so
     * the icon is never cropped. The caller's alignment rule is combined with a second rule that
     * both chevrons share, a click fires clickAction, and the visual element for eventCode is
     * attached.
     */
    private static PropertyNode createChevron(int iconResId, DefaultInstanceHolder clickAction, Boolean visible,
            StringResourceSpec contentDescription, ValueBinding alignRule, EventCode eventCode) {
        return LayoutFactory.imageViewBinder(LayoutFactory.contentDescription(contentDescription),
                LayoutFactory.visibilityToggleVisible(visible),
                LayoutFactory.gravity(Integer.valueOf(17)),
                LayoutFactory.relativeLayoutRules(alignRule, new Rule(AttributeIds.resolve(10), null)),
                LayoutFactory.layoutGravity(Integer.valueOf(16)),
                LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize()),
                LayoutFactory.src(AndroidResource.tintedDrawable(iconResId,
                        AndroidResource.cachedColor(R.color.qu_grey_700))),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE),
                LayoutFactory.onClick(clickAction), VisualElements.forEventCode(eventCode),
                LayoutFactory.hint(Typography.hintTextProperty()));
    }

    @Override
    protected final void bindItems(int position, ViewModel viewModel, Context context, BindingCollector collector) {
        // Passes the whole item list to DayNavigationButtonsBinder in one call, instead of adding
        // one binding per item.
        DayDetailsViewModel dayDetailsViewModel = (DayDetailsViewModel) viewModel;
        collector.bind(new DayNavigationButtonsBinder(), dayDetailsViewModel.getItems());
    }
}
