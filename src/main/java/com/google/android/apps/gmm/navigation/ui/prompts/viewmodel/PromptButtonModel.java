/*
 * Button model giving an action handler, text style, enabled flag, logger, badge and icon.
 * PromptButtonLayout binds it, and PromptPairModel exposes a start instance and an end instance.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.cg;

/**
 * Button View-model for a nav prompt.
 */
public interface PromptButtonModel extends di {

  public dk getActionHandler();

  public cg getTextStyle();

  public Boolean isEnabled();

  public Ue3LoggingParams getLogger();

  public c_2 getBadge();

  public c_2 getIcon();
}
