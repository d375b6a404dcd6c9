// Stand-in for an unidentified store config of a Google library (not served here).
package config;

public class StoreConfig {
}
