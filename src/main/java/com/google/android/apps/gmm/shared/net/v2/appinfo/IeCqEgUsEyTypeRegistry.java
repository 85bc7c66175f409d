/*
 * Ties six fixed class names to six ReceiptServiceMethods keys and lists six message classes, five
 * imported and one written fully qualified. Every call builds a new set from literals, so there is
 * no shared state or call order.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.maps.fuel.cq;
import com.google.maps.fuel.eg;
import com.google.maps.fuel.ey;
import com.google.maps.fuel.ie;
import com.google.maps.fuel.us;
import com.google.maps.mobilemaps.receipt.v1.ReceiptServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class IeCqEgUsEyTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public IeCqEgUsEyTypeRegistry() {}

  /**
   * Six short-circuit equals tests on the full binary name; no prefix or package match is done, so
   * each accepted class has to be listed by its exact name.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.maps.gmm.ie".equals(type.getName()) || "com.google.maps.gmm.cq".equals(type.getName())
        || "com.google.maps.gmm.eg".equals(type.getName()) || "com.google.maps.gmm.us".equals(type.getName())
        || "com.google.maps.gmm.ey".equals(type.getName()) || "com.google.maps.gmm.h.a".equals(type.getName());
  }

  /**
   * The six ifs are independent, yet the literals differ, so a call adds zero or one key. Example:
   * com.google.maps.gmm.us misses ie, cq and eg, adds the updateReceiptUserConsent key, then
   * misses ey and h.a.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.maps.gmm.ie".equals(type.getName())) {
      extKeys.add(ReceiptServiceMethods.markPhotoAsReceipt());
    }
    if ("com.google.maps.gmm.cq".equals(type.getName())) {
      extKeys.add(ReceiptServiceMethods.createReceipt());
    }
    if ("com.google.maps.gmm.eg".equals(type.getName())) {
      extKeys.add(ReceiptServiceMethods.getReceiptUserConsent());
    }
    if ("com.google.maps.gmm.us".equals(type.getName())) {
      extKeys.add(ReceiptServiceMethods.updateReceiptUserConsent());
    }
    if ("com.google.maps.gmm.ey".equals(type.getName())) {
      extKeys.add(ReceiptServiceMethods.deleteReceipts());
    }
    if ("com.google.maps.gmm.h.a".equals(type.getName())) {
      extKeys.add(ReceiptServiceMethods.donateReceipt());
    }
    return extKeys;
  }

  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(ie.class);
    messageTypes.add(cq.class);
    messageTypes.add(eg.class);
    messageTypes.add(us.class);
    messageTypes.add(ey.class);
    // The full name is used here since the short name a is not imported.
    messageTypes.add(com.google.maps.gmm.h.a.class);
    return messageTypes;
  }
}
