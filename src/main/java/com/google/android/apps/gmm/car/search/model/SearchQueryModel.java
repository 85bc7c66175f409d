package com.google.android.apps.gmm.car.search.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** The model for {@link com.google.android.apps.gmm.car.search.layout.SearchQueryLayout}. */
public interface SearchQueryModel extends di {

  /** Returns the hint for the search query box. */
  CharSequence getHint();

  /** Returns current search query. */
  CharSequence getText();

  /** Returns whether this view is currently enabled for input. */
  Boolean isEnabled();

  /** Returns whether the text can currently be cleared. */
  Boolean isClearable();

  /** Returns whether voice search is currently enabled. */
  Boolean isVoiceEnabled();

  /** Returns the logging parameters for this query. */
  Ue3LoggingParams getLoggingParams();

  /** Handles submitting the search. */
  dk getSubmitAction();

  /** Returns a focus listener for this query view. */
  View.OnFocusChangeListener getFocusListener();
}
