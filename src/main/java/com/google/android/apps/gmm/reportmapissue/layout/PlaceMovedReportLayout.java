/*
 * Builds the option for a place that has moved. It reuses the selectable field row from
 * MapIssueFieldLayout and adds a details section below it holding a small map and an address field
 * that does not take focus on touch. The details section's visibility is computed from the model's
 * checked and selectable values. The map shows a pin at the model's LatLng, and a dark overlay
 * with a text label appears depending on isDraggable. The address field shows the model's title
 * and runs the marker binding when tapped. The map and the address each carry their own UE3
 * logging params with a fixed event code. All values come from one IssueMapItemModel, which is
 * created the first time it is accessed.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.reportmapissue.model2.IssueMapItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceMovedReportLayout extends ViewModelBinder<IssueMapItemModel> {
    /**
     * This static placeholder is handed to the map view container as its image binding. The value
     * bound to it at bind time therefore reaches the map.
     */
    public static final Placeholder navigationListener = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // There are five slots: three attributes, the field row at 3 and the details section at 4.
        Node[] rootProperties = new Node[5];
        Integer vertical = 1;
        rootProperties[0] = LayoutFactory.orientation(vertical);
        Integer wrapContent = -2;
        rootProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer matchParent = -1;
        rootProperties[2] = LayoutFactory.layoutWidth(matchParent);
        // Creates the model on first use from the resolved type argument, taking the raw class
        // when the type is parameterized.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String name = cachedViewModel.getName();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean checked = cachedViewModel.isChecked();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder binding = cachedViewModel.getBinding();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Reuses the static row builder, so this option looks and reacts to clicks like the plain
        // options built by MapIssueFieldLayout.
        rootProperties[3] = MapIssueFieldLayout.buildFieldLayout(name, checked, binding,
                cachedViewModel.getItemVisualElement());
        Node[] detailsProperties = new Node[6];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isChecked is read again here, this time to drive the details section rather than the
        // radio button.
        Boolean detailsChecked = cachedViewModel.isChecked();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // resolveValue computes the visibility of the whole details section from the checked value
        // and isSelectable.
        detailsProperties[0] = LayoutFactory.visibilityToggleVisible(
                Evaluators.resolveValue(detailsChecked, cachedViewModel.isSelectable()));
        detailsProperties[1] = LayoutFactory.orientation(vertical);
        detailsProperties[2] = LayoutFactory.layoutHeight(matchParent);
        detailsProperties[3] = LayoutFactory.layoutWidth(matchParent);
        // There are eight slots, and all are filled: attributes 0 to 5, the map view container at
        // 6 and the overlay at 7.
        Node[] mapProperties = new Node[8];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Tapping the map frame runs the model's icon binding.
        mapProperties[0] = LayoutFactory.onClick(cachedViewModel.getIconBinding());
        // 112dp packed as a complex dimension value
        mapProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(112.0)
                ? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673));
        mapProperties[2] = LayoutFactory.layoutWidth(matchParent);
        mapProperties[3] = LayoutFactory.layoutMarginStart(Dimensions.largePaddings());
        mapProperties[4] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
        // The event code fills clientLeafVe before build(). The check below logs only when
        // serverEi and serverVed are empty and clientLeafVe is null. Since clientLeafVe was just
        // set, it logs only if that code itself were null.
        EventCode mapEventCode = EventCode.PLACE_MOVED_MAP;
        ParamsBuilder2 mapParamsBuilder = Ue3LoggingParams.builder();
        mapParamsBuilder.clientLeafVe = mapEventCode;
        Ue3LoggingParams mapParams = mapParamsBuilder.build();
        if (Strings.isNullOrEmpty(mapParams.serverEi) && Strings.isNullOrEmpty(mapParams.serverVed)
                && mapParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The map frame carries its own logging params, separate from those on the field row and
        // the address field.
        mapProperties[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, mapParams,
                NoOpBindingListener.noOpListener);
        Node[] mapViewProperties = new Node[3];
        mapViewProperties[0] = LayoutFactory.imageBinding(navigationListener);
        // This false is reused twice: here it is passed to interactiveBinding, and below it sets
        // focusableInTouchMode on the address field.
        Boolean disabled = false;
        mapViewProperties[1] = MapViewContainer.interactiveBinding(disabled);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The pin position comes from the model's LatLng.
        mapViewProperties[2] = MapViewContainer.pinLatLngBinding(cachedViewModel.getLatLng());
        mapProperties[6] = MapViewContainer.createBindings(mapViewProperties);
        // There are five slots: visibility, background tint, width, height and the label.
        Node[] overlayProperties = new Node[5];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The dark overlay and its label are shown or hidden by the model's isDraggable value.
        overlayProperties[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isDraggable());
        overlayProperties[1] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        overlayProperties[2] = LayoutFactory.layoutHeight(matchParent);
        overlayProperties[3] = LayoutFactory.layoutWidth(matchParent);
        // The 8dp padding always takes the constant branch, because 8.0 is a whole number. 2049 is
        // 8 shifted left by 8 with 1 in the low bits, the same packing as the 112dp height above.
        overlayProperties[4] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutWidth(wrapContent),
                LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.layoutGravity(Integer.valueOf(17)),
                Typography.body1Style(), Typography.grey1000Color(),
                LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.minimap_overlay_text_border)),
                LayoutFactory.text(Evaluators.resolveString(Integer.valueOf(R.string.RAP_PLACE_MOVED_MAP_OVERLAY))));
        mapProperties[7] = LayoutFactory.frameLayoutBinder(overlayProperties);
        detailsProperties[4] = LayoutFactory.frameLayoutBinder(mapProperties);
        // The hint is resolved from a string resource, while the field text comes from the model's
        // title.
        CharSequence addressHint = Evaluators.resolveString(Integer.valueOf(R.string.RAP_PLACE_MOVED_ADDRESS_HINT));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String address = cachedViewModel.getTitle();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueMapItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The marker binding becomes the address field's click handler.
        DefaultInstanceHolder addressClickHandler = cachedViewModel.getMarkerBinding();
        // Follows the same logging pattern as the map, with a different fixed event code.
        EventCode addressEventCode = EventCode.PLACE_MOVED_ADDRESS;
        ParamsBuilder2 addressParamsBuilder = Ue3LoggingParams.builder();
        addressParamsBuilder.clientLeafVe = addressEventCode;
        Ue3LoggingParams addressParams = addressParamsBuilder.build();
        if (Strings.isNullOrEmpty(addressParams.serverEi) && Strings.isNullOrEmpty(addressParams.serverVed)
                && addressParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // This empty array is appended to the edit text binder and adds no properties.
        Node[] noExtraProperties = new Node[0];
        // There are fifteen slots, and indices 0 to 14 are all filled.
        Node[] addressProperties = new Node[15];
        addressProperties[0] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        addressProperties[1] = LayoutFactory.layoutWidth(matchParent);
        addressProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        // The start margin is largePaddings minus 4dp, where 1025 is 4 shifted left by 8 plus 1.
        // Both operands are also passed as the spec's dependency list.
        Dimension largePaddings = Dimensions.largePaddings();
        DimensionValue marginStartInset = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        addressProperties[3] = LayoutFactory.layoutMarginStart(new DifferenceFloatSpec(new Object[]{largePaddings,
                marginStartInset}, largePaddings, marginStartInset));
        addressProperties[4] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
        // The top margin is 6dp: 1537 is 6 shifted left by 8 plus 1, since 6.0 always takes the
        // constant branch.
        addressProperties[5] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // The bottom margin is the sum of tinySize and 8dp, and the same array is passed as both
        // the parts and the dependency list.
        Dimension[] marginBottomParts = {Dimensions.tinySize(),
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)};
        addressProperties[6] = LayoutFactory.layoutMarginBottom(new SumFloatSpec(marginBottomParts, marginBottomParts));
        // With focusableInTouchMode false, a touch does not move focus into the field, so the tap
        // goes to onClick and runs the marker binding.
        addressProperties[7] = LayoutFactory.focusableInTouchMode(disabled);
        addressProperties[8] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_grey_500));
        addressProperties[9] = Typography.subheadStyle();
        addressProperties[10] = LayoutFactory.inputType(Integer.valueOf(524289));
        addressProperties[11] = LayoutFactory.text(address);
        addressProperties[12] = LayoutFactory.hint(addressHint);
        addressProperties[13] = LayoutFactory.onClick(addressClickHandler);
        addressProperties[14] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, addressParams,
                NoOpBindingListener.noOpListener);
        // The empty array is added after the edit text binder is created, so the binder keeps only
        // the fifteen properties above.
        detailsProperties[5] = LayoutFactory.editTextBinder(addressProperties).add(noExtraProperties);
        rootProperties[4] = LayoutFactory.linearLayoutBinder(detailsProperties);
        return LayoutFactory.linearLayoutBinder(rootProperties);
    }
}
