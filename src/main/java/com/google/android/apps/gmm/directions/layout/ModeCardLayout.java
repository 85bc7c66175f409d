/*
 * Describes a curvular view tree for one DirectionsChipModel: a GmmLinearLayout root that holds
 * one GmmLinearLayout item, and the item nests the arrays named for an icon frame, an icon and a
 * label. a() fills one fixed-size property array per level. It reads the model held in u_3 for its
 * first-item, selected, expanded and required flags and for its content description, icon, binding
 * and UE3 logging params. Most flags are passed to cm.a together with two candidate dimensions,
 * colors or backgrounds. The arrays are put together from the inside out: icon into icon frame,
 * icon frame and label into item, item into root, and the root f_2 is returned.
 */
package com.google.android.apps.gmm.directions.layout;

import android.graphics.Paint;
import android.os.Build;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsChipModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ModeCardLayout extends com.google.android.libraries.curvular.bs<DirectionsChipModel> {
   // Dimensions in dp, packed as complex values.
   private static final com.google.android.libraries.curvular.j.aw hugeSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
         ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
   /**
    * Encodes 10: 1280 = 10 × 128 and 2561 = 10 × 256 + 1. Item slots 3 and 4 use it through v.t
    * and v.q.
    */
   private static final com.google.android.libraries.curvular.j.aw largeSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
         ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
   /**
    * Encodes 32: 4096 = 32 × 128 and 8193 = 32 × 256 + 1. It appears in item slots 1 and 2.
    */
   private static final com.google.android.libraries.curvular.j.aw extraLargeSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
         ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
   /**
    * Encodes 60: 7680 = 60 × 128 and 15361 = 60 × 256 + 1. It is the second operand of item slot
    * 7, next to hugeSize.
    */
   private static final com.google.android.libraries.curvular.j.aw largeRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(60.0)
         ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361);
   /**
    * A single ck instance held in a static field, so every tree built by this class gets the same
    * object through v.d in icon-frame slot 3.
    */
   private static final com.google.android.libraries.curvular.ck spacerStyle = new com.google.android.libraries.curvular.ck();
   /**
    * Encodes 2: 256 = 2 × 128 and 513 = 2 × 256 + 1. Root slots 2 and 3 use it.
    */
   private static final com.google.android.libraries.curvular.j.aw smallSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
         ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
   /**
    * Encodes 40: 5120 = 40 × 128 and 10241 = 40 × 256 + 1. It is paired with extraLargeSpacing in
    * item slot 2.
    */
   private static final com.google.android.libraries.curvular.j.aw xxLargeSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
         ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);
   /**
    * Encodes 11: 1408 = 11 × 128 and 2817 = 11 × 256 + 1.
    */
   private static final com.google.android.libraries.curvular.j.aw wideSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(11.0)
         ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817);
   /**
    * Encodes 8: 1024 = 8 × 128 and 2049 = 8 × 256 + 1.
    */
   private static final com.google.android.libraries.curvular.j.aw mediumSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
         ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
   /**
    * Encodes 1: 128 = 1 × 128 and 257 = 256 + 1.
    */
   private static final com.google.android.libraries.curvular.j.aw hairlineWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
         ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
   /**
    * Encodes 0. The fallback is 1 because 0 shifted left 8 bits with 1 in the low byte is 1, so
    * the packed word is non-zero even though the size is zero.
    */
   private static final com.google.android.libraries.curvular.j.aw zeroSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
         ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);

   /**
    * Creates new arrays on every call and reads the model's values at the moment of the call. The
    * returned f_2 wraps rootProperties, and its last slot holds the item f_2.
    */
   @Override
   protected final com.google.android.libraries.curvular.f.h_2 a() {
      // Fourteen slots, filled 0 through 13. Slot 13 is set last, once the item tree is finished.
      // Adding a property means growing the array: an index left unassigned stays null, and one
      // past the end throws ArrayIndexOutOfBoundsException.
      com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[14];
      // The same boxed zero is used again in item slot 0, next to one.
      Integer zero = 0;
      rootProperties[0] = com.google.android.libraries.curvular.v.J(zero);
      // The t_3/q_3 prefix of nested cm.a calls is combined with zeroSize and hairlineWidth. Root
      // slot 4 repeats the same prefix with mediumSpacing and wideSpacing.
      rootProperties[1] = cm.a(cm.a(cm.a(com.google.android.libraries.curvular.bs.t_3),
            com.google.android.libraries.curvular.bs.q_3), com.google.android.libraries.curvular.v.u(zeroSize),
            com.google.android.libraries.curvular.v.u(hairlineWidth));
      // u_3 is filled lazily. b() yields a Type, a ParameterizedType is reduced to its raw Class,
      // and the object that g.e_2.a returns for that Class is cast to DirectionsChipModel; any
      // other type throws ClassCastException. Every later read of u_3 in this method sits behind
      // the same guard.
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // isFirstItem() is passed with v.O(32) and v.t(smallSpacing), so only this root slot depends
      // on the item's position.
      rootProperties[2] = cm.a(u_3.isFirstItem(), com.google.android.libraries.curvular.v.O(Integer.valueOf(32)),
            com.google.android.libraries.curvular.v.t(smallSpacing));
      rootProperties[3] = com.google.android.libraries.curvular.v.q(smallSpacing);
      rootProperties[4] = cm.a(cm.a(cm.a(com.google.android.libraries.curvular.bs.t_3),
            com.google.android.libraries.curvular.bs.q_3), com.google.android.libraries.curvular.v.p(mediumSpacing),
            com.google.android.libraries.curvular.v.p(wideSpacing));
      // Above API level 19, Typography.dividerProperty() is passed. On API 19 and below a j.ac
      // built from 0 is passed instead, through the ag overload of v.a.
      rootProperties[5] = Build.VERSION.SDK_INT > 19
            ? com.google.android.libraries.curvular.v.a(Typography.dividerProperty())
            : com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) new com.google.android.libraries.curvular.j.ac(0));
      // -2 equals Android's ViewGroup.LayoutParams.WRAP_CONTENT. This one boxed value is used
      // again in item slots 1 and 8.
      Integer wrapContent = -2;
      rootProperties[6] = com.google.android.libraries.curvular.v.B(wrapContent);
      rootProperties[7] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // The selected flag set here on the root is read again for the item background, icon tint
      // and label color further down.
      rootProperties[8] = com.google.android.libraries.curvular.v.K(u_3.isSelected());
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // The cast to CharSequence makes the compiler pick the CharSequence overload of v.a. A null
      // description passes through the cast unchanged.
      rootProperties[9] = com.google.android.libraries.curvular.v.a((CharSequence) u_3.getContentDescription());
      // Shared with item slots 0 and 6, icon-frame slot 2 and label slots 0 and 1.
      Integer one = 1;
      rootProperties[10] = com.google.android.libraries.curvular.v.k(one);
      // Packed 58 built inline: 7424 = 58 × 128 and 14849 = 58 × 256 + 1.
      rootProperties[11] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(58.0)
            ? (com.google.common.o.a_2.a(7424.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14849));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // The params are read once, when the tree is built, and attached under
      // ViewPropertyKey.UE3_PARAMS together with a_2.e.
      Ue3LoggingParams loggingParams = u_3.getUe3LoggingParams();
      rootProperties[12] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
            com.google.android.libraries.curvular.a_2.e);
      // Twelve slots, filled 0 through 11. Slot 10 receives the icon frame and slot 11 the label.
      com.google.android.libraries.curvular.f.m[] itemProperties = new com.google.android.libraries.curvular.f.m[12];
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // isExpanded() is read separately for item slots 0, 1, 2, 5, 6 and 7, for icon-frame slot 2
      // and for label slots 0 and 1. Each of these passes the flag with two candidate values.
      itemProperties[0] = cm.a(u_3.isExpanded(), com.google.android.libraries.curvular.v.J(one),
            com.google.android.libraries.curvular.v.J(zero));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // The af cast makes the compiler pick the af overload of v.a for extraLargeSpacing. The
      // other operand reuses wrapContent (-2).
      itemProperties[1] = cm.a(u_3.isExpanded(), com.google.android.libraries.curvular.v.r(wrapContent),
            com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) extraLargeSpacing));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // Operands are xxLargeSpacing (40) and extraLargeSpacing (32).
      itemProperties[2] = cm.a(u_3.isExpanded(), com.google.android.libraries.curvular.v.n(xxLargeSpacing),
            com.google.android.libraries.curvular.v.n(extraLargeSpacing));
      itemProperties[3] = com.google.android.libraries.curvular.v.t(largeSpacing);
      itemProperties[4] = com.google.android.libraries.curvular.v.q(largeSpacing);
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // GmmLinearLayout.a receives packed 0 (fallback 1) or packed 6 (768 = 6 × 128, fallback
      // 1537).
      itemProperties[5] = cm.a(u_3.isExpanded(),
            GmmLinearLayout.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            GmmLinearLayout.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
            ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // This is the only expanded pair that lists sixteen before one. Icon-frame slot 2 and label
      // slots 0 and 1 list one first.
      Boolean expanded = u_3.isExpanded();
      Integer sixteen = 16;
      itemProperties[6] = cm.a(expanded, com.google.android.libraries.curvular.v.k(sixteen),
            com.google.android.libraries.curvular.v.k(one));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // Operands are hugeSize (80) and largeRadius (60), both through v.o.
      itemProperties[7] = cm.a(u_3.isExpanded(), com.google.android.libraries.curvular.v.o(hugeSize),
            com.google.android.libraries.curvular.v.o(largeRadius));
      // Same WRAP_CONTENT value that root slot 6 uses.
      itemProperties[8] = com.google.android.libraries.curvular.v.B(wrapContent);
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // Item slot 9 is built in two levels. isRequired() is the outer condition, and its operands
      // are requiredBackground and a nested expression on isSelected().
      Boolean backgroundRequired = u_3.isRequired();
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // isSelected() is read again into optionalSelected below; both locals hold the same value
      // unless the model changes between the two calls.
      Boolean requiredSelected = u_3.isSelected();
      // The color is resolved from its resource id through j.b_2.a. The grey color below is
      // resolved the same way.
      com.google.android.libraries.curvular.j.v blueBackgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue100);
      // Both filled shapes in slot 9 use packed 20 (2560 = 20 × 128, fallback 5121), four true
      // flags, Paint.Style.FILL and a null last argument; only the color differs. The other
      // operand is a j.ac built from 0, as in root slot 5 on older APIs.
      com.google.android.libraries.curvular.f.ac requiredBackground = cm.a(requiredSelected,
            com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.ah.a(com.google.android.libraries.curvular.drawable.ShapeFactory.createShapeSpec(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121), true,
            true, true, true), blueBackgroundColor, Paint.Style.FILL, null)),
            com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) new com.google.android.libraries.curvular.j.ac(0)));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      Boolean optionalSelected = u_3.isSelected();
      com.google.android.libraries.curvular.j.v greyBackgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
      // Of the four combinations of required and selected, two carry a filled shape (blue100 for
      // required, qu_grey_white_1000 for optional); each nested expression's other operand is
      // j.ac(0).
      itemProperties[9] = cm.a(backgroundRequired, requiredBackground,
            cm.a(optionalSelected,
            com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.ah.a(com.google.android.libraries.curvular.drawable.ShapeFactory.createShapeSpec(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121), true,
            true, true, true), greyBackgroundColor, Paint.Style.FILL, null)),
            com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) new com.google.android.libraries.curvular.j.ac(0))));
      // Five slots, filled 0 through 4. Slot 4 receives the icon array. Slots 0 and 1 both use
      // packed 18: 2304 = 18 × 128 and 4609 = 18 × 256 + 1.
      com.google.android.libraries.curvular.f.m[] iconFrameProperties = new com.google.android.libraries.curvular.f.m[5];
      iconFrameProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
      iconFrameProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      iconFrameProperties[2] = cm.a(u_3.isExpanded(), com.google.android.libraries.curvular.v.t(one),
            com.google.android.libraries.curvular.v.t(sixteen));
      iconFrameProperties[3] = com.google.android.libraries.curvular.v.d(spacerStyle);
      // Two slots: tint in slot 0 and the model's icon in slot 1.
      com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[2];
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      Boolean iconRequired = u_3.isRequired();
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // For required items the tint operands are google_blue600 and mod_grey650, keyed on
      // isSelected(). The non-required branch below uses qu_google_blue_500 and
      // qu_grey_white_1000.
      com.google.android.libraries.curvular.f.ac requiredIconTint = cm.a(u_3.isSelected(),
            com.google.android.libraries.curvular.v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600)),
            com.google.android.libraries.curvular.v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // Same two-level layout as the background: required first, then selection.
      iconProperties[0] = cm.a(iconRequired, requiredIconTint,
            cm.a(u_3.isSelected(),
            com.google.android.libraries.curvular.v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
            com.google.android.libraries.curvular.v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      iconProperties[1] = com.google.android.libraries.curvular.v.l(u_3.getIcon());
      // The icon array is complete before it is wrapped, and the frame is complete before item
      // slot 10 takes it.
      iconFrameProperties[4] = com.google.android.libraries.curvular.v.i(iconProperties);
      itemProperties[10] = com.google.android.libraries.curvular.v.e(iconFrameProperties);
      // Six slots, filled 0 through 5. Slot 5 holds the model's binding.
      com.google.android.libraries.curvular.f.m[] labelProperties = new com.google.android.libraries.curvular.f.m[6];
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      labelProperties[0] = cm.a(u_3.isExpanded(), com.google.android.libraries.curvular.v.t(one),
            com.google.android.libraries.curvular.v.t(sixteen));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      labelProperties[1] = cm.a(u_3.isExpanded(), com.google.android.libraries.curvular.v.k(one),
            com.google.android.libraries.curvular.v.k(sixteen));
      // These two Typography styles are the only label slots that do not depend on the model.
      labelProperties[2] = Typography.singleLineEllipsisStyle();
      labelProperties[3] = Typography.menuStyle();
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      Boolean labelRequired = u_3.isRequired();
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // Required labels use google_blue700 or mod_grey650, while required icons use blue600. The
      // optional branch matches the icon tint colors.
      com.google.android.libraries.curvular.f.ac requiredTextColor = cm.a(u_3.isSelected(),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue700)),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      labelProperties[4] = cm.a(labelRequired, requiredTextColor,
            cm.a(u_3.isSelected(),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))));
      if (u_3 == null) {
         Type viewModelType = b();
         u_3 = (DirectionsChipModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
      }
      // Root and item are both GmmLinearLayout, built as separate f_2 nodes.
      Class<GmmLinearLayout> itemLayoutClass = GmmLinearLayout.class;
      Class<GmmLinearLayout> rootLayoutClass = GmmLinearLayout.class;
      // getBinding() is read last, after every other model value.
      labelProperties[5] = com.google.android.libraries.curvular.v.f(u_3.getBinding());
      itemProperties[11] = com.google.android.libraries.curvular.v.z(labelProperties);
      // The item node is complete only here, so root slot 13 cannot be filled any earlier.
      rootProperties[13] = new com.google.android.libraries.curvular.f.f_2(itemLayoutClass, itemProperties);
      return new com.google.android.libraries.curvular.f.f_2(rootLayoutClass, rootProperties);
   }
}
