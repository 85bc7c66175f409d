// Stand-in for the design library's BottomSheetDialog under its short name; the same class.
package android.support.design.bottomsheet;

public class g_2 extends BottomSheetDialog {
  public g_2(android.content.Context context) { super(context); }
  public g_2(android.content.Context context, int theme) { super(context, theme); }
}
