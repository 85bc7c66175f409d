/*
 * Fragment component type with no members beyond FragmentComponent's.
 */
package com.google.android.apps.gmm.legal;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LegalEventListener extends FragmentComponent {
}
