/*
 * Resolves a string resource through the context's resources, and getText simply returns what
 * resolveString gives.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * Implementation of {@link StringSpec} based on an Android resource.
 */
public class StringResourceSpec extends AndroidResource implements StringSpec, com.google.android.libraries.curvular.j.cg {
  public StringResourceSpec(int id) {
    super(id);
  }

  public StringResourceSpec(int id, Object ... args) {
    super(id, args);
  }

  @Override
  public final CharSequence getText(Context context) {
    return resolveString(context);
  }

  @Override
  public String resolveString(Context context) {
    // With null args the plain lookup is used; otherwise args fill the resource's format
    // placeholders, so "Item %1$d" with 3 gives "Item 3".
    return (args == null) ? context.getResources().getString(id)
        : context.getResources().getString(id, args);
  }
}
