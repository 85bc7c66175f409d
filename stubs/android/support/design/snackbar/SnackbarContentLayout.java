// Stand-in for the design library's SnackbarContentLayout: a snackbar's message and action.
package android.support.design.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
  public final TextView messageView;
  public final Button actionView;

  public SnackbarContentLayout(Context context) {
    this(context, null);
  }

  public SnackbarContentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    messageView = new TextView(context);
    messageView.setTextColor(0xFFFFFFFF);
    addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    actionView = new Button(context);
    actionView.setVisibility(GONE);
    addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public TextView getMessageView() {
    return messageView;
  }

  public Button getActionView() {
    return actionView;
  }
}
