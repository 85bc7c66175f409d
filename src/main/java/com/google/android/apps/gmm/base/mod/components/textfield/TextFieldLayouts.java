/*
 * Static factories for building an outlined Material text field in curvular layouts.
 * outlinedTextField inflates the textfield_outlined_internal layout with the given children. Each
 * attribute method pairs one TextFieldAttribute and its value with a single shared TextFieldBinder
 * through cm.a.
 */
package com.google.android.apps.gmm.base.mod.components.textfield;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a.a_2;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

/** Layouts for the Material text field component. */
public final class TextFieldLayouts {
  /**
   * One stateless binder instance serves every attribute factory in this class.
   */
  private static final ec binder =
      new TextFieldBinder(a_2.a);

  /**
   * An outlined text field.
   */
  public static h_2 outlinedTextField(m... children) {
    return v.a(R.layout.textfield_outlined_internal, children);
  }

  /**
   * The binder applies this only for a non-null Boolean; a null value makes it report the
   * attribute as unhandled.
   */
  public static <T extends di> ac<T> counterEnabled(Boolean value) {
    return cm.a(TextFieldAttribute.COUNTER_ENABLED, value, binder);
  }

  public static <T extends di> ac<T> counterMaxLength(Integer maxLength) {
    return cm.a(TextFieldAttribute.COUNTER_MAX_LENGTH, maxLength, binder);
  }

  public static <T extends di> ac<T> hint(CharSequence value) {
    return cm.a(TextFieldAttribute.HINT, value, binder);
  }

  public static <T extends di> ac<T> hintAnimationEnabled(Boolean value) {
    return cm.a(TextFieldAttribute.HINT_ANIMATION_ENABLED, value, binder);
  }

  /**
   * Unlike the Boolean attributes, a null error is passed on to setError by the binder.
   */
  public static <T extends di> ac<T> error(CharSequence value) {
    return cm.a(TextFieldAttribute.ERROR, value, binder);
  }

  public static <T extends di> ac<T> errorEnabled(Boolean value) {
    return cm.a(TextFieldAttribute.ERROR_ENABLED, value, binder);
  }
}
