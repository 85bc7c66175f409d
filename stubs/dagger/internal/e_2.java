// Stand-in for the injection library's MemoizedSentinel under its short name.
package dagger.internal;

public final class e_2 extends MemoizedSentinel {
}
