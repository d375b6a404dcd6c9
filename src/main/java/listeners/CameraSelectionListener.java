package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.miravex.backgroundrecorderv2.home.ActivityCamera;

import java.util.List;

import app.support.PreferenceUtils;
import model.CameraInfo;

/** The camera spinner stores the chosen camera's id, which the service opens at the next recording. */
public final class CameraSelectionListener implements AdapterView.OnItemSelectedListener {
    public final List cameraList;
    public final ActivityCamera activity;

    public CameraSelectionListener(List cameraList, ActivityCamera activity) {
        this.cameraList = cameraList;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes cameraList, so the spinner rows must be in the same order as this
        // list.
        CameraInfo camera = (CameraInfo) cameraList.get(position);
        // The camera's own id is stored, not the spinner position, so the choice survives a
        // reordered list.
        PreferenceUtils.putInt(camera.id, activity.getApplicationContext(), "PREF_KEY_GET_ID_CAMERA");
    }

    /**
     * An empty selection stores nothing, and the last chosen camera stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
