/*
 * Tracks one root view of the event form and moves keyboard focus between the fields inside it.
 * bindView stores the root, or hides the soft keyboard when given null, and createView and
 * setUpdateListener look up a field inside that root by the model's layout placeholder. When a
 * model's isReadOnly() returns true, setUpdateListener focuses its EditText. If there is no usable
 * hardware keyboard, it also posts a ShowKeyboardRunnable and installs a DoneActionListener that
 * closes the keyboard on Done. For any other model it hides the keyboard and only moves focus.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.gmm.base.views.keyboard.KeyboardHelper;
import com.google.android.apps.gmm.ugc.events.api.ReportFormView;
import com.google.android.apps.gmm.ugc.events.layouts.UgcEventDetailsLayout;
import com.google.android.apps.gmm.ugc.events.model.EventToggleModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewBinder;

import java.lang.reflect.Field;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class EventFocusController implements ReportFormView {
    private final ViewBinder viewFactory;
    /**
     * DoneActionListener reads this field directly to reach the input method service and the
     * window token.
     */
    public final Activity activity;
    /**
     * This is the root view searched for field views. It is null until bindView supplies one, and
     * null again after bindView(null).
     */
    @Nullable
    private View focusedView;

    @Inject
    public EventFocusController(ViewBinder viewFactory,
                                Activity activity) {
        super();
        this.viewFactory = viewFactory;
        this.activity = activity;
    }

    @Override
    public void bindView(@Nullable View view) {
        this.focusedView = view;
        // A null root means no form is bound, so the soft keyboard is hidden as well.
        if(view == null) {
            ((InputMethodManager) this.activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(this.activity.getWindow().getDecorView()
                            .getWindowToken(), 0);
        }
    }

    @Nullable
    @Override
    public View createView(Placeholder placeholder) {
        // A root must be bound first; without one this throws NullPointerException instead of
        // returning null. The result can still be null when nothing matches the placeholder, which
        // is why callers check it.
        if(this.focusedView == null) {
            throw new NullPointerException();
        }
        else {
            return CurvularViews.findViewOfType(this.focusedView, placeholder, View.class);
        }
    }

    @Override
    public void setUpdateListener(EventToggleModel model) {
        // A true isReadOnly() selects the path that focuses an EditText and may show the soft
        // keyboard. False selects the path that hides the keyboard and only moves focus.
        if(model.isReadOnly().booleanValue()) {
            Placeholder layout = model.getLayout();
            View root = this.focusedView;
            if(root != null) {
                // The found view is cast to EditText, so the placeholder must resolve to an
                // EditText or a ClassCastException follows.
                EditText editText = (EditText) CurvularViews.findViewOfType(root, layout, View.class);
                if(editText != null) {
                    // Only the details layout gets the cursor change. The reflective write of 0 to
                    // TextView's private mCursorDrawableRes sits inside a catch-all, so a platform
                    // without that field keeps its default cursor.
                    if(layout.equals(UgcEventDetailsLayout.factory)) {
                        // Resetting the cursor drawable makes the cursor take the text color.
                        try {
                            Field cursorField = TextView.class.getDeclaredField("mCursorDrawableRes");
                            cursorField.setAccessible(true);
                            cursorField.set(editText, Integer.valueOf(0));
                        }
                        catch(Exception e) {
                        }
                    }

                    // Focus is requested before the keyboard is shown, so the input method
                    // attaches to this field.
                    editText.requestFocus();
                    // This is 0 when the configuration reports the hard keyboard hidden and
                    // KeyboardHelper finds none attached, and 1 otherwise. Only 0 leads to the
                    // on-screen keyboard and the Done listener.
                    int hardKeyboardInUse;
                    Activity currentActivity = this.activity;
                    // 2 is Configuration.HARDKEYBOARDHIDDEN_YES.
                    if(currentActivity.getResources().getConfiguration().hardKeyboardHidden == 2 && !KeyboardHelper
                            .isHardKeyboardAttached(currentActivity)) {
                        hardKeyboardInUse = 0;
                    }
                    else {
                        hardKeyboardInUse = 1;
                    }

                    if(hardKeyboardInUse == 0) {
                        InputMethodManager inputMethodManager = (InputMethodManager) this.activity
                                .getSystemService("input_method");
                        // showSoftInput is posted to the field instead of called directly, so it
                        // runs later on the UI thread, after the focus request above.
                        editText.post(new ShowKeyboardRunnable(inputMethodManager, editText));
                        // The Done listener is installed only in this branch. When a hardware
                        // keyboard is in use, Done keeps the text view's default behavior.
                        editText.setOnEditorActionListener(new DoneActionListener(this));
                    }
                }
            }
        }
        else {
            Placeholder layout = model.getLayout();
            // With no bound root nothing happens, not even hiding the keyboard.
            if(this.focusedView != null) {
                ((InputMethodManager) this.activity.getSystemService("input_method"))
                        .hideSoftInputFromWindow(this.activity.getWindow().getDecorView()
                                .getWindowToken(), 0);
                View root = this.focusedView;
                if(root == null) {
                    throw new NullPointerException();
                }

                // Moving focus to the model's view after hiding the keyboard takes focus off the
                // field that was being edited.
                View fieldView = CurvularViews.findViewOfType(root, layout, View.class);
                if(fieldView != null) {
                    fieldView.requestFocus();
                }
            }
        }
    }

    /**
     * This is the same hide call used by bindView(null) and by the Done listener, made against the
     * activity window's token.
     */
    @Override
    public void hideKeyboard() {
        ((InputMethodManager) this.activity.getSystemService("input_method"))
                .hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
