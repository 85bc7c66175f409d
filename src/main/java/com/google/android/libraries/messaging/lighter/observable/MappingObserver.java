/*
 * Passes each source value to mapper.a and pushes the result into target with setValue, which
 * throws NullPointerException if that result is null.
 */
package com.google.android.libraries.messaging.lighter.observable;

import com.google.common.a.ao;

public final class MappingObserver<SourceValueT, TargetValueT> implements Observer<SourceValueT> {
    private final ForwardingObservable<TargetValueT, SourceValueT> target;
    private final ao<SourceValueT, TargetValueT> mapper;

    public MappingObserver(ForwardingObservable<TargetValueT, SourceValueT> target, ao<SourceValueT, TargetValueT> mapper) {
        this.target = target;
        this.mapper = mapper;
    }

    @Override
    public void onChanged(SourceValueT value) {
        this.target.setValue(this.mapper.a(value));
    }
}
