/*
 * Empty class whose only member is an annotated no-argument constructor; ExemplarModelFactory
 * holds a provider of it.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

final public class ExemplarModelBuilder {

  @f.b.a_2
  public ExemplarModelBuilder() { }
}
