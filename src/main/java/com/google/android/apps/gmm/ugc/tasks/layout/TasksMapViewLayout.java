/*
 * Builds a "get more places" button for the tasks map view, which fades in or out with the model's
 * isVisible flag. An outer FrameLayout carries the visibility, alpha and animation bindings and
 * wraps an inner clickable FrameLayout. The inner frame holds a text label and a progress bar that
 * trade places by isLoading. The inner frame also carries UE3 logging params built on each
 * getLayout call. The viewModel field is created lazily from the bound type before each model
 * read.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.ugc.tasks.card.RatingModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TasksMapViewLayout extends ViewModelBinder<RatingModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        PropertyNode frameLayoutBinder;
        PropertyNode textViewBinder;
        PropertyNode progressBarBinder;
        Node[] propertyNodeArr = new Node[7];
        // The root starts gone (8) with alpha 0, so the first show animation fades in from
        // nothing.
        Integer gone = 8;
        propertyNodeArr[0] = LayoutFactory.visibility(gone);
        Float transparent = 0.0F;
        propertyNodeArr[1] = LayoutFactory.alpha(transparent);
        // Lazily creates the view model proxy from the bound type.
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (RatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Despite its name, selectable holds isVisible and picks the animation below.
        Boolean selectable = this.viewModel.isVisible();
        ViewAnimationSpec newBuilder = LayoutFactory.newBuilder();
        // Show spec: becomes visible (0) at the start, animates alpha to 1 with deceleration after
        // a 300 ms delay.
        newBuilder.startVisibility = 0;
        newBuilder.alpha = Float.valueOf(1.0f);
        newBuilder.interpolator = MotionInterpolators.DECELERATE_INTERPOLATOR;
        newBuilder.startDelay = 300L;
        Property2 createExpression = Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder, NoOpBindingListener.noOpListener);
        // Hide spec: animates alpha to 0 with acceleration and no delay, then ends gone.
        ViewAnimationSpec newBuilder2 = LayoutFactory.newBuilder();
        newBuilder2.alpha = transparent;
        newBuilder2.endVisibility = gone;
        newBuilder2.interpolator = MotionInterpolators.ACCELERATE_INTERPOLATOR;
        newBuilder2.startDelay = 0L;
        // When isVisible is true the show spec applies, otherwise the hide spec; both use a no-op
        // binding listener.
        propertyNodeArr[2] = Evaluators.selectExpression(selectable, createExpression, Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder2, NoOpBindingListener.noOpListener));
        propertyNodeArr[3] = LayoutFactory.layoutWidth(-2);
        propertyNodeArr[4] = LayoutFactory.layoutHeight(-2);
        propertyNodeArr[5] = LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.qu_bt_white));
        // Nine slots for the inner frame: properties at indices 0 to 6, then the label at 7 and
        // the progress bar at 8.
        Node[] propertyNodeArr2 = new Node[9];
        propertyNodeArr2[0] = LayoutFactory.layoutWidth(-2);
        propertyNodeArr2[1] = LayoutFactory.layoutHeight(-2);
        propertyNodeArr2[2] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        propertyNodeArr2[3] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        propertyNodeArr2[4] = LayoutFactory.background(Typography.primaryTextProperty());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (RatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clicks on the whole inner frame, label or progress bar, go to onGetMorePlacesClicked.
        propertyNodeArr2[5] = LayoutFactory.onClick(this.viewModel.onGetMorePlacesClicked());
        aq clientLeafVe = aq.ajH;
        // The builder sets only clientLeafVe, so serverEi and serverVed keep whatever defaults the
        // builder gives them.
        ParamsBuilder2 newBuilder3 = Ue3LoggingParams.builder();
        newBuilder3.clientLeafVe = clientLeafVe;
        Ue3LoggingParams ue3LoggingParams = newBuilder3.build();
        // An error is logged only when both bf.a checks pass and clientLeafVe is null; the params
        // are attached at 285 either way.
        if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        propertyNodeArr2[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener);
        Node[] propertyNodeArr3 = new Node[8];
        propertyNodeArr3[0] = LayoutFactory.layoutWidth(-2);
        // Packed dimension: whole values as (value << 8 | unit), others as fixed point.
        propertyNodeArr3[1] = LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        // The label height is 40 (10241 = 40 << 8 | 1), the same value as the progress bar's width
        // and height.
        propertyNodeArr3[2] = LayoutFactory.text(R.string.UGC_TASKS_MAP_VIEW_GET_MORE_PLACES);
        propertyNodeArr3[3] = LayoutFactory.gravity(17);
        propertyNodeArr3[4] = LayoutFactory.allCaps(true);
        propertyNodeArr3[5] = Typography.buttonStyle();
        propertyNodeArr3[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (RatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label is gone while isLoading is true; the progress bar at 315 uses the visible
        // toggle on the same flag, so exactly one of them shows.
        propertyNodeArr3[7] = LayoutFactory.visibilityToggleGone(this.viewModel.isLoading());
        textViewBinder = LayoutFactory.textViewBinder(propertyNodeArr3);
        propertyNodeArr2[7] = textViewBinder;
        Node[] propertyNodeArr4 = new Node[4];
        propertyNodeArr4[0] = LayoutFactory.gravity(17);
        // A 40 × 40 progress bar, the label's height, so the frame's height stays the same when
        // loading toggles.
        propertyNodeArr4[1] = LayoutFactory.layoutWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        propertyNodeArr4[2] = LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (RatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        propertyNodeArr4[3] = LayoutFactory.visibilityToggleVisible(this.viewModel.isLoading());
        progressBarBinder = LayoutFactory.progressBarBinder(propertyNodeArr4);
        propertyNodeArr2[8] = progressBarBinder;
        frameLayoutBinder = LayoutFactory.frameLayoutBinder(propertyNodeArr2);
        propertyNodeArr[6] = frameLayoutBinder;
        // The root frame wraps the inner frame in slot 6 alongside its visibility, alpha,
        // animation, size and background properties.
        return LayoutFactory.frameLayoutBinder(propertyNodeArr);
    }
}
