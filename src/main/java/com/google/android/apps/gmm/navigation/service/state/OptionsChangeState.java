/*
 * Records a named option's old and new integer values as an OPTIONS_CHANGE event that is
 * interruptive and deferrable. The values are stored as given, with no check that they differ and
 * no null check on the name.
 */
package com.google.android.apps.gmm.navigation.service.state;

/**
 * The state of a change to the navigation options.
 */
public final class OptionsChangeState extends BaseNavigationEvent {
  public final String optionName;
  public final int oldValue;
  public final int newValue;

  public OptionsChangeState(String optionName, int oldValue, int newValue) {
    this.optionName = optionName;
    this.oldValue = oldValue;
    this.newValue = newValue;
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.OPTIONS_CHANGE;
  }

  @Override
  public final boolean isInterruptive() {
    return true;
  }

  @Override
  public final boolean isDeferrable() {
    return true;
  }
}
