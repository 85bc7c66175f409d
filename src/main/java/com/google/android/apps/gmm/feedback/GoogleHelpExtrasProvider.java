/*
 * Supplies the help screen's extra settings as a one-element list that pairs the key "version"
 * with the app's version name.
 */
package com.google.android.apps.gmm.feedback;

import android.util.Pair;

import com.google.android.apps.gmm.flags.AppVersionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider for Google help extra settings.
 */
final class GoogleHelpExtrasProvider extends com.google.android.gms.googlehelp.a_2 {

  @Override
  public List<Pair<String, String>> a() {
    // Capacity 1 matches the single entry added.
    List<Pair<String, String>> extraList = new ArrayList<>(1);
    extraList.add(Pair.create("version", AppVersionInfo.versionName));
    return extraList;
  }
}
