/*
 * Lifecycle observer that keeps a StateRegistry's savingAllowed flag in step with start and stop.
 * ON_START sets the flag true, ON_STOP sets it false, and any other event leaves it unchanged.
 */
package app.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import core.StateRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class StartStopObserver implements LifecycleEventObserver {
    public final StateRegistry host;

    public StartStopObserver(StateRegistry host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        StateRegistry registry = this.host;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            registry.savingAllowed = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.savingAllowed = false;
        }
    }
}
