/*
 * Links two message classes, compared by name, to two values from UserContributionServiceMethods.
 * supports, getMappings and getTypes list the same two names and must change together.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class ReportTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public ReportTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // A subclass of either class carries a different name and is rejected, and a null argument
    // throws NullPointerException.
    return "com.google.maps.gmm.acd".equals(messageClass.getName())
        || "com.google.au.a.a.bvd".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // Holds one value for a supported class and none otherwise. For example,
    // com.google.au.a.a.bvd.class gets the getListUserContributionsMethod() value.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.maps.gmm.acd".equals(messageClass.getName())) {
      pairs.add(com.google.mobile.service.api.stubs.usercontribution.grpc.UserContributionServiceMethods.getPostContributionThanksPageMethod());
    }
    if ("com.google.au.a.a.bvd".equals(messageClass.getName())) {
      pairs.add(com.google.mobile.service.api.stubs.usercontribution.grpc.UserContributionServiceMethods.getListUserContributionsMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    // A fresh set per call.
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.maps.gmm.acd.class);
    types.add(com.google.au.a.a.bvd.class);
    return types;
  }
}
