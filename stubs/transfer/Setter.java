// Stand-in for androidx.core ContentInfoCompat's private BuilderCompat setters.
package transfer;

import android.net.Uri;
import android.os.Bundle;

public interface Setter {
    void setSource(int source);

    void setLinkUri(Uri uri);

    void onReceiveContent(Bundle bundle);
}
