// Stand-in for a Google Mobile Ads event callback (ads.internal, obfuscated name); members Il implements.
package o1;

import android.view.View;

public interface c_2 {
    void b_3();

    void c();

    void a(View view);
}
