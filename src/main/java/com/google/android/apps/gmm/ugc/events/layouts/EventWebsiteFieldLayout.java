/*
 * Builds the layout tree for the event website input from an EventRecurrenceModel. The outer node
 * takes four properties, and the last of them nests four field properties: a fixed pair, the
 * outlined text field from TextFieldLayouts.createField, and a close icon. The field reads the
 * model's website text, hint, error, input type and IME options, and takes its text and focus
 * callbacks. The icon reads the website again and takes the model's onClearWebsite result. Every
 * model access goes through the lazily created proxy in u_3.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.text.Editable;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ModViews;
import com.google.android.apps.gmm.ugc.events.model.EventRecurrenceModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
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

public class EventWebsiteFieldLayout extends bs<EventRecurrenceModel> {
  @Override
  protected final h_2 a() {
    // Slot 3 is filled only at the end, once the field and icon properties exist.
    m[] properties = new m[4];
    // The same -1 value is reused for the first outer property and the first field property.
    Integer matchParent = -1;
    properties[0] = v.B(matchParent);
    properties[1] = v.r(Integer.valueOf(-2));
    properties[2] = v.J(Integer.valueOf(0));
    // Slots 0 and 1 are fixed, slot 2 holds the text field and slot 3 the close icon.
    m[] fieldProperties = new m[4];
    fieldProperties[0] = v.B(matchParent);
    fieldProperties[1] = v.m(Integer.valueOf(R.id.event_website_field));
    // The binding proxy of the view model is created on first use.
    if (u_3 == null) {
      // A parameterized type such as List<String> is reduced to its raw class List, because e_2.a
      // is given a Class.
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String website = u_3.getWebsite();
    // The same null guard comes before every model read, so no read depends on an earlier one
    // having created the proxy.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String hint = u_3.getWebsiteHint();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String error = u_3.getWebsiteError();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The callback comes from calling the model with the value e_2.a gives for index 0 and
    // CharSequence as its argument.
    dk onTextChanged = u_3.onWebsiteTextChanged((CharSequence) e_2.a(0, CharSequence.class));
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk afterTextChanged = u_3.afterWebsiteTextChanged(e_2.a(0, Editable.class));
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk onFocusChanged = u_3.onWebsiteFocusChanged(e_2.b(0));
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer inputType = u_3.getWebsiteInputType();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer imeOptions = u_3.getWebsiteImeOptions();
    // These three properties reach createField as its end property, which forwards them to the
    // inner edit text node rather than to the outlined wrapper.
    m[] endProperties = {
        v.L(Boolean.valueOf(true)),
        v.F(Integer.valueOf(1)),
        // 44dp
        v.q(new a_2(!com.google.common.o.a_2.a(44.0)
            ? (com.google.common.o.a_2.a(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 11265))};
    fieldProperties[2] = TextFieldLayouts.createField(
        website,
        hint,
        error,
        onTextChanged,
        afterTextChanged,
        onFocusChanged,
        inputType,
        imeOptions,
        new l(endProperties));
    // Close drawable tinted with the grey800 color resource.
    ag closeIcon = b_2.a(R.drawable.ic_qu_close, b_2.a(R.color.google_grey800));
    m[] iconProperties = new m[6];
    // END | CENTER_VERTICAL
    iconProperties[0] = v.t(Integer.valueOf(8388629));
    // 6dp
    iconProperties[1] = v.a((Object) new a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 1537));
    // -6dp
    iconProperties[2] = v.j(new a_2(!com.google.common.o.a_2.a(-6.0)
        ? (com.google.common.o.a_2.a(-768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : -1535));
    iconProperties[3] = v.f(ModSpacing.createInset8());
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Reads getWebsite again instead of reusing website, and passes it through cm.a before it
    // becomes this property.
    iconProperties[4] = v.r(cm.a(u_3.getWebsite()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventRecurrenceModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon takes whatever onClearWebsite returns as its sixth property.
    iconProperties[5] = v.b(u_3.onClearWebsite());
    // Built with the 32 icon size and all six icon properties, and stored as the last field
    // property.
    fieldProperties[3] = ModViews.createIcon(closeIcon, ModSpacing.createIcon32(), iconProperties);
    // fieldProperties is complete only here, so it is nested after the icon is built.
    properties[3] = v.e(fieldProperties);
    return v.j(properties);
  }
}
