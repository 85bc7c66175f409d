// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.app;

public class n extends android.app.Dialog {
  public n(android.content.Context context) { super(context); }
  public n(android.content.Context context, int theme) { super(context, theme); }
  public android.support.v7.app.AlertController a;
  public java.lang.Object a(int a0) { return null; }
}
