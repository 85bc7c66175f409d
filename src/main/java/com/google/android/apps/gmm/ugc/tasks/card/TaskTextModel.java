/*
 * Styled text for a task card. It has hint, body and footer text, bold and italic flags, a color
 * binding, a logging target and an image source. TaskDetailModel returns these as its primary and
 * secondary texts.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * Base interface for task card text.
 */
public abstract interface TaskTextModel extends di {

  @f.a.a_2
  CharSequence getHint();

  CharSequence getBody();

  CharSequence getFooterText();

  Boolean isBold();

  Boolean isItalic();

  dk getColor();

  @f.a.a_2
  Ue3LoggingParams getTarget();

  @f.a.a_2
  ag getImageSource();
}
