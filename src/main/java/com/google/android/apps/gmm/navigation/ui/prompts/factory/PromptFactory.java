package com.google.android.apps.gmm.navigation.ui.prompts.factory;

import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;

/** Interface for creating prompt models. */
public interface PromptFactory {

    /** Creates a prompt model from the given navigation event. */
    NavPromptModel createPromptModel(NavigationEvent navigationEvent);
}
