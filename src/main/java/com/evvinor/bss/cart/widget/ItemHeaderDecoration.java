/*
 * Draws a sticky section header over the top of a RecyclerView of cart items and reports section
 * changes to a CheckListener. onDrawOver reads the first visible position, takes that item's tag
 * and title from mDatas, and calls drawHeader, which inflates, measures, lays out and paints a
 * header view straight onto the canvas on every frame. Three static fields are shared by every
 * instance. rightRecyclerViewMoving chooses between the scroll-driven header and a fixed title set
 * through setClickSelectedLeftItemTitle, and currentTag holds the last tag reported, so the
 * listener fires only when the tag changes. mDatas must stay index-aligned with the adapter's
 * layout positions.
 */
package com.evvinor.bss.cart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.sdk.log.LogUtils;
import com.evvinor.middle.bean.cart.CartGoodChildBean;

import java.util.List;

//悬浮标题！
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by layout position; each entry supplies the tag, the title flag and the header text
     * for its row.
     */
    private List<CartGoodChildBean> mDatas;
    /**
     * 标题栏的高度
     */
    private int mTitleHeight;

    //点击左侧分类时要显示的标题
    private static String clickSelectedLeftItemTitle;
    /**
     * drawHeader uses this to inflate a fresh header view on every draw.
     */
    private LayoutInflater mInflater;
    /**
     * Tag last passed to the listener, starting at "0". Example: scrolling from items tagged "2"
     * into items tagged "3" sets it to "3" and calls check(3, false) once; later frames with the
     * same tag call nothing.
     */
    public static String currentTag = "0";
    /**
     * Receives the numeric section tag from onDrawOver when the top section changes during
     * scrolling.
     */
    private CheckListener mCheckListener;
    public void setCheckListener(CheckListener checkListener) {
        this.mCheckListener = checkListener;
    }

    /**
     * 右侧是否由滚动驱动；为 false 时绘制点击左侧所选的标题
     */
    private static boolean rightRecyclerViewMoving = true;

    /**
     * mTitleHeight is 30dp in pixels, e.g. 60px at a density of 2.0. It is both the push-up
     * threshold in onDrawOver and the height drawHeader uses for a fixed-height header layout.
     */
    public ItemHeaderDecoration(Context context, List<CartGoodChildBean> datas) {
        mDatas = datas;
        Paint mPaint = new Paint();
        mTitleHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources()
                        .getDisplayMetrics());
        mPaint.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, context.getResources()
                        .getDisplayMetrics()));
        mPaint.setAntiAlias(true);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list without redrawing anything and returns this, so the call can be chained.
     */
    public ItemHeaderDecoration setData(List<CartGoodChildBean> datas) {
        this.mDatas = datas;
        return this;

    }

    public static void setCurrentTag(String currentTag) {
        ItemHeaderDecoration.currentTag = currentTag;
    }


    /**
     * While false, onDrawOver skips all tag tracking and listener calls and draws
     * clickSelectedLeftItemTitle instead.
     */
    public static void setRightRecyclerViewMoving(boolean rightRecyclerViewMoving) {
        ItemHeaderDecoration.rightRecyclerViewMoving = rightRecyclerViewMoving;
    }

    public static void setClickSelectedLeftItemTitle(String clickSelectedLeftItemTitle) {
        ItemHeaderDecoration.clickSelectedLeftItemTitle = clickSelectedLeftItemTitle;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        // The layout manager must be a LinearLayoutManager, since it is cast directly; pos is -1
        // when no item is visible.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int pos = linearLayoutManager.findFirstVisibleItemPosition();//第一个可见view的位置

        String select;
        if (rightRecyclerViewMoving) {
            Log.d("pos--->", String.valueOf(pos));
            if (mDatas.size() >= 0 && pos >= 0) {
                select = mDatas.get(pos).getTag();
                RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(pos);
                // The holder supplies the row's on-screen top and height; if that row has no
                // laid-out holder yet, this frame draws no header.
                if (holder == null) {
                    return;
                }
                View child = holder.itemView;
                boolean flag = false;
                try {
                    //后面三个 item 的 tag 与当前都相同时，标题保持原位；否则标题行即将滑出，需要把悬浮标题往上推
                    if (pos + 3 < mDatas.size() && (TextUtils.equals(mDatas.get(pos).getTag(), mDatas.get(pos + 1).getTag()) &&
                            TextUtils.equals(mDatas.get(pos).getTag(), mDatas.get(pos + 2).getTag())) &&
                            TextUtils.equals(mDatas.get(pos).getTag(), mDatas.get(pos + 3).getTag())) {

                    } else {
                        select = mDatas.get(pos).getTag();
                        //视图高度+距离顶部的距离是否小于标题的距离
                        LogUtils.logger("index: " + ((child.getHeight() + child.getTop()))
                                + "; isTitle: " + mDatas.get(pos).isTitle());
                        // Push-up case: the first visible row is a title row whose bottom edge is
                        // above mTitleHeight, so the canvas is shifted up by the gap. Example:
                        // with mTitleHeight 60, a row top of -30 and a height of 80 give a bottom
                        // of 50, and the header is drawn 10px higher.
                        if (mDatas.get(pos).isTitle() && (child.getHeight() + child.getTop()) < mTitleHeight) {//小于标题高度！
                            //c.save() 用于保存画布，操作 c 的变化不影响原画布！
                            c.save();

                            //c.translate(x,y) 移动 x, y 处！
                            c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
                            flag = true; //绘制后需要恢复画布
                        }
                    }

                    // Passing a null name makes drawHeader take its text from the item at pos.
                    drawHeader(parent, pos, c, null);
                    if (flag) {
                        //c.restore()恢复之前保存c的状态
                        c.restore();
                    }
                    LogUtils.logger("select tag: " + select + "; currentTag: " +
                            currentTag + "; isTitle: " + mDatas.get(pos).isTitle() + "; titleName: " + mDatas.get(pos).getTopTitleName() +
                            "; pos: " + pos + mDatas.get(pos).getName() + "; rightRecyclerViewMoving" + rightRecyclerViewMoving);
                    // Integer.valueOf throws on a non-numeric tag, and the catch then skips the
                    // listener call even though currentTag was already set.
                    if ((!TextUtils.equals(select, currentTag)) && rightRecyclerViewMoving) {
                        currentTag = select;
                        //首先Tag->数字
                        Integer tagInteger = Integer.valueOf(select);// 此时的index相当于最后一次滚到的item的index#
                        LogUtils.logger("select position: " + tagInteger);
                        mCheckListener.check(tagInteger, false);
                    }
                } catch (Exception e) {
                    //越界或 tag 无法转为数字时忽略
                }
            }
        } else {
            //点击左侧分类时，直接绘制所点击的标题
            drawHeader(parent, pos, c, clickSelectedLeftItemTitle);
        }

    }

    /**
     * An empty or null name shows the item's top title; otherwise the name is shown as given. The
     * view is never attached to the parent: it is placed at the parent's top-left padding corner
     * and drawn directly onto the canvas.
     */
    private void drawHeader(RecyclerView parent, int position, Canvas c, String name) {
        final View child = mInflater.inflate(R.layout.activity_store_cart_right_item_top_layout, parent
                , false);

        TextView itemRightTopView = child.findViewById(R.id.itemRightTopView);

        if (TextUtils.isEmpty(name)) {
            itemRightTopView.setText(mDatas.get(position).getTopTitleName());
        } else {
            itemRightTopView.setText(name);
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
            child.setLayoutParams(lp);
        }
        //指定Decorator的layout参数
        child.setLayoutParams(lp);
        int widthSpec;
        int heightSpec;
        // Example: a 1080px-wide parent with 16px padding on each side gives 1048px. That width is
        // exact for MATCH_PARENT and an upper bound for WRAP_CONTENT; a fixed width is used as it
        // is.
        if (lp.width == RecyclerView.LayoutParams.MATCH_PARENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                    View.MeasureSpec.EXACTLY);
        } else if (lp.width == RecyclerView.LayoutParams.WRAP_CONTENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                    View.MeasureSpec.AT_MOST);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
        }
        // Height follows the same rule, except that a fixed layout height is replaced by
        // mTitleHeight.
        if (lp.height == RecyclerView.LayoutParams.MATCH_PARENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(),
                    View.MeasureSpec.EXACTLY);
        } else if (lp.height == RecyclerView.LayoutParams.WRAP_CONTENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(),
                    View.MeasureSpec.AT_MOST);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(mTitleHeight, View.MeasureSpec.EXACTLY);
        }
        //将widthSpec和heightSpec传递给measure
        child.measure(widthSpec, heightSpec);
        //给Decorator提供它的位置
        child.layout(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingLeft() + child.getMeasuredWidth()
                , parent.getPaddingTop() + child.getMeasuredHeight());
        //开始绘制至Canvas
        child.draw(c);
    }
}
