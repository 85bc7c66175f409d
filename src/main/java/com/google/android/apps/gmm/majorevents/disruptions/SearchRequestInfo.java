/*
 * A fragment's kind and query, which isActiveSearch matches against a selection.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

interface SearchRequestInfo {

  int getKind();

  String getQuery();
}
