// Stand-in for Material TabLayoutMediator's private ViewPagerOnTabSelectedListener.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

public class TabSelectListener {
    public TabSelectListener(ViewPager2 viewPager) {
    }
}
