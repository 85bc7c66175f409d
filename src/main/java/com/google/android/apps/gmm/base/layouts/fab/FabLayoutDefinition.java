/*
 * Declares a curvular layout for ItemStyle view models whose a() builds a tree of two floating
 * action buttons, each made by FabSpecs.createFabSpecWithOptions from the same lazily created view
 * model u_3. Every read of u_3 is preceded by a null check that fills it from the raw class of
 * b(), so the getters d(), f(), h() and l() run only once u_3 exists. The Boolean from h() picks
 * the column padding and the label text size inside each button and feeds the ag binding on it.
 * The shared languageCheck switches between a full-size and a 0.8-scaled label by device language.
 * The two buttons differ only in how their start padding and their binding condition are made.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.u;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.c.gb;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * ItemStyle is the view model type, the same type ViewModelTypeResolverImpl returns for this
 * class.
 */
public class FabLayoutDefinition extends bs<ItemStyle> {

  // Device languages for which languageCheck reports true.
  public static final gb<String> compactLanguages =
      gb.a(
          new Locale("el").getLanguage(), // Greek
          new Locale("fi").getLanguage(), // Finnish
          new Locale("hu").getLanguage(), // Hungarian
          new Locale("hy").getLanguage(), // Armenian
          new Locale("ro").getLanguage(), // Romanian
          new Locale("ru").getLanguage(), // Russian
          new Locale("sw").getLanguage() // Swahili
      );

  /**
   * A single shared LanguageCheck that reads only the Context locale, so one instance serves every
   * label in both buttons.
   */
  private static final ad<ItemStyle, Boolean> languageCheck = LanguageCheck.INSTANCE;

  // Builds two FABs with the same content; each shows an icon above a label that exists twice,
  // once full size and once scaled to 0.8, and languageCheck decides between the two labels.
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Holds the two finished buttons in order; v.e wraps this array as the method result.
    com.google.android.libraries.curvular.f.m[] fabs = new com.google.android.libraries.curvular.f.m[2];
    // Packed 12 in the same format FabPaddingBuilder.withStartPadding produces: the whole-number
    // branch gives 12 << 8 | 1 = 3072 + 1 = 3073, the other branch 12 × 128 = 1536 with low byte
    // 0x11.
    com.google.android.libraries.curvular.j.a_2 firstStartPadding =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    com.google.android.libraries.curvular.f.m[] firstBindings = new com.google.android.libraries.curvular.f.m[1];
    // Lazy creation of the view model: b() gives the declared type, its raw class is taken when it
    // is parameterized, and e_2.a turns that class into the ItemStyle kept in u_3; each later read
    // repeats this guard so no getter is called on a null u_3.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This compact flag feeds only the binding attached to the whole button at the end, not the
    // inner padding and size choices, which read h() again.
    Boolean firstCompact = this.u_3.h();
    com.google.android.libraries.curvular.f.m[] firstNoChildren = new com.google.android.libraries.curvular.f.m[0];
    // Unlike the second button, which hands h() to ag directly, this one passes it through cm.a
    // first.
    Boolean firstCondition = cm.a(firstCompact);
    // One binding with no child nodes, attached to the finished spec by .a(firstBindings).
    firstBindings[0] = new ag(firstCondition, true, firstNoChildren);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Captured after the guard so createFabSpecWithOptions receives a non-null view model.
    ItemStyle firstViewModel = this.u_3;
    // Four content entries: d(), f() through v.b, f() through v.a, and the column built below.
    com.google.android.libraries.curvular.f.m[] firstContent = new com.google.android.libraries.curvular.f.m[4];
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    firstContent[0] = v.s(this.u_3.d());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // f() is cast to af for both v.b and v.a, so a view model whose f() is not an af throws
    // ClassCastException here.
    firstContent[1] = v.b((af) this.u_3.f());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    firstContent[2] = v.a((af) this.u_3.f());
    // Five column parts: v.J(1), the padding chosen by h(), the icon, and the two alternative
    // labels.
    com.google.android.libraries.curvular.f.m[] firstColumn = new com.google.android.libraries.curvular.f.m[5];
    Integer one = 1;
    firstColumn[0] = v.J(one);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Picks one of two packed paddings by h(): 8 packs to 8 << 8 | 1 = 2049 (or 8 × 128 = 1024 on
    // the other branch) and 12 to 3073 (or 1536).
    firstColumn[1] = cm.a(this.u_3.h(),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
    com.google.android.libraries.curvular.f.m[] firstIcon = new com.google.android.libraries.curvular.f.m[3];
    // 17 is Android's Gravity.CENTER value, reused for the icon and both labels.
    Integer centerGravity = 17;
    firstIcon[0] = v.t(centerGravity);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon drawable comes from l() and ScaleType.CENTER centers it without scaling.
    firstIcon[1] = v.l(this.u_3.l());
    firstIcon[2] = v.a(ImageView.ScaleType.CENTER);
    // The icon is the third column entry, between the padding and the labels.
    firstColumn[2] = v.i(firstIcon);
    com.google.android.libraries.curvular.f.m[] firstLabel = new com.google.android.libraries.curvular.f.m[8];
    // The scaled label below gets v.a and v.b in the opposite order, so for one language result
    // the two labels always take opposite values.
    firstLabel[0] = new u<>(languageCheck, v.a, v.b);
    // Packed -2: (-2 & 0xffffff) << 8 | 1 is -512 + 1 = -511 as an int, and the other branch uses
    // -2 × 128 = -256.
    firstLabel[1] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-2.0)
        ? (com.google.common.o.a_2.a(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511));
    // -2 equals Android's ViewGroup.LayoutParams.WRAP_CONTENT, passed to both v.B and v.r.
    Integer wrapContent = -2;
    firstLabel[2] = v.B(wrapContent);
    firstLabel[3] = v.r(wrapContent);
    firstLabel[4] = v.t(centerGravity);
    // Both labels show this same string, so switching by language changes the size but not the
    // wording.
    Integer labelText = R.string.DIRECTIONS_FAB_LABEL;
    firstLabel[5] = v.W(labelText);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Text size chosen by h(), packed with low byte 0x12 instead of 0x11: 11 gives 11 << 8 | 2 =
    // 2818 and 14 gives 3586, or 1408 and 1792 on the 1/128 branch.
    firstLabel[6] = cm.a(this.u_3.h(),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(11.0)
            ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818)),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)));
    // Both labels in both buttons share this color resource.
    firstLabel[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    firstColumn[3] = v.z(firstLabel);
    // Same properties as the full label plus the two 0.8 scale entries, hence ten entries instead
    // of eight.
    com.google.android.libraries.curvular.f.m[] firstScaledLabel = new com.google.android.libraries.curvular.f.m[10];
    firstScaledLabel[0] = new u<>(languageCheck, v.b, v.a);
    // One Float passed to both v.g and v.h and shared by the scaled labels of both buttons.
    Float scale = 0.8F;
    firstScaledLabel[1] = v.g(scale);
    firstScaledLabel[2] = v.h(scale);
    firstScaledLabel[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-2.0)
        ? (com.google.common.o.a_2.a(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511));
    firstScaledLabel[4] = v.B(wrapContent);
    firstScaledLabel[5] = v.r(wrapContent);
    firstScaledLabel[6] = v.t(centerGravity);
    firstScaledLabel[7] = v.W(labelText);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    firstScaledLabel[8] = cm.a(this.u_3.h(),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(11.0)
            ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818)),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)));
    firstScaledLabel[9] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    firstColumn[4] = v.z(firstScaledLabel);
    // The column becomes the fourth content entry, completing firstContent before the spec is
    // built.
    firstContent[3] = v.j(firstColumn);
    // By how PlacePageFabLayout fills the same argument positions, width fitting is on and height
    // fitting off here; the content goes in the slot PlacePageFabLayout leaves null, and the
    // result is cast to h_2 after the bindings are attached.
    fabs[0] = (com.google.android.libraries.curvular.f.h_2) FabSpecs.createFabSpecWithOptions(firstViewModel, true,
        false, true, null, v.e(firstContent), firstStartPadding, FabSpecs.twelveDpSize())
        .a(firstBindings);
    // The second button takes its start padding from FabSpecs.twelveDpPadding() instead of the
    // inline packed 12 used by the first.
    com.google.android.libraries.curvular.j.a_2 secondStartPadding = FabSpecs.twelveDpPadding();
    com.google.android.libraries.curvular.f.m[] secondBindings = new com.google.android.libraries.curvular.f.m[1];
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean secondCompact = this.u_3.h();
    com.google.android.libraries.curvular.f.m[] secondNoChildren = new com.google.android.libraries.curvular.f.m[0];
    // h() goes to ag unchanged here, without the cm.a step of the first button.
    secondBindings[0] = new ag(secondCompact, true, secondNoChildren);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ItemStyle secondViewModel = this.u_3;
    com.google.android.libraries.curvular.f.m[] secondContent = new com.google.android.libraries.curvular.f.m[4];
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondContent[0] = v.s(this.u_3.d());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondContent[1] = v.b((af) this.u_3.f());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondContent[2] = v.a((af) this.u_3.f());
    com.google.android.libraries.curvular.f.m[] secondColumn = new com.google.android.libraries.curvular.f.m[5];
    secondColumn[0] = v.J(one);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondColumn[1] = cm.a(this.u_3.h(),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
    com.google.android.libraries.curvular.f.m[] secondIcon = new com.google.android.libraries.curvular.f.m[3];
    secondIcon[0] = v.t(centerGravity);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondIcon[1] = v.l(this.u_3.l());
    secondIcon[2] = v.a(ImageView.ScaleType.CENTER);
    secondColumn[2] = v.i(secondIcon);
    com.google.android.libraries.curvular.f.m[] secondLabel = new com.google.android.libraries.curvular.f.m[8];
    secondLabel[0] = new u<>(languageCheck, v.a, v.b);
    secondLabel[1] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-2.0)
        ? (com.google.common.o.a_2.a(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511));
    secondLabel[2] = v.B(wrapContent);
    secondLabel[3] = v.r(wrapContent);
    secondLabel[4] = v.t(centerGravity);
    secondLabel[5] = v.W(labelText);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondLabel[6] = cm.a(this.u_3.h(),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(11.0)
            ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818)),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)));
    secondLabel[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    secondColumn[3] = v.z(secondLabel);
    com.google.android.libraries.curvular.f.m[] secondScaledLabel = new com.google.android.libraries.curvular.f.m[10];
    secondScaledLabel[0] = new u<>(languageCheck, v.b, v.a);
    secondScaledLabel[1] = v.g(scale);
    secondScaledLabel[2] = v.h(scale);
    secondScaledLabel[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-2.0)
        ? (com.google.common.o.a_2.a(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511));
    secondScaledLabel[4] = v.B(wrapContent);
    secondScaledLabel[5] = v.r(wrapContent);
    secondScaledLabel[6] = v.t(centerGravity);
    secondScaledLabel[7] = v.W(labelText);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondScaledLabel[8] = cm.a(this.u_3.h(),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(11.0)
            ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818)),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)));
    secondScaledLabel[9] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    secondColumn[4] = v.z(secondScaledLabel);
    secondContent[3] = v.j(secondColumn);
    // Built the same way as the first button from its own content, padding and bindings; fabs[1]
    // fixes its place after the first in the result.
    fabs[1] = (com.google.android.libraries.curvular.f.h_2) FabSpecs.createFabSpecWithOptions(secondViewModel, true,
        false, true, null, v.e(secondContent), secondStartPadding, FabSpecs.twelveDpSize())
        .a(secondBindings);
    // Both buttons are returned together as one node from v.e.
    return v.e(fabs);
  }
}
