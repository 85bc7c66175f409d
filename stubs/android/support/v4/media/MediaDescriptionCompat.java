// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.media;

public class MediaDescriptionCompat {
  public MediaDescriptionCompat() {}
  public android.graphics.Bitmap a;
  public android.net.Uri b;
  public java.lang.String c;
  public java.lang.CharSequence e;
}
