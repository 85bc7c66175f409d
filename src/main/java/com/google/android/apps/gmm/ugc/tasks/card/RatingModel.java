/*
 * View state of a rating control: a rating bar binding plus flags for whether it is rated and
 * editable.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Base interface for rating views.
 */
public interface RatingModel extends di {

  dk getRatingBar();

  Boolean isRated();

  Boolean isEditable();
}
