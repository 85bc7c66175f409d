/*
 * Supplies the shared review card layout with body1 typography as its content text style.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.node.Node;

public class ReviewFooterLayoutBinder extends ReviewCardLayout2 {

  @Override
  protected final Node getContentStyle() {
    return Typography.body1Style();
  }
}
