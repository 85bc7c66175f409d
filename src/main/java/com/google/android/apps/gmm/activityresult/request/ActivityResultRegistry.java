package com.google.android.apps.gmm.activityresult.request;

import android.content.Intent;
import android.os.Bundle;

/** Client-side component to the ActivityResult system. */
public interface ActivityResultRegistry {

  /**
   * A null bundle leaves the current state unchanged.
   */
  void restoreState(@f.a.a_2 Bundle savedInstanceState);

  /**
   * Pair this with restoreState so pending handlers survive the activity being recreated.
   */
  void saveState(Bundle outState);

  /** Returns whether the result was handled. */
  boolean onActivityResult(int requestCode, int resultCode, Intent data);

  /** Launch an activity for result. */
  void startForResult(Intent intent, ActivityResultHandler activityResult);

  /**
   * Registers an ActivityResultHandler. Returns a requestCode to use with
   * Activity.startActivityForResult().
   */
  int register(ActivityResultHandler handler);
}
