/*
 * Builds the text column of a schedule row: a weighted, padded block that holds a
 * TransitVehiclesList and two caption lines. The list draws the row's vehicle items through an
 * item binding that refers back to the parent CommuteSetupItemLayout. It has a fixed height, 4dp
 * spacing and margins, a middle divider and an ellipsis view id. The captions show
 * getSecondLineText() and getThirdLineText() and are gone while the row is selected. The ids set
 * on the list and on both captions are the line keys that RadioAccessibilityDelegate reads to
 * compose the radio button's description.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.views.DirectionsAppliers;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeAppliers;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.dsl.Attribute;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Holds its parent item layout because the list's item binding refers to it; it binds the same
 * ScheduleRowModel as the parent row.
 */
class TransitVehiclesLayout extends ViewModelBinder<ScheduleRowModel> {

        private final CommuteSetupItemLayout parentLayout;

        TransitVehiclesLayout(CommuteSetupItemLayout parent) {
            parentLayout = parent;
        }

        @Override
        protected final PropertyNode getLayout() {
            Attribute[] attributes = new Attribute[11];
            attributes[0] = LayoutFactory.orientation(Integer.valueOf(1));
            Integer zero = 0;
            // Width 0 with weight 1.0 makes this block take whatever width the content row leaves
            // after its other children.
            attributes[1] = LayoutFactory.layoutWidth(zero);
            Integer wrapContent = -2;
            attributes[2] = LayoutFactory.layoutHeight(wrapContent);
            Float fullWeight = 1.0F;
            attributes[3] = LayoutFactory.layoutWeight(fullWeight);
            attributes[4] = LayoutFactory.layoutGravity(Integer.valueOf(16));
            attributes[5] = LayoutFactory.paddingStart(ModSpacing.horizontalPadding());
            attributes[6] = LayoutFactory.paddingEnd(ModSpacing.horizontalPadding());
            attributes[7] = LayoutFactory.minWidth(zero);
            // The parent is captured here so the list's LayoutBinding uses the item layout, not
            // this binder.
            CommuteSetupItemLayout parent = this.parentLayout;
            Attribute[] listAttributes = new Attribute[3];
            // firstLineKey marks the vehicle list itself, so RadioAccessibilityDelegate reads the
            // list's content description as the first line.
            listAttributes[0] = LayoutFactory.id(CommuteSetupItemLayout.firstLineKey);
            // 36dp as a packed complex dimension.
            int listHeight = !DoubleMath.isMathematicalInteger(36.0)
                    ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
            // 36.0 is a whole number, so the literal 9217 is chosen and the list gets a fixed
            // height rather than wrapping its items.
            listAttributes[1] = LayoutFactory.height((Dimension) new DimensionValue(listHeight));
            listAttributes[2] = LayoutFactory.layoutWeight(fullWeight);
            Attribute[] listProperties = new Attribute[5];
            // 4dp as a packed complex dimension.
            int itemSpacing = !DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
            listProperties[0] = LayoutFactory.itemSpacing(new DimensionValue(itemSpacing));
            // This is the same 4dp as the item spacing, computed separately;
            // isMathematicalInteger(4.0) is true, so both values are the literal 1025.
            int minimumMargin = !DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
            Class listClass = TransitVehiclesList.class;
            DimensionValue minimumMarginValue = new DimensionValue(minimumMargin);
            // The minimum margin, divider and ellipsis id go through Evaluators.property with
            // named keys; the divider uses DirectionsAppliers rather than AttributeAppliers.
            listProperties[1] = Evaluators.property(ViewPropertyKey.ITEM_MARGINS_MINIMUM, minimumMarginValue,
                    AttributeAppliers.defaultApplier);
            DrawableValue divider = TravelModeIcons.middleDivider;
            listProperties[2] = Evaluators.property(DirectionsBindingKey.MIDDLE_DIVIDER, divider,
                    DirectionsAppliers.defaultApplier);
            // The list is given the id of the ellipsis view it should use, and the parent's
            // populateLayoutListAdapter adds an EllipsisLayout binding for the row.
            Integer ellipsisViewId = R.id.ellipsis_view;
            listProperties[3] = Evaluators.property(ViewPropertyKey.ELLIPSIS_VIEW_ID, ellipsisViewId,
                    AttributeAppliers.defaultApplier);
            // Category 0 of the parent binder; its populateLayoutListAdapter returns
            // TransitVehicleItemLayout2 for getVehicleItems() plus the ellipsis, whatever the
            // index.
            listProperties[4] = LayoutFactory.itemBinding(new LayoutBinding(parent, 0));
            // The list node is built from its class and properties, and then the id, height and
            // weight attributes are attached with withAttributes.
            attributes[8] = (PropertyNode) new ViewTypeNode(listClass, listProperties)
                    .withAttributes(listAttributes);
            Attribute[] secondLineAttributes = new Attribute[6];
            // Creates the proxy once, from the raw class when the view-model type is
            // parameterized; later checks in this method find it already set.
            if (viewModelProxy == null) {
                Type type = getViewModelType();
                viewModelProxy = (ScheduleRowModel) ViewModelProxies.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // Both caption lines are gone while the row is selected: a selected row shows only the
            // vehicle list, and an unselected row shows the list and both captions.
            secondLineAttributes[0] = LayoutFactory.goneIf(viewModelProxy.isSelected());
            secondLineAttributes[1] = LayoutFactory.id(CommuteSetupItemLayout.secondLineKey);
            secondLineAttributes[2] = LayoutFactory.layoutWidth(wrapContent);
            secondLineAttributes[3] = LayoutFactory.layoutHeight(wrapContent);
            if (viewModelProxy == null) {
                Type type = getViewModelType();
                viewModelProxy = (ScheduleRowModel) ViewModelProxies.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // The container's content description copies the caption text because
            // RadioAccessibilityDelegate reads content descriptions, not text, when it builds the
            // spoken line.
            secondLineAttributes[4] = LayoutFactory.contentDescription((CharSequence) viewModelProxy.getSecondLineText());
            Attribute[] secondLineTextAttributes = new Attribute[6];
            secondLineTextAttributes[0] = LayoutFactory.layoutWidth(wrapContent);
            secondLineTextAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
            if (viewModelProxy == null) {
                Type type = getViewModelType();
                viewModelProxy = (ScheduleRowModel) ViewModelProxies.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            secondLineTextAttributes[2] = LayoutFactory.text(viewModelProxy.getSecondLineText());
            // Shared by both caption text views so that they align the same way.
            Integer viewStart = 5;
            secondLineTextAttributes[3] = LayoutFactory.textAlignment(viewStart);
            secondLineTextAttributes[4] = LayoutFactory.textAppearance(
                    AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Caption));
            secondLineTextAttributes[5] = LayoutFactory.textColor(
                    AndroidResource.color(R.color.mod_grey650));
            // The id, visibility and content description sit on this wrapping container rather
            // than on the text view, and the delegate reads the container's description.
            secondLineAttributes[5] = LayoutFactory.textView(secondLineTextAttributes);
            attributes[9] = LayoutFactory.linearLayout(secondLineAttributes);
            Attribute[] thirdLineAttributes = new Attribute[6];
            if (viewModelProxy == null) {
                Type type = getViewModelType();
                viewModelProxy = (ScheduleRowModel) ViewModelProxies.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // Mirrors the second line: the same selection rule, the thirdLineKey id, and
            // getThirdLineText() for both text and content description.
            thirdLineAttributes[0] = LayoutFactory.goneIf(viewModelProxy.isSelected());
            thirdLineAttributes[1] = LayoutFactory.id(CommuteSetupItemLayout.thirdLineKey);
            thirdLineAttributes[2] = LayoutFactory.layoutWidth(wrapContent);
            thirdLineAttributes[3] = LayoutFactory.layoutHeight(wrapContent);
            if (viewModelProxy == null) {
                Type type = getViewModelType();
                viewModelProxy = (ScheduleRowModel) ViewModelProxies.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            thirdLineAttributes[4] = LayoutFactory.contentDescription((CharSequence) viewModelProxy.getThirdLineText());
            Attribute[] thirdLineTextAttributes = new Attribute[6];
            thirdLineTextAttributes[0] = LayoutFactory.layoutWidth(wrapContent);
            thirdLineTextAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
            if (viewModelProxy == null) {
                Type type = getViewModelType();
                viewModelProxy = (ScheduleRowModel) ViewModelProxies.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            thirdLineTextAttributes[2] = LayoutFactory.text(viewModelProxy.getThirdLineText());
            thirdLineTextAttributes[3] = LayoutFactory.textAlignment(viewStart);
            thirdLineTextAttributes[4] = LayoutFactory.textAppearance(
                    AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Caption));
            thirdLineTextAttributes[5] = LayoutFactory.textColor(
                    AndroidResource.color(R.color.mod_grey650));
            thirdLineAttributes[5] = LayoutFactory.textView(thirdLineTextAttributes);
            attributes[10] = LayoutFactory.linearLayout(thirdLineAttributes);
            // All eleven slots are filled: layout params and padding in 0 to 7, then the list, the
            // second line and the third line in 8 to 10.
            return LayoutFactory.linearLayout(attributes);
        }
    }
