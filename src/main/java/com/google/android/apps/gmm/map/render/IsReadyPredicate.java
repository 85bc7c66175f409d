/*
 * Predicate reporting whether a BaseLabelFeature is attached; notifyChanged applies it while
 * rebuilding label data.
 */
package com.google.android.apps.gmm.map.render;

final class IsReadyPredicate implements com.google.common.a.bi {
  @Override
  public final boolean a(Object obj) {
    return ((BaseLabelFeature) obj).isAttached();
  }
}
