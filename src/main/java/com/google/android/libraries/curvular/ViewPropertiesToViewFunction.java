package com.google.android.libraries.curvular;

/**
 * Function converting from ViewProperties to the view itself.
 *
 */
final class ViewPropertiesToViewFunction implements com.google.common.a.ao {

  /**
   * The argument must be a ViewProperties; anything else throws ClassCastException.
   */
  @Override
  public final Object a(Object object) {
    ViewProperties<?> properties = (ViewProperties<?>) object;
    return properties.view;
  }
}
