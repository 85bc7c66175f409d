/*
 * Builds the view description for a list item's footer: a container with a white background whose
 * last child is a two-button footer from FooterWithTwoTexts. The button texts, the secondary
 * button's enabled flag, both click handlers and both sets of Ue3 logging parameters are read from
 * the ListItem in u_3. u_3 is resolved on first use and reused for each later read.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithTwoTexts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FooterLayout extends bs<ListItem> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Four slots, filled in index order. The footer goes in the last slot, after every view-model
    // value it needs has been read.
    com.google.android.libraries.curvular.f.m[] footerProperties = new com.google.android.libraries.curvular.f.m[4];
    footerProperties[0] = v.r(Integer.valueOf(-2));
    footerProperties[1] = v.B(Integer.valueOf(-1));
    footerProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // The view model is resolved lazily from the generic type argument.
    if (u_3 == null) {
      // When u_3 is still null, the class comes from the Type returned by b(). A parameterized
      // type such as List<String> is reduced to its raw class List before the lookup. Once u_3 is
      // set, the same guard before each later read falls through.
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String primaryText = u_3.getPrimaryButtonText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String secondaryText = u_3.getSecondaryButtonText();
    Boolean trueValue = true;
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean secondaryEnabled = u_3.isSecondaryButtonEnabled();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk primaryClick = u_3.onPrimaryButtonClicked(com.google.android.libraries.curvular.g.e_2.b());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk secondaryClick = u_3.onSecondaryButtonClicked(com.google.android.libraries.curvular.g.e_2.b());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams primaryLoggingParams = u_3.getPrimaryButtonLoggingParams();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // trueValue fills two of the flag positions and a literal false fills the last one. These
    // three flags are the same for every item, while the texts, enabled state, handlers and
    // logging parameters vary per item.
    footerProperties[3] = FooterWithTwoTexts.buildFooter(primaryText, secondaryText, trueValue, secondaryEnabled,
        primaryClick, secondaryClick, primaryLoggingParams, u_3.getSecondaryButtonLoggingParams(), trueValue,
        Boolean.valueOf(false));
    return v.e(footerProperties);
  }
}
