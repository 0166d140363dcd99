// Stand-in for WheelView (com.wx.wheelview.widget), a wheel picker that no registry serves.
// A list of the wheel's data: tapping a row selects it; the selected row is shown in the style's
// selected colours, and each selection is reported to the OnWheelItemSelectedListener.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin {Common, Holo, None}

    public static class WheelViewStyle {
        public int selectedTextColor = -1;
        public int selectedTextBackgroundColor = -1;
        public int selectedTextSize = -1;
        public int textSize = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private List<T> wheelData = new ArrayList<>();
    private BaseWheelAdapter<?> wheelAdapter;
    private WheelViewStyle style = new WheelViewStyle();
    private Skin skin = Skin.None;
    private int selection;
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        // The library's wheel scrolls and selects whichever row settles in its middle. This list
        // changes its selection only on a tap or a setSelection call.
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
    }

    public void setSkin(Skin skin) {
        // The skin is only stored, and nothing here reads it when drawing. In the library, the
        // skin changes how the wheel is drawn.
        this.skin = skin;
    }

    public Skin getSkin() {
        return skin;
    }

    public List<T> getWheelData() {
        return wheelData;
    }

    public void setWheelData(List<T> data) {
        this.wheelData = data != null ? data : new ArrayList<>();
        if (wheelAdapter != null) {
            attachData();
        }
    }

    public BaseWheelAdapter<?> getWheelAdapter() {
        return wheelAdapter;
    }

    public void setWheelAdapter(BaseWheelAdapter<?> adapter) {
        this.wheelAdapter = adapter;
        attachData();
        setAdapter(adapter);
        super.setSelection(selection);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void attachData() {
        ((BaseWheelAdapter) wheelAdapter).attach(this, wheelData);
    }

    public WheelViewStyle getStyle() {
        return style;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style != null ? style : new WheelViewStyle();
        invalidateViews();
    }

    public int getSelection() {
        return selection;
    }

    /** Selects the row at position and reports it. */
    @Override
    public void setSelection(int position) {
        if (position < 0 || position >= Math.max(wheelData.size(), 1)) return;
        selection = position;
        super.setSelection(position);
        invalidateViews();
        if (listener != null && position < wheelData.size()) {
            listener.onItemSelected(position, wheelData.get(position));
        }
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** Shows the row at position in the selected or plain style; called by the adapter. */
    public void styleRow(View row, int position) {
        boolean selected = position == selection;
        row.setSelected(selected);
        row.setBackgroundColor(selected && style.selectedTextBackgroundColor != -1
                ? style.selectedTextBackgroundColor : Color.TRANSPARENT);
        TextView text = firstText(row);
        if (text == null) return;
        int size = selected ? style.selectedTextSize : style.textSize;
        if (size > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        if (selected && style.selectedTextColor != -1) {
            text.setTextColor(style.selectedTextColor);
        } else if (!selected) {
            text.setTextColor(Color.GRAY);
        }
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = firstText(group.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
