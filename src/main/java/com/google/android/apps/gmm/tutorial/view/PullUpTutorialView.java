/*
 * Pull-up tutorial overlay that wires got-it buttons for both portrait and landscape layouts and
 * places its pull-up panel just above the first target.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.maps.R;

public class PullUpTutorialView extends RedrawBaseTutorialView {
    public PullUpTutorialView(Context context) {
        super(context);
    }

    public PullUpTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullUpTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        attachGotItButton(R.id.tutorial_pull_up_got_it);
        // Both ids are tried, and whichever is missing from the activity is skipped, so either
        // orientation's button gets wired.
        attachGotItButton(R.id.tutorial_pull_up_got_it_landscape);
        if (targets.size() > 0 && targets.get(0).bounds != null) {
            View pull_up = findViewById(R.id.tutorial_pull_up_layout);
            int pull_up_target_top = targets.get(0).bounds.top;
            // The panel's bottom sits at the target's top, and its top is raised by its measured
            // height plus the slider padding. With a target top of 900, a height of 200 and a
            // padding of 24, the panel spans 676 to 900. Its left edge centers it by measured
            // width.
            pull_up.layout(
                    (right - left - pull_up.getMeasuredWidth()) / 2,
                    pull_up_target_top - pull_up.getMeasuredHeight() -
                        getContext().getResources().getDimensionPixelSize(R.dimen.tutorial_slider_top_padding),
                    right,
                    pull_up_target_top);
        }
    }
}
