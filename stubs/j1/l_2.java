// Stand-in for Google Mobile Ads RequestConfiguration (Play services are not served here): the test-device id list.
package j1;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public final List<String> testDeviceIds;

    public l_2(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
