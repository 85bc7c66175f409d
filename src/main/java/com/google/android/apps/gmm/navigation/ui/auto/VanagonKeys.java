/*
 * Two names built once, at class initialization, by appending fixed suffixes to the controller's
 * TAG.
 */
package com.google.android.apps.gmm.navigation.ui.auto;

/**
 * Keys derived from the controller's tag.
 */
final class VanagonKeys {

  public static final String vanagonStateName = String.valueOf(AutoNavigationController2.TAG + "InVanagonState");

  public static final String stateMachineName = String.valueOf(AutoNavigationController2.TAG + "StateMachine");

}
