// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.bottomsheet;

public class g_2 extends android.app.Dialog {
  public g_2(android.content.Context context) { super(context); }
  public g_2(android.content.Context context, int theme) { super(context, theme); }
}
