/*
 * Declares an empty marker interface with no members.
 */
package com.google.android.apps.gmm.map.model;

public interface MapEntity {}
