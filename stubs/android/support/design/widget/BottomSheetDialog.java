// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class BottomSheetDialog extends android.app.Dialog {
  public BottomSheetDialog(android.content.Context context) { super(context); }
  public BottomSheetDialog(android.content.Context context, int theme) { super(context, theme); }
}
