/*
 * Holds one website address in a final field set by the constructor, which checks nothing, so null
 * is accepted too.
 */
package com.google.android.apps.gmm.base.placedata;

import java.io.Serializable;

/** A place's website address. */
public final class WebsiteLink implements Serializable {
  public final String url;

  public WebsiteLink(String url) {
    this.url = url;
  }
}
