/*
 * Builds a declarative curvular view tree for the header of a directions section by nesting
 * attribute arrays from the inside out: badge, title and expand toggle go into a row, the row into
 * a card, and the card into a root. Values that differ between day and night, such as the divider
 * and row backgrounds and the badge and text colors, are given as DayNight pairs of resources. The
 * bound DirectionsSection model sits in the inherited field u_3 and is created on first need from
 * the class's generic type; its accessors supply values for the row, title and toggle. The wide
 * flag only changes horizontal insets and offsets, and buildBackgroundState keeps the badge
 * spacing and the title's start offset in step.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.directions.model.DirectionsSection;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsHeaderLayout4 extends com.google.android.libraries.curvular.bs<DirectionsSection> {
   /**
    * Static, so one instance serves every tree this class builds; it is typed from
    * DirectionsSection to CharSequence and is attached as the badge's last attribute.
    */
   private static final com.google.android.libraries.curvular.f.ad<DirectionsSection, CharSequence> ALPHABET_LABEL = new AlphabetLabelFunction();

   @Override
   public com.google.android.libraries.curvular.f.h_2 a() {
      return createView(false);
   }

   /**
    * Each attribute array is sized to exactly the slots filled below, so adding an attribute means
    * growing its array too, or an ArrayIndexOutOfBoundsException results.
    */
   public final com.google.android.libraries.curvular.f.h_2 createView(boolean wide) {
      com.google.android.libraries.curvular.f.m[] rootAttributes = new com.google.android.libraries.curvular.f.m[3];
      // -1 and -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT layout constants,
      // reused for the root, card, row and badge sizing.
      Integer matchParent = -1;
      rootAttributes[0] = com.google.android.libraries.curvular.v.B(matchParent);
      Integer wrapContent = -2;
      rootAttributes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
      com.google.android.libraries.curvular.f.m[] cardAttributes = new com.google.android.libraries.curvular.f.m[6];
      cardAttributes[0] = com.google.android.libraries.curvular.v.B(matchParent);
      cardAttributes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
      // Packed dp values: whole numbers as (value << 8) | 1, others as ((value * 128) << 8) | 0x11.
      cardAttributes[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      // Same packing as the previous slot: 1025 is 4 as a whole number, (4 << 8) | 1 = 1024 + 1,
      // while the other branch packs 512 = 4 * 128.
      cardAttributes[3] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      // The day and night divider drawables are combined into one DayNightDrawable for the card's
      // slot 4; the row background below is paired the same way.
      com.google.android.libraries.curvular.j.ag dividerDay = com.google.android.libraries.curvular.j.b_2.c(R.drawable.generic_two_horizontal_lines);
      com.google.android.libraries.curvular.j.ag dividerNight = com.google.android.libraries.curvular.j.b_2.c(R.drawable.generic_two_horizontal_lines_night);
      cardAttributes[4] = com.google.android.libraries.curvular.v.a(new DayNightDrawable(dividerDay, dividerNight));
      com.google.android.libraries.curvular.f.m[] rowAttributes = new com.google.android.libraries.curvular.f.m[12];
      rowAttributes[0] = com.google.android.libraries.curvular.v.B(wrapContent);
      rowAttributes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
      rowAttributes[2] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
      rowAttributes[3] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
      // 17 is the value of Android's Gravity.CENTER (0x11), and the same Integer is reused in the
      // row, badge and title attributes.
      Integer center = 17;
      rowAttributes[4] = com.google.android.libraries.curvular.v.k(center);
      com.google.android.libraries.curvular.j.ag rowBackgroundDay = com.google.android.libraries.curvular.j.b_2.c(R.drawable.generic_rounded_rectangle);
      com.google.android.libraries.curvular.j.ag rowBackgroundNight = com.google.android.libraries.curvular.j.b_2.c(R.drawable.generic_rounded_rectangle_night);
      rowAttributes[5] = com.google.android.libraries.curvular.v.a(new DayNightDrawable(rowBackgroundDay, rowBackgroundNight));
      // u_3 is the inherited model field; when it is unset, b() gives the generic type, a
      // ParameterizedType is reduced to its raw Class, and the result of e_2.a on that class is
      // cast to DirectionsSection and cached.
      if (u_3 == null) {
         Type type = b();
         u_3 = (DirectionsSection) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      rowAttributes[6] = com.google.android.libraries.curvular.v.a(u_3.f());
      rowAttributes[7] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
      // The guard is repeated before each model read so that every read works on an initialized
      // field, whichever block runs first.
      if (u_3 == null) {
         Type type = b();
         u_3 = (DirectionsSection) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      rowAttributes[8] = com.google.android.libraries.curvular.v.b(u_3.d());
      // The badge is a waypoint_blank drawable tinted by a day/night color pair, with center set
      // in two slots and ALPHABET_LABEL supplying its text.
      com.google.android.libraries.curvular.f.m[] badgeAttributes = new com.google.android.libraries.curvular.f.m[10];
      com.google.android.libraries.curvular.j.v badgeTintDay = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87);
      com.google.android.libraries.curvular.j.v badgeTintNight = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
      badgeAttributes[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.drawable.waypoint_blank,
            new DayNightColor(badgeTintDay, badgeTintNight)));
      badgeAttributes[1] = Typography.enabledStyle();
      // buildBackgroundState(wide) is called here and again for the title offsets; the two
      // separate instances carry the same parts, which keeps the badge spacing and the title start
      // in step.
      badgeAttributes[2] = com.google.android.libraries.curvular.v.i(buildBackgroundState(wide));
      badgeAttributes[3] = com.google.android.libraries.curvular.v.t(center);
      badgeAttributes[4] = com.google.android.libraries.curvular.v.k(center);
      badgeAttributes[5] = com.google.android.libraries.curvular.v.a(Typography.lightTypeface);
      // 257 is 1 packed as a whole number, (1 << 8) | 1, while the other branch packs 128 = 1 *
      // 128.
      badgeAttributes[6] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
      // 4353 = (17 << 8) | 1 = 4352 + 1, while the other branch packs 2176 = 17 * 128.
      badgeAttributes[7] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(17.0)
            ? (com.google.common.o.a_2.a(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353));
      com.google.android.libraries.curvular.j.v badgeTextDay = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87);
      com.google.android.libraries.curvular.j.v badgeTextNight = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
      badgeAttributes[8] = com.google.android.libraries.curvular.v.c(new DayNightColor(badgeTextDay, badgeTextNight));
      badgeAttributes[9] = com.google.android.libraries.curvular.v.s(ALPHABET_LABEL);
      rowAttributes[9] = com.google.android.libraries.curvular.v.z(badgeAttributes);
      com.google.android.libraries.curvular.f.m[] titleAttributes = new com.google.android.libraries.curvular.f.m[8];
      // The title start is a base offset picked by wide, combined with the small size, the badge's
      // spacing and the medium size.
      com.google.android.libraries.curvular.j.aw titleStartBase;
      if (wide) {
         titleStartBase = Dimensions.wideStartOffset();
      } else {
         titleStartBase = Dimensions.defaultStartOffset();
      }
      com.google.android.libraries.curvular.j.aw[] titleOffsets = {Dimensions.smallSize(), buildBackgroundState(wide),
            Dimensions.mediumSize()};
      // The same array is passed as both constructor arguments of h_2, as buildBackgroundState
      // does with its parts.
      com.google.android.libraries.curvular.j.h_2 titleOffsetSum = new com.google.android.libraries.curvular.j.h_2(titleOffsets, titleOffsets);
      titleAttributes[0] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.j_2(new Object[]{titleStartBase,
            titleOffsetSum}, titleStartBase, titleOffsetSum));
      // A zero value packs to 1, because (0 << 8) | 1 = 1, and the other branch packs 0 * 128 = 0.
      titleAttributes[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      // 11265 = (44 << 8) | 1 = 11264 + 1, while the other branch packs 5632 = 44 * 128.
      titleAttributes[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(44.0)
            ? (com.google.common.o.a_2.a(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265));
      titleAttributes[3] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
      titleAttributes[4] = com.google.android.libraries.curvular.v.k(center);
      titleAttributes[5] = Typography.body1Style();
      com.google.android.libraries.curvular.j.v titleTextDay = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
      com.google.android.libraries.curvular.j.v titleTextNight = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
      titleAttributes[6] = com.google.android.libraries.curvular.v.c(new DayNightColor(titleTextDay, titleTextNight));
      if (u_3 == null) {
         Type type = b();
         u_3 = (DirectionsSection) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      titleAttributes[7] = com.google.android.libraries.curvular.v.d(u_3.c());
      rowAttributes[10] = com.google.android.libraries.curvular.v.z(titleAttributes);
      // The toggle takes the small size in two slots, the medium size in two, and an icon chosen
      // from the section's e() flag.
      com.google.android.libraries.curvular.f.m[] toggleAttributes = new com.google.android.libraries.curvular.f.m[5];
      toggleAttributes[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.smallSize());
      toggleAttributes[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.smallSize());
      toggleAttributes[2] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
      toggleAttributes[3] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
      if (u_3 == null) {
         Type type = b();
         u_3 = (DirectionsSection) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean expanded = u_3.e();
      com.google.android.libraries.curvular.j.v lessTintDay = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
      com.google.android.libraries.curvular.j.v lessTintNight = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
      com.google.android.libraries.curvular.f.ac expandLessIcon = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_expand_less_black_24,
            new DayNightColor(lessTintDay, lessTintNight)));
      com.google.android.libraries.curvular.j.v moreTintDay = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
      com.google.android.libraries.curvular.j.v moreTintNight = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
      // Both icon variants use the same black_alpha_54 / grey_500 tint pair, so the expanded flag
      // only changes which arrow drawable is shown.
      toggleAttributes[4] = cm.a(expanded, expandLessIcon,
            com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_expand_more_black_24,
            new DayNightColor(moreTintDay, moreTintNight))));
      // Assembly runs inside out: the toggle fills the row's last slot, then the row fills the
      // card's last slot, then the card fills the root's.
      rowAttributes[11] = com.google.android.libraries.curvular.v.i(toggleAttributes);
      cardAttributes[5] = com.google.android.libraries.curvular.v.j(rowAttributes);
      rootAttributes[2] = com.google.android.libraries.curvular.v.e(cardAttributes);
      return com.google.android.libraries.curvular.v.e(rootAttributes);
   }

   /**
    * Groups the wide or default inset with DirectionsCardLayout.MARGIN, then pairs that group with
    * the medium size; each call returns a new object, and createView calls it twice per build.
    */
   private static com.google.android.libraries.curvular.j.aw buildBackgroundState(boolean wide) {
      com.google.android.libraries.curvular.j.aw[] parts = {wide ? Dimensions.wideInset()
            : Dimensions.defaultInset(), DirectionsCardLayout.MARGIN};
      com.google.android.libraries.curvular.j.h_2 sum = new com.google.android.libraries.curvular.j.h_2(parts, parts);
      com.google.android.libraries.curvular.j.aw spacing = Dimensions.mediumSize();
      return new com.google.android.libraries.curvular.j.j_2(new Object[]{sum, spacing}, sum, spacing);
   }
}
