/*
 * Pending API call whose result type is a Status. When executed against a lightweight app data
 * search interface, it reports the usage infos captured at construction and passes a callback
 * built around this call along with them.
 */
package com.google.android.gms.internal;

import com.google.android.gms.appdatasearch.UsageInfo;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

final class ChartState extends AppComponent2<Status> {
    private final UsageInfo[] usageInfos;

    ChartState(GoogleApiClient googleApiClient, UsageInfo[] forReporting) {
        super(googleApiClient);
        this.usageInfos = forReporting;
    }

    @Override
    protected final void doExecute(LightweightAppDataSearchInterface leverageOrAppDataSearchService) {
        ActivityLeverageTaskCallback activityLeverageTaskCallback = new ActivityLeverageTaskCallback(this);
        UsageInfo[] usageInfoArr = this.usageInfos;
        leverageOrAppDataSearchService.reportUsage(activityLeverageTaskCallback, usageInfoArr);
    }
}
