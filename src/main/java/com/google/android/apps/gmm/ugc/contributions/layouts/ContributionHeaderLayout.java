/*
 * Builds a contribution item's header tile: one square ImageView showing a grey-tinted
 * photo-library icon over a grey shape with uniform corners. The tile logs through the item's
 * parameters and runs the item's secondary click listener when tapped. All eight properties go
 * into one array handed to imageViewBinder. The three that depend on the model read
 * cachedViewModel, created on first use from the ContributionItemModel type argument.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.Evaluator;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ContributionHeaderLayout extends ViewModelBinder<ContributionItemModel> {
    public ContributionHeaderLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Evaluator[] nodeArr = new Evaluator[8];
        // layoutSize sets width and height from one value, and isMathematicalInteger(90.0) is
        // true, so 23041 is used for both.
        nodeArr[0] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(90.0) ? ((int) (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 23041));
        nodeArr[1] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_photo_library_white_24,
                AndroidResource.cachedColor(R.color.qu_grey_600)));
        // The shape gets two cached colours and two dimensions. The last uses 0.0, also a whole
        // number, so its conditional yields the constant 1.
        nodeArr[2] = LayoutFactory.backgroundDrawable(ShapeDrawables.uniformCornerShape(AndroidResource.cachedColor(R.color.qu_grey_100),
                AndroidResource.cachedColor(R.color.qu_grey_300),
                new DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ? ((int) (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 257),
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? ((int) (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 1)));
        // CENTER draws the icon at its intrinsic size without scaling, leaving the background
        // shape visible around it.
        nodeArr[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        // Resolve the view model from the binder's type argument on first use.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ContributionItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Builds a logging binding from the model's logging parameters. It is the first model read
        // in the method, so it creates the model if none is cached.
        nodeArr[4] = ViewBindings.bindVeWithLogging(this.cachedViewModel.getLoggingParams(), aq.all);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ContributionItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's content description is cast to CharSequence before it is bound.
        nodeArr[5] = LayoutFactory.contentDescription((CharSequence) this.cachedViewModel.getContentDescription());
        nodeArr[6] = LayoutFactory.clickable(Boolean.valueOf(true));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ContributionItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Taps go to the model's secondary click listener, not to any primary one.
        nodeArr[7] = LayoutFactory.onClick(this.cachedViewModel.getSecondaryClickListener());
        return LayoutFactory.imageViewBinder(nodeArr);
    }
}
