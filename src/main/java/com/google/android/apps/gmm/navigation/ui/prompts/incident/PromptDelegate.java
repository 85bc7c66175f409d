package com.google.android.apps.gmm.navigation.ui.prompts.incident;

/**
 * The prompt callback under the name that the prompt factories inject: told when a prompt's
 * confirmation shows and when the prompt should be dismissed.
 */
public interface PromptDelegate extends PromptCallback {}
