/*
 * Builds the curvular view tree for one search pivot from a PivotViewModel, in one of two forms
 * fixed at construction: a chip made by ChipComponentFactory and wrapped in a clickable container,
 * or a pill inside a clickable outer view with a text label inside it. a() reads the view model's
 * label, description, selected state, value-selector flag, click handler and UE3 logging params,
 * and uses them to choose sizes, colours and icons. The view model sits in the inherited u_3 field
 * and is resolved on demand before each read.
 */
package com.google.android.apps.gmm.search.refinements.pivots;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout for a single pivot element, shown either as a pill or as a chip.
 */
public class PivotLayout extends bs<PivotViewModel> {
  /**
   * Set once per instance and also passed to the superclass constructor; a() branches on it to
   * build either the chip tree or the pill tree.
   */
  private final boolean chipMode;

  public PivotLayout(boolean chipMode) {
    super(chipMode);
    this.chipMode = chipMode;
  }

  // Dimensions are dp values in curvular's packed encoding; the view model is resolved lazily.
  @Override
  protected final h_2 a() {
    // Chip branch: indexes 0 through 23 are all filled and passed to ChipComponentFactory.chip,
    // and the resulting node then goes with the click handler, UE3 params and six container
    // properties to clickableContainer, whose result is returned.
    if (this.chipMode) {
      m[] properties = new m[24];
      properties[0] = v.B(Integer.valueOf(-1));
      properties[1] = v.r(Integer.valueOf(-2));
      // Each dimension pairs a dp value with 128 times that value (32 with 4096) and a fallback
      // literal equal to the dp value times 256 plus 1 (32 × 256 + 1 = 8193); a_2.a applied to the
      // dp value picks between them, so changing a size means changing all three numbers together.
      properties[2] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
          ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
      properties[3] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
          ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
      properties[4] = ChipComponentFactory.chipMinHeight(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
          ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
      properties[5] = ChipComponentFactory.chipCornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
      properties[6] = ChipComponentFactory.chipStartPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
      // Fills u_3 lazily: b() gives the bound type, a ParameterizedType is reduced to its raw
      // class, and e_2.a turns that class into the PivotViewModel. Every later block repeats this
      // check, so only the first one that finds u_3 null does the work; any new read of u_3 needs
      // the same guard in front of it.
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // cm.a gets the value-selector flag with two end paddings, 4 dp first and 12 dp second; the
      // same flag feeds closeIconVisible at index 16, which shows the drop-down arrow set at index
      // 20.
      properties[7] = cm.a(u_3.getValueSelectorMode(),
          ChipComponentFactory.chipEndPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
              ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
          ChipComponentFactory.chipEndPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
              ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
      properties[8] = ChipComponentFactory.textStartPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
          ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      properties[9] = ChipComponentFactory.textEndPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
          ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      properties[10] = ChipComponentFactory.chipBackgroundColor(ChipComponentFactory.defaultBackgroundColor());
      properties[11] = ChipComponentFactory.chipStrokeColor(ChipComponentFactory.defaultStrokeColor());
      properties[12] = ChipComponentFactory.chipStrokeWidth(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
          ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[13] = v.K(u_3.getSelected());
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[14] = ChipComponentFactory.text(u_3.getLabel());
      properties[15] = ChipComponentFactory.defaultTextAppearance();
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[16] = ChipComponentFactory.closeIconVisible(u_3.getValueSelectorMode());
      properties[17] = ChipComponentFactory.closeIconSize(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
          ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[18] = ChipComponentFactory.onCloseIconClick(u_3.onClick());
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[19] = ChipComponentFactory.closeIconContentDescription(u_3.getDescription());
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Both candidates use the same drop-down arrow drawable and differ only in tint, blue600
      // first and grey800 second, chosen by getSelected().
      properties[20] = cm.a(u_3.getSelected(),
          ChipComponentFactory.closeIcon(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_arrow_drop_down_black_24,
              com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600))),
          ChipComponentFactory.closeIcon(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_arrow_drop_down_black_24,
              com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800))));
      // One false value turns off checkable, the checked icon and v.k, so the chip never enters a
      // checked state; selection shows only through the properties fed by getSelected().
      Boolean off = false;
      properties[21] = ChipComponentFactory.checkable(off);
      properties[22] = ChipComponentFactory.checkedIconVisible(off);
      properties[23] = v.k(off);
      h_2 chip = ChipComponentFactory.chip(properties);
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The click handler and UE3 params go to clickableContainer, so the container rather than
      // the chip carries them; the chip's close icon at index 18 also gets a handler from
      // onClick().
      dk clickHandler = u_3.onClick();
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams ue3Params = u_3.buildUe3Params();
      m[] containerProperties = new m[6];
      // Container spacing is 3 dp for v.i and v.f and 4 dp for v.u; v.t(16) is the same gravity
      // value the pill branch names centerVertical.
      containerProperties[0] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
          ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
      containerProperties[1] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
          ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
      containerProperties[2] = v.s(Integer.valueOf(3));
      containerProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      containerProperties[4] = v.t(Integer.valueOf(16));
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      containerProperties[5] = v.a((CharSequence) u_3.getDescription());
      return ChipComponentFactory.clickableContainer(chip, clickHandler, ue3Params, containerProperties);
    } else {
      // Pill branch, built inside out: labelProperties go through v.z into pillProperties[7],
      // pillProperties go through v.e into properties[5], and v.e(properties) is returned.
      m[] properties = new m[6];
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[0] = v.b(u_3.onClick());
      // -2 is Android's WRAP_CONTENT and -1 MATCH_PARENT; this boxed value is reused at all three
      // nesting levels.
      Integer wrapContent = -2;
      properties[1] = v.B(wrapContent);
      properties[2] = v.r(Integer.valueOf(-1));
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      properties[3] = v.K(u_3.getSelected());
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams ue3Params = u_3.buildUe3Params();
      // Unlike the chip branch, where clickableContainer takes the UE3 params directly, here they
      // are attached to the outer view as a ViewPropertyKey.UE3_PARAMS property.
      properties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
          com.google.android.libraries.curvular.a_2.e);
      m[] pillProperties = new m[8];
      pillProperties[0] = v.B(wrapContent);
      // The pill height comes from the pivot_pill_height dimension resource instead of a packed dp
      // value, so resource configurations can change it.
      pillProperties[1] = v.a((af) com.google.android.libraries.curvular.j.b_2.b(R.dimen.pivot_pill_height));
      Integer centerVertical = 16;
      pillProperties[2] = v.t(centerVertical);
      pillProperties[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
          ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
      pillProperties[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
          ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
      pillProperties[5] = v.a(com.google.android.libraries.curvular.j.b_2.c(R.drawable.pivot_pill_background));
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // cm.a takes getSelected() with 2 dp first and 0 dp second for v.c on the pill.
      pillProperties[6] = cm.a(u_3.getSelected(),
          v.c(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
              ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
          v.c(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
              ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
      m[] labelProperties = new m[6];
      labelProperties[0] = v.B(wrapContent);
      labelProperties[1] = v.r(wrapContent);
      labelProperties[2] = v.t(centerVertical);
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      labelProperties[3] = v.d(u_3.getLabel());
      labelProperties[4] = v.Y(R.style.quantum_text_caption_black);
      if (u_3 == null) {
        Type type = b();
        u_3 = (PivotViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The label colour follows selection: white first and secondary black second, in step with
      // the pill's v.c switch above.
      labelProperties[5] = cm.a(u_3.getSelected(),
          v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_white_100)),
          v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_black_secondary_text)));
      pillProperties[7] = v.z(labelProperties);
      properties[5] = v.e(pillProperties);
      return v.e(properties);
    }
  }
}
