/*
 * Carries the expanded flag handed to each ReviewItemViewModel a presenter builds.
 */
package com.google.android.apps.gmm.ugc.events.editor;

public final class CategoryListOptions {
  public final boolean expanded;

  CategoryListOptions(boolean expanded) {
    this.expanded = expanded;
  }
}
