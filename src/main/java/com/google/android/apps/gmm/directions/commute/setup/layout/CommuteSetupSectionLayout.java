/*
 * Builds the view tree for a commute-setup step section bound to a StepModel: a full-width
 * vertical LinearLayout, given the id sharedKey and wrapped by ViewBindings.aboveShadow, holding a
 * white FrameLayout with one centered filled button. The button's text, bottom padding, drawable
 * padding and logging params are read from the model through viewModelProxy. The proxy is created
 * lazily from the binder's type argument before its first use and reused afterwards.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.StepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteSetupSectionLayout extends ViewModelBinder<StepModel> {

    /**
     * Being static, one Placeholder is shared by every instance of this binder, and being public
     * it lets other layouts refer to this section's root view by id.
     */
    public static final Placeholder sharedKey = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // Five slots hold width, height, orientation, the shadowed id and the single child; all
        // must be filled before linearLayoutBinder receives the array.
        Node[] nodeArr = new Node[5];
        Integer num = -1;
        nodeArr[0] = LayoutFactory.layoutWidth(num);
        Integer num2 = -2;
        nodeArr[1] = LayoutFactory.layoutHeight(num2);
        // 1 is LinearLayout.VERTICAL.
        nodeArr[2] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr[3] = ViewBindings.aboveShadow(LayoutFactory.id(sharedKey));
        Node[] nodeArr6 = new Node[2];
        // The white background is set on the frame, not the button, so the margin band around the
        // button is white too.
        nodeArr6[0] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.color(R.color.google_white));
        Node[] nodeArr8 = new Node[11];
        nodeArr8[0] = LayoutFactory.layoutHeight(num2);
        nodeArr8[1] = LayoutFactory.layoutWidth(num);
        // 17 is Android's Gravity.CENTER, centering the button inside the frame.
        nodeArr8[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        // Encoded dp size: whole values as (dp << 8) | 0x1, others in 1/128 dp steps as (units << 8) | 0x11.
        nodeArr8[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        // Vertical margins are 3 dp, encoded as 769 = (3 << 8) | 0x1; the horizontal margins are
        // 20 dp, encoded as 5121 = (20 << 8) | 0x1.
        nodeArr8[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        nodeArr8[5] = LayoutFactory.layoutMarginRight(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodeArr8[6] = LayoutFactory.layoutMarginLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Creates the proxy only if absent; a parameterized type is reduced to its raw class for
        // ViewModelFactory.create, and each later check finds the proxy already set.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr8[7] = LayoutFactory.text(viewModelProxy.getButtonText());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Bottom padding and drawable padding come from the model rather than fixed dimensions, so
        // each step can set them.
        nodeArr8[8] = LayoutFactory.paddingBottom(viewModelProxy.getBottomPadding());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr8[9] = LayoutFactory.drawablePadding(viewModelProxy.getDrawablePadding());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
        nodeArr8[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.DEFAULT);
        // filledButton receives all eleven button properties and yields the node placed in the
        // frame's second slot, after the background.
        nodeArr6[1] = ButtonStyles.filledButton(nodeArr8);
        nodeArr[4] = LayoutFactory.frameLayoutBinder(nodeArr6);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
