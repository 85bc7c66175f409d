/*
 * Each time its IconUpdateListener hook fires, it rebuilds an AbstractPoiPrompt's reported text
 * from the start and end offsets fixed at construction. It then calls CurvularViews.unbind on the
 * prompt.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.directions.avoidance.IconUpdateListener;
import com.google.android.libraries.curvular.CurvularViews;

final class TextUpdateCallback implements IconUpdateListener {

  private final AbstractPoiPrompt prompt;
  private final int startOffset;
  private final int endOffset;

  TextUpdateCallback(AbstractPoiPrompt prompt, int startOffset, int endOffset) {
    this.prompt = prompt;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }

  @Override
  public final void onUpdated() {
    AbstractPoiPrompt abstractPoiPrompt = prompt;
    // The offsets are passed unchanged, so every update rebuilds the text over the same range.
    abstractPoiPrompt.reportedText = abstractPoiPrompt.buildPromptText(startOffset, endOffset);
    CurvularViews.unbind(prompt);
  }
}
