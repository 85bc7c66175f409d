package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.en;

import javax.annotation.Nullable;

/**
 * View model for the Explore teaser card. The layout reads the snapshot, both titles, the link
 * text, the click action and the logging params from it.
 */
public interface ExploreTeaserCardData extends CardViewModel
{

  /**
   * Section title for the card.
   */
  public abstract String getSectionTitle();

  /**
   * Teaser title, or empty when no title is set.
   */
  public abstract String getTitleOrEmpty();

  /**
   * Title text, or the default title when none is set.
   */
  public abstract CharSequence getTitleOrDefault();

  /**
   * Text of the link chip.
   */
  public abstract CharSequence getLinkText();

  /**
   * Click action to enter Explore.
   */
  public abstract DefaultInstanceHolder getClickAction();

  /**
   * List of images shown on the card.
   */
  public abstract en<ExploreTeaserImageData> getImageModels();

  /**
   * Snapshot of the rendered card, or null while it is not available.
   */
  @Nullable
  public abstract DrawableValue getSnapshot();
}
