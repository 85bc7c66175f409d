/*
 * Builds a clickable full-screen backdrop with a card-like RelativeLayout centered on it. The card
 * holds a title, with a description below it. The constructor sizes the card's side margins from
 * the screen width and creates the text views. It inflates both buttons but leaves them detached,
 * then calls setUpContent so a subclass can fill the views. The buttons appear on the card only
 * after addButtons places them.
 */
package com.google.android.libraries.messaging.lighter.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.support.design.button.MaterialButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;

/**
 * The base class for common elements of the UI elements of various alert dialog views.
 */
public abstract class BaseDialogView extends LinearLayout {

  public final TextView title;

  public final TextView description;

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public final RelativeLayout body;

  public BaseDialogView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseDialogView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Being clickable, the backdrop consumes touches outside the card instead of letting them
    // reach views beneath it.
    setClickable(true);

    int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin_horizontal);
    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);

    // Width in pixels left for the card after subtracting the default margin on both sides.
    int actualWidth = (metrics.widthPixels) - (horizontalMargin + horizontalMargin);
    final float spTarget = 280; // maximum width of the dialog in dp
    // Caps the card at 280dp by widening the margins. For example, a screen 1080px wide at density
    // 3 with a 48px margin leaves 984px, which is 328dp and over the cap. Each margin then becomes
    // round(1080 - 840) / 2 = 120px, so the card is 840px wide.
    if (actualWidth / metrics.density > spTarget) {
      horizontalMargin = Math.round(metrics.widthPixels - metrics.density * spTarget) / 2;
    }
    LayoutParams dialogParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    dialogParams.setMarginStart(horizontalMargin);
    dialogParams.setMarginEnd(horizontalMargin);
    dialogParams.gravity = Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL;

    // The card
    body = new RelativeLayout(getContext());
    body.setId(R.id.dialog_body);

    body.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dialog_card));
    ViewCompat.setElevation(body, getResources().getDimensionPixelSize(R.dimen.dialog_elevation));
    int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.dialog_padding_horizontal);
    int paddingTop = getResources().getDimensionPixelSize(R.dimen.dialog_padding_top);
    int paddingBottom = getResources().getDimensionPixelSize(R.dimen.dialog_padding_bottom);

    body.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
    body.setFocusable(true);

    //Title
    RelativeLayout.LayoutParams titleParams =
        new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    title = new TextView(getContext());
    // This is set before the description's BELOW rule reads title.getId(); without an id that rule
    // would anchor to no view.
    title.setId(R.id.dialog_title);
    title.setGravity(Gravity.CENTER_HORIZONTAL);
    // setTextAppearance(int) exists only from API 23; older releases need the deprecated form that
    // takes a Context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      title.setTextAppearance(R.style.DialogTitle);
    } else {
      title.setTextAppearance(title.getContext(), R.style.DialogTitle);
    }
    body.addView(title, titleParams);

    //Body (description) text
    description = new TextView(getContext());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      description.setTextAppearance(R.style.DialogBody);
    } else {
      description.setTextAppearance(description.getContext(), R.style.DialogBody);
    }

    RelativeLayout.LayoutParams descriptionParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    descriptionParams.addRule(RelativeLayout.BELOW, title.getId());
    descriptionParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dialog_description_top_margin), 0, 0);
    description.setLayoutParams(descriptionParams);
    body.addView(description, descriptionParams);


    // Buttons
    positiveButton = (MaterialButton) inflate(getContext(), R.layout.dialog_button, null);
    // The buttons are inflated with no parent, so they stay detached until addButtons adds them.
    // Their ids are set here because addButtons anchors the negative button to positiveButton's
    // id.
    positiveButton.setId(R.id.positive_button);
    negativeButton = (MaterialButton) inflate(getContext(), R.layout.dialog_button, null);
    negativeButton.setId(R.id.negative_button);

    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dialog_background));

    addView(body, dialogParams);
    setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);

    // This call comes last, when every view above exists. Because it runs inside this constructor,
    // a subclass's own field initializers have not yet run.
    setUpContent();
  }

  /**
   * Puts the positive button at the card's end edge, below the view whose id is given, and puts
   * the negative button to its start with matching tops. START/END and LEFT/RIGHT rules are both
   * added so placement holds with or without RTL-aware rules. Call this at most once, since adding
   * an already-attached button again makes Android throw.
   */
  public final void addButtons(int positiveButtonLeftTo) {
    RelativeLayout.LayoutParams posButtonParams = new RelativeLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    posButtonParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
    posButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
    posButtonParams.addRule(RelativeLayout.BELOW, positiveButtonLeftTo);

    RelativeLayout.LayoutParams negButtonParams = new RelativeLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    negButtonParams.addRule(RelativeLayout.ALIGN_TOP, positiveButton.getId());

    negButtonParams.addRule(RelativeLayout.START_OF, positiveButton.getId());
    negButtonParams.addRule(RelativeLayout.LEFT_OF, positiveButton.getId());

    body.addView(positiveButton, posButtonParams);
    body.addView(negativeButton, negButtonParams);
  }

  /**
   * Hook for subclasses to fill in the title, description and buttons; the constructor calls it
   * once.
   */
  protected abstract void setUpContent();
}
