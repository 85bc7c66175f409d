/*
 * Model for one prompt step. Five layouts resolve to it, and PromptLayout reads its isLegacy value
 * and its text model through the prompt's current step.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.cg;

/**
 * Simple model interface for a prompt step (element).
 */
public interface PromptStepModel extends di {

  public cg getPrimaryStyle();

  public cg getSecondaryStyle();

  public Boolean isEnabled();

  public Boolean isDismissible();

  @Deprecated
  public Boolean isLegacy();

  public Boolean isCollapsible();

  public Boolean isClickable();

  public c_2 getContent();

  /**
   * A null text model makes shouldShowButton return false unless the prompt is loading.
   */
  @f.a.a_2
  public PromptTextModel getTextModel();

  public int getIndex();

  public dk getAction();

  @f.a.a_2
  public String getActionLabel();

  @f.a.a_2
  public Ue3LoggingParams getStartLogger();

  @f.a.a_2
  public Ue3LoggingParams getEndLogger();
}
