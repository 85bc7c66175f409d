/*
 * Two values marking membership in a list.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

enum PhotoListMembership {
  IN_LIST,
  NOT_IN_LIST
}
