// Stand-in for the design library's BottomSheetDialog under its older package and short name.
package android.support.design.widget;

public class e_2 extends BottomSheetDialog {
  public e_2(android.content.Context context) { super(context); }
  public e_2(android.content.Context context, int theme) { super(context, theme); }
}
