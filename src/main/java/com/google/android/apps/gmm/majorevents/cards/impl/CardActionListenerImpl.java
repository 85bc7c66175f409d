/*
 * Sends a card action to one of two handlers, chosen by the entity's topic. ACTIVITY topics open
 * an experience sheet option, and every other topic reports the option as shown to the option
 * listener. Both collaborators are injected as dagger.b_2 handles, and a() is called only on the
 * branch that uses one.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.android.apps.gmm.experiences.options.ExperienceSheetOptionBuilderImpl;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.experiences.options.ExpansionState;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.majorevents.cards.model.CardActionListener;
import com.google.maps.entity.AddressDefaults;

/**
 * Opens the experience sheet or the option for a card action.
 */
public final class CardActionListenerImpl implements CardActionListener {

  private final dagger.b_2<ExperienceSheetView> experienceSheetView;
  private final dagger.b_2<OptionListener> optionListener;

  /**
   * @param experienceSheetView the experience sheet view.
   * @param optionListener the option listener client.
   */
  @f.b.a_2
  public CardActionListenerImpl(dagger.b_2<ExperienceSheetView> experienceSheetView,
      dagger.b_2<OptionListener> optionListener) {
    this.experienceSheetView = experienceSheetView;
    this.optionListener = optionListener;
  }

  @Override
  public void logAction(String mid, AddressDefaults knowledgeEntityTopic,
      boolean isExpanded) {
    // This is a reference comparison, so a null topic also falls through to the option listener.
    if (knowledgeEntityTopic == AddressDefaults.ACTIVITY) {
      // The option is marked as not coming from a map click, and the caller's isExpanded flag
      // becomes its initial expansion state.
      experienceSheetView
          .a()
          .showOption(
              new ExperienceSheetOptionBuilderImpl()
                  .setFromMapClick(false)
                  .setMid(mid)
                  .setKnowledgeEntityType(knowledgeEntityTopic)
                  .setInitiallyExpanded(isExpanded)
                  .build());
    } else {
      // The mid is passed through unchanged; true maps to EXPANDED and false to COLLAPSED.
      optionListener
          .a()
          .onOptionShown(mid, isExpanded ? ExpansionState.EXPANDED : ExpansionState.COLLAPSED);
    }
  }
}
