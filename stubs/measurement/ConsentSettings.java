// Stand-in for Play services measurement consent settings (not served here): nothing is granted.
package measurement;

public class ConsentSettings {
    public boolean isGranted(ConsentType type) {
        return false;
    }

    public static ConsentSettings parse(String consent) {
        return new ConsentSettings();
    }
}
