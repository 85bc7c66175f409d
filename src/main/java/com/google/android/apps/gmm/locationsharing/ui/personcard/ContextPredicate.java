/*
 * One-method check that returns true or false for an Android Context; PersonCardDependencies
 * carries an instance.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

public abstract interface ContextPredicate
{
  public abstract boolean test(Context context);
}
