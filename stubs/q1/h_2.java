// Stand-in for the Google Mobile Ads close-button overlay view (ads.internal.overlay, obfuscated name); members Il uses.
package q1;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
    public h_2(Context context, g params, Object listener) {
        super(context);
    }

    public void a(boolean visible) {
    }
}
