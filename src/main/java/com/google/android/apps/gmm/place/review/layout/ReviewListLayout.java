/*
 * Describes the review page's list area as a full-width vertical linear layout whose height comes
 * from getMaxHeight. It holds two children: a centered text saying that no reviews were found, and
 * a frame holding a status view. The text shows only when getReviewItems is empty and the status
 * is hidden, while the frame shows only while the status is visible, so the two never show
 * together. Values are read from a ReviewPageModel proxy that is created on first need and stored
 * in the inherited viewModelProxy field.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewListLayout extends ViewModelBinder<ReviewPageModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] listProperties = new Node[5];
    listProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Lazily creates the view model proxy the layout is described against.
    if (viewModelProxy == null) {
      // A parameterized view model type is reduced to its raw type so that ViewModelFactory gets a
      // Class.
      Type type = getViewModelType();
      viewModelProxy = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    // The height is not fixed but bound to getMaxHeight, while width -1 fills the parent.
    listProperties[1] = LayoutFactory.layoutHeight(viewModelProxy.getMaxHeight());
    listProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] emptyTextProperties = new Node[10];
    // This repeats the guard above; the proxy is already set, so the same instance serves each
    // later read.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    // noReviews is kept as a Boolean expression and ANDed with the negated status flag, so an
    // empty item list still keeps the text hidden while the status view is visible.
    Boolean noReviews = Evaluators.isEmpty3(viewModelProxy.getReviewItems());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    emptyTextProperties[0] = LayoutFactory.visibilityToggleVisible(
        Evaluators.andPair(noReviews, Evaluators.not(viewModelProxy.isStatusVisible())));
    // Packed dimensions: value in the upper bits, unit flags in the low byte.
    emptyTextProperties[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(32.0)
        ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // As with the top margin, when the a_2.a check is false the dimension comes from a_2.a on the
    // larger argument, masked to 24 bits and shifted left by 8; otherwise the fixed literal is
    // used. The text size below follows the same pattern but ORs in 0x12 where the margins use
    // 0x11.
    emptyTextProperties[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    emptyTextProperties[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    emptyTextProperties[4] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Gravity 1 centers the text horizontally within its full-width box.
    emptyTextProperties[5] = LayoutFactory.gravity(Integer.valueOf(1));
    emptyTextProperties[6] = LayoutFactory.fontFamily(Typography.regularTypeface);
    emptyTextProperties[7] = LayoutFactory.textSize(new DimensionValue(!a_2.a(18.0)
        ? (a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
    emptyTextProperties[8] = LayoutFactory.textRes(R.string.SEARCH_FOR_REVIEW_NONE_FOUND);
    // The empty text carries UE3 logging params, and clientLeafVe is the only field set on the
    // builder here.
    aq veType = aq.YT;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // The warning fires only when both bf.a checks pass and clientLeafVe is null; clientLeafVe was
    // just set to veType, so that last test holds only if veType is null. The params are attached
    // to the text either way.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    emptyTextProperties[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    listProperties[3] = LayoutFactory.textViewBinder(emptyTextProperties);
    Node[] statusProperties = new Node[5];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    // The status frame shows only while isStatusVisible is true and registers the listener from
    // getAttachListener for attach-state changes.
    statusProperties[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isStatusVisible());
    statusProperties[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(22.0)
        ? (a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    statusProperties[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    statusProperties[3] = LayoutFactory.onAttachStateChange(viewModelProxy.getAttachListener());
    statusProperties[4] = LayoutFactory.statusView();
    listProperties[4] = LayoutFactory.frameLayoutBinder(statusProperties);
    // Children appear in listProperties order: the empty text at index 3, then the status frame at
    // index 4.
    return LayoutFactory.linearLayoutBinder(listProperties);
  }
}
