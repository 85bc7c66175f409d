package com.google.android.apps.gmm.majorevents.cards.layouts;

import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Builds a major event card's view and gives its colours. */
public interface CardLayoutSpec {
  PropertyNode buildView(Node... extra);

  CardColors getSpec();
}

