package com.google.android.apps.gmm.suggest.model2;

import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/** Represents the suggestion card to be displayed when interacting with suggestions. */
public interface SuggestCard extends ViewModel {

  /** Returns whether this card should be shown. */
  Boolean isEnabled();

  /** Returns the primary view of the content to be shown in this card. */
  BindingSpec<?> getPrimaryView();

  /** Returns the secondary view of the content to be shown in this card. */
  @Nullable
  BindingSpec<?> getSecondaryView();

  /** Returns the touch listener for this card. */
  @Nullable
  TouchCallback<SuggestCard> getTouchListener();
}
