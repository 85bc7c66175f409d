package com.google.android.apps.gmm.base.views.swiperefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.f.h_2;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/**
 * A pull-to-refresh container around one scrollable child. Layouts mark that child with {@link
 * #SCROLLABLE_CHILD}, so the container and the code that looks the list up again share one key.
 */
public class SwipeRefreshContainer extends SwipeRefreshLayout {
  /** The key of the scrollable child inside the container. */
  public static final Placeholder SCROLLABLE_CHILD = new Placeholder();

  public SwipeRefreshContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** A container node holding the given attributes and children. */
  public static h_2 create(com.google.android.libraries.curvular.node.m... properties) {
    return new ViewTypeNode(SwipeRefreshContainer.class).a(properties);
  }
}
