/*
 * Holds a single title; RouteListModel returns one through getTitleModel.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.di;

public abstract interface TitleModel
  extends di
{
  public abstract CharSequence getTitle();
}
