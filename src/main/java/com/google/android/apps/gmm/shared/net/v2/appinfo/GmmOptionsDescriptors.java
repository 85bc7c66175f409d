/*
 * Maps ten request message classes, identified by fully qualified name, to methods of
 * LocalStreamServiceMethods. supports tests a class name against the ten strings, getDescriptors
 * puts the matching method object into a new set, and getMessageClasses returns the ten class
 * literals. No state is held, so the three methods can be called in any order.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.maps.fuel.ob;
import com.google.maps.fuel.of;
import com.google.maps.fuel.oj;
import com.google.maps.fuel.on;
import com.google.maps.fuel.or;
import com.google.maps.fuel.ox;
import com.google.maps.fuel.pb;
import com.google.mobilemaps.localstream.LocalStreamServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class GmmOptionsDescriptors extends DescriptorProvider {
  @f.b.a_2
  public GmmOptionsDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    // Three names (d.ao, d.ae, d.ai) sit one package below the others. getName() returns the full
    // dotted path, so these strings must include the extra "d" segment to match. A null clazz
    // throws NullPointerException.
    return "com.google.maps.gmm.d.ao".equals(clazz.getName()) ||
    "com.google.maps.gmm.ob".equals(clazz.getName()) ||
    "com.google.maps.gmm.pb".equals(clazz.getName()) ||
    "com.google.maps.gmm.oj".equals(clazz.getName()) ||
    "com.google.maps.gmm.ox".equals(clazz.getName()) ||
    "com.google.maps.gmm.d.ae".equals(clazz.getName()) ||
    "com.google.maps.gmm.of".equals(clazz.getName()) ||
    "com.google.maps.gmm.or".equals(clazz.getName()) ||
    "com.google.maps.gmm.d.ai".equals(clazz.getName()) ||
    "com.google.maps.gmm.on".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // Each branch tests a different name, so at most one adds an entry. For example,
    // "com.google.maps.gmm.d.ae" gives a set holding only deleteCard(). A name without a branch
    // gives an empty set, which is also what supports-true names would get if a branch went
    // missing here.
    if ("com.google.maps.gmm.d.ao".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.verifyArea());
    }
    if ("com.google.maps.gmm.ob".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.getLocalStream());
    }
    if ("com.google.maps.gmm.pb".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.updateAreas());
    }
    if ("com.google.maps.gmm.oj".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.disablePlaceLists());
    }
    if ("com.google.maps.gmm.ox".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.createMutedPlaces());
    }
    if ("com.google.maps.gmm.d.ae".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.deleteCard());
    }
    if ("com.google.maps.gmm.of".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.deleteMutedPlaces());
    }
    if ("com.google.maps.gmm.or".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.listFollowEntities());
    }
    if ("com.google.maps.gmm.d.ai".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.sendFeedback());
    }
    if ("com.google.maps.gmm.on".equals(clazz.getName())) {
      descriptors.add(LocalStreamServiceMethods.enablePlaceLists());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    Set<Class<? extends df>> messageClasses = new HashSet();
    // The three classes in the deeper package are written with fully qualified names here rather
    // than imported; HashSet order is unspecified, so the order of adds has no effect.
    messageClasses.add(com.google.maps.gmm.d.ao.class);
    messageClasses.add(ob.class);
    messageClasses.add(pb.class);
    messageClasses.add(oj.class);
    messageClasses.add(ox.class);
    messageClasses.add(com.google.maps.gmm.d.ae.class);
    messageClasses.add(of.class);
    messageClasses.add(or.class);
    messageClasses.add(com.google.maps.gmm.d.ai.class);
    messageClasses.add(on.class);
    return messageClasses;
  }
}
