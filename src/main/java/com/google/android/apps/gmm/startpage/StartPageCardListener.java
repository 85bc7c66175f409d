/*
 * Declares a marker interface that adds no members to FragmentComponent.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface StartPageCardListener extends FragmentComponent {}
