// Stand-in for a Play services measurement worker and its host (not served here).
package measurement;

public class MeasurementWorker {
    public Host host;

    public static class Host {
        public MeasurementStore store;

        public void checkReady() {
        }
    }
}
