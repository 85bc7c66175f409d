/*
 * Nav prompt model adding a compact flag, header text model, visibility model, action list and
 * background; two expanded layouts bind it.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

import com.google.android.libraries.curvular.c_2;

import java.util.List;

/**
 * Provides a list of button actions.
 */
public interface ExpandedPromptModel extends NavPromptModel {

  public Boolean isCompact();

  @f.a.a_2
  public PromptTextModel getHeaderModel();

  public PromptVisibilityModel getVisibilityModel();

  public List<PromptActionModel> getActions();

  public c_2 getBackground();
}
