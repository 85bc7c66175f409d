/*
 * Supplies the header style, body2 text with single-line ellipsis, for a HeaderLayoutBuilder over
 * PlaceCardModel, which ContributionItemLayout binds to a row's getBaseModel().
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderLayoutBuilder;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;

class ContributionSpacerLayout extends HeaderLayoutBuilder<PlaceCardModel> {

  ContributionSpacerLayout() {
    super(true);
  }

  @Override
  protected final m getStyle() {
    m[] nodes = new m[2];
    nodes[0] = Typography.body2Style();
    nodes[1] = Typography.singleLineEllipsisStyle();
    // Both styles are wrapped in one node because getStyle() returns a single value.
    return new l(nodes);
  }
}
