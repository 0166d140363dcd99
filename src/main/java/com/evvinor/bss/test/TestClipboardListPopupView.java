/*
 * Partial-shadow popup that shows choices in a ListView; when a row is tapped, it reports the
 * row's position to a registered listener and then closes.
 */
package com.evvinor.bss.test;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.evvinor.bss.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

@SuppressLint("ViewConstructor")
public class TestClipboardListPopupView extends PartShadowPopupView {

    private Context context;

    /**
     * Set through setListener; the click handler calls it without a null check, so it must be set
     * before any row can be tapped.
     */
    ArrayItemClickListener confirmListener;

    private String[] list = new String[]{"切换至Dev测试环境", "切换至Release预发环境", "切换至NewRelease新预发环境", "切换至Online线上环境"};


    /**
     * Receives the zero-based position of the tapped row.
     */
    public interface ArrayItemClickListener {
        void onConfirm(int position);
    }

    public TestClipboardListPopupView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        // Runs after the base class has set up the popup content, so the list view from the layout
        // named in getImplLayoutId can be found.
        super.onCreate();
        ListView listView = findViewById(R.id.testApiListView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                confirmListener.onConfirm(position);
                // Dismiss follows the listener call, so the listener runs while the popup is still
                // showing.
                dismiss();
            }
        });
    }

    /**
     * Returns this so that setting the listener can be chained with building the popup.
     */
    public TestClipboardListPopupView setListener(ArrayItemClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.public_pop_view_list_clipboard;
    }


}
