package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.collect.ImmutableList;

/**
 * Interface to represent the overall info card that shows multiple attributes.
 */
public interface AttributeCard extends ViewModel {

  CharSequence getDescription();

  /**
   * Should be true only when getLinkAction has somewhere to go.
   */
  Boolean hasLink();

  /**
   * Opens the link if there is one. Returns a holder value, not the launch outcome.
   */
  DefaultInstanceHolder getLinkAction();

  /** If this card is even showing any attributes. */
  Boolean hasSections();

  /** The attribute groups to show. */
  ImmutableList<AttributeGroup> getSections();

  /** Triggers editing this card from the UI. */
  AttributeAction getEditAction();
}
