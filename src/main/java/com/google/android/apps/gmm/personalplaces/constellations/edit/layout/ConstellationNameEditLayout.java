/*
 * Builds the list-name editor from four properties. The outer two take fixed values. The third is
 * a frame holding a header row, a background from the model and a nine-property text field. The
 * fourth is a title element. The field's text, change callback and listener, and the title text,
 * are read from the lazily resolved model u_3. The shared style pieces come from
 * ConstellationEditStyles.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for editable list name.
 */
public class ConstellationNameEditLayout extends bs<ConstellationEditPageModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] properties = new m[4];
    properties[0] = v.B(Integer.valueOf(-1));
    properties[1] = v.r(Integer.valueOf(-2));
    // The frame's order is header row, then background, then the text field. The field array is
    // filled completely before it is wrapped into nameFrame[2].
    m[] nameFrame = new m[3];
    nameFrame[0] = ConstellationEditStyles.buildHeaderRow();
    // Resolves the model before the background read; the later guards skip once u_3 is set.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationEditPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nameFrame[1] = v.a(u_3.getNameBackground());
    // Indices 0 to 8 are each assigned. Adding a property without enlarging the array throws
    // ArrayIndexOutOfBoundsException.
    m[] editTextProperties = new m[9];
    editTextProperties[0] = v.d(ConstellationEditStyles.FOOTER_BINDING);
    editTextProperties[1] = ConstellationEditStyles.buildBodyTextStyle();
    // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_SENTENCES
    editTextProperties[2] = v.p(Integer.valueOf(16385));
    editTextProperties[3] = v.L(Boolean.valueOf(true));
    editTextProperties[4] = v.E(Integer.valueOf(40));
    editTextProperties[5] = v.b(com.google.android.libraries.curvular.j.b_2.d(R.string.EDIT_LIST_NAME_HINT));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationEditPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The callback comes from the model's onNameChanged, given whatever e_2.a returns for index 0
    // and CharSequence.class.
    editTextProperties[6] = v.h(u_3.onNameChanged(com.google.android.libraries.curvular.g.e_2.a(0, CharSequence.class)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationEditPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The displayed name and the listener below come from the same model instance as the callback.
    editTextProperties[7] = v.d(u_3.getName());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationEditPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextProperties[8] = v.a(u_3.getNameListener());
    nameFrame[2] = v.c(editTextProperties);
    properties[2] = v.e(nameFrame);
    // Holds the title style, the model's title text and a fixed string resource, in that order.
    m[] titleProperties = new m[3];
    titleProperties[0] = ConstellationEditStyles.buildTitleStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationEditPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[1] = v.c(u_3.getTitleText());
    titleProperties[2] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.EDIT_LIST_NAME_TITLE));
    properties[3] = v.z(titleProperties);
    return v.p(properties);
  }
}
