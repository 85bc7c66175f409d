/*
 * Builds the layout tree for a review page that is bound to a ReviewPageModel. The tree has a root
 * with two children: a header, and a search box that holds a search icon, an AppCompatEditText and
 * a clear button. Dimensions, colours, drawables and strings come from resources or packed dp
 * values, and dynamic values are read from the proxy u_3, which is created on first use. Each
 * interactive element gets Ue3LoggingParams carrying a client leaf VE. Child views are built
 * before their parents because the parent property arrays and the edit-text rules hold references
 * to them.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.support.v7.widget.AppCompatEditText;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.be;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds the layout to ReviewPageModel through the type argument of bs. The inherited b() returns
 * that type, and the lazy setup of u_3 uses it.
 */
public class PlaceReviewLayout2 extends bs<ReviewPageModel> {
   @Override
   protected final com.google.android.libraries.curvular.f.h_2 a() {
      // Rules for the search icon: two as entries, built from f_2.a(20) and f_2.a(15), each with a
      // null reference view.
      com.google.android.libraries.curvular.f.ac searchIconRules = com.google.android.libraries.curvular.v.a(new as(com.google.android.libraries.curvular.f_2.a(20),
            null), new as(com.google.android.libraries.curvular.f_2.a(15), null));
      // Every property array here has a fixed size, and each slot is filled exactly once, so
      // adding a property means growing the array and shifting the later indices.
      com.google.android.libraries.curvular.f.m[] searchIconProperties = new com.google.android.libraries.curvular.f.m[8];
      // Dimensions are given in dp, packed into a complex dimension value.
      searchIconProperties[0] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      // Traced for 24 dp: the first branch packs 3072 (24 × 128, rounded half-even, masked to 24
      // bits) shifted left 8 and ORed with 0x11. The other branch gives the constant 6145, which
      // is 24 << 8 | 1. Which branch runs depends on com.google.common.o.a_2.a(24.0).
      searchIconProperties[1] = com.google.android.libraries.curvular.v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
      // The same 24 dp value again, passed to v.a instead of v.b, so the icon gets equal values on
      // both properties.
      searchIconProperties[2] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
      searchIconProperties[3] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_INSIDE);
      // These boxed constants are reused by several views further down, for example the clear
      // button and the edit text also read gravityCenterVertical.
      Integer gravityCenterVertical = 16;
      searchIconProperties[4] = com.google.android.libraries.curvular.v.t(gravityCenterVertical);
      searchIconProperties[5] = com.google.android.libraries.curvular.v.o(Integer.valueOf(2));
      searchIconProperties[6] = com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700));
      searchIconProperties[7] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_search));
      // Applies the enabled typography style together with the rules, then all eight properties.
      // The result is kept in searchIcon because it is later added as a child and referenced by
      // the edit text's rules.
      com.google.android.libraries.curvular.f.h_2 searchIcon = com.google.android.libraries.curvular.v.i(Typography.enabledStyle(),
            searchIconRules).a(searchIconProperties);
      // The view model proxy is created lazily from the generic type argument.
      if (u_3 == null) {
         // If b() returns a parameterized type, only its raw class goes to e_2.a; otherwise the
         // type is cast to Class directly. The same guard is repeated before every read of u_3, so
         // whichever read comes first creates the proxy and later reads reuse it.
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      // The clear button's first binding reads u_3.j(); the edit text reads the same u_3.j() at
      // slot 19.
      com.google.android.libraries.curvular.f.ac clearButtonBinding = com.google.android.libraries.curvular.v.r(cm.a(u_3.j()));
      com.google.android.libraries.curvular.f.m[] clearButtonProperties = new com.google.android.libraries.curvular.f.m[12];
      // The clear button's rules use f_2.a(21) and f_2.a(15), each with no reference view. These
      // differ from the icon's f_2.a(20) pairing.
      clearButtonProperties[0] = com.google.android.libraries.curvular.v.a(new as(com.google.android.libraries.curvular.f_2.a(21), null),
            new as(com.google.android.libraries.curvular.f_2.a(15), null));
      // Width and height both come from Dimensions.fabSize().
      clearButtonProperties[1] = com.google.android.libraries.curvular.v.b((af) Dimensions.fabSize());
      clearButtonProperties[2] = com.google.android.libraries.curvular.v.a((af) Dimensions.fabSize());
      clearButtonProperties[3] = com.google.android.libraries.curvular.v.t(gravityCenterVertical);
      Boolean trueValue = true;
      clearButtonProperties[4] = com.google.android.libraries.curvular.v.k(trueValue);
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      // u_3.k() drives one of the clear button's properties through v.b.
      clearButtonProperties[5] = com.google.android.libraries.curvular.v.b(u_3.k());
      clearButtonProperties[6] = com.google.android.libraries.curvular.v.a(Typography.hintTextProperty());
      clearButtonProperties[7] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
      clearButtonProperties[8] = com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700));
      clearButtonProperties[9] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_close));
      clearButtonProperties[10] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.ACCESSIBILITY_CLEAR));
      // Each logged element builds its own Ue3LoggingParams through a fresh builder, setting only
      // clientLeafVe; here it is aq.YS.
      aq clearVe = aq.YS;
      ParamsBuilder2 clearParamsBuilder = Ue3LoggingParams.builder();
      clearParamsBuilder.clientLeafVe = clearVe;
      Ue3LoggingParams clearParams = clearParamsBuilder.build();
      // The message is logged only when bf.a holds for both serverEi and serverVed and
      // clientLeafVe is null. Building still continues, and the params are attached either way.
      if (bf.a(clearParams.serverEi) && bf.a(clearParams.serverVed) && clearParams.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      // Attaches the params under ViewPropertyKey.UE3_PARAMS using the a_2.e mode. The header,
      // search box and edit text repeat this same pattern.
      clearButtonProperties[11] = cm.a(ViewPropertyKey.UE3_PARAMS, clearParams,
            com.google.android.libraries.curvular.a_2.e);
      com.google.android.libraries.curvular.f.h_2 clearButton = com.google.android.libraries.curvular.v.i(Typography.enabledStyle(),
            clearButtonBinding).a(clearButtonProperties);
      // The root has six slots: slots 0 to 3 are its own properties, slot 4 is the header and slot
      // 5 is the search box.
      com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[6];
      // Tags the root with ReviewPageModel.TOP_PADDING_KEY.
      rootProperties[0] = com.google.android.libraries.curvular.v.d(ReviewPageModel.TOP_PADDING_KEY);
      Integer matchParent = -1;
      rootProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
      Integer wrapContent = -2;
      rootProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
      rootProperties[3] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
      // The header's eleven properties mix fixed spacing values with three values read from u_3:
      // l(), m() and o().
      com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[11];
      headerProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      headerProperties[1] = com.google.android.libraries.curvular.v.a(u_3.l());
      // Traced for 0 dp: the first branch packs 0 << 8 | 0x11, which is 17; the fallback constant
      // is 1 (0 << 8 | 1). Slots 2 to 5 and 7 use this zero value.
      headerProperties[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      headerProperties[3] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      headerProperties[4] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      headerProperties[5] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      // Traced for 10 dp: the first branch packs 1280 (10 × 128) << 8 | 0x11; the fallback is 2561
      // (10 << 8 | 1). This is the only non-zero spacing in the header.
      headerProperties[6] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
      headerProperties[7] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      headerProperties[8] = com.google.android.libraries.curvular.v.a(u_3.m());
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      headerProperties[9] = com.google.android.libraries.curvular.v.T(u_3.o());
      // The header logs with aq.Zb, a different VE from the clear button's aq.YS.
      aq headerVe = aq.Zb;
      ParamsBuilder2 headerParamsBuilder = Ue3LoggingParams.builder();
      headerParamsBuilder.clientLeafVe = headerVe;
      Ue3LoggingParams headerParams = headerParamsBuilder.build();
      if (bf.a(headerParams.serverEi) && bf.a(headerParams.serverVed) && headerParams.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      headerProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, headerParams,
            com.google.android.libraries.curvular.a_2.e);
      // The header's array is wrapped by v.s and placed in root slot 4, ahead of the search box.
      rootProperties[4] = com.google.android.libraries.curvular.v.s(headerProperties);
      // The search box has fifteen slots: 0 to 11 are its own properties, and 12 to 14 are its
      // children in the order icon, edit text, clear button.
      com.google.android.libraries.curvular.f.m[] searchBoxProperties = new com.google.android.libraries.curvular.f.m[15];
      searchBoxProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
      // Traced for 48 dp: the first branch packs 6144 (48 × 128) << 8 | 0x11; the fallback is
      // 12289 (48 << 8 | 1).
      searchBoxProperties[1] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
      searchBoxProperties[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      // The same 18 dp value (2304 packed, or 4609 as fallback) is applied through both v.i and
      // v.f.
      searchBoxProperties[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
      searchBoxProperties[4] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
      searchBoxProperties[5] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      searchBoxProperties[6] = com.google.android.libraries.curvular.v.j(Integer.valueOf(131072));
      searchBoxProperties[7] = com.google.android.libraries.curvular.v.w(trueValue);
      // Background shape: layered drawable spec with radius and stroke.
      bg[] backgroundLayers = new bg[3];
      // The first layer is an az built from the single value 0.
      backgroundLayers[0] = new az(new Object[]{0}, 0);
      // Traced for 2 dp: 256 packed, or 513 (2 << 8 | 1) as fallback. The same object is both the
      // be argument array entry and its radius.
      com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
      backgroundLayers[1] = new be(new Object[]{cornerRadius}, cornerRadius);
      // Traced for 1 dp: 128 packed, or 257 (1 << 8 | 1) as fallback.
      com.google.android.libraries.curvular.j.a_2 strokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
      com.google.android.libraries.curvular.j.v strokeColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_26);
      backgroundLayers[2] = new bc(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor);
      // The three layers are combined in a bh and set through v.a as a single property.
      searchBoxProperties[8] = com.google.android.libraries.curvular.v.a(new bh(backgroundLayers));
      searchBoxProperties[9] = com.google.android.libraries.curvular.v.k(trueValue);
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      // The search box and the edit text (slot 20) both pass u_3.e() to v.b, and both log with
      // aq.YR.
      searchBoxProperties[10] = com.google.android.libraries.curvular.v.b(u_3.e());
      aq searchBoxVe = aq.YR;
      ParamsBuilder2 searchBoxParamsBuilder = Ue3LoggingParams.builder();
      searchBoxParamsBuilder.clientLeafVe = searchBoxVe;
      Ue3LoggingParams searchBoxParams = searchBoxParamsBuilder.build();
      if (bf.a(searchBoxParams.serverEi) && bf.a(searchBoxParams.serverVed) && searchBoxParams.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      searchBoxProperties[11] = cm.a(ViewPropertyKey.UE3_PARAMS, searchBoxParams,
            com.google.android.libraries.curvular.a_2.e);
      // The already built icon view is placed directly as a child, so it must not be rebuilt here.
      searchBoxProperties[12] = searchIcon;
      // The edit text's twenty-two properties include the search-box key, the rules that place it
      // between its siblings, colours, typography, and several u_3 bindings.
      com.google.android.libraries.curvular.f.m[] editTextProperties = new com.google.android.libraries.curvular.f.m[22];
      editTextProperties[0] = com.google.android.libraries.curvular.v.d(ReviewPageModel.SEARCH_BOX_KEY);
      editTextProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
      editTextProperties[2] = com.google.android.libraries.curvular.v.a(trueValue);
      ci[] editTextRules = new ci[3];
      // Looks up a ck for the icon from its c and d fields. If that returns null, it falls back to
      // searchIcon.b, filling b once from searchIcon.c() so repeated calls reuse it.
      ck searchIconRef = com.google.android.libraries.curvular.f.j_2.a(searchIcon.c, searchIcon.d);
      if (searchIconRef == null) {
         if (searchIcon.b == null) {
            searchIcon.b = searchIcon.c();
         }
         searchIconRef = searchIcon.b;
      }
      // The rules refer to the icon (f_2.a(17)) and the clear button (f_2.a(16)), plus an
      // f_2.a(15) rule with no reference view. This is why both siblings are built before this
      // array.
      editTextRules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), searchIconRef);
      editTextRules[1] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
      // The same lookup-then-cache fallback as for the icon, applied to the clear button's c, d
      // and b fields.
      ck clearButtonRef = com.google.android.libraries.curvular.f.j_2.a(clearButton.c, clearButton.d);
      if (clearButtonRef == null) {
         if (clearButton.b == null) {
            clearButton.b = clearButton.c();
         }
         clearButtonRef = clearButton.b;
      }
      editTextRules[2] = new as(com.google.android.libraries.curvular.f_2.a(16), clearButtonRef);
      editTextProperties[3] = com.google.android.libraries.curvular.v.a(editTextRules);
      // Traced for 8 dp: 1024 (8 × 128) packed, or 2049 (8 << 8 | 1) as fallback, the same value
      // the search icon uses in its slot 0.
      editTextProperties[4] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      // When DeviceFlags.enabled is false, this slot holds m.e instead of v.X(5), so the array
      // keeps all twenty-two entries either way.
      editTextProperties[5] = DeviceFlags.enabled
            ? com.google.android.libraries.curvular.v.X(Integer.valueOf(5))
            : com.google.android.libraries.curvular.f.m.e;
      editTextProperties[6] = com.google.android.libraries.curvular.v.t(gravityCenterVertical);
      com.google.android.libraries.curvular.j.v textColorDay = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_900);
      com.google.android.libraries.curvular.j.v textColorNight = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
      // Text colour switches between grey_900 for day and grey_white_1000 for night. The hint
      // colour below pairs black_alpha_54 with white_alpha_54 in the same way.
      editTextProperties[7] = com.google.android.libraries.curvular.v.c(new DayNightColor(textColorDay, textColorNight));
      com.google.android.libraries.curvular.j.v hintColorDay = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
      com.google.android.libraries.curvular.j.v hintColorNight = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54);
      editTextProperties[8] = com.google.android.libraries.curvular.v.d(new DayNightColor(hintColorDay, hintColorNight));
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      editTextProperties[9] = com.google.android.libraries.curvular.v.c(u_3.p());
      editTextProperties[10] = com.google.android.libraries.curvular.v.L(trueValue);
      // The body1 typography style sits as one entry in the array, next to the AppCompat EditText
      // style resource.
      editTextProperties[11] = Typography.body1Style();
      editTextProperties[12] = com.google.android.libraries.curvular.v.d(R.style.Widget_AppCompat_EditText);
      editTextProperties[13] = com.google.android.libraries.curvular.v.n(Integer.valueOf(6));
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      // The cast to ReviewPageModel is needed because getBinder() is read on the model type
      // itself.
      editTextProperties[14] = com.google.android.libraries.curvular.v.a(((ReviewPageModel) u_3).getBinder());
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      // u_3.a receives the value of e_2.c(), and the result is set through v.h.
      editTextProperties[15] = com.google.android.libraries.curvular.v.h(u_3.a(com.google.android.libraries.curvular.g.e_2.c()));
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      editTextProperties[16] = com.google.android.libraries.curvular.v.a(u_3.f());
      editTextProperties[17] = com.google.android.libraries.curvular.v.E(Integer.valueOf(200));
      editTextProperties[18] = com.google.android.libraries.curvular.v.a((ag) new com.google.android.libraries.curvular.j.ac(0));
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      editTextProperties[19] = com.google.android.libraries.curvular.v.d(u_3.j());
      if (u_3 == null) {
         Type modelType = b();
         u_3 = (ReviewPageModel) com.google.android.libraries.curvular.g.e_2.a(modelType instanceof ParameterizedType
               ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
      }
      editTextProperties[20] = com.google.android.libraries.curvular.v.b(u_3.e());
      aq editTextVe = aq.YR;
      ParamsBuilder2 editTextParamsBuilder = Ue3LoggingParams.builder();
      editTextParamsBuilder.clientLeafVe = editTextVe;
      Ue3LoggingParams editTextParams = editTextParamsBuilder.build();
      if (bf.a(editTextParams.serverEi) && bf.a(editTextParams.serverVed) && editTextParams.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      // The view class is chosen here and passed at slot 13. It is not set inside the property
      // array like the other properties.
      Class<AppCompatEditText> editTextClass = AppCompatEditText.class;
      editTextProperties[21] = cm.a(ViewPropertyKey.UE3_PARAMS, editTextParams,
            com.google.android.libraries.curvular.a_2.e);
      searchBoxProperties[13] = new com.google.android.libraries.curvular.f.f_2(editTextClass, editTextProperties);
      // The clear button follows the edit text, which completes the search box children in the
      // same order as the slots described above.
      searchBoxProperties[14] = clearButton;
      rootProperties[5] = com.google.android.libraries.curvular.v.p(searchBoxProperties);
      // The root is the only value returned. Header and search box reach the caller only through
      // root slots 4 and 5.
      return com.google.android.libraries.curvular.v.j(rootProperties);
   }
}
