package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.libraries.curvular.di;

/**
 * Empty view model that is bound when no prompt is shown.
 */
final class EmptyPromptModel implements di {}
