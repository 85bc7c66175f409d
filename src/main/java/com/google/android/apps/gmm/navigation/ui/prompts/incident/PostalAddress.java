package com.google.android.apps.gmm.navigation.ui.prompts.incident;

/**
 * The prompt callback under the name that the continue-navigation and traffic-report prompt
 * factories inject.
 */
public interface PostalAddress extends PromptCallback {}
