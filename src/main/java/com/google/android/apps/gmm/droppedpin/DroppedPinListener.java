/*
 * Empty sub-interface of FragmentComponent that declares no members.
 */
package com.google.android.apps.gmm.droppedpin;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface DroppedPinListener extends FragmentComponent {}
