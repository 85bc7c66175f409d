package com.google.u.c.a.a.todolist;

import com.google.au.proto.RouteStop;
import com.google.au.proto.RouteLeg2;
import com.google.au.proto.PlaceInfo5;
import com.google.au.proto.PlaceSuggestion;
import com.google.maps.fuel.ListTodoBundlesRequest;
import com.google.maps.fuel.ListTodoBundlesResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class TodoListMethods {
    /**
     * Each of these three fields starts null and is set at most once, by its matching accessor,
     * while holding the class lock.
     */
    private static volatile bz<ListTodoBundlesRequest, ListTodoBundlesResponse> listTodoBundlesMethod;
    private static volatile bz<PlaceInfo5, PlaceSuggestion> getTodoListMethod;
    private static volatile bz<RouteStop, RouteLeg2> dismissTodoItemMethod;

    private TodoListMethods() {
    }

    public static bz<ListTodoBundlesRequest, ListTodoBundlesResponse> listTodoBundles() {
        bz<ListTodoBundlesRequest, ListTodoBundlesResponse> listTodoBundlesMethod;
        // Fast path: once the field is set, it is returned without synchronizing.
        if ((listTodoBundlesMethod = TodoListMethods.listTodoBundlesMethod) == null) {
            synchronized (TodoListMethods.class) {
                // Rechecked under the lock because another thread may have finished the build
                // between the first check and acquiring the lock.
                if ((listTodoBundlesMethod = TodoListMethods.listTodoBundlesMethod) == null) {
                    ca<ListTodoBundlesRequest, ListTodoBundlesResponse> listTodoBundlesMethod2;
                    (listTodoBundlesMethod2 = (ca<ListTodoBundlesRequest, ListTodoBundlesResponse>) new ca()).b = null;
                    listTodoBundlesMethod2.c = null;
                    listTodoBundlesMethod2.e = cc.UNARY;
                    // The service string is the same in all three accessors and only the method
                    // name changes; both are passed to bz.a and the result is stored in field a.
                    listTodoBundlesMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.todolist.v1.MobileMapsTodoListService",
                            "ListTodoBundles");
                    listTodoBundlesMethod2.d = true;
                    // The request type's static a is wrapped into b and the reply type's into c,
                    // matching the order of the type parameters.
                    listTodoBundlesMethod2.b = b_2.a(ListTodoBundlesRequest.a);
                    listTodoBundlesMethod2.c = b_2.a(ListTodoBundlesResponse.a);
                    // The local and the field receive the same object, so this first caller
                    // returns exactly what later callers will read.
                    TodoListMethods.listTodoBundlesMethod = (listTodoBundlesMethod = listTodoBundlesMethod2.a());
                }
            }
        }
        return listTodoBundlesMethod;
    }

    public static bz<PlaceInfo5, PlaceSuggestion> getTodoList() {
        bz<PlaceInfo5, PlaceSuggestion> getTodoListMethod;
        // Same pattern as listTodoBundles(), for GetTodoList typed PlaceInfo5 in and
        // PlaceSuggestion out.
        if ((getTodoListMethod = TodoListMethods.getTodoListMethod) == null) {
            synchronized (TodoListMethods.class) {
                if ((getTodoListMethod = TodoListMethods.getTodoListMethod) == null) {
                    ca<PlaceInfo5, PlaceSuggestion> getTodoListMethod2;
                    (getTodoListMethod2 = (ca<PlaceInfo5, PlaceSuggestion>) new ca()).b = null;
                    getTodoListMethod2.c = null;
                    getTodoListMethod2.e = cc.UNARY;
                    getTodoListMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.todolist.v1.MobileMapsTodoListService",
                            "GetTodoList");
                    getTodoListMethod2.d = true;
                    getTodoListMethod2.b = b_2.a(PlaceInfo5.a);
                    getTodoListMethod2.c = b_2.a(PlaceSuggestion.a);
                    TodoListMethods.getTodoListMethod = (getTodoListMethod = getTodoListMethod2.a());
                }
            }
        }
        return getTodoListMethod;
    }

    public static bz<RouteStop, RouteLeg2> dismissTodoItem() {
        bz<RouteStop, RouteLeg2> dismissTodoItemMethod;
        // Same pattern again, for DismissTodoItem typed RouteStop in and RouteLeg2 out; it
        // contends for the shared class lock only while its own field is still null.
        if ((dismissTodoItemMethod = TodoListMethods.dismissTodoItemMethod) == null) {
            synchronized (TodoListMethods.class) {
                if ((dismissTodoItemMethod = TodoListMethods.dismissTodoItemMethod) == null) {
                    ca<RouteStop, RouteLeg2> dismissTodoItemMethod2;
                    (dismissTodoItemMethod2 = (ca<RouteStop, RouteLeg2>) new ca()).b = null;
                    dismissTodoItemMethod2.c = null;
                    dismissTodoItemMethod2.e = cc.UNARY;
                    dismissTodoItemMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.todolist.v1.MobileMapsTodoListService",
                            "DismissTodoItem");
                    dismissTodoItemMethod2.d = true;
                    dismissTodoItemMethod2.b = b_2.a(RouteStop.a);
                    dismissTodoItemMethod2.c = b_2.a(RouteLeg2.a);
                    TodoListMethods.dismissTodoItemMethod = (dismissTodoItemMethod = dismissTodoItemMethod2.a());
                }
            }
        }
        return dismissTodoItemMethod;
    }
}
