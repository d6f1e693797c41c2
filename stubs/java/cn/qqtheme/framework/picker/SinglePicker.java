// Stand-in for AndroidPicker's SinglePicker (cn.qqtheme.framework, not served by any registry): a list dialog
// showing each item's toString(), handing the picked index and item to the listener; only the members this project calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

public class SinglePicker<T> {
    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final Activity activity;
    private final List<T> items;
    private CharSequence title;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    public void setTitleText(int textRes) {
        title = activity.getString(textRes);
    }

    public void show() {
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        // Here one tap in the list picks an item. AndroidPicker's SinglePicker is a wheel that
        // reports the pick when its confirm button is pressed.
        new AlertDialog.Builder(activity).setTitle(title).setItems(names, (dialog, which) -> {
            if (listener != null) {
                listener.onItemPicked(which, items.get(which));
            }
        }).show();
    }
}
