/*
 * Reuses the inherited layout but replaces every UE3 logging attribute with the constant m.e.
 */
package com.google.android.apps.gmm.directions.layout;

public class DirectionsLayoutEmptySpec extends DirectionsLayoutSpec
{
  @Override
  final com.google.android.libraries.curvular.f.m buildUe3Params(com.google.common.logging.aq loggingType)
  {
    return com.google.android.libraries.curvular.f.m.e;
  }
}
