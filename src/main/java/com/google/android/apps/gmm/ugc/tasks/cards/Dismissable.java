/*
 * Callback that DismissController invokes from getRatingBar once dismissal is due.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

public interface Dismissable {
  void onDismissed();
}
