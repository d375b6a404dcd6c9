// Stand-in for Material TabLayoutMediator's private TabLayoutOnPageChangeCallback.
package tabs;

import com.google.android.material.tabs.TabLayout;

public class TabPageCallback {
    public TabPageCallback(TabLayout tabLayout) {
    }
}
