/*
 * Abstract base typed on InjectablePicker, adding no members to dagger.a.c_2.
 */
package com.google.android.apps.gmm.mappointpicker;

public abstract class PickerAddressProvider extends dagger.a.c_2<InjectablePicker> {}
