/*
 * Text model for a step. When the prompt is not loading, its isDismissible value decides whether
 * the prompt's button shows; PromptTextLayout binds it.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.android.libraries.curvular.drawable.v;

public interface PromptTextModel extends di {

  public Boolean isExpanded();

  public Boolean isDismissible();

  public Boolean isAnimated();

  public ag getMargins();

  public v getBackground();

  public v getIconColor();

  @f.a.a_2
  public String getSubtitle();

  public cg getTitleStyle();
}
