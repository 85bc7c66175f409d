package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.cg;

/**
 * View model interface for a single button in a nav prompt.
 */
public interface PromptActionModel extends di {
  public cg getLabelStyle();

  public ag getPadding();

  /**
   * Logging parameters paired with this button's action.
   */
  public Ue3LoggingParams getActionLogger();

  /**
   * Action for this one button; ExpandedPromptModel.getActions holds one model per button.
   */
  public dk getActionHandler();
}
