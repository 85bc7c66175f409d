/*
 * Builds the close button of a directions row as nine attributes handed to v.i. Some come from the
 * DirectionsRowModel: isCloseButtonVisible, getCloseClickHandler and
 * getCloseButtonContentDescription. The rest are fixed values:
 * DirectionsEditTextLayout.xLargePadding, Typography.imageButtonStyle, centered scaling, and the
 * ic_qu_close icon tinted with qu_grey_white_1000. It also attaches UE3 logging params whose
 * client leaf is aq.mL. GradientCloseButtonLayout and PaddedCloseButtonLayout call this a()
 * through super and append their own attributes to the node it returns.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for close button in directions edittext.
 */
public class CloseButtonLayout extends bs<DirectionsRowModel> {

  @Override
  protected h_2 a() {
    // Each index from 0 to 8 is assigned exactly once below, so adding an attribute means
    // enlarging this array too.
    m[] attributes = new m[9];
    // Lazily creates the view model for the bound type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[0] = v.s(u_3.isCloseButtonVisible());
    attributes[1] = v.c(Float.valueOf(0.0F));
    attributes[2] = v.a((af) DirectionsEditTextLayout.xLargePadding);
    aq closeButtonType = aq.mL;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = closeButtonType;
    Ue3LoggingParams ue3Params = builder.build();
    // Logger.logError runs only when bf.a returns true for both serverEi and serverVed and
    // clientLeafVe is null; it only logs, and the params are stored in slot 3 either way.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    attributes[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    // This and each later null check assign only while u_3 is still null, so once a model is
    // stored every getter below reads that same object.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[4] = v.a(u_3.getCloseClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[5] = v.b(u_3.getCloseButtonContentDescription(e_2.b()));
    attributes[6] = v.a(Typography.imageButtonStyle());
    attributes[7] = v.a(ImageView.ScaleType.CENTER);
    attributes[8] = v.l(
        b_2.a(R.drawable.ic_qu_close,
            b_2.a(R.color.qu_grey_white_1000)));
    return v.i(attributes);
  }
}
