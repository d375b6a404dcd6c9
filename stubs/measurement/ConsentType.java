// Stand-in for Play services measurement consent types (not served here).
package measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
