/*
 * Each component adds one to the controller's counter d when it is built and one to e when it is
 * initialized, and the initialized flag makes a second initialization throw.
 */
package com.google.android.gms.internal;

/**
 * A component whose initialization is counted by the owning controller.
 */
public abstract class InitializableComponent
    extends AppComponentAccessor {

  public boolean initialized;

  InitializableComponent(jn appController) {
    super(appController);
    appController.d++;
  }

  /**
   * Marks the component initialized only when canInitialize returns false, without calling
   * onInitialize. When it returns true, nothing changes.
   */
  public final void initializeIfAllowed() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    if (!canInitialize()) {
      appController.e++;
      initialized = true;
    }
  }

  public final void initializeNow() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    onInitialize();
    appController.e++;
    initialized = true;
  }

  protected abstract boolean canInitialize();

  protected void onInitialize() {}
}
