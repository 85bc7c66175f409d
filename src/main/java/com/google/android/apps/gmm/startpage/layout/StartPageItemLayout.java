/*
 * Builds one start-page row for a DetailsModel as a tree of property arrays and returns it from
 * a(). A row array holds row-level values, then a text block and then an action block. The text
 * block nests a title array and a subtitle array, and the action block holds icon, handler,
 * logging, background and an inner image entry. Every value taken from the model is read from the
 * field u_3. Before each read, a guard fills u_3 if it is still null, using the class behind b().
 * Sizes are written as packed dimension integers, and each nested array is completed before it is
 * placed in its parent slot.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.startpage.viewmodel.DetailsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The DetailsModel type argument is what the cast inside every lazy guard below relies on.
 */
public class StartPageItemLayout extends bs<DetailsModel> {
   /**
    * All model-dependent slots read u_3 at the moment this runs. Only the first guard that sees
    * null does any work, and every later guard falls through.
    */
   @Override
   protected final com.google.android.libraries.curvular.f.h_2 a() {
      // There are twelve slots: 0–9 are filled here, 10 takes the text block and 11 the action
      // block near the end. A slot never assigned stays null, so a new entry needs the size
      // raised.
      com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[12];
      Integer one = 1;
      rowProperties[0] = com.google.android.libraries.curvular.v.J(one);
      // -1 and -2 are the Android layout-params values for match-parent and wrap-content. Both are
      // reused in the nested arrays and the action image entry.
      Integer matchParent = -1;
      rowProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
      Integer wrapContent = -2;
      rowProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
      rowProperties[3] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
      // Dimensions are packed: whole values as (value << 8) | 0x01, others as fixed-point (value * 128) with flag 0x11.
      rowProperties[4] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(120.0)
            ? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
      // Here 13 packs as 1664 = 13 * 128 with 0x11, or as the fallback 3329 = (13 << 8) | 0x01.
      // The 120 just above is traced the same way: 15360 = 120 * 128, and 30721 = (120 << 8) |
      // 0x01. Slots 5 and 6 both carry 13.
      rowProperties[5] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
            ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
      rowProperties[6] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
            ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
      // Slots 7 and 8 both carry 20: 2560 = 20 * 128, with fallback 5121 = 5120 | 1. The &
      // 0xffffff mask keeps 24 bits, so shifting left by 8 stays inside a 32-bit int.
      rowProperties[7] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
      rowProperties[8] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
      // 17 is Android's Gravity center value. This one object is used in row slot 9, text slot 3
      // and the action image entry.
      Integer center = 17;
      rowProperties[9] = com.google.android.libraries.curvular.v.k(center);
      // There are eight slots: 0–5 are set directly, 6 takes the nested title array and 7 the
      // nested subtitle array. That order puts the title before the subtitle.
      com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[8];
      textProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
      textProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
      textProperties[2] = com.google.android.libraries.curvular.v.J(one);
      textProperties[3] = com.google.android.libraries.curvular.v.k(center);
      // Lazily create the view model instance for the bound type.
      if (u_3 == null) {
         // b() may yield a ParameterizedType, which is not a Class, so its raw type is taken; a
         // plain Class is cast as is. Each later copy of this guard repeats these steps and runs
         // only while u_3 is null.
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The action description goes through cm.a and is combined with two more entries. One is a 0
      // passed to v.L; the other is a packed 10 (1280 = 10 * 128, with fallback 2561 = (10 << 8) |
      // 0x01).
      textProperties[4] = cm.a(cm.a(u_3.getActionDescription()), com.google.android.libraries.curvular.v.L(Integer.valueOf(0)),
            com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)));
      textProperties[5] = com.google.android.libraries.curvular.v.a(Typography.itemBackground());
      // All eight slots, 0 through 7, are assigned before this array is nested into text slot 6.
      com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[8];
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // getTitle() is read twice: here it is wrapped by cm.a, and in slot 7 it is passed directly.
      // Both reads see the same u_3.
      titleProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getTitle()));
      titleProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
      titleProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
      titleProperties[3] = com.google.android.libraries.curvular.v.F(one);
      titleProperties[4] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
      titleProperties[5] = Typography.titleMediumStyle();
      // qu_black_alpha_87 is also the first of the two colours handed to the subtitle's colour
      // entry.
      titleProperties[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      titleProperties[7] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
      textProperties[6] = com.google.android.libraries.curvular.v.z(titleProperties);
      // There are nine slots, one more than the title array, because slot 3 holds a packed 5 (640
      // = 5 * 128, with fallback 1281 = (5 << 8) | 0x01).
      com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[9];
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      subtitleProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getSubtitle()));
      subtitleProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
      subtitleProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
      subtitleProperties[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
      subtitleProperties[4] = com.google.android.libraries.curvular.v.F(one);
      subtitleProperties[5] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
      subtitleProperties[6] = Typography.subtitleStyle();
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // This colour entry is built from the wrapped action description together with both the 87
      // and 54 alpha colours. The title, by contrast, is given only the 87 colour.
      subtitleProperties[7] = cm.a(cm.a(u_3.getActionDescription()),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)));
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      subtitleProperties[8] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
      textProperties[7] = com.google.android.libraries.curvular.v.z(subtitleProperties);
      // The finished text array fills row slot 10, which places the text block before the action
      // block in slot 11.
      rowProperties[10] = com.google.android.libraries.curvular.v.j(textProperties);
      // All ten slots, 0 through 9, are filled before this array goes into row slot 11.
      com.google.android.libraries.curvular.f.m[] actionProperties = new com.google.android.libraries.curvular.f.m[10];
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Slot 0 wraps the action description through cm.a, as text slot 4 and subtitle slot 7 do.
      // So all three entries are built from the same model value.
      actionProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getActionDescription()));
      // Slots 1 and 2 both carry 50: 6400 = 50 * 128, with fallback 12801 = (50 << 8) | 0x01.
      actionProperties[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
            ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
      actionProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
            ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      actionProperties[3] = ViewBindings.bindVeWithLogging(u_3.getLoggingParams(), com.google.common.logging.aq.cO);
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      actionProperties[4] = com.google.android.libraries.curvular.v.b(u_3.getActionIcon());
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The icon in slot 4, the handler here and the description in slot 8 all come from the same
      // u_3, so they describe one action.
      actionProperties[5] = com.google.android.libraries.curvular.v.k(u_3.getActionHandler());
      actionProperties[6] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.l(Backgrounds.QUANTUM_SHADOWED_BACKGROUND_BLUE));
      actionProperties[7] = com.google.android.libraries.curvular.v.b(Integer.valueOf(R.drawable.ic_qu_fab_shadow));
      if (u_3 == null) {
         Type type = b();
         u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      actionProperties[8] = com.google.android.libraries.curvular.v.a((CharSequence) u_3.getActionDescription());
      // This nested entry uses matchParent for two values and center (17) for a third. It takes
      // -0.8F and 0.8F as a pair, and tints ic_qu_appbar_back with qu_grey_white_1000.
      // ScaleType.CENTER centers the image without scaling it.
      actionProperties[9] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.B(matchParent),
            com.google.android.libraries.curvular.v.r(matchParent),
            com.google.android.libraries.curvular.v.t(center),
            com.google.android.libraries.curvular.v.g(Float.valueOf(-0.8F)),
            com.google.android.libraries.curvular.v.h(Float.valueOf(0.8F)),
            com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_appbar_back,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))),
            com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER));
      // Row slot 11 is filled last, after the action array is complete. The finished row array is
      // then passed to v.j for the return value.
      rowProperties[11] = com.google.android.libraries.curvular.v.e(actionProperties);
      return com.google.android.libraries.curvular.v.j(rowProperties);
   }
}
