/*
 * Exposes one inner di object through getContent.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.di;

public abstract interface WrapperModel
  extends di
{
  public abstract di getContent();
}
