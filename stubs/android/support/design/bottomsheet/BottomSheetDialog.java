// Stand-in for the design library's BottomSheetDialog: a dialog whose content sits in a sheet
// (id design_bottom_sheet) at the bottom of the window, moved by its BottomSheetBehavior; a touch
// outside the sheet cancels it, and so does hiding the sheet.
package android.support.design.bottomsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetDialog extends android.support.v7.app.aj {
  public BottomSheetDialog(Context context) { super(context); }
  public BottomSheetDialog(Context context, int theme) { super(context, theme); }

  @Override
  public void setContentView(int layoutResId) {
    setContentView(getLayoutInflater().inflate(layoutResId, null));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(wrap(view, null));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(wrap(view, params));
  }

  private View wrap(View content, ViewGroup.LayoutParams params) {
    Context context = getContext();
    FrameLayout container = new FrameLayout(context);
    FrameLayout sheet = new FrameLayout(context);
    int id = context.getResources().getIdentifier("design_bottom_sheet", "id",
        context.getPackageName());
    if (id != 0) {
      sheet.setId(id);
    }
    if (params == null) {
      sheet.addView(content);
    } else {
      sheet.addView(content, params);
    }
    sheet.setClickable(true);
    android.support.design.widget.BottomSheetBehavior behavior =
        new android.support.design.widget.BottomSheetBehavior();
    // The sheet is always hideable in this stub, while the library makes it hideable only when the
    // dialog is cancelable.
    behavior.g = true;
    behavior.b = new android.support.design.widget.d_2() {
      @Override
      public void a(int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          cancel();
        }
      }
    };
    behavior.attach(sheet);
    container.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    // A click outside the sheet always cancels here; the library first checks that the dialog is
    // cancelable and closes on touch outside.
    container.setOnClickListener(v -> cancel());
    return container;
  }
}
