/*
 * Fills an expandable list of granted region permissions, with a remove button on each child row.
 * Groups show an AreaAuthGroup title, and children show a RegionEntity whose permissionType, from
 * 1 to 4, picks the title. The entity's unremove flag and extra text then set the button state and
 * the description. Remove clicks go to the listener registered through setOnItemClickListener.
 * refresh posts a message to a Handler whose handleMessage calls notifyDataSetChanged.
 */
package com.evvinor.bss.workbench.views.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.sdk.base.adapter.expand.BaseExpandAdapter;
import com.evvinor.bss.sdk.base.adapter.expand.ViewExpandHolder;
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener;
import com.evvinor.bss.sdk.toast.ToastExt;
import com.evvinor.bss.workbench.R;
import com.evvinor.bss.workbench.data.entity.AreaAuthGroup;
import com.evvinor.bss.workbench.data.entity.RegionEntity;

public class PermissionAdapter extends BaseExpandAdapter {

    private OnItemClickListener<RegionEntity> onItemClickListener;

    public PermissionAdapter(Context context) {
        super(context);
    }

    /**
     * Sending a message means notifyDataSetChanged runs on the handler's looper and not on the
     * caller's thread.
     */
    public void refresh() {
        handler.sendMessage(new Message());
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs the
     * adapter, so that thread must have a looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    @Override
    public void convertChildView(ViewExpandHolder holder, Object o, final int groupIndex, int groupPosition, boolean isLastChild) {
        final RegionEntity regionEntity = (RegionEntity) o;
        TextView areaAuthTitle = holder.findViewById(R.id.areaAuthTitle);
        TextView areaAuthDesc = holder.findViewById(R.id.areaAuthDesc);
        ThemeButton tbRemove = holder.findViewById(R.id.tbRemove);
        // This only sets a default look. The unremove check below decides the final button state.
        tbRemove.danger();
        // Types 3 and 4 set a description here, but the extra check further down always overrides
        // it.
        switch (regionEntity.getPermissionType()) {
            case 1:// 省
                areaAuthTitle.setText(regionEntity.getProvinceName());
                areaAuthDesc.setVisibility(View.GONE);
                break;
            case 2:
                areaAuthTitle.setText(regionEntity.getCityName());
                areaAuthDesc.setVisibility(View.GONE);
                break;
            case 3:
                areaAuthTitle.setText(regionEntity.getAreaName());
                areaAuthDesc.setVisibility(View.VISIBLE);
                areaAuthDesc.setText(regionEntity.getCityName());
                break;
            case 4:
                areaAuthTitle.setText(regionEntity.getStreetName());
                areaAuthDesc.setVisibility(View.VISIBLE);
                // The city and area names are joined with no separator.
                areaAuthDesc.setText(regionEntity.getCityName() + regionEntity.getAreaName());
                break;
        }

        // An unremove of 0 means the permission cannot be removed. The button is shown disabled,
        // and the click handler below refuses it with a toast.
        if (regionEntity.getUnremove() == 0) {
            tbRemove.dangerDisable();
        } else {
            tbRemove.danger();
        }

        // Runs after the switch, so only extra decides the description. A null or empty extra
        // hides it. Any other value shows the extra text in place of the switch's text.
        if (TextUtils.isEmpty(regionEntity.getExtra())) {
            areaAuthDesc.setVisibility(View.GONE);
        } else {
            areaAuthDesc.setVisibility(View.VISIBLE);
            areaAuthDesc.setText(regionEntity.getExtra());
        }

        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        tbRemove.setOnClickListener(v -> {
            if (regionEntity.getUnremove() == 0) {
                ToastExt.INSTANCE.show("无解除权限");
                return;
            }
            // 移除权限
            if (onItemClickListener != null) {
                // The callback gets a null view, the entity and the group position. The groupIndex
                // argument is not passed on.
                onItemClickListener.onItemClickListener(null, regionEntity, groupPosition);
            }

        });

    }

    @Override
    public void convertGroupView(ViewExpandHolder holder, Object o, int groupPosition, boolean isExpanded) {
        final AreaAuthGroup group = (AreaAuthGroup) o;
        TextView areaAuthGroup = holder.findViewById(R.id.areaAuthGroup);
        View topDivider = holder.findViewById(R.id.topDivider);
        if (groupPosition == 0) {
            topDivider.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
        }
        areaAuthGroup.setText(group.getGroupTitle());
    }

    @Override
    public int groupLayout() {
        return R.layout.item_permission_group;
    }

    @Override
    public int childLayout() {
        return R.layout.item_permission_content;
    }

    /**
     * Replaces any earlier listener. With none set, a remove click on a removable row does
     * nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
