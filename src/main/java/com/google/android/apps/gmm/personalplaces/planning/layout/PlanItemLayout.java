/*
 * Describes, as a tree of curvular property nodes, a vertical LinearLayout that serves as the
 * delete drawer of a plan card. The drawer is a fixed-width grey column holding a blue-tinted
 * delete icon and a blue label of at most three lines. The column itself carries the card's remove
 * action, a content description built from the card's title, and UE3 logging params tagged with
 * REMOVE_PLACE. Values come from a view model proxy that getLayout creates the first time it needs
 * one, using the binder's generic type.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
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
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A layout for the deletion drawer of a plan item. */
public final class PlanItemLayout extends ViewModelBinder<PlanCard> {

  @Override
  protected final PropertyNode getLayout() {
    // There are twelve slots, and each index is written exactly once before the whole array goes
    // to linearLayoutBinder.
    Node[] nodes = new Node[12];
    nodes[0] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    nodes[1] = LayoutFactory.gravity(Integer.valueOf(17));
    nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    // Dimensions are complex values (value << 8 | unit); this one is 120dp.
    nodes[3] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
        ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
    nodes[4] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    nodes[5] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey50));
    nodes[6] = LayoutFactory.padding((Object) Dimensions.tinySize());
    // The icon is a 24dp square: 24 << 8 = 6144, and adding the dp unit 1 gives 6145. The rounding
    // branch would run only for a value that is not a whole number.
    nodes[7] = LayoutFactory.imageViewBinder(
        LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_delete_black_24,
            AndroidResource.cachedColor(R.color.google_blue700))));
    // The text size is encoded as 14 << 8 = 3584 OR unit 2, giving 3586, and the 4dp top padding
    // is 1024 | 1 = 1025. Long labels stop after three lines with a trailing ellipsis.
    nodes[8] = LayoutFactory.textViewBinder(
        // 14sp
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        LayoutFactory.textAlignment(Integer.valueOf(4)),
        LayoutFactory.paddingStart(Dimensions.tinySize()),
        LayoutFactory.paddingEnd(Dimensions.tinySize()),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.maxLines(Integer.valueOf(3)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue700)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.textResource(Integer.valueOf(R.string.SHORTLIST_REMOVE_PLACE_BUTTON)));
    // Lazily creates the view model proxy.
    if (cachedViewModel == null) {
      // getViewModelType may return a ParameterizedType, and only its raw class is passed to
      // ViewModelFactory to build the proxy.
      Type type = getViewModelType();
      cachedViewModel = (PlanCard) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The remove action is a node of the outer column, not of the icon or text child, so it
    // applies to the whole drawer.
    nodes[9] = LayoutFactory.resolveValue(cachedViewModel.getRemoveAction());
    Integer descriptionRes = R.string.SHORTLIST_REMOVE_PLACE_CONTENT_DESCRIPTION;
    Object[] descriptionArgs = new Object[1];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanCard) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The card's title is the single format argument sent with the content description string
    // resource.
    descriptionArgs[0] = cachedViewModel.getTitle();
    nodes[10] = LayoutFactory.contentDescription(descriptionRes, descriptionArgs);
    EventCode eventCode = EventCode.REMOVE_PLACE;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // Params count as invalid only when server EI, server VED and client leaf VE are all missing.
    // The check only logs an error, and the params are bound either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // NoOpBindingListener means nothing is notified when the UE3 params property is applied to the
    // view.
    nodes[11] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.INSTANCE);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
