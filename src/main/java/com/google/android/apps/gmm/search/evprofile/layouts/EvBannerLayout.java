/*
 * Builds the banner for a ProfilePresenter as a five-entry outer node containing two
 * GmmLinearLayout blocks. The first block holds a promo text and a row bound to apply(), which
 * contains a button text and a "+" text. The second block holds an explanation text, a node bound
 * to cancel() and a node bound to clearSelections(). Both blocks read hasSelections(), through v.r
 * in the first and v.s in the second. Each handler method on the presenter is called while the
 * tree is built, and the returned values are what the nodes hold.
 */
package com.google.android.apps.gmm.search.evprofile.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.search.SearchModule;
import com.google.android.apps.gmm.search.evprofile.model.ProfilePresenter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EvBannerLayout extends bs<ProfilePresenter> {

  @Override
  protected final h_2 a() {
    m[] key_elements = new m[5];
    Integer match_parent = -1;
    key_elements[0] = v.B(match_parent);
    key_elements[1] = v.r(match_parent);
    Integer horizontal = 0;
    key_elements[2] = v.J(horizontal);
    m[] inner_node = new m[9];
    inner_node[0] = v.B(match_parent);
    Integer wrap_content = -2;
    inner_node[1] = v.r(wrap_content);
    inner_node[2] = v.J(Integer.valueOf(1));
    inner_node[3] = v.a((ag) b_2.a(R.color.qu_google_blue_600));
    inner_node[4] = v.p(Dimensions.tinySize());
    inner_node[5] = v.t(Dimensions.defaultPaddings());

    // Resolves the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ProfilePresenter) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hasSelections() is evaluated when a() runs; ProfilePresenterImpl answers it by reading
    // SELECTED_EV_CONNECTORS from its preference store on every call.
    inner_node[6] = v.r(u_3.hasSelections());

    m[] innermost_node1 = new m[6];
    Integer text_alignment = 5;
    innermost_node1[0] = v.X(text_alignment);
    // When the check on 13.0 is false, the value is the rounded result masked to 24 bits, shifted
    // left by 8 and OR-ed with 0x12; when it is true, the fixed 3330 is used. The 18.0 and 20.0
    // sizes below follow the same shape.
    int text_size = !com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330;
    innermost_node1[1] = v.A(new com.google.android.libraries.curvular.j.a_2(text_size));
    innermost_node1[2] = v.c(b_2.a(R.color.qu_grey_white_1000));
    innermost_node1[3] = v.B(match_parent);
    innermost_node1[4] = v.r(wrap_content);
    innermost_node1[5] = v.W(SearchModule.EV_BANNER_NEW_PROMO);
    inner_node[7] = v.z(innermost_node1);

    m[] same_innermost = new m[9];
    same_innermost[0] = v.a((ag) new ac(570425343));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ProfilePresenter) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // apply() is invoked here, during the build, and the node keeps the dk it returns;
    // ProfilePresenterImpl.apply() also calls listener.save() when a listener is set.
    same_innermost[1] = v.b(u_3.apply());
    same_innermost[2] = v.B(match_parent);
    same_innermost[3] = v.r(wrap_content);
    same_innermost[4] = v.u(Dimensions.tinySize());
    same_innermost[5] = v.p(Dimensions.tinySize());
    same_innermost[6] = v.f(Dimensions.defaultPaddings());

    m[] inner_most_node1 = new m[8];
    inner_most_node1[0] = v.k(Integer.valueOf(3));
    inner_most_node1[1] = v.t(Dimensions.tinySize());
    inner_most_node1[2] = v.X(text_alignment);
    inner_most_node1[3] = v.r(wrap_content);
    int text_size2 = !com.google.common.o.a_2.a(18.0)
        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610;
    inner_most_node1[4] = v.A(new com.google.android.libraries.curvular.j.a_2(text_size2));
    Float weight = 1.0f;
    inner_most_node1[5] = v.c(weight);
    inner_most_node1[6] = v.c(b_2.a(R.color.qu_grey_white_1000));
    inner_most_node1[7] = v.W(SearchModule.EV_BANNER_NEW_BUTTON);
    same_innermost[7] = v.z(inner_most_node1);

    m[] inner_most_node2 = new m[6];
    inner_most_node2[0] = v.k(text_alignment);
    inner_most_node2[1] = v.X(6);
    int text_size3 = !com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122;
    inner_most_node2[2] = v.A(new com.google.android.libraries.curvular.j.a_2(text_size3));
    inner_most_node2[3] = v.q(Dimensions.tinySize());
    inner_most_node2[4] = v.c(b_2.a(R.color.qu_grey_white_1000));
    inner_most_node2[5] = v.d("+");
    same_innermost[8] = v.z(inner_most_node2);
    inner_node[8] = v.j(same_innermost);

    // Slot 3 of the outer node holds this first block, and slot 4 holds the second block, which is
    // built the same way below.
    f_2 view_type_node = new f_2(GmmLinearLayout.class, inner_node);
    key_elements[3] = view_type_node;

    // Twelve slots, all filled: styling at 0 to 7, the hasSelections() value at 8, then the
    // explanation text, the cancel() node and the clearSelections() node.
    m[] key_elements_2 = new m[12];
    key_elements_2[0] = v.B(match_parent);
    key_elements_2[1] = v.r(wrap_content);
    key_elements_2[2] = v.J(horizontal);
    key_elements_2[3] = v.a((ag) b_2.a(R.color.qu_google_blue_600));
    key_elements_2[4] = v.u(Dimensions.tinySize());
    key_elements_2[5] = v.t(Dimensions.defaultPaddings());
    key_elements_2[6] = v.q(Dimensions.defaultPaddings());
    key_elements_2[7] = v.p(Dimensions.tinySize());

    if (u_3 == null) {
      Type type = b();
      u_3 = (ProfilePresenter) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    key_elements_2[8] = v.s(u_3.hasSelections());

    // weight and text_alignment are reused from the first block, so changing them there also
    // changes this text.
    key_elements_2[9] = v.z(v.X(text_alignment), v.c(weight),
        v.c(b_2.a(R.color.qu_grey_white_1000)), v.B(match_parent),
        v.r(match_parent), v.W(Integer.valueOf(SearchModule.EV_BANNER_SEARCH_EXPLANATION)));

    m[] last_innermost_node = new m[5];
    last_innermost_node[0] = v.B(wrap_content);
    last_innermost_node[1] = v.r(wrap_content);
    last_innermost_node[2] = v.V(R.drawable.quantum_ic_settings_white_24);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ProfilePresenter) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // cancel() is called during the build, like apply(). It is bound to the node given the
    // settings drawable, not the one given the close drawable.
    last_innermost_node[3] = v.b(u_3.cancel());
    last_innermost_node[4] = v.a((ag) b_2.a(R.color.qu_google_blue_600));
    key_elements_2[10] = v.i(last_innermost_node);

    m[] method_innermost_node = new m[4];
    method_innermost_node[0] = v.B(wrap_content);
    method_innermost_node[1] = v.r(wrap_content);
    method_innermost_node[2] = v.V(R.drawable.quantum_ic_close_white_24);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ProfilePresenter) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The close-drawable node gets clearSelections(), which ProfilePresenterImpl forwards to
    // listener.reset().
    method_innermost_node[3] = v.b(u_3.clearSelections());
    key_elements_2[11] = v.i(method_innermost_node);

    // view_type_node is reassigned here, but key_elements[3] still refers to the first block
    // because the array kept that reference.
    view_type_node = new f_2(GmmLinearLayout.class, key_elements_2);
    key_elements[4] = view_type_node;

    return v.j(key_elements);
  }
}
