// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class e_2 extends android.app.Dialog {
  public e_2(android.content.Context context) { super(context); }
  public e_2(android.content.Context context, int theme) { super(context, theme); }
}
