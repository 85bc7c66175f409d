/*
 * Maps 19 request message classes, identified by fully qualified name, to methods of
 * MobileMapsEntityListMethods. supports checks a class name against the 19 strings, getDescriptors
 * returns the one matching method object in a new set, and getMessageClasses returns the 19 class
 * literals. The class keeps no fields, so the methods can be called in any order and no result is
 * shared between calls. To add a message, a maintainer must add its name in supports, a branch in
 * getDescriptors and a literal in getMessageClasses.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.maps.fuel.akb;
import com.google.maps.fuel.apy;
import com.google.maps.fuel.aqc;
import com.google.maps.fuel.aqg;
import com.google.maps.fuel.aqk;
import com.google.maps.fuel.aqo;
import com.google.maps.fuel.bu;
import com.google.maps.fuel.by;
import com.google.maps.fuel.cc;
import com.google.maps.fuel.cg;
import com.google.maps.fuel.dm;
import com.google.maps.fuel.dq;
import com.google.maps.fuel.du;
import com.google.maps.fuel.dy;
import com.google.maps.fuel.gw;
import com.google.maps.fuel.ha;
import com.google.maps.fuel.ho;
import com.google.maps.fuel.hs;
import com.google.maps.fuel.ky;
import com.google.mobilemaps.entitylist.grpc.MobileMapsEntityListMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class GmmCoreDescriptors extends DescriptorProvider {
  @f.b.a_2
  public GmmCoreDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    // The 19 names here match the 19 branches of getDescriptors one to one. A name listed here
    // without a branch there makes supports return true while getDescriptors returns an empty set.
    // The || chain stops at the first match, so a listed name needs between 1 and 19 string
    // comparisons. A null clazz throws NullPointerException from getName().
    return "com.google.maps.gmm.cc".equals(clazz.getName()) ||
    "com.google.maps.gmm.bu".equals(clazz.getName()) ||
    "com.google.maps.gmm.hs".equals(clazz.getName()) ||
    "com.google.maps.gmm.dy".equals(clazz.getName()) ||
    "com.google.maps.gmm.aqc".equals(clazz.getName()) ||
    "com.google.maps.gmm.du".equals(clazz.getName()) ||
    "com.google.maps.gmm.aqo".equals(clazz.getName()) ||
    "com.google.maps.gmm.ho".equals(clazz.getName()) ||
    "com.google.maps.gmm.aqk".equals(clazz.getName()) ||
    "com.google.maps.gmm.aqg".equals(clazz.getName()) ||
    "com.google.maps.gmm.akb".equals(clazz.getName()) ||
    "com.google.maps.gmm.ky".equals(clazz.getName()) ||
    "com.google.maps.gmm.cg".equals(clazz.getName()) ||
    "com.google.maps.gmm.gw".equals(clazz.getName()) ||
    "com.google.maps.gmm.apy".equals(clazz.getName()) ||
    "com.google.maps.gmm.dq".equals(clazz.getName()) ||
    "com.google.maps.gmm.by".equals(clazz.getName()) ||
    "com.google.maps.gmm.dm".equals(clazz.getName()) ||
    "com.google.maps.gmm.ha".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    // A new set is built on each call, so a caller may change the returned set without affecting
    // later calls.
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // These are separate ifs, not else-ifs, so all 19 comparisons run on every call. The names are
    // all different, so at most one branch can fire and the set ends with zero or one entry. For
    // example, a class named "com.google.maps.gmm.ky" fails every test except the one for ky and
    // returns a set holding only getListListsMethod().
    if ("com.google.maps.gmm.cc".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getCreateListItemMethod());
    }
    if ("com.google.maps.gmm.bu".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getCreateListCustomDataMethod());
    }
    if ("com.google.maps.gmm.hs".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getGetListMethod());
    }
    if ("com.google.maps.gmm.dy".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getDeleteListMethod());
    }
    if ("com.google.maps.gmm.aqc".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getUpdateListItemCustomDataMethod());
    }
    if ("com.google.maps.gmm.du".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getDeleteListItemMethod());
    }
    if ("com.google.maps.gmm.aqo".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getUpdateListVisibilityMethod());
    }
    if ("com.google.maps.gmm.ho".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getGetListParticipantsMethod());
    }
    if ("com.google.maps.gmm.aqk".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getUpdateListRoleMethod());
    }
    if ("com.google.maps.gmm.aqg".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getUpdateListMethod());
    }
    if ("com.google.maps.gmm.akb".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getShareListMethod());
    }
    if ("com.google.maps.gmm.ky".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getListListsMethod());
    }
    if ("com.google.maps.gmm.cg".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getCreateListMethod());
    }
    if ("com.google.maps.gmm.gw".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getGetListHeroImagesMethod());
    }
    if ("com.google.maps.gmm.apy".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getUpdateListCustomDataMethod());
    }
    if ("com.google.maps.gmm.dq".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getDeleteListItemCustomDataMethod());
    }
    if ("com.google.maps.gmm.by".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getCreateListItemCustomDataMethod());
    }
    if ("com.google.maps.gmm.dm".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getDeleteListCustomDataMethod());
    }
    if ("com.google.maps.gmm.ha".equals(clazz.getName())) {
      descriptors.add(MobileMapsEntityListMethods.getGetListMetadataMethod());
    }
    // A name with no branch falls through every test and yields an empty set, not null.
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    // HashSet keeps no iteration order, so the order of the adds below means nothing to callers,
    // and adding a literal twice would leave the size unchanged.
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(cc.class);
    messageClasses.add(bu.class);
    messageClasses.add(hs.class);
    messageClasses.add(dy.class);
    messageClasses.add(aqc.class);
    messageClasses.add(du.class);
    messageClasses.add(aqo.class);
    messageClasses.add(ho.class);
    messageClasses.add(aqk.class);
    messageClasses.add(aqg.class);
    messageClasses.add(akb.class);
    messageClasses.add(ky.class);
    messageClasses.add(cg.class);
    messageClasses.add(gw.class);
    messageClasses.add(apy.class);
    messageClasses.add(dq.class);
    messageClasses.add(by.class);
    messageClasses.add(dm.class);
    messageClasses.add(ha.class);
    return messageClasses;
  }
}
