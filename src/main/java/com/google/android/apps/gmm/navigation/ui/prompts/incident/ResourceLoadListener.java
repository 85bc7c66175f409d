/*
 * Receives the result of the icon request made in refreshPrompt and sets the prompt's icon from
 * it. A null result, or a result without an item, yields an EmptyDrawableValue, so the icon is
 * never left null. Otherwise the item is converted with the default options. CurvularViews.unbind
 * is then called on the prompt, as refreshPrompt also does after setting an icon.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;

final class ResourceLoadListener implements ResourceListener {
  private final IncidentVotePrompt prompt;

  ResourceLoadListener(IncidentVotePrompt prompt) {
    this.prompt = prompt;
  }

  @Override
  public final void onResourceLoaded(ResourceResult resourceResult) {
    DrawableValue icon = null;
    BasePrompt2 prompt = this.prompt;
    if (resourceResult != null) {
      DefaultOptions options = DefaultOptions.DEFAULT;
      ResourceItem item = resourceResult.item;
      if (item != null) {
        icon = item.toDrawable(options);
      }
    }

    prompt.icon = icon == null ? new EmptyDrawableValue(new Object[0]) : icon;
    CurvularViews.unbind(prompt);
    CurvularViews.unbind(prompt);
  }
}
