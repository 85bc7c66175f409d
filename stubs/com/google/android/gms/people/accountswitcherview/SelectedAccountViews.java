// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.accountswitcherview;

public class SelectedAccountViews {
  public SelectedAccountViews() {}
  public java.lang.Object accountText;
  public java.lang.Object addressText;
  public java.lang.Object avatar;
  public java.lang.Object avatarImage;
  public java.lang.Object coverPhoto;
  public java.lang.Object crossfadeRecentOne;
  public java.lang.Object crossfadeRecentOneImage;
  public java.lang.Object crossfadeRecentTwo;
  public java.lang.Object crossfadeRecentTwoImage;
  public java.lang.Object displayNameText;
  public java.lang.Object expander;
  public java.lang.Object libViewWrapper;
  public java.lang.Object offscreenAddress;
  public java.lang.Object offscreenAvatar;
  public java.lang.Object offscreenAvatarImage;
  public java.lang.Object offscreenCoverPhoto;
  public java.lang.Object offscreenDisplayName;
  public java.lang.Object offscreenText;
  public java.lang.Object recentOne;
  public java.lang.Object recentOneImage;
  public java.lang.Object recentTwo;
  public java.lang.Object recentTwoImage;
  public java.lang.Object root;
  public java.lang.Object scrim;
}
