// Stand-in for a Play services parcel helper whose constant Dispatcher reads (not served here).
package binder;

public class ParcelHelper {
    public static int marker;
}
