/*
 * Empty class whose static initializer reads its simple name and discards it.
 */
package com.google.android.apps.gmm.navigation.service.logging;

public class NavigationLogTag
{
  static
  {
    NavigationLogTag.class.getSimpleName();
  }
}
