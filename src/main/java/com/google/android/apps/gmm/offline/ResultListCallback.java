/*
 * Watches the account id list and, for each non-null new value, schedules an ItemCollectorTask on
 * the manager's executor, but only if no account in the list is special. The list is converted
 * through en.a once, and that same collection is scanned and handed to the task.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.observable.values.ObservableValue;
import com.google.android.libraries.observable.values.ValueObserver;
import com.google.common.c.en;

import java.util.Iterator;
import java.util.List;

public final class ResultListCallback implements ValueObserver<List<AccountId>> {
    private final OfflineManager2 manager;

    public ResultListCallback(final OfflineManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onValueChanged(ObservableValue<List<AccountId>> result) {
        List<AccountId> items = result.getValue();
        if (items != null) {
            OfflineManager2 manager = this.manager;
            // A null value is ignored entirely, so nothing is scheduled until a list arrives.
            en items2 = en.a(items);
            // Regions are collected only when no account in the list is a special one.
            Iterator iter = items2.iterator();
            Object obj;
            // The do-while ends either with the break after scheduling, once the iterator is
            // exhausted, or by falling out when an id string is special; an empty list schedules
            // at once.
            do {
                if (!iter.hasNext()) {
                    manager.executor.execute(new ItemCollectorTask(manager, items2));
                    break;
                }
                obj = iter.next();
            } while (!AccountId.isSpecial(AccountId.toIdString((AccountId) obj)));
        }
    }
}
