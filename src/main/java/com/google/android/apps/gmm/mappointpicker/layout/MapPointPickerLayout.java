/*
 * Lays out the map point picker as a root with -1 (match-parent) sizing and three children: an
 * anchor node with both size slots 0, a pin node placed by rules that reference the anchor, and a
 * bubble node placed by rules that reference the pin. Two static ck instances link the nodes:
 * labelStyle is passed to v.d on the anchor and named in the pin's first as rule, and detailStyle
 * links the pin to the bubble the same way. The pin icon, bubble visibility, bubble action and
 * bubble text come from the PickerBindings view model, resolved lazily into u_3.
 */
package com.google.android.apps.gmm.mappointpicker.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.base.views.bubble.BubbleView;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MapPointPickerLayout extends bs<PickerBindings> {
  /**
   * Static, so every instance of this layout shares it; it serves only as the reference linking
   * the anchor node to the pin's rule.
   */
  private static final ck labelStyle = new ck();
  /**
   * Links the pin node to the bubble's rule in the same way.
   */
  private static final ck detailStyle = new ck();

  @Override
  protected final h_2 a() {
    m[] properties = new m[5];
    Integer matchParent = -1;
    properties[0] = v.B(matchParent);
    properties[1] = v.r(matchParent);
    m[] anchorProperties = new m[5];
    anchorProperties[0] = v.d(labelStyle);
    // The anchor's two size slots are 0, unlike the -1 used on the root.
    Integer zero = 0;
    anchorProperties[1] = v.B(zero);
    anchorProperties[2] = v.r(zero);
    anchorProperties[3] = v.t(Integer.valueOf(17));
    anchorProperties[4] = v.a(new ci[]{new as(f_2.a(13), null)});
    properties[2] = v.B(anchorProperties);
    m[] pinProperties = new m[3];
    pinProperties[0] = v.d(detailStyle);
    // Resolve the bound view model from the layout's generic type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerBindings) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pinProperties[1] = v.l(u_3.pinIcon());
    ci[] pinRules = new ci[2];
    ck labelAnchor = labelStyle;
    // Code 2 is tied to labelAnchor and code 14 has no anchor; the bubble's rules use the same two
    // codes with detailAnchor instead.
    pinRules[0] = new as(f_2.a(2), labelAnchor);
    pinRules[1] = new as(f_2.a(14), null);
    pinProperties[2] = v.a(pinRules);
    properties[3] = v.i(pinProperties);
    m[] bubbleProperties = new m[8];
    // u_3 is already set by the earlier block on the normal path, so this and the following checks
    // repeat the lookup only if it is still null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerBindings) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    bubbleProperties[0] = v.D(u_3.bubbleVisible());
    Integer wrapContent = -2;
    bubbleProperties[1] = v.B(wrapContent);
    bubbleProperties[2] = v.r(wrapContent);
    ci[] bubbleRules = new ci[2];
    ck detailAnchor = detailStyle;
    bubbleRules[0] = new as(f_2.a(2), detailAnchor);
    bubbleRules[1] = new as(f_2.a(14), null);
    bubbleProperties[3] = v.a(bubbleRules);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerBindings) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    bubbleProperties[4] = v.a(u_3.bubbleAction());
    // The enum ordinal is passed as an Integer, so reordering BubblePosition changes the value
    // stored here.
    bubbleProperties[5] = BubbleView.bubblePosition(Integer.valueOf(BubblePosition.BOTTOM.ordinal()));
    bubbleProperties[6] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    m[] textProperties = new m[7];
    textProperties[0] = v.B(wrapContent);
    textProperties[1] = v.r(wrapContent);
    // The cast to Object selects the v.a overload that takes Object.
    textProperties[2] = v.a((Object) Dimensions.tinyCornerSize());
    textProperties[3] = v.k(Integer.valueOf(16));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PickerBindings) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[4] = v.d(u_3.bubbleText());
    textProperties[5] = v.X(4);
    textProperties[6] = TextStyles.body1();
    bubbleProperties[7] = v.z(textProperties);
    // The eight bubble slots, ending with the text node, are wrapped by BubbleView.bubbleView
    // instead of a v factory.
    properties[4] = BubbleView.bubbleView(bubbleProperties);
    return v.p(properties);
  }
}
