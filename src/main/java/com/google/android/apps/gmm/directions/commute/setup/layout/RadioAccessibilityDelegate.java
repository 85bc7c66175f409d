package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RadioButton;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * An accessibility delegate to group radio button and its children contents.
 * <ul>
 * <li>It combines the children's accessibility text into one single text.
 * <li>It makes sure the accessibility behaviors are aligned with other radio buttons.
 * </ul>
 */
final class RadioAccessibilityDelegate extends View.AccessibilityDelegate {

    private final ViewBinder bindingHelper = new ViewBinder();

    RadioAccessibilityDelegate() {
        new DefaultBase();
    }

    /**
     * Fetches the view's content description and appends to the accessible text builder
     */
    private void appendDescription(View view, Placeholder key, AccessibleTextBuilder builder) {
        // Views that are missing or have an empty description are skipped, so a line that is gone
        // or blank adds nothing to the combined text.
        View textView = CurvularViews.findView(view, key, View.class);
        if (textView != null && !TextUtils.isEmpty(textView.getContentDescription())) {
            CharSequence text = textView.getContentDescription();
            if (text != null && text.length() != 0) {
                builder.append(text);
                builder.useLongPause = false;
            }
        }
    }

    /**
     * Combines the content descriptions of the row's three lines into the radio button's
     * description when the view model provides no description.
     */
    @Override
    public final void sendAccessibilityEvent(View view, int eventType) {
        // A row without the radio button throws rather than sending the event.
        RadioButton radioButton =
                CurvularViews.findView(view, CommuteSetupItemLayout.radioButtonKey, RadioButton.class);
        if (radioButton == null) {
            throw new NullPointerException();
        }

        // First, set the radio button's important for accessibility flag to YES.
        radioButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // Throws when the row view has no bound view model.
        ViewModel scheduleRow = CurvularViews.getViewModel(view);
        if (scheduleRow == null) {
            throw new NullPointerException();
        }
        // Here we check the view model's schedule description to verify if there is a description.
        // If that's the case, we should talk back based on the provided description.
        CharSequence description = ((ScheduleRowModel) scheduleRow).getDescription();
        boolean hasDescription = !TextUtils.isEmpty(description);

        // If ScheduleRowModel provides a schedule description, then skip the customize talking back.
        if (!hasDescription && (TextUtils.isEmpty(radioButton.getContentDescription()))) {
            // The combined text is built only when neither the view model nor the radio button has
            // a description. Because it is stored on the radio button, later events skip this step
            // while it stays non-empty.
            AccessibleTextBuilder builder = new AccessibleTextBuilder(view.getContext());
            // The lines are read first, second, third, in the order they appear on screen.
            appendDescription(view, CommuteSetupItemLayout.firstLineKey, builder);
            appendDescription(view, CommuteSetupItemLayout.secondLineKey, builder);
            appendDescription(view, CommuteSetupItemLayout.thirdLineKey, builder);
            radioButton.setContentDescription(builder.toString());
        }

        // Clicks and accessibility focus on the row move accessibility focus to the radio button.
        switch (eventType) {
            // For clicks and focus, the row's own event is not sent; the radio button reports
            // focus instead.
            case AccessibilityEvent.TYPE_VIEW_CLICKED:
                radioButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                break;

            case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED:
                radioButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                break;

            // Events of any other type are sent from the row unchanged.
            default:
                super.sendAccessibilityEvent(view, eventType);
                break;
        }

        // Set the radio button's important for accessibility flag back to NO.
        radioButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
