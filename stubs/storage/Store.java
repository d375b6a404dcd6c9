// Stand-in for an unidentified store of a Google library (not served here).
package storage;

import config.StoreConfig;
import time.TimeSource;

public class Store {
    public Store(TimeSource clock, StoreConfig config) {
    }
}
