/*
 * Links six message classes, matched by fully qualified name, to six values from
 * UgcEditServiceMethods, one value per class. The same six names appear in supports, getMappings
 * and getTypes. A name present in supports but absent from getMappings would yield a supported
 * type with an empty mapping set. Instances keep no state.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class ProfileTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  /**
   * Injectable no-argument constructor; there are no fields to set up.
   */
  @javax.inject.Inject
  public ProfileTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // Short-circuits at the first equal name, so the order only affects how many comparisons run,
    // not the result.
    return "com.google.maps.gmm.e".equals(messageClass.getName())
        || "com.google.au.a.a.biq".equals(messageClass.getName())
        || "com.google.au.a.a.bme".equals(messageClass.getName())
        || "com.google.au.a.a.ey".equals(messageClass.getName())
        || "com.google.maps.gmm.arg".equals(messageClass.getName())
        || "com.google.maps.gmm.ko".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // A fresh set. For example, com.google.au.a.a.ey.class reaches only the fourth if, and the set
    // comes back holding the value from getReportProblemMethod().
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.maps.gmm.e".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugcedit.UgcEditServiceMethods.getDismissNotificationMethod());
    }
    if ("com.google.au.a.a.biq".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugcedit.UgcEditServiceMethods.getListUserFactualEditsMethod());
    }
    if ("com.google.au.a.a.bme".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugcedit.UgcEditServiceMethods.getVoteOnEditMethod());
    }
    if ("com.google.au.a.a.ey".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugcedit.UgcEditServiceMethods.getReportProblemMethod());
    }
    if ("com.google.maps.gmm.arg".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugcedit.UgcEditServiceMethods.getListEditableFeaturesMethod());
    }
    if ("com.google.maps.gmm.ko".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugcedit.UgcEditServiceMethods.getGetAddressFeedbackMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    // A new set on each call.
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.maps.gmm.e.class);
    types.add(com.google.au.a.a.biq.class);
    types.add(com.google.au.a.a.bme.class);
    types.add(com.google.au.a.a.ey.class);
    types.add(com.google.maps.gmm.arg.class);
    types.add(com.google.maps.gmm.ko.class);
    return types;
  }
}
