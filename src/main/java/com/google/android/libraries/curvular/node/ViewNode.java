package com.google.android.libraries.curvular.node;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.ViewFactory2;

/** A {@link PropertyNode} that stands for one view of a layout, with its attributes as children. */
public abstract class ViewNode extends com.google.android.libraries.curvular.nodes.ViewNode {
  public ViewNode(Node... children) {
    super(children);
  }

  @Override
  public abstract View createView(ViewFactory2 viewFactory, int widthSpec, int heightSpec,
      @f.a.a_2 Integer theme, @f.a.a_2 ViewGroup parent, boolean attachToRoot);
}
