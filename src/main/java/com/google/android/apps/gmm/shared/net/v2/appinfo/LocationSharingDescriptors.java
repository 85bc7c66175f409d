/*
 * Maps 13 request message classes, identified by fully qualified name, to methods of
 * MobileMapsLocationSharingServiceMethods. The names come from two package prefixes,
 * "com.google.au.a.a" and "com.google.maps.gmm". supports tests a class name against all 13,
 * getDescriptors returns the matching method object in a new set, and getMessageClasses returns
 * the 13 class literals. The class holds no state, so the methods can be called in any order.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.au.proto.beq;
import com.google.au.proto.beu;
import com.google.maps.fuel.aqw;
import com.google.maps.fuel.da;
import com.google.maps.fuel.qd;
import com.google.maps.fuel.qn;
import com.google.maps.fuel.qr;
import com.google.maps.fuel.rb;
import com.google.maps.fuel.rf;
import com.google.maps.fuel.rj;
import com.google.maps.fuel.rn;
import com.google.maps.fuel.rr;
import com.google.mobilemaps.locationsharing.MobileMapsLocationSharingServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class LocationSharingDescriptors extends DescriptorProvider {
  @f.b.a_2
  public LocationSharingDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    // The 13 strings here match the 13 branches of getDescriptors one to one. A name left out
    // there makes supports true while getDescriptors returns an empty set. The chain stops at the
    // first match, and a null clazz throws NullPointerException.
    return "com.google.au.a.a.beu".equals(clazz.getName()) ||
    "com.google.maps.gmm.rf".equals(clazz.getName()) ||
    "com.google.maps.gmm.qd".equals(clazz.getName()) ||
    "com.google.maps.gmm.qr".equals(clazz.getName()) ||
    "com.google.maps.gmm.rn".equals(clazz.getName()) ||
    "com.google.maps.gmm.da".equals(clazz.getName()) ||
    "com.google.maps.gmm.aqw".equals(clazz.getName()) ||
    "com.google.au.a.a.beq".equals(clazz.getName()) ||
    "com.google.maps.gmm.rj".equals(clazz.getName()) ||
    "com.google.maps.gmm.ai".equals(clazz.getName()) ||
    "com.google.maps.gmm.rb".equals(clazz.getName()) ||
    "com.google.maps.gmm.rr".equals(clazz.getName()) ||
    "com.google.maps.gmm.qn".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    // A new set on each call lets the caller change the result without affecting other calls.
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // The tests are separate ifs, so all 13 run on every call, but the names all differ and at
    // most one adds an entry. For example, "com.google.maps.gmm.ai" passes only the test for ai
    // and gives a set holding getCancelSharedJourneyMethod(). A name with no branch gives an empty
    // set.
    if ("com.google.au.a.a.beu".equals(clazz.getName())) {
      descriptors
          .add(MobileMapsLocationSharingServiceMethods.getAskForLocationMethod());
    }
    if ("com.google.maps.gmm.rf".equals(clazz.getName())) {
      descriptors.add(MobileMapsLocationSharingServiceMethods.getMuteGeofenceAlertMethod());
    }
    if ("com.google.maps.gmm.qd".equals(clazz.getName())) {
      descriptors.add(MobileMapsLocationSharingServiceMethods.getUploadLocationMethod());
    }
    if ("com.google.maps.gmm.qr".equals(clazz.getName())) {
      descriptors.add(MobileMapsLocationSharingServiceMethods.getCreateSharesMethod());
    }
    if ("com.google.maps.gmm.rn".equals(clazz.getName())) {
      descriptors.add(MobileMapsLocationSharingServiceMethods.getUpdateShareMethod());
    }
    if ("com.google.maps.gmm.da".equals(clazz.getName())) {
      descriptors
          .add(MobileMapsLocationSharingServiceMethods.getCreateSharedJourneyMethod());
    }
    if ("com.google.maps.gmm.aqw".equals(clazz.getName())) {
      descriptors
          .add(MobileMapsLocationSharingServiceMethods.getUpdateSharedJourneyMethod());
    }
    if ("com.google.au.a.a.beq".equals(clazz.getName())) {
      descriptors.add(MobileMapsLocationSharingServiceMethods.getCancelSharesAllMethod());
    }
    if ("com.google.maps.gmm.rj".equals(clazz.getName())) {
      descriptors
          .add(MobileMapsLocationSharingServiceMethods.getUpdateGeofenceAlertMethod());
    }
    if ("com.google.maps.gmm.ai".equals(clazz.getName())) {
      descriptors
          .add(MobileMapsLocationSharingServiceMethods.getCancelSharedJourneyMethod());
    }
    if ("com.google.maps.gmm.rb".equals(clazz.getName())) {
      descriptors
          .add(MobileMapsLocationSharingServiceMethods.getDeleteGeofenceAlertMethod());
    }
    if ("com.google.maps.gmm.rr".equals(clazz.getName())) {
      descriptors.add(MobileMapsLocationSharingServiceMethods.getGetStateMethod());
    }
    if ("com.google.maps.gmm.qn".equals(clazz.getName())) {
      descriptors.add(MobileMapsLocationSharingServiceMethods.getCancelSharesMethod());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    // Class literals from both packages go into one HashSet, whose iteration order is unspecified,
    // so the order of these adds has no effect.
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(beu.class);
    messageClasses.add(rf.class);
    messageClasses.add(qd.class);
    messageClasses.add(qr.class);
    messageClasses.add(rn.class);
    messageClasses.add(da.class);
    messageClasses.add(aqw.class);
    messageClasses.add(beq.class);
    messageClasses.add(rj.class);
    // ai is written with its full name rather than imported like the other classes.
    messageClasses.add(com.google.maps.gmm.ai.class);
    messageClasses.add(rb.class);
    messageClasses.add(rr.class);
    messageClasses.add(qn.class);
    return messageClasses;
  }
}
