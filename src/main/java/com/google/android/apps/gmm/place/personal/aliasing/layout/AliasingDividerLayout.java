/*
 * Builds a full-width progress bar used as a divider on the aliasing page, with equal padding
 * above and below. Its layout direction comes from the model's dividerDirection, read through the
 * model cached in cachedViewModel, which ViewModelFactory creates on first access.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import static com.google.android.libraries.curvular.LayoutFactory.*;

import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;

/**
 * Binder whose only model-driven value is the divider's direction.
 */
public class AliasingDividerLayout extends ViewModelBinder<AliasingPageModel> {
    /**
     * Both paddings are 12, a whole number, so each picks the constant 3073, which equals 12 << 8
     * | 1. The unused branch would pack roundToInt(1536.0), that is 12 × 128, masked to 24 bits,
     * shifted left 8 and OR 17.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Whole dp values use the compact encoding, other values are packed as fixed point.
        return progressBarBinder(
                layoutDirection(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).dividerDirection()),
                layoutWidth(-1),
                layoutGravity(16),
                paddingTop(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(12.0) ? (com.google.common.math.DoubleMath.roundToInt(1536.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)),
                paddingBottom(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(12.0) ? (com.google.common.math.DoubleMath.roundToInt(1536.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073))
        );
    }
}
