// Stand-in for the Kotlin stdlib's CoroutineContext.plus combining operation (internal).
package app.context;

public final class ContextOperations {
    public static final Object COMBINE = new Object();
}
