package com.google.android.apps.gmm.base.views;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.ViewNode;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

/** Builds the layouts' text buttons: a Button with its label, click action and enabled state. */
public final class ButtonBuilder {
  private ButtonBuilder() {}

  /**
   * A Button showing {@code text} that calls {@code action} on the view model when clicked (none
   * when null) and is enabled as given; {@code properties} are the button's further attributes.
   */
  public static ViewNode createButton(
      CharSequence text, @f.a.a_2 dk action, Boolean enabled, m... properties) {
    Node[] nodes = new Node[properties.length + 3];
    nodes[0] = LayoutFactory.text(text);
    nodes[1] = LayoutFactory.onClick(action);
    nodes[2] = LayoutFactory.enabled(enabled);
    System.arraycopy(h_2.nodes(properties), 0, nodes, 3, properties.length);
    return LayoutFactory.buttonBinder(nodes);
  }
}
