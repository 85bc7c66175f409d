/*
 * Builds the declarative view tree for a search omnibox bound to a SearchOmniboxViewModel. a()
 * fills fixed-size property arrays slot by slot and nests some of them inside others. The result
 * is one root node with these parts: a LinearLayoutEditText text box whose properties nest a query
 * text, a hint text and an edit text; a spinner container; a clear-button container with an icon;
 * and bound mic-button and subtitle layouts. Every view-model read first makes sure the shared u_3
 * field is set, creating it through e_2.a from the Type that b() returns when it is still null.
 * buildHintLayout() supplies the text properties that a() places into both the query text and the
 * edit text.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.SearchOmniboxViewModel;
import com.google.android.apps.gmm.base.views.linear.LinearLayoutEditText;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds to SearchOmniboxViewModel, the type that every lazy block casts u_3 to before reading
 * values from it.
 */
public class SearchOmniboxLayout extends bs<SearchOmniboxViewModel> {

   /**
    * Static, so every instance of this layout hands the same ck object to the query text's v.d
    * slot.
    */
   private static final ck PLACEHOLDER = new ck();


   /**
    * Returns the root node; each call builds a fresh set of property arrays and reads the current
    * view-model values at that moment.
    */
   @Override
   protected final com.google.android.libraries.curvular.f.h_2 a() {
      // Only assigned inside the null checks; it stays null when u_3 was already set before this
      // call.
      Type type = null;
      PropertyContainer propertyContainer = new PropertyContainer();
      // The view model proxy is created lazily on first use.
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         // Casting a ParameterizedType straight to Class would throw ClassCastException, so a
         // generic type such as Foo<Bar> is reduced to its raw Foo first; a plain Class passes
         // through unchanged.
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         // Once this assignment runs, every later null check in a() and buildHintLayout() is
         // skipped.
         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // Listed first among the root's children at the end of a(), with an empty extra-property
      // array.
      com.google.android.libraries.curvular.f.k_2 containerBinding = v.a(propertyContainer, u_3.getContainerValue(), new com.google.android.libraries.curvular.f.m[0]);
      // The mic binding and the subtitle binding are built here but passed last to the root, after
      // the clear button.
      SearchMicButtonLayout micButtonLayout = new SearchMicButtonLayout();
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      com.google.android.libraries.curvular.f.k_2 micButtonBinding = v.a(micButtonLayout, u_3.getMicValue(), new com.google.android.libraries.curvular.f.m[0]);
      SearchSubtitleLayout subtitleLayout = new SearchSubtitleLayout();
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      com.google.android.libraries.curvular.f.k_2 subtitleBinding = v.b(subtitleLayout, u_3.getSubtitleValue());
      // Twelve slots, indices 0 to 11, all filled; slots 9 to 11 receive the nested query, hint
      // and edit text arrays, so the size must grow with any added property.
      com.google.android.libraries.curvular.f.m[] textBoxProperties = new com.google.android.libraries.curvular.f.m[12];
      textBoxProperties[0] = v.r(Integer.valueOf(-1));
      // The ternary either keeps the low 24 bits of the rounded second argument, shifts them up 8
      // and sets 17 in the low byte, or uses the literal; if that rounding returns 0 the computed
      // value is 17, otherwise the literal 1 is used.
      textBoxProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0D)?(com.google.common.o.a_2.a(0.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:1));
      // Reused for hint slot 2, so both arrays pass the same Float object.
      Float layoutWeight = 1.0F;
      textBoxProperties[2] = v.c(layoutWeight);
      // Same packing as above; if the rounded value is 2560, the computed branch gives 2560 << 8 |
      // 17 = 655377, and the literal fallback is 5121.
      textBoxProperties[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0D)?(com.google.common.o.a_2.a(2560.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:5121));
      textBoxProperties[4] = v.k(Integer.valueOf(8388627));
      // This resource id, like the ids for the edit text, the loading spinner and the clear
      // button, is set as a fixed value rather than read from the view model.
      textBoxProperties[5] = v.m(Integer.valueOf(R.id.search_omnibox_text_box));
      textBoxProperties[6] = v.w(Boolean.valueOf(false));
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      textBoxProperties[7] = v.b(u_3.getDrawableValue());
      // The only field set on the builder is clientLeafVe; serverEi and serverVed are left as the
      // builder produces them.
      aq leafVe = aq.BM;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = leafVe;
      Ue3LoggingParams ue3Params = paramsBuilder.build();
      // Only logs; the params are attached at slot 8 whether or not the check fires.
      if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
         LogUtil.logMessage("Attempted to build invalid UE3 params.");
      }

      textBoxProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);
      // Six slots, 0 to 5, all filled below.
      com.google.android.libraries.curvular.f.m[] queryTextProperties = new com.google.android.libraries.curvular.f.m[6];
      queryTextProperties[0] = v.d(PLACEHOLDER);
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // This Boolean chooses between the two width-like values at slot 1: v.B(-1) and
      // v.B(wrapContent).
      Boolean notVisible = cm.a(u_3.isVisibleValue());
      ac widthMatchParent = v.B(Integer.valueOf(-1));
      // Kept as a local because the spinner container and the clear button reuse it.
      Integer wrapContent = Integer.valueOf(-2);
      queryTextProperties[1] = cm.a(notVisible, widthMatchParent, v.B(wrapContent));
      // Each call returns a new instance, so the query text and the edit text never share one
      // property object.
      queryTextProperties[2] = this.buildHintLayout();
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // Derived from the text value and used at slot 3 to choose between the view model's
      // description and an empty string.
      Boolean showDescription = cm.a(u_3.getTextValue());
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      queryTextProperties[3] = cm.a(showDescription, v.a(u_3.getDescriptionValue()), v.a(""));
      queryTextProperties[4] = v.a(TextUtils.TruncateAt.END);
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // The same isVisible() value feeds hint slot 11, so query and hint visibility change
      // together.
      queryTextProperties[5] = v.s(u_3.isVisible());
      // The query and hint arrays are both wrapped with v.z, while the edit text at slot 11 is
      // wrapped with v.c.
      textBoxProperties[9] = v.z(queryTextProperties);
      // Twelve slots, 0 to 11, all filled.
      com.google.android.libraries.curvular.f.m[] hintTextProperties = new com.google.android.libraries.curvular.f.m[12];
      hintTextProperties[0] = v.r(Integer.valueOf(-1));
      hintTextProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0D)?(com.google.common.o.a_2.a(0.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:1));
      hintTextProperties[2] = v.c(layoutWeight);
      hintTextProperties[3] = v.k(Integer.valueOf(16));
      // If the rounded value is 512, the computed branch gives 512 << 8 | 17 = 131089; the literal
      // fallback is 1025.
      hintTextProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0D)?(com.google.common.o.a_2.a(512.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:1025));
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      hintTextProperties[5] = v.d(u_3.isVisibleValue());
      // Slots 6, 7, 8 and 9 use the same v.X argument, style resource, mod_grey650/google_grey100
      // pair and v.L value as buildHintLayout, so changing one place without the other makes them
      // differ.
      hintTextProperties[6] = v.X(2);
      hintTextProperties[7] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
      com.google.android.libraries.curvular.j.v hintDayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650);
      com.google.android.libraries.curvular.j.v hintNightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey100);
      hintTextProperties[8] = v.c(new DayNightColor(hintDayColor, hintNightColor));
      hintTextProperties[9] = v.L(Boolean.valueOf(true));
      hintTextProperties[10] = v.a(TextUtils.TruncateAt.END);
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // Read into a local first and then combined at slot 11 with a doubly wrapped
      // isVisibleValue().
      Boolean visible = u_3.isVisible();
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      hintTextProperties[11] = v.s(cm.a(visible, cm.a(cm.a(u_3.isVisibleValue()))));
      textBoxProperties[10] = v.z(hintTextProperties);
      // Fourteen slots, 0 to 13, all filled.
      com.google.android.libraries.curvular.f.m[] editTextProperties = new com.google.android.libraries.curvular.f.m[14];
      // The clear button passes SearchLayoutSelector.expandedLayoutKey through the same v.d call,
      // so each part is tied to a different layout key.
      editTextProperties[0] = v.d(SearchLayoutSelector.compactLayoutKey);
      editTextProperties[1] = v.B(Integer.valueOf(-1));
      // A second, separate call; values are read from u_3 again here.
      editTextProperties[2] = this.buildHintLayout();
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      editTextProperties[3] = v.a(u_3.getDescriptionValue());
      editTextProperties[4] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0D)?(com.google.common.o.a_2.a(0.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:1));
      // If the rounded value is 128, the computed branch gives 128 << 8 | 17 = 32785; the literal
      // fallback is 257.
      editTextProperties[5] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0D)?(com.google.common.o.a_2.a(128.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:257));
      editTextProperties[6] = v.m(Integer.valueOf(R.id.search_omnibox_edit_text));
      editTextProperties[7] = v.b(Integer.valueOf(0));
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      editTextProperties[8] = v.p(u_3.getEnabledValue());
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      editTextProperties[9] = v.h(u_3.getValueFor(e_2.c()));
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      editTextProperties[10] = v.a(u_3.getValueFor(e_2.a(0, Editable.class)));
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // May return null, which the check below handles.
      dk listener = u_3.getListener(e_2.c());
      ViewPropertyKey submitKey = ViewPropertyKey.ON_EDIT_TEXT_SUBMIT;
      Class[] argumentTypes = new Class[]{CharSequence.class};
      ec noOpHandler = com.google.android.libraries.curvular.a_2.e;
      com.google.android.libraries.curvular.g.i_2 submitHandler = null;
      // With no listener, submitHandler stays null and the property is still built, carrying only
      // the a_2.e value beside the key.
      if (listener != null) {
         // Adapts the listener for a single CharSequence argument, the type listed in
         // argumentTypes.
         submitHandler = com.google.android.libraries.curvular.g.j_2.a(listener, argumentTypes);
      }

      editTextProperties[11] = new com.google.android.libraries.curvular.f.w<>(submitKey, submitHandler, noOpHandler, true);
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      editTextProperties[12] = v.n(u_3.getMaxValue());
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      editTextProperties[13] = v.s(u_3.getImeValue());
      textBoxProperties[11] = v.c(editTextProperties);
      // Built only after slots 9 to 11 are filled, so it receives the complete twelve-slot array.
      com.google.android.libraries.curvular.f.f_2 editTextBox = new com.google.android.libraries.curvular.f.f_2(LinearLayoutEditText.class, textBoxProperties);
      // Nine slots, 0 to 8, all filled.
      com.google.android.libraries.curvular.f.m[] spinnerContainerProperties = new com.google.android.libraries.curvular.f.m[9];
      spinnerContainerProperties[0] = v.r(Integer.valueOf(-1));
      spinnerContainerProperties[1] = v.B(wrapContent);
      spinnerContainerProperties[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0D)?(com.google.common.o.a_2.a(1536.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:3073));
      spinnerContainerProperties[3] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0D)?(com.google.common.o.a_2.a(1536.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:3073));
      spinnerContainerProperties[4] = v.k(Integer.valueOf(16));
      spinnerContainerProperties[5] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0D)?(com.google.common.o.a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:2049));
      spinnerContainerProperties[6] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0D)?(com.google.common.o.a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:2049));
      // Nests two equal packed values and the loading spinner id in one v.m property.
      spinnerContainerProperties[7] = v.m(v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0D)?(com.google.common.o.a_2.a(3072.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:6145)), v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0D)?(com.google.common.o.a_2.a(3072.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:6145)), v.m(Integer.valueOf(R.id.search_omnibox_loading_spinner)));
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      spinnerContainerProperties[8] = v.s(u_3.isChecked());
      com.google.android.libraries.curvular.f.h_2 spinnerContainer = v.j(spinnerContainerProperties);
      // Thirteen slots, 0 to 12; slot 12 holds the nested icon array.
      com.google.android.libraries.curvular.f.m[] clearButtonContainerProperties = new com.google.android.libraries.curvular.f.m[13];
      clearButtonContainerProperties[0] = v.d(SearchLayoutSelector.expandedLayoutKey);
      clearButtonContainerProperties[1] = v.m(Integer.valueOf(R.id.search_omnibox_text_clear));
      clearButtonContainerProperties[2] = v.r(Integer.valueOf(-1));
      clearButtonContainerProperties[3] = v.B(wrapContent);
      clearButtonContainerProperties[4] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0D)?(com.google.common.o.a_2.a(1536.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:3073));
      clearButtonContainerProperties[5] = v.k(Integer.valueOf(16));
      clearButtonContainerProperties[6] = v.a(Typography.hintTextProperty());
      clearButtonContainerProperties[7] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0D)?(com.google.common.o.a_2.a(6144.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:12289));
      clearButtonContainerProperties[8] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0D)?(com.google.common.o.a_2.a(6144.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:12289));
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      clearButtonContainerProperties[9] = v.b(u_3.getNameValue());
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      Ue3LoggingParams clearParams = u_3.getUe3Params();
      clearButtonContainerProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, clearParams, com.google.android.libraries.curvular.a_2.e);
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      Boolean checked = u_3.isChecked();
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // Combines the checked flag with a wrapped isFocused() through cm.b, unlike the cm.a calls
      // used elsewhere in this method.
      clearButtonContainerProperties[11] = v.r(cm.b(checked, cm.a(u_3.isFocused())));
      // Six slots, 0 to 5, all filled; every one is fixed, with nothing read from the view model.
      com.google.android.libraries.curvular.f.m[] clearIconProperties = new com.google.android.libraries.curvular.f.m[6];
      clearIconProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0D)?(com.google.common.o.a_2.a(3072.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:6145));
      clearIconProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0D)?(com.google.common.o.a_2.a(3072.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:6145));
      clearIconProperties[2] = v.a(ImageView.ScaleType.CENTER);
      com.google.android.libraries.curvular.j.v iconDayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800);
      com.google.android.libraries.curvular.j.v iconNightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey500);
      // Uses its own grey800/grey500 day and night pair, which differs from the two text color
      // pairs.
      clearIconProperties[3] = v.f(new DayNightColor(iconDayColor, iconNightColor));
      clearIconProperties[4] = v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_close));
      // Sets the accessibility string for the icon, which is the only content the button shows.
      clearIconProperties[5] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.ACCESSIBILITY_CLEAR));
      clearButtonContainerProperties[12] = v.i(clearIconProperties);
      com.google.android.libraries.curvular.f.h_2 clearButtonContainer = v.j(clearButtonContainerProperties);
      // The root's children are passed in this order: container binding, text box, spinner, clear
      // button, mic binding, subtitle binding.
      return v.j(v.B(Integer.valueOf(-1)), v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0D)?(com.google.common.o.a_2.a(6144.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17:12289)), v.k(Integer.valueOf(16)), containerBinding, editTextBox, spinnerContainer, clearButtonContainer, micButtonBinding, subtitleBinding);
   }

   // Text properties shared by the omnibox text view and edit text.
   private final com.google.android.libraries.curvular.f.l buildHintLayout() {
      // Stays null unless this method has to create u_3 itself, which happens when it runs before
      // a() has set the field.
      Type type = null;
      // Nine slots, 0 to 8, all filled.
      com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
      properties[0] = v.r(Integer.valueOf(-1));
      properties[1] = v.k(Integer.valueOf(16));
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // The text is read once here, and getIntValue() is read twice below as separate calls.
      CharSequence text = u_3.getTextValue();
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      Integer intValue = u_3.getIntValue();
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // Packs the text and both integer reads into one property.
      properties[2] = v.a(text, intValue, u_3.getIntValue());
      properties[3] = v.X(2);
      properties[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
      com.google.android.libraries.curvular.j.v dayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900);
      com.google.android.libraries.curvular.j.v nightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
      properties[5] = v.c(new DayNightColor(dayColor, nightColor));
      dayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650);
      nightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey100);
      properties[6] = v.d(new DayNightColor(dayColor, nightColor));
      properties[7] = v.L(Boolean.valueOf(true));
      if (u_3 == null) {
         type = this.b();
         Type rawType = type;
         if (type instanceof ParameterizedType) {
            rawType = (Class)((ParameterizedType)rawType).getRawType();
         }

         u_3 = (SearchOmniboxViewModel)e_2.a((Class)rawType);
      }

      // The typeface is the only slot read after the color pairs, and it goes through the same
      // lazy u_3 check.
      properties[8] = v.f(u_3.getTypefaceValue());
      // A new instance is returned on each call, which lets a() place it in two separate arrays.
      return new com.google.android.libraries.curvular.f.l(properties);
   }

}
