package com.google.android.apps.gmm.ugc.todolist.ui.card;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TodoCardLayout extends bs<TodoCardModel> {

  @Override
  public final h_2 a() {
    // Sized for the seven slots, 0 to 6, filled below, so adding an entry means growing this array
    // as well.
    m[] properties = new m[7];
    properties[0] = v.J(Integer.valueOf(1));
    properties[1] = v.B(Integer.valueOf(-1));
    properties[2] = v.a(b_2.a(R.color.quantum_amber700));
    m[] titleProperties = new m[2];
    // The view model is created lazily from the declared type the first time it is needed.
    if (u_3 == null) {
      // When b() yields a parameterized type, only its raw class is handed to e_2.a; a plain Class
      // is passed on as is.
      Type type = b();
      u_3 = (TodoCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[0] = v.d(u_3.getTitle());
    titleProperties[1] = Typography.titleMediumStyle();
    properties[3] = v.z(titleProperties);
    m[] ratingProperties = new m[1];
    // The check is repeated before each read, so the getter calls can be reordered without losing
    // the model; after the first block has run, u_3 is already set and this one is skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TodoCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ratingProperties[0] = v.d(u_3.getRatingLabel());
    properties[4] = v.z(ratingProperties);
    m[] rateButtonProperties = new m[2];
    // In both button arrays, slot 0 holds a fixed string and slot 1 holds the action taken from
    // the model.
    rateButtonProperties[0] = v.d("rate-2star");
    if (u_3 == null) {
      Type type = b();
      u_3 = (TodoCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rateButtonProperties[1] = v.b(u_3.getRateAction());
    properties[5] = ButtonStyles.textButton(rateButtonProperties);
    m[] dismissButtonProperties = new m[2];
    dismissButtonProperties[0] = v.d("dismiss place");
    if (u_3 == null) {
      Type type = b();
      u_3 = (TodoCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dismissButtonProperties[1] = v.b(u_3.getDismissAction());
    properties[6] = ButtonStyles.textButton(dismissButtonProperties);
    return v.j(properties);
  }

}
