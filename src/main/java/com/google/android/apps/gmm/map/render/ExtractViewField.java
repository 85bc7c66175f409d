/*
 * Function returning a LabelFeature's stateHolder; notifyChanged applies it to build the
 * state-holder snapshot.
 */
package com.google.android.apps.gmm.map.render;

final class ExtractViewField implements com.google.common.a.ao {
  @Override
  public final Object a(Object obj) {
    return ((LabelFeature) obj).stateHolder;
  }
}
