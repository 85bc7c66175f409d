/*
 * Personal search tutorial overlay that, on each layout, wires a got-it button and a cancel
 * button, both found anywhere in the activity. The cancel button gets the same tagging and
 * VisualElements attachment that attachGotItButton applies, but with the cancel-button code and a
 * CancelClickListener.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public class PersonalSearchTutorialView extends RedrawBaseTutorialView {

    public PersonalSearchTutorialView(Context context) {
        super(context);
    }

    public PersonalSearchTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalSearchTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        attachGotItButton(R.id.tutorial_personal_search_got_it);
        // Looked up in the activity rather than in this view; when the button is absent it is not
        // wired.
        View b = activity.findViewById(R.id.tutorial_personal_search_cancel_it);

        if (b != null) {
            // These params use the same PERSONAL_SEARCH_TUTORIAL_CANCEL_BUTTON code that
            // CancelClickListener logs on click, so the tag and the logged event agree.
            EventCode defaultVe = EventCode.PERSONAL_SEARCH_TUTORIAL_CANCEL_BUTTON;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = defaultVe;

            Ue3LoggingParams params = builder.build();

            // Only logs a message when the checks pass; the params are still used below.
            if (bf.a(params.serverEi)
                    && bf.a(params.serverVed)
                    && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            if (!ba.a(params, Ue3LoggingParams.DEFAULT)) {
                b.setTag(ActionTagReader.TAG_KEY, params);
            }
            VisualElements.attach(b, veLogger, preferenceStore);
            // Every layout pass installs a new listener, replacing the previous one.
            b.setOnClickListener(new CancelClickListener(this));
        }
    }
}
