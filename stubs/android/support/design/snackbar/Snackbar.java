// Stand-in for the design library's Snackbar: a short message, with an optional action, at the
// bottom of the screen.
package android.support.design.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
  final SnackbarContentLayout content;

  protected Snackbar(ViewGroup parent, SnackbarContentLayout content) {
    super(parent, content);
    this.content = content;
  }

  /** The parent a snackbar is shown in: the nearest frame, up to the content view. */
  protected static ViewGroup findParent(View view) {
    ViewGroup fallback = null;
    View current = view;
    // The library's walk also stops at the first CoordinatorLayout it meets and returns it; this
    // stub looks only for frames.
    while (current != null) {
      if (current instanceof FrameLayout) {
        if (current.getId() == android.R.id.content) {
          return (ViewGroup) current;
        }
        fallback = (ViewGroup) current;
      }
      current = current.getParent() instanceof View ? (View) current.getParent() : null;
    }
    // When no frame is found, the library refuses to make the bar, but this stub falls back to the
    // starting view if it is itself a ViewGroup.
    if (fallback == null) {
      if (view instanceof ViewGroup) {
        return (ViewGroup) view;
      }
      throw new IllegalArgumentException(
          "No suitable parent found from the given view. Please provide a valid view.");
    }
    return fallback;
  }

  public static Snackbar a(View view, CharSequence text, int duration) {
    ViewGroup parent = findParent(view);
    Snackbar snackbar = new Snackbar(parent, new SnackbarContentLayout(parent.getContext()));
    snackbar.setText(text);
    snackbar.setDuration(duration);
    return snackbar;
  }

  public static Snackbar a(View view, int resId, int duration) {
    return a(view, view.getResources().getText(resId), duration);
  }

  /** A snackbar shown for the long duration. */
  public static Snackbar a(View view, int resId) {
    return a(view, resId, LENGTH_LONG);
  }

  public static Snackbar make(View view, CharSequence text, int duration) {
    return a(view, text, duration);
  }

  public static Snackbar make(View view, int resId, int duration) {
    return a(view, resId, duration);
  }

  public Snackbar setText(CharSequence message) {
    content.messageView.setText(message);
    return this;
  }

  public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
    if (text == null || text.length() == 0 || listener == null) {
      content.actionView.setVisibility(View.GONE);
      content.actionView.setOnClickListener(null);
    } else {
      content.actionView.setVisibility(View.VISIBLE);
      content.actionView.setText(text);
      content.actionView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onClick(v);
          e();
        }
      });
    }
    return this;
  }

  public Snackbar setAction(int resId, View.OnClickListener listener) {
    return setAction(f.getText(resId), listener);
  }

  public Snackbar setActionTextColor(int color) {
    content.actionView.setTextColor(color);
    return this;
  }
}
