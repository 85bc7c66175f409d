/*
 * Recreates a plugin from a parcel without reading it, since writeToParcel writes nothing; the new
 * plugin gets its bridges injected later in getHandlers.
 */
package com.google.android.apps.gmm.place.riddler.webview;

import android.os.Parcel;
import android.os.Parcelable;

final class RiddlerPluginCreator implements Parcelable.Creator<RiddlerWebViewPlugin> {
  @Override
  public RiddlerWebViewPlugin createFromParcel(Parcel source) {
    return new RiddlerWebViewPlugin();
  }

  @Override
  public RiddlerWebViewPlugin[] newArray(int size) {
    return new RiddlerWebViewPlugin[size];
  }
}
