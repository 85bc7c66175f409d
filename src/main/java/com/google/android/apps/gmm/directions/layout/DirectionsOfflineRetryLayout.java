/*
 * Builds a declarative view tree for a list item: a vertical container holding a title text, a
 * divider, a tappable retry row and a closing divider. The title and the retry row each carry
 * their own UE3 logging parameters. The title's parameters and text color, and one value on the
 * retry row, come from calls on a lazily created model proxy. The retry row holds a tinted offline
 * icon and an all-caps retry label. Nodes are collected into fixed-size arrays and passed to the
 * factory binders. The finished tree is returned as a linear layout.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.ListItemModel;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsOfflineRetryLayout extends ViewModelBinder<ListItemModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The seven slots are filled in order: height, width, orientation, title, divider, retry row,
    // divider; any slot left unfilled would stay null.
    Node[] rootNodes = new Node[7];
    // -1 is Android's MATCH_PARENT size, reused for width and height here and for the retry row's
    // width.
    Integer matchParent = -1;
    rootNodes[0] = LayoutFactory.layoutHeight(matchParent);
    rootNodes[1] = LayoutFactory.layoutWidth(matchParent);
    // 1 is LinearLayout's vertical orientation, so the title, dividers and retry row stack top to
    // bottom.
    rootNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] titleNodes = new Node[6];
    // Lazily creates the view model proxy from the binder's type argument.
    if (model == null) {
      // When the declared model type is parameterized, its raw class is used, because a proxy
      // needs a concrete Class.
      Type type = getModelType();
      model = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title gets the model's own logging parameters, bound with a listener that does nothing.
    Ue3LoggingParams modelLoggingParams = model.getLoggingParams();
    titleNodes[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, modelLoggingParams,
        NoOpBindingListener.INSTANCE);
    titleNodes[1] = LayoutFactory.maxWidth(Dimensions.fabSize());
    titleNodes[2] = LayoutFactory.paddingStart(Dimensions.largePaddings());
    // Packed dimension: value in the upper bits, unit in the low byte.
    titleNodes[3] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The bottom padding uses the same packed value as the top padding, so the title is padded
    // evenly above and below.
    titleNodes[4] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // This repeats the lazy creation from above; once model is set, this check and the one before
    // the retry row do nothing.
    if (model == null) {
      Type type = getModelType();
      model = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[5] = LayoutFactory.textColor(model.getKey());
    rootNodes[3] = LayoutFactory.textViewBinder(titleNodes);
    rootNodes[4] = DividerViews.horizontalDivider();
    Node[] retryRowNodes = new Node[8];
    EventCode retryVeType = EventCode.DIRECTIONS_OFFLINE_RETRY;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Only the client leaf type is set here; the server fields are left at whatever the builder
    // defaults them to.
    builder.clientLeafVe = retryVeType;
    Ue3LoggingParams retryLoggingParams = builder.build();
    // The parameters count as invalid only when both server fields are empty and no client leaf
    // type is set. An invalid result is only logged, and layout building carries on with it.
    if (bf.a(retryLoggingParams.serverEi) && bf.a(retryLoggingParams.serverVed)
        && retryLoggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    retryRowNodes[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, retryLoggingParams,
        NoOpBindingListener.INSTANCE);
    retryRowNodes[1] = LayoutFactory.layoutWidth(matchParent);
    retryRowNodes[2] = LayoutFactory.maxWidth(Dimensions.fabSize());
    retryRowNodes[3] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    retryRowNodes[4] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    if (model == null) {
      Type type = getModelType();
      model = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row's resolved value comes from the model's getValue called with a placeholder argument
    // from the factory.
    retryRowNodes[5] = LayoutFactory.resolveValue(model.getValue(ViewModelFactory.anyArgument()));
    Node[] iconNodes = new Node[4];
    iconNodes[0] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
    // 16 is Android's Gravity.CENTER_VERTICAL, shared by the icon and the label.
    Integer centerVertical = 16;
    iconNodes[1] = LayoutFactory.layoutGravity(centerVertical);
    iconNodes[2] = Typography.enabledStyle();
    ColorValue2 iconColor = AndroidResource.cachedColor(R.color.qu_grey_600);
    // The offline icon is tinted with the cached grey color in SRC_IN mode.
    iconNodes[3] = LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(OfflineResources.OFFLINE_ICON,
        iconColor));
    retryRowNodes[6] = LayoutFactory.imageViewBinder(iconNodes);
    // -2 is WRAP_CONTENT, so the label is only as tall as its text inside the row.
    retryRowNodes[7] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutMarginStart(Dimensions.largePaddings()),
        LayoutFactory.layoutGravity(centerVertical), Typography.body2Style(),
        LayoutFactory.allCaps(Boolean.valueOf(true)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
        LayoutFactory.text(Integer.valueOf(R.string.OFFLINE_TOUCH_TO_RETRY)));
    // The frame layout places the icon and label by their own start margins and vertical
    // centering.
    rootNodes[5] = LayoutFactory.frameLayoutBinder(retryRowNodes);
    rootNodes[6] = DividerViews.horizontalDivider();
    return LayoutFactory.linearLayoutBinder(rootNodes);
  }
}
