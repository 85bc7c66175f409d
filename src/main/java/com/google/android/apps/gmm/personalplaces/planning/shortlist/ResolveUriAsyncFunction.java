package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import android.net.Uri;

import com.google.common.util.a.ad;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;

/** A function that resolves a string to a uri, through the plan store when that is enabled. */
public final class ResolveUriAsyncFunction implements ad {

  private final PlanSharingManager manager;

  public ResolveUriAsyncFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public cc a(Object o) {
    String id = (String) o;
    cc result;
    // Checked on every call, so a change to the shortlisting parameters applies to later calls;
    // otherwise the string is parsed locally.
    if (manager.networkRequester.getSocialPlanningShortlistingParameters().d) {
      result = manager.planStore.getUri(id);
    } else {
      Uri uri = Uri.parse(id);
      result = uri != null ? new bz<>(uri) : bz.a;
    }
    return result;
  }
}
