/*
 * Builds the sheet for a ProfileViewModel: an app bar with the EV_PROFILE_TITLE string, two texts
 * from SearchModule string ids, a list of connector rows, and a footer with the cancel and apply
 * labels. The list rows come from the a(type, model, context, listBinding) override, which pairs
 * ConnectorOptionLayout with the model's getOptions(). The class extends raw bs, so the model is
 * handled as di and cast to ProfileViewModel wherever it is used. ViewModelTypeResolverImpl maps
 * this class to ProfileViewModel.
 */
package com.google.android.apps.gmm.search.evprofile.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.appbar.AppBarContentLayout;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithTwoTexts;
import com.google.android.apps.gmm.search.SearchModule;
import com.google.android.apps.gmm.search.evprofile.model.ConnectorOption;
import com.google.android.apps.gmm.search.evprofile.model.ProfileViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ProfileSheetLayout extends bs {

  @Override
  protected final void a(
          int type, di model, Context context, by listBinding) {
    // Throws ClassCastException if the bound model is not a ProfileViewModel; each element of the
    // returned list is laid out by a new ConnectorOptionLayout.
    ProfileViewModel view_model = (ProfileViewModel) model;
    List<ConnectorOption> options = view_model.getOptions();

    listBinding.a(new ConnectorOptionLayout(), options);
  }

  @Override
  protected final h_2 a() {
    // Nine slots: outer styling at 0 to 3, then the app bar, the two texts, the connector list and
    // the footer.
    m[] key_elements = new m[9];
    Integer match_parent = -1;

    key_elements[0] = v.r(match_parent);
    Integer wrap_content = -2;
    key_elements[1] = v.B(wrap_content);
    Integer vertical = 1;
    key_elements[2] = v.J(vertical);
    key_elements[3] = v.a(b_2.a(R.color.qu_grey_white_1000));

    CharSequence title = cm.a(Integer.valueOf(SearchModule.EV_PROFILE_TITLE));
    key_elements[4] = AppBarContentLayout.buildLayout(title, false, null, null, null);

    m[] innermost = new m[5];
    Integer text_alignment = 5;
    innermost[0] = v.X(text_alignment);
    innermost[1] = v.u(Dimensions.tinySize());
    innermost[2] = v.t(Dimensions.defaultPaddings());
    innermost[3] = v.c(b_2.a(R.color.qu_grey_600));
    innermost[4] = v.W(SearchModule.EV_PROFILE_EXPLANATAION_STRING);
    key_elements[5] = v.z(innermost);

    // Unlike the text above, this text also sets a size from R.dimen.text_size_xmicro and uses
    // Typography.lightTypeface.
    key_elements[6] = v.z(v.X(text_alignment), v.u(Dimensions.tinySize()), v.t(Dimensions.defaultPaddings()), v.c(b_2.a(R.color.qu_grey_600)), v.W(Integer.valueOf(SearchModule.EV_CONNECTORS_OPTIONS_TITLE)), v.A(b_2.b(R.dimen.text_size_xmicro)), v.a(Typography.lightTypeface));
    m[] list_elements = new m[8];
    list_elements[0] = v.B(match_parent);
    list_elements[1] = v.i(Dimensions.defaultPaddings());
    list_elements[2] = v.f(Dimensions.defaultPaddings());
    list_elements[3] = v.r(wrap_content);
    list_elements[4] = v.J(vertical);
    list_elements[5] = v.k(Integer.valueOf(8388611));
    list_elements[6] = v.X(text_alignment);
    list_elements[7] = v.l(new bx(this, 0));
    key_elements[7] = v.j(list_elements);

    CharSequence cancel = cm.a(Integer.valueOf(R.string.CANCEL_BUTTON));
    CharSequence apply = cm.a(Integer.valueOf(R.string.APPLY_BUTTON));
    // The single true value fills three of the footer's boolean arguments; the last boolean
    // argument is false.
    Boolean has_actions = true;
    if (u_3 == null) {
      Type layoutType = b();
      u_3 = (di) e_2.a(layoutType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) layoutType).getRawType() : (Class) layoutType);
    }
    // reset() and save() are called now, while the tree is built, and the footer receives the dk
    // values they return rather than the methods.
    dk instance_holder = ((ProfileViewModel) u_3).reset();
    // This guard is a no-op because the block above has already set u_3.
    if (u_3 == null) {
      Type layoutType = b();
      u_3 = (di) e_2.a(layoutType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) layoutType).getRawType() : (Class) layoutType);
    }
    key_elements[8] = FooterWithTwoTexts.buildFooter(cancel, apply, has_actions, has_actions, instance_holder, ((ProfileViewModel) u_3).save(), null, null, has_actions, false);

    return v.j(key_elements);
  }
}
