/*
 * Builds the node tree for an event date and time form from an EventDateTimeFieldModel. The model
 * supplies flags, labels, texts, an error and click handlers. a() fills nested arrays of m from
 * the innermost entries outward, so each array is complete before it is wrapped and stored in its
 * parent. It returns one h_2 whose root holds two sections. The first section reads the
 * single-field flag and holds a text-field row and an add row, and the second holds start and end
 * fields with a close icon. buildInputStyle gives all three text inputs the same four entries.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.support.design.textfield.TextInputEditText;

import com.google.android.apps.gmm.base.mod.components.textfield.TextFieldLayouts;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimeFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The model comes from the inherited u_3 field, which a() fills on first use, so the layout needs
 * no constructor arguments.
 */
public class EventFormLayout extends bs<EventDateTimeFieldModel> {
    @Override
  protected final h_2 a() {
      // The root has five entries: three fixed values followed by the two sections built below.
      m[] nodeArray = new m[5];
      Integer matchParent = -1;
      nodeArray[0] = v.B(matchParent);
      Integer wrapContent = -2;
      nodeArray[1] = v.r(wrapContent);
      nodeArray[2] = v.J(Integer.valueOf(1));
      m[] nodeArray2 = new m[3];
      nodeArray2[0] = v.B(matchParent);
      // This null check precedes every model read. The first check that finds u_3 null fills it,
      // and every later check skips. A ParameterizedType is not a Class, so its raw type is taken,
      // because casting the Type directly would throw ClassCastException.
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Both inner arrays of the first section hand showsSingleField to v.r. The second section
      // hands the same flag to v.s.
      nodeArray2[1] = v.r(u_3.showsSingleField());
      m[] nodeArray3 = new m[3];
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray3[0] = v.r(u_3.showsSingleField());
      m[] nodeArray4 = new m[4];
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // showsAddButton goes to v.s here but to v.r for the add row below, so the two rows read the
      // same flag through different calls.
      nodeArray4[0] = v.s(u_3.showsAddButton());
      nodeArray4[1] = v.B(matchParent);
      m[] nodeArray5 = new m[2];
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The single-field input shows singleFieldLabel as its hint and has no text entry. Its only
      // model binding besides the shared style is onSingleFieldClicked.
      nodeArray5[0] = TextFieldLayouts.hint(u_3.singleFieldLabel());
      m[] nodeArray6 = new m[2];
      nodeArray6[0] = buildInputStyle();
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray6[1] = v.b(u_3.onSingleFieldClicked());
      nodeArray5[1] = new f_2(TextInputEditText.class, nodeArray6);
      nodeArray4[2] = TextFieldLayouts.textInputLayout(nodeArray5);
      // The same grey arrow drawable is passed to LargeScreenDrawable twice: as the sole element
      // of the array and as the second argument.
      ag drawableValue = b_2.a(R.drawable
          .quantum_ic_keyboard_arrow_right_grey600_24, b_2.a(R.color.google_grey800));
      LargeScreenDrawable largeScreenDrawable = new LargeScreenDrawable(new Object[]{drawableValue},
          drawableValue);
      // Packed dp dimensions: whole values as (dp << 8) | 1, others as ((dp * 128) << 8) | 0x11.
      m[] nodeArray7 = {v.t(Integer.valueOf(8388629)),
          v.a((Object) new a_2(!com.google.common.o.a_2.a(4.0)
              ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
          v.f(ModSpacing.itemSpacing())};
      nodeArray4[3] = ViewComponentFactory.icon(largeScreenDrawable, ModSpacing.iconSize(), nodeArray7);
      nodeArray3[1] = v.e(nodeArray4);
      // The add row has eight entries and uses the same onSingleFieldClicked handler as the
      // text-field row above.
      m[] nodeArray8 = new m[8];
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray8[0] = v.r(u_3.showsAddButton());
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray8[1] = v.b(u_3.onSingleFieldClicked());
      // Whole-number results: 40 dp gives 40 * 256 + 1 = 10241. The fraction branch would use 40 *
      // 128 = 5120.
      nodeArray8[2] = v.t(new a_2(!com.google.common.o.a_2.a(40.0)
          ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
      // 24 dp gives 24 * 256 + 1 = 6145, with 3072 = 24 * 128 for the fraction branch.
      nodeArray8[3] = v.q(new a_2(!com.google.common.o.a_2.a(24.0)
          ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
      Integer centerVertical = 16;
      nodeArray8[4] = v.k(centerVertical);
      nodeArray8[5] = v.n(ModSpacing.textPadding());
      ag drawableValue2 = b_2.a(R.drawable.ic_qu_add, b_2.a(R
          .color.google_blue600));
      m[] nodeArray9 = {v.a((Object) new a_2(!com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))};
      nodeArray8[6] = ViewComponentFactory.icon(drawableValue2, ModSpacing.iconSize(), nodeArray9);
      // The label text in the add row repeats singleFieldLabel, the hint used by the text-field
      // row, in grey Body1 text.
      m[] nodeArray10 = new m[5];
      nodeArray10[0] = v.t(ModSpacing.itemSpacing());
      nodeArray10[1] = v.t(centerVertical);
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray10[2] = v.d(u_3.singleFieldLabel());
      nodeArray10[3] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
      nodeArray10[4] = v.c(b_2.a(R.color.google_grey600));
      nodeArray8[7] = v.z(nodeArray10);
      // The add row and the text-field row are stored in the same array after the flag entry, so
      // both belong to the first section.
      nodeArray3[2] = v.j(nodeArray8);
      nodeArray2[2] = v.e(nodeArray3);
      nodeArray[3] = v.e(nodeArray2);
      m[] nodeArray11 = new m[3];
      nodeArray11[0] = v.B(matchParent);
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The second section and its inner row both pass showsSingleField to v.s, matching how the
      // first row of the first section reads showsAddButton.
      nodeArray11[1] = v.s(u_3.showsSingleField());
      m[] nodeArray12 = new m[8];
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray12[0] = v.s(u_3.showsSingleField());
      nodeArray12[1] = v.B(matchParent);
      nodeArray12[2] = v.r(wrapContent);
      nodeArray12[3] = v.J(Integer.valueOf(0));
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // cm.a receives showsAddButton and two packed values. 0 dp packs to (0 << 8) | 1 = 1, and 48
      // dp packs to 48 * 256 + 1 = 12289.
      nodeArray12[4] = cm.a(u_3.showsAddButton(),
          v.t(new a_2(!com.google.common.o.a_2.a(0.0)
              ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
          v.t(new a_2(!com.google.common.o.a_2.a(48.0)
              ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)));
      m[] nodeArray13 = new m[4];
      // The start and end inputs share this one Float instance, so each gets a weight of 1.0.
      Float newWeight = 1.0F;
      nodeArray13[0] = v.c(newWeight);
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray13[1] = TextFieldLayouts.hint(u_3.startLabel());
      nodeArray13[2] = v.f(ModSpacing.itemSpacing());
      m[] nodeArray14 = new m[3];
      nodeArray14[0] = buildInputStyle();
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Unlike the single-field input, the start and end inputs bind their text from the model as
      // well as a click handler.
      nodeArray14[1] = v.d(u_3.startText());
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray14[2] = v.b(u_3.onStartClicked());
      nodeArray13[3] = new f_2(TextInputEditText.class, nodeArray14);
      nodeArray12[5] = TextFieldLayouts.textInputLayout(nodeArray13);
      m[] nodeArray15 = new m[6];
      nodeArray15[0] = v.c(newWeight);
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray15[1] = TextFieldLayouts.hint(u_3.endLabel());
      // Only the end field turns errors on and binds endError, so errors from the model appear
      // under the end field alone.
      nodeArray15[2] = TextFieldLayouts.errorEnabled(true);
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray15[3] = TextFieldLayouts.error(u_3.endError());
      // A negative value packs the same way: -16 << 8 = -4096, and OR-ing 1 gives -4095. The
      // fraction branch would use -16 * 128 = -2048.
      nodeArray15[4] = v.p(new a_2(!com.google.common.o.a_2.a(-16.0)
          ? (com.google.common.o.a_2.a(-2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4095));
      m[] nodeArray16 = new m[3];
      nodeArray16[0] = buildInputStyle();
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray16[1] = v.d(u_3.endText());
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray16[2] = v.b(u_3.onEndClicked());
      nodeArray15[5] = new f_2(TextInputEditText.class, nodeArray16);
      nodeArray12[6] = TextFieldLayouts.textInputLayout(nodeArray15);
      // The close icon takes the fixed 4 dp value (1025) and onCloseClicked. It is the last entry
      // of the start and end row.
      ag drawableValue3 = b_2.a(R.drawable.ic_qu_close, b_2
          .a(R.color.google_grey800));
      m[] nodeArray17 = new m[4];
      nodeArray17[0] = v.t(centerVertical);
      nodeArray17[1] = v.a((Object) new a_2(!com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      nodeArray17[2] = v.i(ModSpacing.itemSpacing());
      if (u_3 == null) {
          Type type = b();
          u_3 = (EventDateTimeFieldModel) e_2.a(type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray17[3] = v.b(u_3.onCloseClicked());
      nodeArray12[7] = ViewComponentFactory.icon(drawableValue3, ModSpacing.iconSize(), nodeArray17);
      nodeArray11[2] = v.j(nodeArray12);
      nodeArray[4] = v.e(nodeArray11);
      // The two sections sit as entries 3 and 4 of the root, after the three fixed values.
      return v.j(nodeArray);
  }

  /**
   * A new l and a new array are built on every call, so the three inputs do not share one
   * instance.
   */
  private static l buildInputStyle() {
      m[] nodeArray = new m[4];
      nodeArray[0] = v.n(ModSpacing.textPadding());
      Boolean boolValue = false;
      nodeArray[1] = v.u(boolValue);
      nodeArray[2] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
      // The value 524288 is passed as is to v.p. No other entry of the style depends on the model.
      nodeArray[3] = v.p(Integer.valueOf(524288));
      return new l(nodeArray);
  }
}
