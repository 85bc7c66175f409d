/*
 * Fragment-scoped injection component that also accepts an EventsUgcFragment through showSeeMore.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface CategoryFragmentHost extends FragmentComponent {
  void showSeeMore(EventsUgcFragment fragment);
}
