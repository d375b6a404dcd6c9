// Stand-in for androidx.media MediaSessionCompat.Callback (not served here): an empty session callback; also SlideDots' TabLayoutMediator state.
package android.support.v4.media.session;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class h_2 {
    /** The framework callback that forwards to this one. */
    public final Object c;
    public k_2 session;
    public Handler handler;

    public h_2() {
        this.c = new i_2(this);
    }

    /** Attaches the callback to its session and handler. */
    public void c(k_2 session, Handler handler) {
        this.session = session;
        this.handler = handler;
    }

    // The TabLayoutMediator role (SlideDots): tabs for the pages of a ViewPager2.
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public Function2<TabLayout.Tab, Integer, Unit> tabConfiguration;
    /** Whether the mediator is attached. */
    public boolean a;
    /** The pager's adapter, captured on attach. */
    public Object e;

    public h_2(TabLayout tabLayout, ViewPager2 viewPager, Function2<TabLayout.Tab, Integer, Unit> tabConfiguration) {
        this.c = null;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfiguration = tabConfiguration;
    }

    /** Builds one tab for each page and selects the pager's current page. */
    public void b() {
        this.tabLayout.removeAllTabs();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.e;
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = this.tabLayout.newTab();
            this.tabConfiguration.invoke(tab, i);
            this.tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int selected = Math.min(this.viewPager.getCurrentItem(), count - 1);
            if (selected != this.tabLayout.getSelectedTabPosition()) {
                this.tabLayout.selectTab(this.tabLayout.getTabAt(selected));
            }
        }
    }
}
