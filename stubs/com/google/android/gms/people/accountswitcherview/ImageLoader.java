// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.accountswitcherview;

public class ImageLoader {
  public ImageLoader() {}
  public void cancelLoad(android.widget.ImageView a0) {}
  public static <R> R getDefaultAvatar(android.content.Context a0) { return null; }
  public void loadAvatar(android.widget.ImageView a0, com.google.android.gms.people.model.AccountData a1, int a2) {}
}
