/*
 * View half of the block dialog; the presenter only sets the name shown in its title.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

import com.google.android.libraries.messaging.lighter.ui.common.MvpView;

public interface BlockView extends MvpView<BlockPresenter> {
    void setBlockedUserName(String name);
}
