/*
 * Builds the transit notification settings panel as a linear layout bound to a TransitLineModel.
 * The model instance is created lazily and kept in the inherited cachedViewModel field. Its
 * getters feed the selectExpression, resolveValue and visibility nodes. The panel holds a switch
 * row that toggles notifications, a divider, and a spacer and a select-lines row that show only
 * while isNotificationEnabled() holds. After these comes a message block between two weighted
 * fillers. The same flag also chooses the panel's own height.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.DirectionsPlaceholder;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLineModel;
import com.google.android.apps.gmm.notification.NotificationStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TransitNotificationSettingsLayout extends ViewModelBinder<TransitLineModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Eleven slots: indexes 0 to 3 set properties of the outer layout, and indexes 4 to 10 are
        // child binders.
        Node[] nodeArr = new Node[11];
        nodeArr[0] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr[1] = LayoutFactory.layoutWidth(-1);
        // The model is created once per binder and stored in cachedViewModel, so later getLayout
        // calls reuse that instance instead of building another.
        TransitLineModel cachedViewModel = this.cachedViewModel;
        if (cachedViewModel == null) {
            Class cls;
            Type viewModelType = this.resolveViewModelType();
            // A generic view-model type resolves to a ParameterizedType, and its raw type is the
            // Class that ViewModelFactory needs. A plain type is already a Class. Any other kind
            // of Type would fail the cast with ClassCastException.
            if (viewModelType instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) viewModelType).getRawType();
            } else {
                cls = (Class) viewModelType;
            }
            cachedViewModel = (TransitLineModel) ViewModelFactory.create(cls);
            this.cachedViewModel = cachedViewModel;
        }
        // isNotificationEnabled() picks between the two heights here. It also toggles the spacer
        // and the lines row below, so the height choice and those rows change together.
        nodeArr[2] = Evaluators.selectExpression(cachedViewModel.isNotificationEnabled(), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutHeight(-1));
        nodeArr[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_100));
        // Switch row. The summary text gets zero width and weight 1, so it takes the spare width
        // beside the switch. The SwitchCompat itself is made non-clickable, which leaves the row's
        // action from getRowAction() to handle taps. The row carries logging parameters built for
        // the TRANSIT_NOTIFICATION_SWITCH event.
        nodeArr[4] = LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.layoutWeight(Float.valueOf(0.0f)), LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.paddingStart(Dimensions.defaultPaddings()), LayoutFactory.paddingEnd(Dimensions.defaultPaddings()), LayoutFactory.minHeight(Dimensions.fabSize()), LayoutFactory.gravity(Integer.valueOf(8388627)), Typography.iconColorAttribute(), LayoutFactory.resolveValue(cachedViewModel.getRowAction()), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cachedViewModel.getLoggingParams(EventCode.TRANSIT_NOTIFICATION_SWITCH), NoOpBindingListener.noOpListener), LayoutFactory.focusable(Boolean.valueOf(true)), LayoutFactory.textViewBinder(new Node[]{LayoutFactory.layoutWidth(Integer.valueOf(0)), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.layoutMarginTop(Dimensions.mediumSize()), LayoutFactory.layoutMarginBottom(Dimensions.mediumSize()), LayoutFactory.layoutMarginEnd(Dimensions.tinySize()), Typography.body1Style(), Typography.black87Color(), LayoutFactory.includeFontPadding(Boolean.valueOf(false)), LayoutFactory.textResource(NotificationStrings.TRANSIT_STATUS_NOTIFICATION_SETTINGS_SUMMARY)}), new ViewTypeNode(SwitchCompat.class, new Node[]{LayoutFactory.paddingStart(Dimensions.defaultPaddings()), LayoutFactory.descendantFocusability(cachedViewModel.getSwitchState()), LayoutFactory.clickable(Boolean.valueOf(false))})});
        nodeArr[5] = DividerViews.divider();
        // Spacer of medium height, shown only while notifications are enabled.
        nodeArr[6] = LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.layoutWidth(-1), LayoutFactory.heightDimension((Sizeable) Dimensions.mediumSize()), LayoutFactory.visibilityToggleVisible(cachedViewModel.isNotificationEnabled())});
        // Lines row: the title stretches by weight and the button follows it. showsTurnEachOn() is
        // tested three times in one CompositeProperty to pick the action, the label and the logged
        // visual element together. Changing one branch without the others would make the button
        // show one label but run or log the other case. The whole row is shown only while
        // notifications are enabled.
        nodeArr[7] = LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.paddingStart(Dimensions.defaultPaddings()), LayoutFactory.paddingEnd(Dimensions.defaultPaddings()), LayoutFactory.gravity(Integer.valueOf(17)), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)), LayoutFactory.textViewBinder(new Node[]{LayoutFactory.layoutWidth(Integer.valueOf(0)), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.layoutMarginTop(Dimensions.mediumSize()), LayoutFactory.layoutMarginBottom(Dimensions.mediumSize()), LayoutFactory.layoutMarginEnd(Dimensions.tinySize()), Typography.body2Style(), Typography.black87Color(), LayoutFactory.includeFontPadding(Boolean.valueOf(false)), LayoutFactory.textResource(Integer.valueOf(DirectionsPlaceholder.TRANSIT_STATUS_SELECT_LINES_TITLE))}), LayoutFactory.textViewBinder(new Node[]{Typography.buttonStyle(), LayoutFactory.gravity(Integer.valueOf(16)), LayoutFactory.minWidth(Dimensions.fabSize()), LayoutFactory.minHeight(Dimensions.fabSize()), LayoutFactory.clickable(Boolean.valueOf(true)), Typography.iconColorAttribute(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)), LayoutFactory.allCaps(Boolean.valueOf(true)), new CompositeProperty(new Node[]{Evaluators.selectExpression(cachedViewModel.showsTurnEachOn(), LayoutFactory.resolveValue(cachedViewModel.getTurnEachOnAction()), LayoutFactory.resolveValue(cachedViewModel.getTurnEachOffAction())), Evaluators.selectExpression(cachedViewModel.showsTurnEachOn(), LayoutFactory.textResource(Integer.valueOf(DirectionsPlaceholder.TRANSIT_STATUS_CUSTOMIZE_NOTIFICATION_TURN_EACH_ON_BUTTON_LABEL)), LayoutFactory.textResource(Integer.valueOf(DirectionsPlaceholder.TRANSIT_STATUS_CUSTOMIZE_NOTIFICATION_TURN_EACH_OFF_BUTTON_LABEL))), Evaluators.selectExpression(cachedViewModel.showsTurnEachOn(), VisualElements.forEvent(EventCode.TRANSIT_TURN_EACH_ON_BUTTON), VisualElements.forEvent(EventCode.TRANSIT_TURN_EACH_OFF_BUTTON))})}), LayoutFactory.visibilityToggleVisible(cachedViewModel.isNotificationEnabled())});
        // Filler of weight 2 placed before the message block; the filler after the block has
        // weight 3.
        nodeArr[8] = LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.layoutWeight(Float.valueOf(2.0f)), LayoutFactory.layoutHeight(cachedViewModel.getSwitchState())});
        // Message block. The header string is fixed. isCustomizable() chooses the body between the
        // turn-on-to-customize text and the plain turn-on text.
        nodeArr[9] = LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.textViewBinder(new Node[]{LayoutFactory.paddingStart(Dimensions.mediumSize()), LayoutFactory.paddingEnd(Dimensions.mediumSize()), LayoutFactory.paddingBottom(Dimensions.tinySize()), Typography.subhead2Style(), Typography.black54Color(), LayoutFactory.textResource(Integer.valueOf(DirectionsPlaceholder.TRANSIT_STATUS_NOTIFICATION_TURN_ON_TO_CUSTOMIZE_HEADER)), LayoutFactory.gravity(Integer.valueOf(17))}), LayoutFactory.textViewBinder(new Node[]{LayoutFactory.paddingStart(Dimensions.mediumSize()), LayoutFactory.paddingEnd(Dimensions.mediumSize()), Typography.body1Style(), Typography.black54Color(), Evaluators.selectExpression(cachedViewModel.isCustomizable(), LayoutFactory.textResource(Integer.valueOf(DirectionsPlaceholder.TRANSIT_STATUS_NOTIFICATION_TURN_ON_TO_CUSTOMIZE_BODY)), LayoutFactory.textResource(Integer.valueOf(DirectionsPlaceholder.TRANSIT_STATUS_NOTIFICATION_TURN_ON_BODY))), LayoutFactory.gravity(Integer.valueOf(17))}), LayoutFactory.layoutHeight(cachedViewModel.getSwitchState())});
        nodeArr[10] = LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.layoutWeight(Float.valueOf(3.0f)), LayoutFactory.layoutHeight(cachedViewModel.getSwitchState())});
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
