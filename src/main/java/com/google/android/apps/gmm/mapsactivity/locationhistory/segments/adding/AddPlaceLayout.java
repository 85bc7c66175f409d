/*
 * Builds the declarative view tree for an "add a place" row and binds its properties to an
 * AddPlaceViewModel. a() returns one container node built by v.j from an array that mixes layout
 * properties with child nodes: an image, a sized view, a text row, a styled button with a search
 * icon, and an edit-button layout. Most bindings read the view model through getViewModel, which
 * creates the proxy once and reuses it. Values that depend on state are chosen with cm.a.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import android.os.Build;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.CheckinLayouts;
import com.google.android.apps.gmm.mapsactivity.views.SchematicLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.j_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AddPlaceLayout extends bs<AddPlaceViewModel> {
  
  /**
   * Static, so it is built once and shared by both two-value j_2 paddings in the styled child.
   */
  private static final a_2 smallPadding = new a_2(!com.google.common.o.a_2.a(4.0)
      ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);

  // Creates the view-model proxy on first use.
  private AddPlaceViewModel getViewModel() {
    // u_3 caches the proxy, so every getViewModel call made while a() builds the tree reuses one
    // instance. If b() returns a ParameterizedType, its raw type is used, because a
    // ParameterizedType cannot be cast to Class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AddPlaceViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  @Override
  protected final h_2 a() {
    // Kept in a local because the start-padding j_2 below uses it twice, once in the array and
    // once as an argument.
    com.google.android.libraries.curvular.drawable.DimensionValue contentPadding = Dimensions.mediumSize();
    // Used the same way as contentPadding, for the end padding of the styled child.
    a_2 buttonEndPadding = new a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    return v.j(new m[] {
          v.B(Integer.valueOf(-1)),
          v.r(Integer.valueOf(-2)),
          v.J(Integer.valueOf(1)),
          v.k(Integer.valueOf(17)),
          v.l(false),
          v.t(Dimensions.mediumSize()),
          v.q(Dimensions.mediumSize()),
          cm.a(getViewModel().isSelected(), v.e(SegmentAddingLayout.labelStyle),
              v.e(new a_2(!com.google.common.o.a_2.a(0.0)
                  ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
          v.p(Dimensions.mediumSize()),
          v.a(getViewModel().getSpacing()),
          CheckinLayouts.checkinImage(getViewModel().getButtonRow(), new m[] {v.r(getViewModel().isVisible())}),
          SchematicLayouts.sizedView(new a_2(!com.google.common.o.a_2.a(40.0)
              ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241))
              .a(new m[] {v.s(getViewModel().isVisible()), v.j(Dimensions.compactPadding())}),
          CheckinLayouts.checkinRow(b_2.d(R.string.MAPS_ACTIVITY_ADD_A_PLACE), new m[] {v.c(getViewModel().getHintColor()), v.u(Dimensions.compactPadding())}),
          (h_2) SchematicLayouts.styledView(new m[] {
                  v.o(new a_2(!com.google.common.o.a_2.a(222.0)
                      ? (com.google.common.o.a_2.a(28416.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 56833)),
                  v.t(new j_2(new Object[] {contentPadding, smallPadding}, contentPadding, smallPadding)),
                  v.q(Dimensions.mediumSize()),
                  v.j(new a_2(!com.google.common.o.a_2.a(12.0)
                      ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                  v.a(Build.VERSION.SDK_INT >= 21 ?
                      b_2.c(R.drawable.quantum_flat_button_black_alpha_26_background_selector_ripple)
                      : b_2.c(R.drawable.quantum_flat_button_black_alpha_26_background_selector)),
                  v.e(ah.a(b_2.b(R.drawable.ic_qu_search_white, b_2.a(R.color.qu_white_alpha_54)), 0.75f)),
                  v.b(new j_2(new Object[] {buttonEndPadding, smallPadding}, buttonEndPadding, smallPadding))
          }).a(new m[] {
                  v.d(getViewModel().getLabel()),
                  v.c(getViewModel().getTextColor()),
                  v.d(false),
                  cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().getTitleStyle(), com.google.android.libraries.curvular.a_2.e),
                  v.b(getViewModel().getBackgroundDrawable())
          }),
          CheckinLayouts.editButtonLayout(new m[] {
                  v.p(cm.a(getViewModel().isExpanded())),
                  v.d(getViewModel().getTitle()),
                  cm.a(getViewModel().isExpanded(),
                      v.c(getViewModel().getHintColor()),
                      v.c(getViewModel().getTextColor())
                  ),
                  cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().getSubtitleStyle(), com.google.android.libraries.curvular.a_2.e),
                  v.b(getViewModel().getIconDrawable()),
                  v.s(getViewModel().isDismissible())
          })
  });
  }
}
