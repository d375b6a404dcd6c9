// Stand-in for RecyclerView.Adapter's private observable as SlideDots' TabLayoutMediator copy reaches it.
package recycler;

import android.database.Observable;

public abstract class RecyclerAdapter {
    public Observable<AdapterObserver> observable;
}
