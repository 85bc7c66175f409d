package com.google.android.libraries.curvular.nodes;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.ViewFactory2;
import com.google.android.libraries.curvular.node.Node;

/**
 * The name some layouts give a view node; built with a view class, it makes its view as an
 * instance of that class, as {@link com.google.android.libraries.curvular.node.ViewTypeNode} does.
 */
public class ViewNode extends ViewModelNode {
  @f.a.a_2 public final Class<? extends View> viewClass;

  public ViewNode(Class<? extends View> viewClass, Node... children) {
    super(children);
    this.viewClass = viewClass;
  }

  protected ViewNode(Node... children) {
    super(children);
    this.viewClass = null;
  }

  @Override
  public View createView(ViewFactory2 viewFactory, int widthSpec, int heightSpec,
      @f.a.a_2 Integer theme, @f.a.a_2 ViewGroup parent, boolean attachToRoot) {
    return viewFactory.inflateAs(viewClass, widthSpec, heightSpec, theme, parent, attachToRoot);
  }
}
