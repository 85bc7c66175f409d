package com.google.android.apps.gmm.ugc.photo.api;

/** The page that the photo activity opens, carried by name in its "fragment_key" extra. */
public enum FragmentType {
  /** The to-do photo page: the user's private photos that are ready to publish. */
  TODO_PHOTO_FRAGMENT,
}
