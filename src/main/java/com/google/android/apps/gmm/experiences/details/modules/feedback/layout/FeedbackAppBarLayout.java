/*
 * Takes the layout node built by the parent toolbar factory and applies one shared style object to
 * it, leaving the rest unchanged.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.layout;

import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarViewFactory;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

/** App bar layout for the feedback module. */
public class FeedbackAppBarLayout extends ToolbarViewFactory {
  private static final ck toolbarStyle = new ck();

  @Override
  protected final h_2 a() {
    return super.a().a(v.e(toolbarStyle));
  }
}
