// Stand-in for WheelView's BaseWheelAdapter (com.wx.wheelview.adapter), which no registry serves.
// Holds the wheel's data in mList and makes each row through bindView.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> mList = new ArrayList<>();
    private WheelView<?> wheelView;

    /** Called by the WheelView it is set on. */
    public void attach(WheelView<?> wheelView, List<T> data) {
        this.wheelView = wheelView;
        this.mList = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = bindView(position, convertView, parent);
        if (wheelView != null) {
            wheelView.styleRow(view, position);
        }
        return view;
    }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
