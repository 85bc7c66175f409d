/*
 * Builds a four-property layout whose last property is a SendKitFaceRowsView factory configured
 * with ten properties. Two of the ten set sizing, and the other eight each take the result of one
 * ShareTarget getter, read once from the view model in u_3. That view model is created on first
 * use from the type b() returns. ViewModelTypeResolverImpl maps this binder to ShareTarget.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import com.google.android.apps.gmm.locationsharing.ui.views.SendKitFaceRowsView;
import com.google.android.libraries.curvular.bs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Lays out the SendKit face rows of a {@link ShareTarget}.
 */
public final class ShareTargetFaceRowsBinder extends bs<ShareTarget> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[4];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT values, and both are reused for the
    // outer layout and for the face rows view.
    Integer matchParent = -1;
    properties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    // Ten slots: two sizing values plus one per ShareTarget getter. Growing the array without
    // filling a slot leaves a null entry for createFactory.
    com.google.android.libraries.curvular.f.m[] faceRowsProperties =
        new com.google.android.libraries.curvular.f.m[10];
    faceRowsProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    faceRowsProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      // The same null check comes before each getter call; once u_3 is set, every later check
      // skips creation.
      Type type = b();
      // A parameterized type is reduced to its raw class before the view model is created.
      u_3 = (ShareTarget) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    faceRowsProperties[2] = SendKitFaceRowsView.bindAccountName(u_3.getAccountName());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTarget) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getFaceRowsFactory feeds the config provider binding, not the createFactory call below.
    faceRowsProperties[3] = SendKitFaceRowsView.bindConfigProvider(u_3.getFaceRowsFactory());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTarget) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    faceRowsProperties[4] =
        SendKitFaceRowsView.bindPermissionsRationale(u_3.getPermissionsRationale());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTarget) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    faceRowsProperties[5] = SendKitFaceRowsView.bindPermissionsHandler(u_3.getPermissionsHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTarget) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    faceRowsProperties[6] =
        SendKitFaceRowsView.bindVisualElementHandler(u_3.getVisualElementHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTarget) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    faceRowsProperties[7] = SendKitFaceRowsView.bindMoreOnClick(u_3.getMoreOnClickCallback());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTarget) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    faceRowsProperties[8] = SendKitFaceRowsView.bindControllerCallback(u_3.getControllerCallback());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTarget) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The ShareTarget listener becomes the avatar click binding.
    faceRowsProperties[9] = SendKitFaceRowsView.bindAvatarOnClick(u_3.getListener());
    // The configured face rows view becomes the fourth and last outer property.
    properties[3] = SendKitFaceRowsView.createFactory(faceRowsProperties);
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
