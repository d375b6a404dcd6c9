// Stand-in for a Play services measurement store (not served here).
package measurement;

public class MeasurementStore {
    public Object lookup(String key) {
        return null;
    }
}
