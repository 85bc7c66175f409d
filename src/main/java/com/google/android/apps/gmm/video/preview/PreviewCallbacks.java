/*
 * Declares an interface that extends FragmentComponent and adds no members of its own.
 */
package com.google.android.apps.gmm.video.preview;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface PreviewCallbacks extends FragmentComponent {
}
