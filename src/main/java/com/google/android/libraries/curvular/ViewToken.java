package com.google.android.libraries.curvular;

/**
 * A ViewToken is a ViewModel-independent element of a view, used for
 * association with bindings.
 */
public interface ViewToken {

}
