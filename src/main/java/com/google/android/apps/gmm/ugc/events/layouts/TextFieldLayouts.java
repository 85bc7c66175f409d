/*
 * Builds outlined text fields for event forms. Both public factories wrap one inner
 * TextInputEditText node from createInputField in TextFields.outlinedTextField, with a hint and
 * with error display always enabled, then hand their layoutProperties to the wrapper.
 * createFieldWithId also turns on a counter with the given maximum length, while createField
 * instead forwards one end property to the inner node.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.support.design.textfield.TextInputEditText;

import com.google.android.apps.gmm.base.mod.components.textfield.TextFields;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.math.RoundingMode;

/** Layouts for text fields about an event. */
public final class TextFieldLayouts {
  /**
   * One stateless instance is shared by every field built here.
   */
  private static final c_2 focusListener = new NoOpFocusListener();

  /** Creates an event text field with the standard enabled layout attached. */
  public static h_2 createField(
      String value,
      String hint,
      String error,
      dk onTextChanged,
      dk afterTextChanged,
      dk onFocusChanged,
      Integer inputType,
      Integer imeOptions,
      l endProperty,
      m... layoutProperties) {
    // The error slot is enabled even when error holds nothing to show. endProperty reaches the
    // inner node, while layoutProperties go to the wrapper through its a call.
    return TextFields
        .outlinedTextField(
            TextFields.hint(hint),
            TextFields.errorEnabled(true),
            TextFields.error(error),
            createInputField(value,
                onTextChanged,
                afterTextChanged,
                onFocusChanged,
                inputType,
                imeOptions,
                endProperty))
        .a(layoutProperties);
  }

  /**
   * Creates an event text field with the standard enabled layout attached. Similar to {@link
   * #createField}, but also displays a character counter.
   */
  public static h_2 createFieldWithId(
      String value,
      String hint,
      String error,
      dk onTextChanged,
      dk afterTextChanged,
      dk onFocusChanged,
      Integer inputType,
      Integer imeOptions,
      Integer counterMaxLength,
      m... layoutProperties) {
    // No end property is passed, so the inner node receives only its eleven fixed properties.
    return TextFields.outlinedTextField(
        TextFields.counterEnabled(true),
        TextFields.counterMaxLength(counterMaxLength),
        TextFields.hint(hint),
        TextFields.errorEnabled(true),
        TextFields.error(error),
        createInputField(value, onTextChanged, afterTextChanged, onFocusChanged, inputType,
            imeOptions))
        .a(layoutProperties);
  }

  /**
   * The caller's layoutProperties are applied to the edit text node after its eleven fixed
   * properties.
   */
  private static h_2 createInputField(
      String value,
      dk onTextChanged,
      dk afterTextChanged,
      dk onFocusChanged,
      Integer inputType,
      Integer imeOptions,
      m... layoutProperties) {
    // Each of the eleven slots is filled once below, so adding a property means raising the size.
    m[] properties = new m[11];
    // 48dp
    int minHeight = !com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 12289;
    properties[0] = v.n(new a_2(minHeight));
    // START | TOP
    properties[1] = v.k(Integer.valueOf(8388659));
    properties[2] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
    // 16sp
    int textSize = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
        : 4098;
    Class viewClass = TextInputEditText.class;
    properties[3] = v.A(new a_2(textSize));
    properties[4] = v.p(inputType);
    properties[5] = v.n(imeOptions);
    properties[6] = v.d(value);
    properties[7] = v.h(onTextChanged);
    properties[8] = v.a(afterTextChanged);
    properties[9] = v.e(onFocusChanged);
    // The shared no-op listener is set in addition to the caller's onFocusChanged callback.
    properties[10] = v.a(focusListener);
    // The node is created for TextInputEditText with the fixed properties, then given the caller's
    // extra properties.
    return new f_2(viewClass, properties).a(layoutProperties);
  }
}
