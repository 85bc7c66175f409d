/*
 * Maps seven fixed class names to seven OfferingMethods keys, one key per name, and lists seven
 * message classes. handles, getExtensionKeys and getMessageTypes each rebuild their answer from
 * literals on every call, so none shares state with another.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.maps.fuel.aiq;
import com.google.maps.fuel.akr;
import com.google.maps.fuel.akz;
import com.google.maps.fuel.aqs;
import com.google.maps.fuel.ck;
import com.google.maps.fuel.ec;
import com.google.maps.fuel.ia;
import com.google.offering.rpc.OfferingMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class GmmTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public GmmTypeRegistry() {}

  /**
   * A chain of seven short-circuit equals tests; the result is true on the first hit and false
   * after all seven miss, so cost grows with the count of names.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.maps.gmm.akz".equals(type.getName()) || "com.google.maps.gmm.ck".equals(type.getName())
        || "com.google.maps.gmm.akr".equals(type.getName()) || "com.google.maps.gmm.aiq".equals(type.getName())
        || "com.google.maps.gmm.ec".equals(type.getName()) || "com.google.maps.gmm.ia".equals(type.getName())
        || "com.google.maps.gmm.aqs".equals(type.getName());
  }

  /**
   * All seven ifs run on every call even after a hit, but because the literals are distinct at
   * most one adds a key. Example: name com.google.maps.gmm.ec fails the first four tests, adds the
   * deleteOfferings key on the fifth, and fails the last two, giving a one-element set.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.maps.gmm.akz".equals(type.getName())) {
      extKeys.add(OfferingMethods.suggestOfferings());
    }
    if ("com.google.maps.gmm.ck".equals(type.getName())) {
      extKeys.add(OfferingMethods.createOfferings());
    }
    if ("com.google.maps.gmm.akr".equals(type.getName())) {
      extKeys.add(OfferingMethods.submitOfferingRecommendations());
    }
    if ("com.google.maps.gmm.aiq".equals(type.getName())) {
      extKeys.add(OfferingMethods.reportOfferingProblem());
    }
    if ("com.google.maps.gmm.ec".equals(type.getName())) {
      extKeys.add(OfferingMethods.deleteOfferings());
    }
    if ("com.google.maps.gmm.ia".equals(type.getName())) {
      extKeys.add(OfferingMethods.getOfferingDetails());
    }
    if ("com.google.maps.gmm.aqs".equals(type.getName())) {
      extKeys.add(OfferingMethods.updateOfferings());
    }
    return extKeys;
  }

  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(akz.class);
    messageTypes.add(ck.class);
    messageTypes.add(akr.class);
    messageTypes.add(aiq.class);
    messageTypes.add(ec.class);
    messageTypes.add(ia.class);
    messageTypes.add(aqs.class);
    return messageTypes;
  }
}
