/*
 * Component contract for a callback that receives a BaseActivity instance.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface ActivityListener extends Component {
    void onActivity(BaseActivity baseActivity);
}
