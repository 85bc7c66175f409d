/*
 * The a_ method passes a loaded departures list into CommuteBoardModel.setDepartures. The failure
 * method a changes nothing, so the model keeps its previous departures.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import com.google.common.util.a.bj;

import java.util.List;

final class DeparturesLoadCallback implements bj {
    private final CommuteBoardModel model;

    DeparturesLoadCallback(CommuteBoardModel commuteBoardModel) {
        this.model = commuteBoardModel;
    }

    @Override // com.google.common.util.a.bj
    public final void a_(Object o1) {
        List list = (List) o1;
        this.model.setDepartures(list);
    }

    @Override // com.google.common.util.a.bj
    public final void a(Throwable th) {
    }
}
