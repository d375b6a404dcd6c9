// Stand-in for an androidx.fragment internal holder that Dispatcher only prints.
package fragments;

public class FragmentHolder {
}
