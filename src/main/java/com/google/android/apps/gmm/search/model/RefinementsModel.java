package com.google.android.apps.gmm.search.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import javax.annotation.Nullable;

/**
 * The empty state of a search list: which no-results message applies (generic, filter hint,
 * missing-results hint) and the texts and actions it shows.
 */
public interface RefinementsModel extends di {
  Boolean isOpen();

  Boolean isVisible();

  Boolean isCollapsible();

  Boolean isSelectable();

  Boolean isLoading();

  dk getHeader();

  dk getBody();

  dk getFooter();

  Boolean isHighlighted();

  CharSequence getSummary();

  @Nullable
  CharSequence getHint();

  @Nullable
  CharSequence getError();

  dk getIcon();
}
