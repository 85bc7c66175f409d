/*
 * Combines bi with Serializable and declares no members of its own.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.common.a.bi;

import java.io.Serializable;

public abstract interface StationPredicate<T>
  extends bi<T>, Serializable
{}
