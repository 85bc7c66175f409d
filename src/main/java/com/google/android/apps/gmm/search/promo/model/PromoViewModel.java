/*
 * Defines everything PromoCardLayout reads to fill the card: title, description, chip text and
 * icon, image, close and chip click handlers, and separate UE3 logging parameters for the card,
 * the close button and the chip.
 */
package com.google.android.apps.gmm.search.promo.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public abstract interface PromoViewModel
  extends ViewModel
{
  public abstract DefaultInstanceHolder onCloseClick();
  
  public abstract DefaultInstanceHolder onChipClick();
  
  public abstract String getTitle();
  
  public abstract String getDescription();
  
  public abstract String getChipText();
  
  public abstract DrawableValue getChipIcon();
  
  public abstract DrawableValue getImage();
  
  public abstract Ue3LoggingParams getCardUe3Params();
  
  public abstract Ue3LoggingParams getCloseButtonUe3Params();
  
  public abstract Ue3LoggingParams getChipUe3Params();
  
  /**
   * Registers a PromoListener; PromoCardLayout itself never calls this.
   */
  public abstract void setListener(PromoListener listener);
}
