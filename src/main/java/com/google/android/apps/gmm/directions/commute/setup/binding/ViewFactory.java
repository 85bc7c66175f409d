/*
 * Injectable class whose constructor takes a DefaultBase and keeps nothing from it.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.libraries.curvular.DefaultBase;

public final class ViewFactory {

  @f.b.a_2
  public ViewFactory(DefaultBase viewContext) {
  }
}
