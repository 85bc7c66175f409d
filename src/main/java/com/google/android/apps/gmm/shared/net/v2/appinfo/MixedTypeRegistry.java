/*
 * Maps nine fixed class names, drawn from three packages, to nine PhotoMethods keys and lists nine
 * message classes imported from those packages. The three methods each build a new set from
 * literals on every call, keeping no state and needing no call order.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.au.a.a.messages.gw;
import com.google.au.proto.bhm;
import com.google.au.proto.bie;
import com.google.au.proto.bol;
import com.google.au.proto.byd;
import com.google.au.proto.byk;
import com.google.au.proto.fc;
import com.google.maps.fuel.q;
import com.google.maps.fuel.wq;
import com.google.mobilemaps.photo.PhotoMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class MixedTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public MixedTypeRegistry() {}

  /**
   * Nine short-circuit equals tests on the exact binary name; the answer is true on the first hit
   * and false after all nine miss, and a null type throws NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.maps.gmm.wq".equals(type.getName()) || "com.google.au.a.a.byk".equals(type.getName())
        || "com.google.au.a.a.fc".equals(type.getName()) || "com.google.maps.gmm.q".equals(type.getName())
        || "com.google.au.a.a.bhm".equals(type.getName()) || "com.google.au.a.a.b.gw".equals(type.getName())
        || "com.google.au.a.a.bol".equals(type.getName()) || "com.google.au.a.a.byd".equals(type.getName())
        || "com.google.au.a.a.bie".equals(type.getName());
  }

  /**
   * All nine ifs run on each call, but the literals are pairwise distinct, so at most one key is
   * added. Example: com.google.maps.gmm.q misses wq, byk and fc, adds the associatePhoto key on
   * the fourth test, then misses the last five, leaving a one-element set.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.maps.gmm.wq".equals(type.getName())) {
      extKeys.add(PhotoMethods.votePhoto());
    }
    if ("com.google.au.a.a.byk".equals(type.getName())) {
      extKeys.add(PhotoMethods.listUserPhotos());
    }
    if ("com.google.au.a.a.fc".equals(type.getName())) {
      extKeys.add(PhotoMethods.dismissPrivatePhoto());
    }
    if ("com.google.maps.gmm.q".equals(type.getName())) {
      extKeys.add(PhotoMethods.associatePhoto());
    }
    if ("com.google.au.a.a.bhm".equals(type.getName())) {
      extKeys.add(PhotoMethods.listEntityPhotos());
    }
    if ("com.google.au.a.a.b.gw".equals(type.getName())) {
      extKeys.add(PhotoMethods.deletePhoto());
    }
    if ("com.google.au.a.a.bol".equals(type.getName())) {
      extKeys.add(PhotoMethods.listPrivatePhotos());
    }
    if ("com.google.au.a.a.byd".equals(type.getName())) {
      extKeys.add(PhotoMethods.updatePhoto());
    }
    if ("com.google.au.a.a.bie".equals(type.getName())) {
      extKeys.add(PhotoMethods.takedownPhoto());
    }
    return extKeys;
  }

  /**
   * HashSet keeps no order, so callers must not rely on the listing order below.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(wq.class);
    messageTypes.add(byk.class);
    messageTypes.add(fc.class);
    messageTypes.add(q.class);
    messageTypes.add(bhm.class);
    messageTypes.add(gw.class);
    messageTypes.add(bol.class);
    messageTypes.add(byd.class);
    messageTypes.add(bie.class);
    return messageTypes;
  }
}
