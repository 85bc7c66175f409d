package com.google.android.apps.gmm.directions.layout;

import static com.google.android.libraries.curvular.Layouts.imageBinding;

import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class DirectionsHeaderView extends WaypointItemLayout {
  public static final Placeholder sharedFactory = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Adds an image binding to the one static placeholder, shared by every instance, after the
    // parent's properties.
    return super.getLayout().addAll(imageBinding(sharedFactory));
  }
}
