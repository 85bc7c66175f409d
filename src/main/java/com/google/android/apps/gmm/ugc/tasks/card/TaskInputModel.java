/*
 * Text input task card that mixes TaskCardBase with TaskFlags. It adds a title, a subtitle, an
 * input icon, a hint, an error text and a counter text.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * Base interface for text input task cards.
 */
public abstract interface TaskInputModel extends TaskCardBase, TaskFlags {

  CharSequence getTitle();

  CharSequence getSubtitle();

  @f.a.a_2
  ag getInputIcon();

  dk getHint();

  CharSequence getError();

  CharSequence getCounter();
}
