/*
 * Callback interface that receives a single string value.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

public abstract interface TextConsumer
{
  public abstract void accept(String paramString);
}
