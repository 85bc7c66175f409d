// Stand-in for the maker's library class of this name; members as its callers use them.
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
