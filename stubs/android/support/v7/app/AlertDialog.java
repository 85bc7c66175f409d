// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.app;

public class AlertDialog extends android.app.Dialog {
  public AlertDialog(android.content.Context context) { super(context); }
  public AlertDialog(android.content.Context context, int theme) { super(context, theme); }
  public java.lang.Object getButton(int a0) { return null; }
  public void setView(android.view.View a0, int a1, int a2, int a3, int a4) {}
  public static class Builder {
    public Builder() {}
    public android.support.v7.app.AlertController.AlertParams P;
  }
}
