/*
 * Stateless C2.a_2 implementation shared through INSTANCE, with a volatile static cachedInstance
 * field that starts out null.
 */
package app.executor;

public final class ResultProviderSingleton implements C2.a_2 {

    public static final ResultProviderSingleton INSTANCE = new ResultProviderSingleton();

    public static volatile ResultProviderSingleton cachedInstance;
}
