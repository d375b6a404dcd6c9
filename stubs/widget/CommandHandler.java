// Stand-in for SwipeDismissBehavior's accessibility dismiss command (library internal).
package widget;

import android.view.View;

public interface CommandHandler {
    boolean animateDismiss(View view);
}
