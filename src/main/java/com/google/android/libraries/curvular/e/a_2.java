package com.google.android.libraries.curvular.e;

import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.widget.ProgressBarNode;

/** {@link ProgressBarNode} under the short names: a progress bar tinted with the given color. */
public final class a_2 extends ProgressBarNode {
  public a_2(m[] nodes, com.google.android.libraries.curvular.j.v color) {
    super(h_2.nodes(nodes), color);
  }
}
