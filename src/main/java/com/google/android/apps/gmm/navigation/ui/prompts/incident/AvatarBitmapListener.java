/*
 * Stores a delivered avatar bitmap as the journey-sharing prompt's icon, wrapped in a BitmapValue
 * built from that bitmap, then calls CurvularViews.unbind on the prompt. JourneySharingPrompt
 * calls it directly for a bitmap already present and registers it for later ones.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.car.navigation.guidednav.image.api.BitmapCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.BitmapValue;

final class AvatarBitmapListener implements BitmapCallback {

  private final JourneySharingPrompt prompt;

  AvatarBitmapListener(JourneySharingPrompt prompt) {
    this.prompt = prompt;
  }

  @Override
  public final void onBitmapLoaded(Bitmap bitmap) {
    AbstractPrompt basePrompt = prompt;
    basePrompt.icon = new BitmapValue(new Object[] {bitmap}, bitmap);
    CurvularViews.unbind(basePrompt);
    CurvularViews.unbind(prompt);
  }
}
