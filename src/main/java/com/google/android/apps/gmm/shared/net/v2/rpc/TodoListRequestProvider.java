package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.PlaceInfo5;
import com.google.au.proto.PlaceSuggestion;

public interface TodoListRequestProvider extends RequestFactory<PlaceInfo5, PlaceSuggestion> {
    TodoListCall createTodoCall();
}
