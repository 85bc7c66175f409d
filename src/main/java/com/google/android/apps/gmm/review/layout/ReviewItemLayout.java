/*
 * Builds the declarative layout for one review item: a header text row above two buttons, both
 * placed in a button group. Title, button texts, actions, text colours and logging parameters are
 * all read from one view model proxy. The proxy is created the first time it is needed and stored
 * in the inherited cachedViewModel field, so later reads reuse it. Bottom padding and item-level
 * logging parameters are attached to the group last, and the finished group is the returned
 * layout.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.base2.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.review.model.ReviewItemViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout binder for ReviewItemViewModel whose single override turns view model getters into a tree
 * of curvular property nodes.
 */
public class ReviewItemLayout extends ViewModelBinder<ReviewItemViewModel> {
    public ReviewItemLayout() {
    }

    /**
     * Assembles the tree bottom-up: header properties first, then each button's text, action,
     * enabled flag and extra properties, then the group, and finally the group-level properties.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Fixed size of five, one slot per header property filled at indices 0 to 4; a new header
        // property needs a larger array.
        Node[] headerProperties = new Node[5];
        // The view model proxy is created lazily from the bound type.
        if (cachedViewModel == null) {
            // When the resolved type is generic, only its raw class is passed on, because the
            // factory takes a Class; a non-generic type is cast directly.
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerProperties[0] = LayoutFactory.text(cachedViewModel.getTitle());
        headerProperties[1] = Typography.subheadStyle();
        headerProperties[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        // Packed dimension values: integral sizes use the compact encoding.
        headerProperties[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145));
        // Start and end padding receive the same value. Because 24.0 is a whole number, the
        // conditional always picks the constant 6145 and never calls the rounding branch.
        headerProperties[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145));
        // The header node is built before the buttons and passed into the group as its header
        // argument.
        PropertyNode header = LayoutFactory.textViewBinder(headerProperties);
        Node[] buttons = new Node[2];
        // After the first creation the field is non-null, so this check and each later identical
        // check does nothing. A check still guards every read, so reordering the reads is safe.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence buttonText = cachedViewModel.getPrimaryButtonText();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder buttonAction = cachedViewModel.getPrimaryButtonAction();
        // Both buttons are built with a fixed true flag; nothing from the view model controls
        // whether they are enabled.
        Boolean enabled = Boolean.valueOf(true);
        // Extra properties for the primary button: slot 0 holds its text colour and slot 1 its
        // logging expression.
        Node[] nodeArr = new Node[2];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[0] = LayoutFactory.textColor(cachedViewModel.getPrimaryButtonTextColor());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getPrimaryButtonLoggingParams();
        // Binds the primary button's logging parameters to the UE3_PARAMS view property with a
        // listener that does nothing.
        nodeArr[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        buttons[0] = ButtonBuilder.button(buttonText, buttonAction, enabled, nodeArr);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonText = cachedViewModel.getSecondaryButtonText();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonAction = cachedViewModel.getSecondaryButtonAction();
        enabled = Boolean.valueOf(true);
        // A new array is allocated rather than overwriting the one already handed to the primary
        // button.
        nodeArr = new Node[2];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[0] = LayoutFactory.textColor(cachedViewModel.getSecondaryButtonTextColor());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        loggingParams = cachedViewModel.getSecondaryButtonLoggingParams();
        nodeArr[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        // The secondary button follows the same pattern as the primary, using the secondary
        // getters for text, action, colour and logging.
        buttons[1] = ButtonBuilder.button(buttonText, buttonAction, enabled, nodeArr);
        // Groups the two buttons beneath the header node built earlier.
        PropertyContainer buttonGroup = ButtonBuilder.buttonGroup(null, header, null, buttons);
        Node[] nodeArr2 = new Node[2];
        // As with the header padding, 5.0 is a whole number, so the constant 1281 is used.
        nodeArr2[0] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1281));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams itemLoggingParams = cachedViewModel.getLoggingParams();
        // These item-level logging parameters go on the whole group, separate from the per-button
        // parameters set earlier.
        nodeArr2[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, itemLoggingParams, NoOpBindingListener.noOpListener);
        // addAll attaches the bottom padding and item logging to the group, and its result is cast
        // to the PropertyNode return type.
        return (PropertyNode) buttonGroup.addAll(nodeArr2);
    }
}
