package com.google.android.apps.gmm.personalscore.exemplars.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * Specifies the view model for the exemplar set
 */
public interface ExemplarModel extends di {

  /**
   * Returns the cards of the exemplar set.
   */
  public List<CardModel> getCards();
  
  /**
   * Annotated nullable, so callers must handle the case where no type is selected.
   */
  public @f.a.a_2
  CardType getSelectedType();
  
  Boolean isCardType(CardType cardType);
  
  Integer getCount();

  void setActionState(int actionState);
  
  Boolean isExpanded();

  dk onPrimaryAction();

  dk onSecondaryAction();

  dk onItemClick(int position);
  
  dk onDismiss();
}
