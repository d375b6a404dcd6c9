package app.camerasettings;

import functions.CancelCallback;

import results.UnitResult;

import runtime.FunctionBase;

/**
 * Action that does nothing; use the shared INSTANCE.
 */
public final class NoOpAction extends FunctionBase implements CancelCallback {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return UnitResult.INSTANCE;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
