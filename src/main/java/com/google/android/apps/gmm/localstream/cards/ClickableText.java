/*
 * Holds a fixed text and the callback to run with the view when that text is clicked; padding
 * comes from DefaultPaddingModel.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.ui.DefaultPaddingModel;
import com.google.android.apps.gmm.localstream.model.ClickableTextModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

public final class ClickableText extends DefaultPaddingModel implements ClickableTextModel {
    private final ViewModelViewCallback<? super ClickableTextModel> listener;
    private final CharSequence text;

    /**
     * Both values are stored as given, with no null checks. ExpandableAreaItem passes an
     * ExpandOnClick or a CollapseOnClick here as the listener.
     */
    public ClickableText(CharSequence text, ViewModelViewCallback<? super ClickableTextModel> listener) {
        this.text = text;
        this.listener = listener;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final ViewModelViewCallback<? super ClickableTextModel> getClickListener() {
        return this.listener;
    }
}
