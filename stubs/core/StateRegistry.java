// Stand-in for androidx.savedstate's SavedStateRegistry and its internal saving flag.
package core;

public class StateRegistry {
    public boolean savingAllowed;
}
