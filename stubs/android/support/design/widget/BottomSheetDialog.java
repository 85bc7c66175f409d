// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.widget;

public class BottomSheetDialog extends android.app.Dialog {
  public BottomSheetDialog(android.content.Context context) { super(context); }
  public BottomSheetDialog(android.content.Context context, int theme) { super(context, theme); }
}
