// Stand-in for androidx.core ContentInfoCompat (its constructor is private): wraps a built ContentInfo.
package viewcompat;

public final class Result {
    public final Object impl;

    public Result(Object impl) {
        this.impl = impl;
    }
}
