/*
 * Passes the given props to the ag base. Its a(context) builds a new ColorDrawable on every call,
 * so no drawable instance is shared between calls.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** A drawable value that creates an empty {@link ColorDrawable}. */
final class PlaceholderDrawable extends com.google.android.libraries.curvular.j.ag {

  PlaceholderDrawable(Object[] props) {
    super(props);
  }

  @Override
  public final Drawable a(Context context) {
    return new ColorDrawable();
  }
}
