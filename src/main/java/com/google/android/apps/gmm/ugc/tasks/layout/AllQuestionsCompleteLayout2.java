/*
 * Builds the layout for the last item of a task sequence: a full-width vertical linear layout
 * holding a grey-tinted done-all icon above a centered grey completion message. The binder creates
 * its TaskSequence view model once from its resolved type argument. Only visibility is read from
 * the model; every other property is a fixed resource or dimension.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AllQuestionsCompleteLayout2 extends ViewModelBinder<TaskSequence> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[8];
        // The bound view model is created lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            // Only a raw class can be instantiated, so a parameterized resolved type is reduced to
            // its raw type before the factory call.
            this.cachedViewModel = (TaskSequence) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // Visibility comes from the model's isEnabled() result.
        nodeArr[0] = LayoutFactory.visibilityToggleVisible(((TaskSequence) this.cachedViewModel).isEnabled());
        nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Height -2 is WRAP_CONTENT and the width above, -1, is MATCH_PARENT. The top margin that
        // follows takes the whole-value branch because 60.0 is an integer, so it packs to 60 << 8
        // | 1 = 15361.
        nodeArr[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Packed dimensions: whole values as (value << 8) | unit, others as a rounded 1/128 fixed-point value.
        nodeArr[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
                ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
        // Orientation 1 is LinearLayout.VERTICAL, which stacks the icon above the text; gravity 16
        // is Gravity.CENTER_VERTICAL.
        nodeArr[4] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr[5] = LayoutFactory.gravity(Integer.valueOf(16));
        Node[] nodeArr2 = new Node[2];
        nodeArr2[0] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_ic_done_all_black_36));
        nodeArr2[1] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_600));
        nodeArr[6] = LayoutFactory.imageViewBinder(nodeArr2);
        Node[] nodeArr3 = new Node[5];
        nodeArr3[0] = LayoutFactory.text(AndroidResource.cachedString(R.string.UGC_TASKS_ALL_QUESTIONS_COMPLETE));
        nodeArr3[1] = LayoutFactory.textAlignment(Integer.valueOf(4));
        nodeArr3[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
        // 16.0 is whole, so the text size packs to 16 << 8 | 2 = 4098, using unit code 2 rather
        // than the margins' 1.
        nodeArr3[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        // Same number with unit code 1: 16 << 8 | 1 = 4097, applied as the margin on every side of
        // the text.
        nodeArr3[4] = LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr[7] = LayoutFactory.textViewBinder(nodeArr3);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
