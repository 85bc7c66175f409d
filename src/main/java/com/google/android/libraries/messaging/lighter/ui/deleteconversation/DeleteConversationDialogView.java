/*
 * Builds the delete-conversation confirmation dialog on top of BaseDialogView. The three-argument
 * constructor labels the two buttons and reads a text color from the style, falling back to
 * google_blue600. It gives both buttons that color plus a translucent ripple derived from it.
 * setUpContent fills in the title and description and hands the description's id to addButtons.
 * setPresenter routes the buttons' clicks to the presenter through CancelClickListener and
 * DeleteClickListener.
 */
package com.google.android.libraries.messaging.lighter.ui.deleteconversation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.ui.dialog.BaseDialogView;

public class DeleteConversationDialogView extends BaseDialogView implements DeleteConversationView {
    public DeleteConversationDialogView(Context context) {
        this(context, null);
    }

    public DeleteConversationDialogView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.deleteConversationDialogStyle);
    }

    public DeleteConversationDialogView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Values come from the given attribute set, then the style named by defStyleAttr, then
        // LighterDeleteConversationDialog as the default; the TypedArray must be recycled after
        // reading, which the last step does.
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, DeleteConversationDialogAttrs.STYLEABLE_ATTRS, defStyleAttr, R.style.LighterDeleteConversationDialog);
        this.negativeButton.setText(android.R.string.cancel);
        this.positiveButton.setText(R.string.delete);
        int textColor = attrs.getColor(DeleteConversationDialogAttrs.COLOR_ATTR_INDEX, android.support.v4.a.c_2.c(getContext(), R.color.google_blue600));
        // Ripple uses the text color at a quarter of full opacity.
        ColorStateList rippleColor = ColorStateList.valueOf((textColor & 0xffffff) | 0x40000000);
        this.negativeButton.setTextColor(textColor);
        this.negativeButton.setRippleColor(rippleColor);
        this.positiveButton.setTextColor(textColor);
        this.positiveButton.setRippleColor(rippleColor);
        attrs.recycle();
    }

    @Override
    protected final void setUpContent() {
        this.title.setText(R.string.delete_conversation_title);
        this.description.setId(R.id.delete_conversation_description);
        this.description.setText(R.string.delete_conversation_description);
        // The description's id is set before this step, because addButtons receives that id.
        this.description.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dialog_description_top_margin));
        addButtons(this.description.getId());
    }

    @Override
    public final void setPresenter(DeleteConversationPresenter presenter) {
        this.positiveButton.setOnClickListener(new CancelClickListener(presenter));
        this.negativeButton.setOnClickListener(new DeleteClickListener(presenter));
    }
}
