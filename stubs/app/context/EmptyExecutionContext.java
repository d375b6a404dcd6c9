// Stand-in for Kotlin's EmptyCoroutineContext.
package app.context;

public final class EmptyExecutionContext implements ExecutionContext {
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    @Override
    public Object fold(Object initial, Object operation) {
        return initial;
    }
}
