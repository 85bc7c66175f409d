// Stand-in for the Play services client library class of this name: the sign-in activity, a plain stand-in as sign-in is not rebuilt; it holds the result it ends with.
package com.google.android.gms.auth.api.signin.internal;

public class SignInHubActivity extends android.support.v4.app.FragmentActivity {
  public SignInHubActivity() {}
  /** The result code the activity ends with. */
  public int g;
  /** The result data the activity ends with. */
  public android.content.Intent h;
}
