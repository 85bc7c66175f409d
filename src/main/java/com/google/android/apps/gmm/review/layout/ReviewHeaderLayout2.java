package com.google.android.apps.gmm.review.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Collapsed header row of the review page: a full-width frame with a divider pinned to the top, a
 * single-line hint at the start edge and a drop-down arrow at the end edge.
 */
public class ReviewHeaderLayout2 extends ViewModelBinder<ReviewPageModel> {

  @Override
  public final PropertyNode getLayout() {
    // Ten slots, each filled exactly once below. Adding a property means growing this array, and a
    // slot left unfilled stays null.
    Node[] properties = new Node[10];
    properties[0] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    properties[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
    // -1 is MATCH_PARENT, so the row spans the parent's width.
    properties[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // The view model is created lazily on first use.
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    properties[3] = LayoutFactory.contentDescription(this.cachedViewModel.getContentDescription());
    // Each model read repeats the null guard. After the first creation these checks never call the
    // factory again.
    if (this.cachedViewModel == null) {
      Type viewModelType2 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType2 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType2).getRawType() : (Class) viewModelType2);
    }
    properties[4] = LayoutFactory.gravity(this.cachedViewModel.getGravity());
    if (this.cachedViewModel == null) {
      Type viewModelType3 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType3 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType3).getRawType() : (Class) viewModelType3);
    }
    properties[5] = LayoutFactory.backgroundRes(this.cachedViewModel.getBackgroundRes());
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.aeM;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // An invalid combination is only logged, and the params are attached in slot 6 either way.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) &&
        ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    properties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    // The divider fills the width and is pinned to the top edge (48 is Gravity.TOP). Its fallback
    // height is 257 = (1 << 8) | 1.
    properties[7] =
        DividerViews.verticalDivider(
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(1.0d) ? (a_2.a(128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 257)),
            LayoutFactory.layoutGravity(Integer.valueOf(48)),
            LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey200)));
    // Nine properties for the hint text view, which is nested as slot 8 of the frame.
    Node[] properties0 = new Node[9];
    properties0[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    properties0[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    // 8388627 is START | CENTER_VERTICAL, so the hint hugs the start edge and stays vertically
    // centred in the row.
    properties0[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
    // The fallback is 5121 = (20 << 8) | 1. The other branch keeps the low 24 bits of the rounded
    // 2560 and sets the low byte to 17.
    properties0[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(20.0d) ? (a_2.a(2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121));
    // A long hint is cut to one line ending in an ellipsis instead of making the row taller.
    properties0[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    properties0[5] = LayoutFactory.singleLine(Boolean.valueOf(true));
    properties0[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
    properties0[7] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    if (this.cachedViewModel == null) {
      Type viewModelType4 = resolveViewModelType();
      this.cachedViewModel = (ReviewPageModel) ViewModelFactory.createViewModel(viewModelType4 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType4).getRawType() : (Class) viewModelType4);
    }
    properties0[8] = LayoutFactory.text(this.cachedViewModel.getHintText());
    properties[8] = LayoutFactory.textViewBinder(properties0);
    // 8388629 is END | CENTER_VERTICAL, so the arrow sits at the end edge opposite the hint. It is
    // tinted grey 900 to match the hint text.
    properties[9] =
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(20.0d) ? (a_2.a(2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121)),
            LayoutFactory.layoutGravity(Integer.valueOf(8388629)),
            Typography.enabledStyle(),
            LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(3.0d) ? (a_2.a(384.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 769)),
            LayoutFactory.src(
                AndroidResource.tintedDrawable(
                    R.drawable.quantum_ic_arrow_drop_down_googblue_24,
                    AndroidResource.cachedColor(R.color.google_grey900))));
    return LayoutFactory.frameLayoutBinder(properties);
  }
}
