// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common;

public class SignInButton {
  public SignInButton() {}
  public SignInButton(android.content.Context a0, android.util.AttributeSet a1, int a2) {}
  public void setEnabled(boolean a0) {}
  public void setOnClickListener(android.view.View.OnClickListener a0) {}
}
