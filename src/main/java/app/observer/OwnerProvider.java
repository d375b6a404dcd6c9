/*
 * LifecycleOwner that also exposes its StateRegistry through getOwner.
 */
package app.observer;

import androidx.lifecycle.LifecycleOwner;

import core.StateRegistry;

public interface OwnerProvider extends LifecycleOwner {
    StateRegistry getOwner();
}
