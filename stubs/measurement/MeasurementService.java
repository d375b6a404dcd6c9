// Stand-in for the Play services measurement service (not served here).
package measurement;

public class MeasurementService {
    public static void checkInitialized(Object component) {
    }

    public ConsentSettings consentFor(String appId) {
        return new ConsentSettings();
    }

    public Record recordFor(AppMetadata metadata) {
        return new Record();
    }

    public Logger logs() {
        return new Logger();
    }

    public static class Record {
        public String appInstanceId() {
            return null;
        }
    }
}
