// Stand-in for Play services TaskCompletionSource (not served here).
package completion;

public class Completer {
    /**
     * Drops the result; Play services stores it and throws if one is already set.
     */
    public void setResult(Object result) {
    }
}
