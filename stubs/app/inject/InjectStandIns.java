// Stand-in for androidx.startup's Initializer in the form app/inject's AppInitializer copy uses it.
package app.inject;

import android.content.Context;

import java.util.List;

interface Component {
    List dependencies();

    Object create(Context context);
}
