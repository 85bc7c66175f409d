/*
 * Load progress of the manager; success sets FINISHED, failure resets NOT_STARTED.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

enum LoadState {
  NOT_STARTED,
  STARTED,
  FINISHED
}
