/*
 * Overrides PlaceResultCardLayout's buildImageLayout to return a container with two action buttons
 * for the bound DetailsModel. The first is the call button from
 * CallButtonLayouts.buildCallButtonFor. The second is built by the same buildCallButton from the
 * model's secondary-action label, target, icon, handler and UE3 params. A single flag,
 * showCallButton, is derived from the call button's shown and suppressed states; it sets the call
 * button and is also combined with isSecondaryActionShown() for the secondary button, so the two
 * buttons depend on each other. Each model read is preceded by the null guard on u_3.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.cf;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PlaceActionsLayout extends PlaceResultCardLayout {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 buildImageLayout() {
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The field is typed di and is cast to DetailsModel at each read.
    Boolean callButtonShown = ((DetailsModel) u_3).isCallButtonShown();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The flag is computed once, through the cm helpers, and used twice: on the call button and in
    // the secondary button's property.
    Boolean showCallButton = cm.a(callButtonShown, cm.a(((DetailsModel) u_3).isCallButtonSuppressed()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // One extra property, built from showCallButton, is applied to the already built call button.
    com.google.android.libraries.curvular.f.h_2 callButton = CallButtonLayouts.buildCallButtonFor((DetailsModel) u_3)
        .a(com.google.android.libraries.curvular.v.s(showCallButton));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The secondary action's label, target, icon and handler are read one at a time, each after
    // the same guard.
    cf label = ((DetailsModel) u_3).getSecondaryActionLabel();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String target = ((DetailsModel) u_3).getSecondaryActionTarget();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ag icon = ((DetailsModel) u_3).getSecondaryActionIcon();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk clickHandler = ((DetailsModel) u_3).getSecondaryActionClickHandler();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Reusing the call-button builder gives the secondary action the same structure, 72dp label
    // value and blue label colour as the call button.
    com.google.android.libraries.curvular.f.j_2 secondaryAction = CallButtonLayouts.buildCallButton(label, target, icon, clickHandler,
        ((DetailsModel) u_3).getSecondaryActionUe3Params());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The secondary button's extra property goes through v.r with cm.b, unlike the call button's
    // v.s, and combines showCallButton with isSecondaryActionShown().
    com.google.android.libraries.curvular.f.h_2 secondaryButton = (com.google.android.libraries.curvular.f.h_2) secondaryAction.a(
        com.google.android.libraries.curvular.v.r(cm.b(showCallButton,
            cm.a(((DetailsModel) u_3).isSecondaryActionShown()))));
    // The container gets -2 and -1 as its size values and holds the call button first, then the
    // secondary button.
    return com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-1)), callButton, secondaryButton);
  }
}
