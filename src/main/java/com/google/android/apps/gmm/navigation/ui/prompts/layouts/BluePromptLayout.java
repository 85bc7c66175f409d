/*
 * Builds a prompt card with a blue DayNightColor background, white text and no progress bar,
 * followed by the shared fallback image binding, and hands both nodes to buildPromptLayout from
 * PromptCardLayout to assemble the prompt.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.common.base.Optional;

/** The layout used for blue navigation prompts. */
class BluePromptLayout extends PromptCardLayout<PromptStepModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // Exactly two slots, both filled below and passed on in this order.
        com.google.android.libraries.curvular.node.Node[] nodes = new com.google.android.libraries.curvular.node.Node[2];
        // Passes Optional.absent() as the progress-bar layout, unlike PromptButtonLayout, which
        // passes its ProgressBarColorsLayout, so this card gets no progress bar.
        nodes[0] =
                buildCardLayout(
                        new com.google.android.apps.gmm.base.views.daynight.DayNightColor(
                                com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                        com.google.android.apps.maps.R.color.qu_google_blue_500),
                                com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                        com.google.android.apps.maps.R.color.qu_google_blue_700)),
                        com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_grey_white_1000),
                        (Optional) Optional.absent());

        nodes[1] =
                com.google.android.libraries.curvular.LayoutFactory.imageBinding(fallbackBinding);

        return buildPromptLayout(nodes);
    }
}
