/*
 * Forwards text typed into the address widget to the controller, skipping text equal to the value
 * already entered so repeated callbacks change nothing.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

final class AddressTextListener
    implements com.google.android.libraries.addressinput.widget.components.InputListener {

  private final ReportAddressController controller;

  AddressTextListener(ReportAddressController controller) {
    this.controller = controller;
  }

  @Override
  public void onTextChanged(String text) {
    if (controller.reportData.enteredValue.equals(
        text)) {
      return;
    }

    controller.setAddress(text);
  }
}
