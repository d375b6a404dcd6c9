// Stand-in for appcompat SearchView's private views, flag and suggestion click handler.
package widget;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class SearchView extends androidx.appcompat.widget.SearchView {
    public View M_3;
    public View G;
    public boolean e0;
    public AutoCompleteTextView E;

    public SearchView(Context context) {
        super(context);
    }

    public void q(int position) {
    }
}
