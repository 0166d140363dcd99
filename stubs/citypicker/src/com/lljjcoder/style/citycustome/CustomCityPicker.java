// Stand-in for CityPicker's CustomCityPicker (com.lljjcoder.style.citycustome), a three-level region
// picker that no registry serves. A bottom dialog with a title bar (取消 / title / 确定) over three
// lists (province, city, district); tapping a row selects it and fills the next list; 确定 hands
// the three selections to the listener.
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

public class CustomCityPicker {

    private final Context context;
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityPickerItemClickListener listener;
    private Dialog dialog;

    private final Level provinces = new Level();
    private final Level cities = new Level();
    private final Level districts = new Level();

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (dialog == null) dialog = createDialog();
        provinces.setData(config.cityData, config.defaultProvinceName);
        fillCities(config.defaultCityName, config.defaultDistrict);
        dialog.show();
    }

    private void fillCities(String cityName, String districtName) {
        CustomCityData p = provinces.selected();
        cities.setData(p != null ? p.getList() : null, cityName);
        CustomCityData c = cities.selected();
        districts.setData(c != null ? c.getList() : null, districtName);
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(color(config.titleBackgroundColor, Color.LTGRAY));
        int pad = dp(12);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setTextColor(color(config.cancelTextColor, Color.BLACK));
        cancel.setOnClickListener(v -> {
            d.dismiss();
            if (listener != null) listener.onCancel();
        });
        TextView title = new TextView(context);
        title.setText(config.title);
        title.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setTextColor(color(config.confirmTextColor, Color.BLUE));
        confirm.setOnClickListener(v -> {
            d.dismiss();
            if (listener != null) listener.onSelected(provinces.selected(), cities.selected(), districts.selected());
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        // visibleItemsCount only sets the column height, at 44 dp per row, so 5 rows on a screen
        // of density 2 give 440 px; the real picker uses it for the number of items its wheels
        // show.
        int height = dp(44) * Math.max(config.visibleItemsCount, 1);
        lists.addView(provinces.list(), new LinearLayout.LayoutParams(0, height, 1f));
        lists.addView(cities.list(), new LinearLayout.LayoutParams(0, height, 1f));
        lists.addView(districts.list(), new LinearLayout.LayoutParams(0, height, 1f));
        root.addView(lists);

        provinces.onPick = () -> fillCities(null, null);
        cities.onPick = () -> {
            CustomCityData c = cities.selected();
            districts.setData(c != null ? c.getList() : null, null);
        };

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private static int color(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** One column: its entries, the selected index and the list that shows them. */
    private final class Level extends BaseAdapter {
        final List<CustomCityData> data = new ArrayList<>();
        int selected = -1;
        Runnable onPick;
        private ListView listView;

        ListView list() {
            if (listView == null) {
                listView = new ListView(context);
                listView.setAdapter(this);
                // A row is selected only by a tap, and scrolling changes nothing, unlike the real
                // picker, whose wheels select whatever row stops under the centre line.
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    selected = position;
                    notifyDataSetChanged();
                    if (onPick != null) onPick.run();
                });
            }
            return listView;
        }

        void setData(List<CustomCityData> entries, String selectName) {
            data.clear();
            if (entries != null) data.addAll(entries);
            selected = data.isEmpty() ? -1 : 0;
            for (int i = 0; selectName != null && i < data.size(); i++) {
                if (selectName.equals(data.get(i).getName())) {
                    selected = i;
                    break;
                }
            }
            notifyDataSetChanged();
            if (listView != null && selected >= 0) listView.setSelection(selected);
        }

        CustomCityData selected() {
            return selected >= 0 && selected < data.size() ? data.get(selected) : null;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public CustomCityData getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                if (config.customItemLayout != 0) {
                    row = LayoutInflater.from(context).inflate(config.customItemLayout, parent, false);
                } else {
                    TextView t = new TextView(context);
                    t.setGravity(Gravity.CENTER);
                    t.setPadding(0, dp(12), 0, dp(12));
                    row = t;
                }
            }
            TextView text = config.customItemTextViewId != 0 ? row.findViewById(config.customItemTextViewId) : null;
            if (text == null && row instanceof TextView) text = (TextView) row;
            if (text != null) text.setText(data.get(position).getName());
            row.setSelected(position == selected);
            row.setBackgroundColor(position == selected ? 0xFFF0F0F0 : Color.TRANSPARENT);
            return row;
        }
    }
}
