/*
 * Declares an interface with no members of its own, only those inherited from FragmentComponent.
 */
package com.google.android.apps.gmm.localstream.components;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LocalStreamObserver extends FragmentComponent {}
