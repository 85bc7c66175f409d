/*
 * Extends WaypointItemLayout: a() takes the parent's property node and appends one image binding
 * tied to the static sharedFactory placeholder, which every instance shares.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.libraries.curvular.LayoutFactory.imageBinding;

import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.f.h_2;

public class DirectionsHeaderView extends WaypointItemLayout {
  public static final Placeholder sharedFactory = new Placeholder();

  @Override
  protected final h_2 a() {
    return super.a().addAll(imageBinding(sharedFactory));
  }
}
