package ads;

import java.util.ArrayList;
import java.util.List;

/** The ad settings the screens share: the test-device ids every ad request is configured with. */
public final class AdSettings {
    /**
     * Starts empty and lives as long as the process, shared by all screens.
     */
    public static final List<String> idList = new ArrayList<>();

    private AdSettings() {
    }
}
