/*
 * Data contract the binder reads to build the picker: the checkable and selected flags, the target
 * and its item list, an optional price-warning text, and send() as the start button's click
 * action.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTarget;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetItemList;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public abstract interface JourneySharingPicker extends di {
  public abstract Boolean isCheckable();

  public abstract Boolean isSelected();

  public abstract ShareTargetItemList getTargetItemList();

  public abstract ShareTarget getTarget();

  public abstract CharSequence getPriceWarning();

  public abstract dk send();
}
