// Stand-in for the design library's BottomSheetDialog under its older package; the same class as
// android.support.design.bottomsheet.BottomSheetDialog.
package android.support.design.widget;

public class BottomSheetDialog extends android.support.design.bottomsheet.g_2 {
  public BottomSheetDialog(android.content.Context context) { super(context); }
  public BottomSheetDialog(android.content.Context context, int theme) { super(context, theme); }
}
