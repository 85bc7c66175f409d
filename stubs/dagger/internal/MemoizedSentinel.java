// Stand-in for the injection library's MemoizedSentinel: the marker a scoped field holds until its value is built.
package dagger.internal;

public class MemoizedSentinel {
}
