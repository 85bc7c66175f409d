/*
 * Maps five fixed class names to five PlaceQaServiceMethods keys and lists five message classes,
 * building each answer anew per call.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.maps.fuel.xc;
import com.google.maps.fuel.xu;
import com.google.maps.fuel.yc;
import com.google.maps.fuel.yi;
import com.google.maps.fuel.za;
import com.google.maps.mobilemaps.placeqa.v1.PlaceQaServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class XcXuYcTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public XcXuYcTypeRegistry() {}

  /**
   * Five short-circuit equals tests on the binary class name, tried in the order xc, za, yi, xu,
   * yc; a null type throws NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.maps.gmm.xc".equals(type.getName()) || "com.google.maps.gmm.za".equals(type.getName())
        || "com.google.maps.gmm.yi".equals(type.getName()) || "com.google.maps.gmm.xu".equals(type.getName())
        || "com.google.maps.gmm.yc".equals(type.getName());
  }

  /**
   * Independent ifs with distinct literals give zero or one key per call. Example:
   * com.google.maps.gmm.xu misses xc, za and yi, adds the writeQuestion key, then misses yc.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.maps.gmm.xc".equals(type.getName())) {
      extKeys.add(PlaceQaServiceMethods.writeAnswer());
    }
    if ("com.google.maps.gmm.za".equals(type.getName())) {
      extKeys.add(PlaceQaServiceMethods.votePlaceQa());
    }
    if ("com.google.maps.gmm.yi".equals(type.getName())) {
      extKeys.add(PlaceQaServiceMethods.listUserContributions());
    }
    if ("com.google.maps.gmm.xu".equals(type.getName())) {
      extKeys.add(PlaceQaServiceMethods.writeQuestion());
    }
    if ("com.google.maps.gmm.yc".equals(type.getName())) {
      extKeys.add(PlaceQaServiceMethods.getPlaceQa());
    }
    return extKeys;
  }

  /**
   * Insertion order here follows the tests above, but HashSet does not keep it, so iteration order
   * is unspecified.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(xc.class);
    messageTypes.add(za.class);
    messageTypes.add(yi.class);
    messageTypes.add(xu.class);
    messageTypes.add(yc.class);
    return messageTypes;
  }
}
