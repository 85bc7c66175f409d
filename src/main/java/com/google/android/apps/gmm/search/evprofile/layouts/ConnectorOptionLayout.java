/*
 * Builds the view tree for one connector row from its ConnectorOption. The outer node has seven
 * entries: styling values, a text node showing getLabel(), and a node bound to select() and
 * isSelected(). The model sits in field u_3, which the first null check fills, and later checks in
 * the same build find it already set.
 */
package com.google.android.apps.gmm.search.evprofile.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.search.evprofile.model.ConnectorOption;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ConnectorOptionLayout extends bs<ConnectorOption> {

  @Override
  protected final h_2 a() {
    // Slots 0 to 6 are all assigned below, so adding an entry means growing the array; otherwise
    // the new index throws ArrayIndexOutOfBoundsException.
    m[] key_elements = new m[7];
    Integer wrap_content = -2;
    key_elements[0] = v.r(wrap_content);
    key_elements[1] = v.B(Integer.valueOf(-1));
    key_elements[2] = v.J(Integer.valueOf(0));
    key_elements[3] = v.a(b_2.a(R.color.qu_grey_white_1000));
    Integer text_alignment_middle = 5;
    key_elements[4] = v.X(text_alignment_middle);

    m[] inner_node = new m[7];
    inner_node[0] = v.B(wrap_content);
    inner_node[1] = v.r(wrap_content);
    inner_node[2] = v.t(Dimensions.tinySize());
    inner_node[3] = v.X(text_alignment_middle);
    Float weight = 1.0f;
    inner_node[4] = v.c(weight);
    inner_node[5] = v.c(b_2.a(R.color.qu_grey_black_1000));
    // Resolves the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConnectorOption) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label is read as a plain String while the tree is built, so the node holds the value the
    // option had at that moment.
    String label = u_3.getLabel();
    inner_node[6] = v.d(label);
    key_elements[5] = v.z(inner_node);

    m[] farthest_inner_node = new m[4];
    farthest_inner_node[0] = v.B(wrap_content);
    farthest_inner_node[1] = v.r(wrap_content);
    // u_3 is already non-null after the block above, so this guard and the next one do nothing in
    // a normal build.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConnectorOption) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // select() is called now, and this node receives its dk result rather than the method.
    farthest_inner_node[2] = v.b(u_3.select());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConnectorOption) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean is_selected = u_3.isSelected();
    farthest_inner_node[3] = v.j(is_selected);
    key_elements[6] = v.b(farthest_inner_node);

    return v.j(key_elements);
  }
}
