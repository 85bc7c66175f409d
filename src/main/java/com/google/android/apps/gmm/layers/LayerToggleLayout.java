/*
 * Builds a SilentToggleButton for one layer toggle from a LegacyLayerItem held in u_3, reading its
 * label, toggle icon, toggle state, click handler, logging params and button drawable.
 * forLayerType picks a subclass by LayerType ordinal. Each subclass overrides only isEnabled,
 * returning one of the five shared static tokens, which a() places as the last of its 22
 * properties. a() fills u_3 lazily before its first use and reads isToggled once, reusing that
 * value in three properties.
 */
package com.google.android.apps.gmm.layers;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.button.SilentToggleButton;
import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LayerToggleLayout extends com.google.android.libraries.curvular.bs<LegacyLayerItem> {
  /**
   * Each token is a separate ck made with no arguments when the class loads; subclasses return
   * these shared instances rather than creating their own.
   */
  public static final com.google.android.libraries.curvular.ck primaryToken = new com.google.android.libraries.curvular.ck();

  public static final com.google.android.libraries.curvular.ck secondaryToken = new com.google.android.libraries.curvular.ck();

  public static final com.google.android.libraries.curvular.ck defaultToken = new com.google.android.libraries.curvular.ck();

  public static final com.google.android.libraries.curvular.ck disabledToken = new com.google.android.libraries.curvular.ck();

  public static final com.google.android.libraries.curvular.ck tertiaryToken = new com.google.android.libraries.curvular.ck();

  public LayerToggleLayout() {
  }

  // Picks the layout variant by the ordinal of the layer type.
  static com.google.android.libraries.curvular.bs<LegacyLayerItem> forLayerType(LayerType layerType) {
    LayerToggleLayout layerToggleLayout;
    // The switch is keyed on the ordinal, not on constant names, so reordering LayerType constants
    // changes which subclass each type gets: 0 Default, 1 Primary, 2 Disabled, 3 Tertiary, 4
    // Secondary.
    switch (layerType.ordinal()) {
      case 0:
        layerToggleLayout = new DefaultLayerToggleLayout();
        break;
      case 1:
        layerToggleLayout = new PrimaryLayerToggleLayout();
        break;
      case 2:
        layerToggleLayout = new DisabledLayerToggleLayout();
        break;
      case 3:
        layerToggleLayout = new TertiaryLayerToggleLayout();
        break;
      case 4:
        layerToggleLayout = new SecondaryLayerToggleLayout();
        break;
      // Ordinals above 4 fall back to the base class, whose isEnabled returns null.
      default:
        layerToggleLayout = new LayerToggleLayout();
        break;
    }
    return layerToggleLayout;
  }

  // Token set as the last button property; subclasses return their own.
  com.google.android.libraries.curvular.ck isEnabled() {
    // The base class, which forLayerType also returns for unmapped ordinals, supplies null here,
    // so nodes[21] gets null unless a subclass overrides this.
    return null;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // If u_3 is still null, it is filled from the Type that b() gives, using the raw class when
    // that Type is parameterized, and cast to LegacyLayerItem. The same check repeats before each
    // later u_3 read and does nothing once u_3 is non-null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LegacyLayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // Read once so that nodes[4], nodes[16] and nodes[18] all see the same toggle value within
    // this call.
    java.lang.Boolean toggled =
      u_3.isToggled();

    // The size must match the filled slots, indices 0 through 21; adding a property without
    // raising it throws ArrayIndexOutOfBoundsException.
    com.google.android.libraries.curvular.f.m nodes[] = new com.google.android.libraries.curvular.f.m[22];
    nodes[0] = com.google.android.libraries.curvular.v.B(
        Integer.valueOf(-1)
      );
    nodes[1] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) DataProvider.itemHeight
      );
    nodes[2] = com.google.android.libraries.curvular.v.t(
        Dimensions.mediumSize()
      );
    nodes[3] = com.google.android.libraries.curvular.v.q(
        Dimensions.mediumSize()
      );
    // Arguments in order: toggled, a value built from quantum_grey200, then the icon color
    // attribute.
    nodes[4] = com.google.android.libraries.curvular.cm.a(
        toggled,
        com.google.android.libraries.curvular.v.a(
          (com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey200)
        ),
        Typography.iconColorAttribute()
      );
    nodes[5] = com.google.android.libraries.curvular.v.b();
    nodes[6] = com.google.android.libraries.curvular.v.d(
        Boolean.valueOf(false)
      );
    if (u_3 == null) {
      Type type = b();
      u_3 = (LegacyLayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    nodes[7] = com.google.android.libraries.curvular.v.e(
        u_3.getLabel()
      );
    // nodes[8] nests two j_2 values. The first pairs largeSquarePaddings with mediumSize, and the
    // second pairs that result with smallSpacing; each j_2 also receives its two operands in an
    // Object array.
    com.google.android.libraries.curvular.j.aw largePadding = Dimensions.largeSquarePaddings();
    com.google.android.libraries.curvular.j.aw mediumPadding = Dimensions.mediumSize();
    com.google.android.libraries.curvular.j.j_2 paddingDifference =
      new com.google.android.libraries.curvular.j.j_2(new java.lang.Object[] {largePadding, mediumPadding}, largePadding, mediumPadding);
    com.google.android.libraries.curvular.j.aw smallSpacing = Dimensions.smallSpacing();
    nodes[8] = com.google.android.libraries.curvular.v.b(
        new com.google.android.libraries.curvular.j.j_2(
          new java.lang.Object[] {paddingDifference, smallSpacing}, paddingDifference, smallSpacing
        )
      );
    nodes[9] = com.google.android.libraries.curvular.v.X(
        5
      );
    nodes[10] = com.google.android.libraries.curvular.v.k(
        Integer.valueOf(8388627)
      );
    nodes[11] = com.google.android.libraries.curvular.v.F(
        Integer.valueOf(1)
      );
    if (u_3 == null) {
      Type type = b();
      u_3 = (LegacyLayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // getToggleIcon is called again for nodes[13], so each slot gets whatever the item returns at
    // that call.
    nodes[12] = com.google.android.libraries.curvular.v.i(
        u_3.getToggleIcon()
      );
    if (u_3 == null) {
      Type type = b();
      u_3 = (LegacyLayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    nodes[13] = com.google.android.libraries.curvular.v.h(
        u_3.getToggleIcon()
      );
    nodes[14] = com.google.android.libraries.curvular.v.a(
        TextUtils.TruncateAt.END
      );
    nodes[15] = Typography.body2Style();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LegacyLayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // Three colors sit under two Boolean inputs: isLayerEnabled comes first, then a nested group
    // keyed by toggled with qu_google_blue_500 and black87, then qu_grey_300.
    nodes[16] = com.google.android.libraries.curvular.cm.a(
        u_3.isLayerEnabled(),
        com.google.android.libraries.curvular.cm.a(
          toggled,
          com.google.android.libraries.curvular.v.c(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)
          ),
          Typography.black87Color()
        ),
        com.google.android.libraries.curvular.v.c(
          com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300)
        )
      );
    if (u_3 == null) {
      Type type = b();
      u_3 = (LegacyLayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    Ue3LoggingParams ue3Params =
      u_3.getToggleUe3Params();
    // The toggle's logging params go in with ViewPropertyKey.UE3_PARAMS and a_2.e.
    nodes[17] = com.google.android.libraries.curvular.cm.a(
        ViewPropertyKey.UE3_PARAMS,
        ue3Params,
        com.google.android.libraries.curvular.a_2.e
      );
    nodes[18] = com.google.android.libraries.curvular.v.j(
        toggled
      );
    if (u_3 == null) {
      Type type = b();
      u_3 = (LegacyLayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    nodes[19] = com.google.android.libraries.curvular.v.b(
        u_3.getOnToggleClick()
      );
    if (u_3 == null) {
      Type type = b();
      u_3 = (LegacyLayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // getButtonDrawable receives e_2.b(1) as its argument.
    nodes[20] = com.google.android.libraries.curvular.v.c(
        u_3.getButtonDrawable(
          com.google.android.libraries.curvular.g.e_2.b(1)
        )
      );
    nodes[21] = com.google.android.libraries.curvular.v.e(
        isEnabled()
      );
    // All 22 properties go to one SilentToggleButton node.
    return new com.google.android.libraries.curvular.f.f_2(
      SilentToggleButton.class,
      nodes
    );
  }
}
