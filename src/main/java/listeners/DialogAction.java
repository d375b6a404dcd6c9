package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The OK action of a message that needs nothing done: the dialog just closes. */
public final class DialogAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The action holds no state, so one shared instance serves every dialog.
     */
    public static final DialogAction instance = new DialogAction();

    private DialogAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        // Does nothing; returning Unit lets the dialog close.
        return Unit.INSTANCE;
    }
}
