// Stand-in for Firebase Realtime Database QuerySpec and its QueryParams (not served here).
package view;

import app.sync.TimePickerHelper;

public class QuerySpec {
    public TimePickerHelper path;
    public Params params;

    public boolean isDefault() {
        // Always true, unlike Firebase.
        return true;
    }

    public static QuerySpec defaultAt(TimePickerHelper path) {
        QuerySpec query = new QuerySpec();
        query.path = path;
        return query;
    }

    public static class Params {
        public boolean loadsAllData() {
            return true;
        }
    }
}
