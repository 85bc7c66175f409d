// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common;

public class SignInButton {
  public SignInButton() {}
  public SignInButton(android.content.Context a0, android.util.AttributeSet a1, int a2) {}
  public void setEnabled(boolean a0) {}
  public void setOnClickListener(android.view.View.OnClickListener a0) {}
}
