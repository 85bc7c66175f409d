/*
 * Builds a row with a fixed label and a SwitchCompat for a ToggleModel. getLayout fills an
 * eleven-slot array with container sizing, padding, background and focus properties, then a
 * weighted label and the switch. It returns the array as a linear layout. The label text and the
 * switch's YES/NO captions come from string resources. Only the switch's checked state and content
 * description come from the model, and the model is created lazily on its first read.
 */
package com.google.android.apps.gmm.addaplace.layout;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.addaplace.viewmodel.ToggleModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoOnlyToggleLayout extends ViewModelBinder<ToggleModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 8 hold container properties, 9 the label and 10 the switch, in the order
        // handed to linearLayoutBinder.
        Node[] nodeArr = new Node[11];
        nodeArr[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // OrientedDimen takes four values: 16, 16, 80 and 24. Each is a whole number, so the
        // constants 4097, 4097, 20481 and 6145 are used instead of the scaled formula.
        nodeArr[2] = LayoutFactory.paddingStart(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(16.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(16.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0d) ? (DoubleMath.roundToInt(80.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 20481), new DimensionValue(!DoubleMath.isMathematicalInteger(24.0d) ? (DoubleMath.roundToInt(24.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145)));
        // End padding repeats the four start-padding values, so both sides resolve alike.
        nodeArr[3] = LayoutFactory.paddingEnd(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(16.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(16.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0d) ? (DoubleMath.roundToInt(80.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 20481), new DimensionValue(!DoubleMath.isMathematicalInteger(24.0d) ? (DoubleMath.roundToInt(24.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145)));
        nodeArr[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(16.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
        // Bottom padding goes through fixedPaddingBottom, while top padding uses paddingTop. Both
        // use the 16.0 constant 4097.
        nodeArr[5] = LayoutFactory.fixedPaddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(16.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
        nodeArr[6] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_100));
        // One Boolean feeds both focus properties, so the row can take focus in touch mode as well
        // as normally.
        Boolean focusable = true;
        nodeArr[7] = LayoutFactory.focusable(focusable);
        nodeArr[8] = LayoutFactory.focusableInTouchMode(focusable);
        Node[] labelNodes = new Node[8];
        labelNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Zero width with weight 1.0f lets the label fill the width the switch leaves. Its end
        // margin reuses the same four OrientedDimen values as the padding.
        labelNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        labelNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        labelNodes[3] = LayoutFactory.layoutMarginEnd(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(16.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(16.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0d) ? (DoubleMath.roundToInt(80.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 20481), new DimensionValue(!DoubleMath.isMathematicalInteger(24.0d) ? (DoubleMath.roundToInt(24.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145)));
        labelNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        labelNodes[5] = Typography.subheadStyle();
        labelNodes[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        labelNodes[7] = LayoutFactory.textResource(R.string.AAP_PHOTO_ONLY_TOGGLE);
        nodeArr[9] = LayoutFactory.textViewBinder(labelNodes);
        // Seven switch properties: three for layout, two captions, checked state and content
        // description.
        Node[] nodeArr2 = new Node[7];
        nodeArr2[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr2[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr2[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        // The YES string goes to text2 and the NO string to text.
        nodeArr2[3] = LayoutFactory.text2(AndroidResource.cachedString(R.string.YES_BUTTON));
        nodeArr2[4] = LayoutFactory.text(AndroidResource.cachedString(R.string.NO_BUTTON));
        // Creates the bound view model on first use.
        if (cachedViewModel == null) {
            // The raw type is unwrapped from a ParameterizedType so that ViewModelFactory.create
            // gets a Class.
            Type type = getViewModelType();
            cachedViewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[5] = LayoutFactory.checked(cachedViewModel.getState());
        // By this point the model already exists from the previous check, so this block does not
        // run again.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getStyleForState is called with ViewModelFactory.argument(1) rather than a fixed value,
        // and its result becomes the switch's content description.
        nodeArr2[6] = LayoutFactory.contentDescription(cachedViewModel.getStyleForState(ViewModelFactory.argument(1)));
        // A ViewTypeNode names SwitchCompat as the concrete view class for these properties, since
        // no LayoutFactory binder is used for this child.
        nodeArr[10] = new ViewTypeNode(SwitchCompat.class, nodeArr2);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
