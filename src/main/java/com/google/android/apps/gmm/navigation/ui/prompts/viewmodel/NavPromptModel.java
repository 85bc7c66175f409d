/*
 * Prompt model read by the prompt layouts. PromptLayout calls refresh first, then reads the step
 * list, readiness and helper items. It derives the button and legacy flags from the current step
 * and the loading state. Some getters return boxed Boolean or Integer, while others return
 * primitives.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

import java.util.List;

/**
 * Base model interface that represents a Navigation prompt.
 */
public interface NavPromptModel extends di {

  public Boolean isReady();

  public NavigationEvent getNavigationState();

  public Boolean isCollapsed();

  public boolean isDone();

  public boolean isActive();

  @f.a.a_2
  public CharSequence getTitle();

  @f.a.a_2
  public CharSequence getFooter();

  @f.a.a_2
  public CharSequence getDescription();

  @f.a.a_2
  public CharSequence getMessage();

  @f.a.a_2
  public CharSequence getHint();

  @f.a.a_2
  public CharSequence getHeader();

  @f.a.a_2
  public ag getIcon();

  @f.a.a_2
  public DetailedPromptStepModel getExtendedStep();

  /**
   * PromptLayout binds each entry with a HeaderTextLayout and throws NullPointerException on a
   * null entry.
   */
  public List<HelperItem> getViewModels();

  /**
   * PromptLayout treats a null result as no current step, which makes both of its static helpers
   * return false.
   */
  @f.a.a_2
  public PromptStepModel getCurrentStep();

  @f.a.a_2
  public PromptStepModel getNextStep();

  public Integer getCurrentIndex();

  public int getStepIndex();

  public Integer getStepCount();

  public Integer getTotalSteps();

  @f.a.a_2
  public PromptStepModel getStepAt(int index);

  public List<PromptStepModel> getSteps();

  public Boolean isLoading();

  public void dismiss();

  public Boolean isStepEnabled(int index);

  public Boolean isTransitioning();

  @f.a.a_2
  public Ue3LoggingParams getEventLogger();

  public void onAttach();

  public void onResume();

  public void refresh();
}
