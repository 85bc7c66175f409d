/*
 * Marker view type that ties the delete dialog to DeleteConversationPresenter; it adds no methods
 * of its own.
 */
package com.google.android.libraries.messaging.lighter.ui.deleteconversation;

import com.google.android.libraries.messaging.lighter.ui.common.MvpView;

public interface DeleteConversationView extends MvpView<DeleteConversationPresenter> {
}
