package com.google.android.apps.gmm.navigation.ui.assistant.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.gsa.logoview.LogoAnimator;

import javax.annotation.Nullable;

/**
 * View model for UI card layout model.
 */
public interface AssistantCardModel extends ViewModel {

  /**
   * @return Whether the card is in listening state.
   */
  Boolean isListening();

  /**
   * @return Whether to expand the card.
   */
  Boolean isExpanded();

  /**
   * In AssistantCardState, calling this toggles the voice session.
   */
  DefaultInstanceHolder getAction();

  /**
   * @return The query text displayed in the card.
   */
  String getQueryText();

  /**
   * @return The logo animator shown on the card.
   */
  LogoAnimator getLogoView();

  /**
   * Null when the last search result had an empty title. AssistantSubscriber builds it from that
   * title.
   */
  @Nullable
  ImageModel getMessageCard();

  /**
   * Returns the state of the model, derived from alert state events.
   */
  Integer getState();
}
