// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.app;

public class aj extends android.app.Dialog {
  public aj(android.content.Context context) { super(context); }
  public aj(android.content.Context context, int theme) { super(context, theme); }
}
