package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.apps.gmm.majorevents.cards.layout.MajorEventImageLayout;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.v;

/**
 * Simple binding model used to bind the {@link MajorEventImageLayout}.
 */
final class MajorEventCardBinder implements ItemBase {

  /** Footer to be bound to the layout. */
  private final CardFooter card;

  /** {@link ListItemModel} whose annotation is forwarded to this class. */
  private final ListItemModel itemModel;

  /**
   * A null card is accepted here and fails only later, in bind.
   */
  MajorEventCardBinder(CardFooter card, ListItemModel listItemModel) {
    this.card = card;
    this.itemModel = listItemModel;
  }

  @Override
  public void bind(by binder) {
    // A new layout is created on every bind.
    MajorEventImageLayout layout = new MajorEventImageLayout();
    CardFooter card = this.card;
    // This throws NullPointerException with "Null viewModel provided" when the card is null.
    if (card == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    binder.b.add(v.a(layout, card));
  }

  @Override
  public Ue3LoggingParams getAnnotation() {
    // The annotation comes from the wrapped list item, so this card logs under the same parameters
    // as that item.
    return itemModel.getAnnotation();
  }
}
