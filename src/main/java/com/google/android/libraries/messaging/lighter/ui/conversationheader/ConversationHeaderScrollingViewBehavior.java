/*
 * Places a scrolling view below the conversation header inside a CoordinatorLayout by setting the
 * child's top margin to the bottom edge of the app bar it depends on.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationheader;

import android.content.Context;
import android.support.design.appbar.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.k_2;
import android.util.AttributeSet;
import android.view.View;

public class ConversationHeaderScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
  public ConversationHeaderScrollingViewBehavior(Context context, AttributeSet attr) {
    super(context, attr);
  }

  @Override
  public final boolean a(View child, View dependency) {
    // Only an AppBarLayout counts as a dependency.
    return dependency instanceof AppBarLayout;
  }

  @Override
  public final boolean a(CoordinatorLayout parent, View child, View dependency) {
    // The cast throws ClassCastException if dependency is anything other than an AppBarLayout.
    AppBarLayout appBarLayout = (AppBarLayout) dependency;
    int dependencyHeight = appBarLayout.getHeight();
    float dependencyY = appBarLayout.getY();
    k_2 layoutParams = (k_2) child.getLayoutParams();
    // Top margin = app bar height + app bar y. For example, height 200 and y -80 give 120. Left,
    // right and bottom margins stay as they were.
    layoutParams.setMargins(
        layoutParams.leftMargin,
        (int) (dependencyHeight + dependencyY),
        layoutParams.rightMargin,
        layoutParams.bottomMargin);
    child.setLayoutParams(layoutParams);
    return false;
  }
}
