package com.google.android.libraries.curvular.drawable;

import android.content.Context;

import f.meta.RuntimeMarker;

import java.util.Arrays;

/**
 * A StringSpec which allows for string plurals. A PluralStringSpec consists of a resource identifier and a quantity.
 * The text is then resolved using the {@link android.content.res.Resources} method
 * {@link android.content.res.Resources#getQuantityString(int, int)}.
 */
public final class PluralStringSpec extends AndroidResource implements StringSpec {
  /**
   * Selects the plural form. It is passed as a format argument only through args.
   */
  private final int quantity;

  public PluralStringSpec(int id, int quantity) {
    super(id);
    this.quantity = quantity;
  }

  public PluralStringSpec(int id, int quantity, Object ... args) {
    super(id, args);
    this.quantity = quantity;
  }

  @Override
  public final CharSequence getText(Context context) {
    return resolveString(context);
  }

  @Override
  public final String resolveString(Context context) {
    // Without args the chosen string is returned unformatted, so placeholders such as %d stay
    // literal.
    if (args == null) {
      return context.getResources().getQuantityString(id, quantity);
    } else {
      return context.getResources().getQuantityString(id, quantity, args);
    }
  }

  @Override
  public final boolean equals(@RuntimeMarker Object obj) {
    // Quantity is part of equality, so specs that differ only in count are not equal. hashCode
    // includes it too.
    return obj instanceof PluralStringSpec && super.equals(obj) && ((PluralStringSpec) obj).quantity == quantity;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{super.hashCode(), quantity});
  }
}
