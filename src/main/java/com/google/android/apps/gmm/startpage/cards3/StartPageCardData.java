/*
 * An immutable card model built from a QueryDetails message plus a position, two images and two
 * action buttons, all supplied by the caller. Text getters turn missing strings into empty ones.
 * The label text falls back to Label's default instance when the message has no label.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.ah.messages.Label;
import com.google.ah.messages.QueryDetails;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.startpage.viewmodel.ActionButtonViewModel;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageCardModel;
import com.google.common.base.Strings;

public class StartPageCardData implements StartPageCardModel {
  private final QueryDetails card;
  private final Integer position;
  private final ActionButtonViewModel firstAction;
  private final ActionButtonViewModel secondAction;
  private final ImageModel firstSlot;
  private final ImageModel secondSlot;

  StartPageCardData(QueryDetails card, Integer position,
      ImageModel firstSlot,
      ImageModel secondSlot,
      ActionButtonViewModel firstAction, ActionButtonViewModel secondAction) {
    this.card = card;
    this.position = position;
    this.firstSlot = firstSlot;
    this.secondSlot = secondSlot;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @Override
  public final Boolean hasLabel() {
    // Tests only the bit with value 4 in the message's bitField, so the answer does not depend on
    // whether label is null. For example, bitField 6 gives true and bitField 3 gives false.
    return (card.bitField & 4) == 4;
  }

  @Override
  public final CharSequence getTitle() {
    // A null title becomes "", so callers never receive null from this getter.
    return Strings.nullToEmpty(card.title);
  }

  @Override
  public final CharSequence getLabelText() {
    Label label = card.label;
    // Substituting DEFAULT_INSTANCE keeps the next line from dereferencing null. Its text then
    // goes through nullToEmpty like any other label text.
    if (label == null) {
      label = Label.DEFAULT_INSTANCE;
    }

    return Strings.nullToEmpty(label.text);
  }

  @Override
  public final Integer getPosition() {
    return position;
  }

  @Override
  public final ImageModel getFirstImage() {
    return firstSlot;
  }

  @Override
  public final ImageModel getSecondImage() {
    return secondSlot;
  }

  @Override
  public final ActionButtonViewModel getFirstAction() {
    return firstAction;
  }

  @Override
  public final ActionButtonViewModel getSecondAction() {
    return secondAction;
  }

  @Override
  public final int hashCode() {
    // Every instance returns this same hash, the hash of the class object, whatever its field
    // values are.
    return StartPageCardData.class.hashCode();
  }
}
