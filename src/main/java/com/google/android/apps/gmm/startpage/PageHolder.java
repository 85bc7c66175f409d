/*
 * Wraps a single StartPageFragment in one public final field.
 */
package com.google.android.apps.gmm.startpage;

final class PageHolder {

  public final StartPageFragment page;

  PageHolder(StartPageFragment page) {
    this.page = page;
  }
}
