// Stand-in for Android's hidden com.android.internal.util.Predicate, which the Android 15 jar no
// longer has: a test on one value.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
