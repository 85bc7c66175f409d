/*
 * Dismiss and submit operations, which ProfileSubmitter implements for EvProfileFragment.
 */
package com.google.android.apps.gmm.search.evprofile.presenter;

public interface ProfileActions {

  void dismiss();

  void submit();

}
