/*
 * Spinner adapter that serves either a fixed two-entry list of channel labels or a caller-supplied
 * list of LanguageItem objects, depending on which constructor ran. The kind field records that
 * choice, and every override switches on it to cast the shared items field to a String array or an
 * ArrayList. Both the closed spinner view and the drop-down rows come from createItemView, which
 * inflates a new row on each call and sets its title text; convertView is ignored.
 */
package app.camerasettings;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.R;

import java.util.ArrayList;

import languages.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends ArrayAdapter {
    /**
     * Holds a String[] for kind 0 or an ArrayList of LanguageItem for kind 1; a mismatch with kind
     * makes the casts below throw ClassCastException.
     */
    public final Object items;
    public final int kind;
    public final Activity activity;

    public LanguageAdapter(Activity activity) {
        // Resource id 0 goes to ArrayAdapter, but the base class never builds rows here because
        // getView and getDropDownView are overridden.
        super(activity, 0);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.items = new String[]{"Mono", "Stereo"};
    }

    public final View createItemView(int position, ViewGroup parent) {
        switch (kind) {
            case 0: {
                LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
                View itemView = layoutInflater.inflate(R.layout.frm_item_video_root, parent, false);
                Intrinsics.checkNotNullExpressionValue(itemView, "from(activity).inflate(R…ideo_root, parent, false)");
                ((TextView) itemView.findViewById(R.id.titleVideo)).setText(((String[]) this.items)[position]);
                return itemView;
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(this.activity);
                View itemView = inflater.inflate(R.layout.frm_spiner_custom, parent, false);
                Object item = ((ArrayList<?>) this.items).get(position);
                LanguageItem language = (LanguageItem) item;
                // A null entry leaves the inflated row's title as it is in the layout.
                if (language != null) {
                    ((TextView) itemView.findViewById(R.id.titleVideo)).setText(language.name);
                }
                return itemView;
            }
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0: {
                // The count is read from items on every call, so it always follows the list the
                // adapter holds.
                return ((String[]) this.items).length;
            }
            default: {
                return ((ArrayList<?>) this.items).size();
            }
        }
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                return this.createItemView(position, parent);
            }
            default: {
                return this.createItemView(position, parent);
            }
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                return this.createItemView(position, parent);
            }
            default: {
                return this.createItemView(position, parent);
            }
        }
    }

    /**
     * Kind 1 stores the given list reference itself, so later changes to that list appear in the
     * next getCount and row build.
     */
    public LanguageAdapter(Activity activity, ArrayList languages) {
        super(activity, 0);
        this.kind = 1;
        this.activity = activity;
        this.items = languages;
    }
}
