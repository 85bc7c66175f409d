/*
 * Builds the shared transit line row using headlineStyle as the title style.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.node.h_2;

public class TransitLineLayout extends TransitLineLayoutBase {
  @Override
  protected final h_2 a() {
    return buildLayout(Typography.headlineStyle());
  }
}
