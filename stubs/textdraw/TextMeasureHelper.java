// Stand-in for Material's TextDrawableHelper fields (library internal).
package textdraw;

import java.lang.ref.WeakReference;

public class TextMeasureHelper {
    public boolean widthDirty;
    public WeakReference delegateRef;
}
