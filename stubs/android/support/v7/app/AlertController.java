// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.app;

public class AlertController {
  public AlertController() {}
  public java.lang.Object K;
  public java.lang.Object L;
  public java.lang.Object P;
  public java.lang.Object t;
  public static class AlertParams {
    public AlertParams() {}
    public java.lang.Object mAdapter;
    public java.lang.Object mContext;
    public java.lang.Object mNegativeButtonListener;
    public java.lang.Object mNegativeButtonText;
    public java.lang.Object mOnClickListener;
  }
}
