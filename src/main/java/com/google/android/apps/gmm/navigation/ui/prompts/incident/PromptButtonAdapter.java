/*
 * Supplies the text and colours of a BasePrompt's button, and is created only when the prompt's
 * builder set showButton. It reads the prompt's fields on each call, so changes to actionActive
 * show up without rebuilding the adapter. The colours and drawable are fixed resources.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

final class PromptButtonAdapter implements PromptTextModel {
    private final BasePrompt prompt;

    PromptButtonAdapter(BasePrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    @f.a.a_2
    public final StringSpec getTitleStyle() {
        // Same fallback as BasePrompt.getSecondaryStyle: the secondary text if set, otherwise the
        // primary text.
        return prompt.secondaryText == null ? prompt.primaryText : prompt.secondaryText;
    }

    @Override
    public final ColorValue2 getBackground() {
        return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }

    @Override
    @f.a.a_2
    public final String getSubtitle() {
        // The prompt's title is shown here as the subtitle.
        return prompt.title;
    }

    @Override
    public final ColorValue2 getIconColor() {
        return AndroidResource.cachedColor(R.color.qu_google_blue_500);
    }

    @Override
    public final Boolean isActionActive() {
        return prompt.actionActive;
    }

    @Override
    public final Boolean isExpanded() {
        // Never expanded, and isAnimated below never reports animation, whatever the prompt's
        // state.
        return false;
    }

    @Override
    public final Boolean isAnimated() {
        BasePrompt2<? extends NavigationEvent> owningPrompt = prompt.owningPrompt;
        return false;
    }

    @Override
    public final DrawableValue getMargins() {
        // A white-tinted add-place icon, the same for every prompt.
        return AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_addplace,
                                                   AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    }
}
