// Stand-in for Material TabLayoutMediator's private PagerAdapterObserver.
package recycler;

public class AdapterObserver {
    public AdapterObserver(Object mediator, int kind) {
    }
}
