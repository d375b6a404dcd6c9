// Stand-in for androidx.core ColorUtils.XYZToColor (obfuscated name): hands on to the real one.
package E;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static int a(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
