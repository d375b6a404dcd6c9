// Stand-in for Kotlin's CoroutineContext.fold as PreferenceUtils' library role calls it.
package app.context;

public interface ExecutionContext {
    Object fold(Object initial, Object operation);
}
