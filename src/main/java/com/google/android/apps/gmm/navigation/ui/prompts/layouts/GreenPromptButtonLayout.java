/*
 * Recolors PromptButtonLayout's prompt button in green by overriding getLayout. It builds a green
 * DayNightColor pair for the card and a second pair for the progress fill. It then hands both
 * colors, plus a ProgressBarColorsLayout made from them, to the inherited buildPromptContent,
 * which assembles the whole button.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

/** The layout used for green navigation prompts. */
class GreenPromptButtonLayout extends PromptButtonLayout {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        com.google.android.libraries.curvular.drawable.ColorValue2 promptColor =
                new com.google.android.apps.gmm.base.views.daynight.DayNightColor(
                        com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_google_green_500),
                        com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_google_green_700));

        // Uses the same two green resources as promptColor in swapped order, so each DayNightColor
        // slot holds a progress color that differs from the card color in that slot.
        com.google.android.libraries.curvular.drawable.ColorValue2 progressColor =
                new com.google.android.apps.gmm.base.views.daynight.DayNightColor(
                        com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_google_green_700),
                        com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_google_green_500));

        return buildPromptContent(
                new ProgressBarColorsLayout(promptColor, progressColor), promptColor, progressColor);
    }
}
