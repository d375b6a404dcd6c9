// Stand-in for androidx.core ContentInfoCompat (its constructor is private): wraps a built ContentInfo.
package viewcompat;

public final class Result {
    public Result(Object impl) {
    }
}
