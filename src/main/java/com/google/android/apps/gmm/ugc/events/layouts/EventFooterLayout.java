/*
 * Footer with a promo that returns Node.NONE as its empty attributes, so it adds no extra
 * properties.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.layouts.footer.FooterWithPromoLayout;
import com.google.android.libraries.curvular.node.Node;

/** Footer layout for events, without extra attributes. */
public class EventFooterLayout extends FooterWithPromoLayout {

  public EventFooterLayout() {}

  @Override
  protected final Node getEmptyAttributes() {
    return Node.NONE;
  }
}
