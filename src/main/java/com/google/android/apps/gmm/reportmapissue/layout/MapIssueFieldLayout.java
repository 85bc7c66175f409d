/*
 * Builds the row used to pick one map-issue option. The row is a full-width frame that takes the
 * click and the logging params, and it holds a radio button that cannot be clicked plus a text
 * label. buildFieldLayout is static, so other layouts can embed the same row using values from
 * their own view model. getLayout reads the name, checked state, click holder and visual element
 * from this binder's IssueItemModel and passes them to buildFieldLayout.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportmapissue.model2.IssueItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Binds an IssueItemModel. When none is cached yet, getLayout creates the model itself.
 */
public class MapIssueFieldLayout extends ViewModelBinder<IssueItemModel> {

    /**
     * Builds a UI element with a radio button that can be clicked.
     *
     * @param text for this UI element
     * @param isEnabled true if the radio button is selected
     * @param onClick to execute when the user clicks on this element
     * @param itemClickVeType for logging purposes
     */
    public static PropertyNode buildFieldLayout(String text, Boolean isEnabled,
            DefaultInstanceHolder onClick, @Nullable Ue3LoggingParams itemClickVeType) {
        // There are eight slots, and all of them are filled: indices 0 to 5 come first, then the
        // radio button at 6 and the label at 7. Adding a frame property means enlarging this
        // array.
        Node[] frameProperties = new Node[8];
        // -2 and -1 are the Android layout-param values for wrap content and match parent. Both
        // children reuse them.
        Integer wrapContent = -2;
        frameProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        Integer matchParent = -1;
        frameProperties[1] = LayoutFactory.layoutWidth(matchParent);
        frameProperties[2] = LayoutFactory.background(Typography.primaryTextProperty());
        // The frame, not the radio button, is clickable and owns onClick. A tap anywhere on the
        // row therefore runs this one handler.
        frameProperties[3] = LayoutFactory.clickable(Boolean.valueOf(true));
        frameProperties[4] = LayoutFactory.onClick(onClick);
        // Attaches the logging params to the frame view. itemClickVeType may be null, and it is
        // passed through unchanged.
        frameProperties[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, itemClickVeType,
                NoOpBindingListener.noOpListener);
        // There are nine slots, and indices 0 to 8 are all filled.
        Node[] radioProperties = new Node[9];
        radioProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        radioProperties[1] = LayoutFactory.layoutWidth(matchParent);
        radioProperties[2] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
        // The radio button's minimum height is the FAB size, so the row keeps at least that height
        // even when the text is short.
        radioProperties[3] = LayoutFactory.minHeight(Dimensions.fabSize());
        Integer centerVertical = 16;
        radioProperties[4] = LayoutFactory.layoutGravity(centerVertical);
        radioProperties[5] = LayoutFactory.background(Typography.primaryTextProperty());
        radioProperties[6] = Typography.defaultButtonTint();
        // isEnabled drives the checked state, not whether the button is enabled.
        radioProperties[7] = LayoutFactory.checked(isEnabled);
        // The radio button is kept non-clickable so it does not take the tap itself. This leaves
        // the frame's onClick as the single handler for the row.
        radioProperties[8] = LayoutFactory.clickable(Boolean.valueOf(false));
        frameProperties[6] = LayoutFactory.radioButtonBinder(radioProperties);
        // The label is vertically centred, starts after largePaddings of padding, and uses a fixed
        // colour resource.
        frameProperties[7] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutGravity(centerVertical),
                LayoutFactory.paddingStart(Dimensions.largePaddings()),
                Typography.subheadStyle(),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
                LayoutFactory.text(text));
        return LayoutFactory.frameLayoutBinder(frameProperties);
    }

    @Override
    protected final PropertyNode getLayout() {
        // Creates the view model on first use. resolveViewModelType returns the binder's type
        // argument; for a parameterized type, its raw class goes to ViewModelFactory. Once the
        // model is set, the identical checks below leave it as it is.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String name = cachedViewModel.getName();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean checked = cachedViewModel.isChecked();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder binding = cachedViewModel.getBinding();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueItemModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // All four values come from the same cached model instance.
        return buildFieldLayout(name, checked, binding, cachedViewModel.getItemVisualElement());
    }
}
