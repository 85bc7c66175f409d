// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.media;

public class MediaBrowserCompat {
  public MediaBrowserCompat() {}
  public java.lang.Object a;
  public static class MediaItem {
    public MediaItem() {}
    public android.support.v4.media.MediaDescriptionCompat a;
    public java.lang.Object b;
  }
}
