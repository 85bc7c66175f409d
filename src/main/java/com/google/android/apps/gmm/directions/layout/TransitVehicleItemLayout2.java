/*
 * Describes one TransitVehicleItem view as a property node tree; DirectionsDetailsLayout2
 * registers it as the binder for its transit vehicle items. getLayout sets directions-specific
 * binding expressions: ellipsize strategy, badge icon, compound drawable padding, icon size and
 * line-name minimum height. It then adds text colour, style and a minimum height, and finishes
 * with the model's wrapped view. Before each model read, vm is resolved from the declared
 * DirectionsBadgeModel type if unset.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.icon.Icon;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.directions.views.LineNameDisplayMode;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder is typed with DirectionsBadgeModel, so vm is read without casts. ITEM_SPACING takes
 * its constant branch because 20.0 is whole, which gives 5122.
 */
public class TransitVehicleItemLayout2 extends ViewModelBinder<DirectionsBadgeModel> {
    // Whole values use the compact encoding, fractional ones a rounded fixed-point form.
    private static final Dimension ITEM_SPACING = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122);

    @Override
    protected final PropertyNode getLayout() {
        // The nine properties are filled in order and passed together to the ViewTypeNode at the
        // end.
        Node[] properties = new Node[9];
        LineNameDisplayMode displayMode = LineNameDisplayMode.SINGLE_LINE_SQUEEZE_LINE_NAMES;
        // Every directions-specific expression here passes ScrollToBinding.SCROLL_TO_BINDER as its
        // third argument.
        properties[0] = Evaluators.createExpression(DirectionsBindingKey.TRANSIT_VEHICLE_ITEM_ELLIPSIZE_STRATEGY, displayMode,
                ScrollToBinding.SCROLL_TO_BINDER);
        // Resolve the view model lazily from the binder's declared type.
        if (vm == null) {
            Type type = getViewModelType();
            vm = (DirectionsBadgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Icon badge = vm.getBadge();
        properties[1] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON, badge,
                ScrollToBinding.SCROLL_TO_BINDER);
        // 3.0 is whole, so the compound drawable padding is the constant 769.
        DimensionValue drawablePadding = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
        properties[2] = Evaluators.createExpression(DirectionsBindingKey.DESIRED_COMPOUND_DRAWABLE_PADDING, drawablePadding,
                ScrollToBinding.SCROLL_TO_BINDER);
        properties[3] = Typography.black87Color();
        properties[4] = Typography.body1Style();
        // One ITEM_SPACING value supplies the icon size, the line-name minimum height and the
        // view's minimum height. Changing the constant therefore changes all three together.
        Dimension iconSize = ITEM_SPACING;
        properties[5] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON_SIZE, iconSize,
                ScrollToBinding.SCROLL_TO_BINDER);
        Dimension lineNameMinHeight = ITEM_SPACING;
        properties[6] = Evaluators.createExpression(DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_HEIGHT, lineNameMinHeight,
                ScrollToBinding.SCROLL_TO_BINDER);
        properties[7] = LayoutFactory.minHeight(ITEM_SPACING);
        if (vm == null) {
            Type type = getViewModelType();
            vm = (DirectionsBadgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<TransitVehicleItem> viewClass = TransitVehicleItem.class;
        // The model's view is wrapped through DirectionsView.wrapView and becomes the last
        // property of a node whose view class is TransitVehicleItem.
        properties[8] = DirectionsView.wrapView(vm.getView());
        return new ViewTypeNode(viewClass, properties);
    }
}
