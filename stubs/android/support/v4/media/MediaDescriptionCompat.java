// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.media;

public class MediaDescriptionCompat {
  public MediaDescriptionCompat() {}
  public android.graphics.Bitmap a;
  public android.net.Uri b;
  public java.lang.String c;
  public java.lang.CharSequence e;
}
