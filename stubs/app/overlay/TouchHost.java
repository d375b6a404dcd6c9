// Stand-in for a Google Mobile Ads SDK internal (not served here): the view host whose touches DragTouchListener's default kind forwards.
package app.overlay;

import com.google.android.gms.internal.ads.W2_2;

public class TouchHost {
    public W2_2 touchHandler;
}
