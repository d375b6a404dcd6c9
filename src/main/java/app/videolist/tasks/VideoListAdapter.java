/*
 * RecyclerView list adapter for the video list. Rows come from the list given to submitList,
 * diffed with VideoFile.DIFF_CALLBACK, and each bind rebuilds a row entirely from one VideoFile
 * and the adapter's mode flags. Binding chooses which of the checkbox, export button or more menu
 * to show, and wires click listeners that carry the item. It also formats the size and time line,
 * loads a thumbnail through Glide, and marks files listed in a per-storage new-video preference.
 * hintShown ties the markers together: submitList clears it, any marked row sets it, and binding
 * the last row while it is still false empties that preference.
 */
package app.videolist.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.model.VideoFile;
import app.support.PreferenceUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.miravex.backgroundrecorderv2.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListAdapter extends ListAdapter {
    public final Function1 selectionStartListener;
    /**
     * True once a bound row has matched the new-video preference since the last submitList; it is
     * checked when the last row binds.
     */
    public boolean hintShown;
    public final ThreeArgCallback openListener;
    public final Function1 exportListener;
    /**
     * When true, every row shows its checkbox and hides both the export button and the menu;
     * changes take effect only when rows rebind.
     */
    public boolean selectionMode;
    /**
     * Chooses which new-video preference is read and cleared: 0, 1 and 2 map to the GALLERY,
     * TEMPORARY and SDCARD keys. Null or any other value disables both the markers and the
     * clearing.
     */
    public Integer storageType;
    /**
     * Outside selection mode, shows the export button instead of the more menu, and forces
     * thumbnails to load from the path.
     */
    public boolean showExport;
    /** The placeholder's app-version keys, by package. */
    public static final ConcurrentHashMap VERSION_KEYS = new ConcurrentHashMap();

    public VideoListAdapter(FileActionLambda fileActionLambda, ThreeArgCallback threeArgCallback, FileActionLambda fileActionLambda2) {
        super(VideoFile.DIFF_CALLBACK);
        this.selectionStartListener = fileActionLambda;
        this.openListener = threeArgCallback;
        this.exportListener = fileActionLambda2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        List currentList = getCurrentList();
        VideoFile videoFile = (VideoFile) currentList.get(position);
        
        Comparable fileLocation;
        // On API 29 and above the item's uri is used when present; otherwise, or when the uri is
        // null, the path is passed to the row click listener.
        if (Build.VERSION.SDK_INT < 29 || (fileLocation = videoFile.uri) == null) {
            fileLocation = videoFile.path;
        }
        
        CheckBox checkBox;
        View view;
        Button button;
        
        // Exactly one of the checkbox, export button and more menu ends up visible. checkBox, view
        // and button still refer to all three, so listeners are set on each below.
        if (this.selectionMode) {
            checkBox = fileViewHolder.checkBox;
            view = fileViewHolder.moreMenu;
            button = fileViewHolder.exportButton;
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(videoFile.selected);
            button.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            checkBox = fileViewHolder.checkBox;
            checkBox.setVisibility(View.GONE);
            if (this.showExport) {
                button = fileViewHolder.exportButton;
                button.setVisibility(View.VISIBLE);
                view = fileViewHolder.moreMenu;
                view.setVisibility(View.GONE);
            } else {
                view = fileViewHolder.moreMenu;
                view.setVisibility(View.VISIBLE);
                button = fileViewHolder.exportButton;
                button.setVisibility(View.GONE);
            }
        }

        View itemView = fileViewHolder.itemView;
        itemView.setOnLongClickListener(new FileLongClickListener(this, videoFile));
        itemView.setOnClickListener(new FileClickListener(this, videoFile, fileViewHolder, fileLocation));
        // The checkbox and the more menu share FileItemClickListener, told apart by the last
        // argument, 0 or 1. Export uses DialogClickListener kind 0, which passes the item to
        // exportListener.
        checkBox.setOnClickListener(new FileItemClickListener(videoFile, fileViewHolder, 0));
        button.setOnClickListener(new DialogClickListener(this, 0, videoFile));
        view.setOnClickListener(new FileItemClickListener(videoFile, fileViewHolder, 1));

        Intrinsics.checkNotNullExpressionValue(videoFile, "file");
        ImageView imageView = fileViewHolder.thumbnail;
        VideoListAdapter videoListAdapter = fileViewHolder.adapter;
        String str = videoFile.path;
        Uri uri = videoFile.uri;
        // The thumbnail uses the uri only on API 29+ with export hidden and a uri present; in
        // every other case it uses the path.
        Object obj = (Build.VERSION.SDK_INT < 29 || videoListAdapter.showExport || uri == null) ? str : uri;
        
        // Style 0 is DateFormat.FULL. lastModified is formatted as epoch milliseconds and must be
        // non-null, because DateFormat.format does not accept null.
        DateFormat dateInstance = DateFormat.getDateInstance(0, Locale.getDefault());
        Long lastModifiedTime = videoFile.lastModified;
        String format = dateInstance.format(lastModifiedTime);
        if (format == null) format = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String format2 = simpleDateFormat.format(lastModifiedTime);
        if (format2 == null) format2 = "";

        StringBuilder sb = new StringBuilder();
        Long fileSize = videoFile.size;
        String str2 = "";
        
        // Sizes are divided by 1024 and switch unit at 1000: 5,242,880 bytes gives 5120 KB, which
        // is at least 1000, so the text is 5.00 MB. A null or non-positive size leaves the size
        // part empty, so the line starts with " | ". Locale.US keeps a dot as the decimal
        // separator.
        if (fileSize != null && fileSize.longValue() > 0) {
            float longValue = ((float) fileSize.longValue()) / 1024.0f;
            if (longValue < 1000.0f) {
                str2 = String.format(Locale.US, "%.2f KB", Arrays.copyOf(new Object[]{Float.valueOf(longValue)}, 1));
            } else {
                float f = longValue / 1024.0f;
                if (f < 1000.0f) {
                    str2 = String.format(Locale.US, "%.2f MB", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
                } else {
                    str2 = String.format(Locale.US, "%.2f GB", Arrays.copyOf(new Object[]{Float.valueOf(f / 1024.0f)}, 1));
                }
            }
        }

        sb.append(str2);
        sb.append(" | ");
        sb.append(format2);
        sb.append(' ');
        sb.append(format);
        String sb2 = sb.toString();
        
        fileViewHolder.info.setText(sb2);
        Long duration = videoFile.duration;
        TextView textView = fileViewHolder.duration;
        // Null or non-positive durations clear the field, so a recycled row doesn't show the
        // previous item's duration.
        if (duration == null || duration.longValue() <= 0) {
            textView.setText("");
        } else {
            textView.setText(com.bumptech.glide.d.x(duration.longValue()));
        }

        String parentFile = videoFile.parentFolder;
        // A null parent folder clears the field so a recycled row shows no stale folder.
        if (parentFile != null) {
            fileViewHolder.parentFile.setText(parentFile);
        } else {
            fileViewHolder.parentFile.setText("");
        }
        fileViewHolder.fileName.setText(videoFile.name);

        // The chosen preference string is searched for the item's uri or path wrapped in
        // parentheses; a stored "(/a.mp4)(/b.mp4)" marks the row whose path is /a.mp4. The file
        // name is the package name plus "Pref". A read error or missing value becomes an empty
        // string, so no row is marked.
        Integer num = videoListAdapter.storageType;
        String string;
        View view2 = fileViewHolder.view;
        if (num != null && num.intValue() == 0) {
            Context context2 = view2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            try {
                SharedPreferences sharedPreferences = context2.getSharedPreferences(context2.getPackageName() + "Pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
                string = sharedPreferences.getString("PREF_NEW_VIDEO_GALLERY", "");
            } catch (Exception unused2) {
                string = "";
            }
            if (string == null) string = "";
        } else if (num != null && num.intValue() == 1) {
            Context context3 = view2.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "view.context");
            try {
                SharedPreferences sharedPreferences2 = context3.getSharedPreferences(context3.getPackageName() + "Pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
                string = sharedPreferences2.getString("PREF_NEW_VIDEO_TEMPORARY", "");
            } catch (Exception unused3) {
                string = "";
            }
            if (string == null) string = "";
        } else if (num != null && num.intValue() == 2) {
            Context context4 = view2.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "view.context");
            try {
                SharedPreferences sharedPreferences3 = context4.getSharedPreferences(context4.getPackageName() + "Pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
                string = sharedPreferences3.getString("PREF_NEW_VIDEO_SDCARD", "");
            } catch (Exception unused4) {
                string = "";
            }
            if (string == null) string = "";
        } else {
            string = "";
        }

        // A match sets hintShown on the holder's adapter, which is this adapter as passed in
        // onCreateViewHolder, so the clearing check at the end of this same bind sees it.
        if (string.contains("(" + uri + ")") || string.contains("(" + str + ")")) {
            fileViewHolder.status.setText(itemView.getContext().getString(R.string.new_video));
            videoListAdapter.hintShown = true;
        } else {
            // The status text is cleared explicitly so a recycled row drops an earlier marker.
            fileViewHolder.status.setText("");
        }

        // If starting the Glide load throws, the row falls back to the placeholder drawable
        // instead.
        try {
            Glide.with(imageView).load(obj).transform(new CenterCrop()).into(imageView);
        } catch (Exception unused5) {
            RequestManager requestManager = Glide.with(imageView);
            Integer placeholder = R.drawable.ic_video_placeholder;
            RequestBuilder<Drawable> builder = requestManager.asDrawable();
            RequestBuilder<Drawable> loaded = builder.load((Object) placeholder);
            Context context = imageView.getContext();
            String packageName = context.getPackageName();
            ConcurrentHashMap versionKeys = VERSION_KEYS;
            // The version key is computed once per package and then cached. putIfAbsent keeps
            // whichever key was stored first when two binds race, so all rows share one key.
            Key versionKey = (Key) versionKeys.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                // Uses the installed versionCode; if the package info can't be read, a random UUID
                // is used, so the key is unique to this process.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                ObjectKey newKey = new ObjectKey(version);
                versionKey = (Key) versionKeys.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // night-mode bits of the current configuration
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            // The signature combines the night-mode bits with the version key, for example "32|"
            // plus the key's text in night mode (0x20). Cached placeholders therefore differ per
            // theme and per app version.
            ObjectKey signature = new ObjectKey(nightMode + "|" + versionKey);
            RequestBuilder<Drawable> request = loaded.apply(RequestOptions.signatureOf(signature));
            request.transform(new CenterCrop()).into(imageView);
        }

        // Runs when the last row binds, after that row's own marker check. If no row has matched
        // since the last submitList, the chosen preference is emptied; binding the last row again
        // clears it again only while hintShown stays false.
        if (position >= currentList.size() - 1 && !this.hintShown) {
            Integer num2 = this.storageType;
            if (num2 != null && num2.intValue() == 0) {
                Context context5 = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "itemFile.itemView.context");
                PreferenceUtils.putString(context5, "PREF_NEW_VIDEO_GALLERY", "");
            } else if (num2 != null && num2.intValue() == 1) {
                Context context6 = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "itemFile.itemView.context");
                PreferenceUtils.putString(context6, "PREF_NEW_VIDEO_TEMPORARY", "");
            } else if (num2 != null && num2.intValue() == 2) {
                Context context7 = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context7, "itemFile.itemView.context");
                PreferenceUtils.putString(context7, "PREF_NEW_VIDEO_SDCARD", "");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new FileViewHolder(this, inflate);
    }

    @Override
    public void submitList(List list) {
        // hintShown resets after each new list, so the marker check starts fresh for it.
        super.submitList(list);
        this.hintShown = false;
    }

    /**
     * Sets the flag in place on every item of the current list and redraws all rows; the list
     * itself is not replaced, so no diffing takes place.
     */
    public final void selectAll(boolean selected) {
        Iterator iterator = getCurrentList().iterator();
        while (iterator.hasNext()) {
            ((VideoFile) iterator.next()).selected = selected;
        }
        notifyDataSetChanged();
    }

    /** Rebinds every row, e.g. after selection mode or the markers changed. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * Delegates to submitList, so it also resets hintShown.
     */
    public final void updateList(List<VideoFile> list) {
        submitList(list);
    }
}
