/*
 * Abstract base typed on CategoricalFragment through dagger.a.c_2; it adds no members of its own.
 */
package com.google.android.apps.gmm.experiences.categorical;

public abstract class CategoricalProvider  extends dagger.a.c_2<CategoricalFragment> {

}
