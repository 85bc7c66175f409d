/*
 * Callbacks for list detail presenters; ListDetailsPresenter calls onRequestSent after starting
 * each request.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

public abstract interface ListDetailsListener
{
  public abstract void onRequestSent();

  public abstract void onDetailsChanged();
}
