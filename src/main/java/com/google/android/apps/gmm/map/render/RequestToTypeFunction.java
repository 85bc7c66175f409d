/*
 * Function returning a BaseLabelFeature's label data; notifyChanged applies it to build the
 * feature snapshot.
 */
package com.google.android.apps.gmm.map.render;

final class RequestToTypeFunction implements com.google.common.a.ao {
  @Override
  public final Object a(Object obj) {
    return ((BaseLabelFeature) obj).getLabelData();
  }
}
