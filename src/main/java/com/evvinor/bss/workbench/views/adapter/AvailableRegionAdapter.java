/*
 * Fills an expandable list of regions that can be granted. Group rows come from AreaAuthGroup
 * objects and child rows from RegionEntity objects. Each child's permissionType, from 1 to 4,
 * picks which name field is shown and which code is used. Tapping a child opens the
 * region-selection screen through WorkbenchRouter, passing the uid given at construction.
 */
package com.evvinor.bss.workbench.views.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvinor.bss.sdk.base.adapter.expand.BaseExpandAdapter;
import com.evvinor.bss.sdk.base.adapter.expand.ViewExpandHolder;
import com.evvinor.bss.workbench.R;
import com.evvinor.bss.workbench.data.entity.AreaAuthGroup;
import com.evvinor.bss.workbench.data.entity.RegionEntity;
import com.evvinor.middle.router.workbench.WorkbenchRouter;

public class AvailableRegionAdapter extends BaseExpandAdapter {

    /**
     * Set once in the constructor and sent unchanged with every child click.
     */
    private String uid; // 待授权员工

    public AvailableRegionAdapter(Context context, String uid) {
        super(context);
        this.uid = uid;
    }

    @Override
    public void convertChildView(ViewExpandHolder holder, Object o, final int groupIndex, int groupPosition, boolean isLastChild) {
        final RegionEntity regionEntity = (RegionEntity) o;
        TextView areaAuthTitle = holder.findViewById(R.id.areaAuthTitle);
        TextView tvPatent = holder.findViewById(R.id.tvParent);
        View clRegions = holder.findViewById(R.id.clRegions);

        // For type 1 the province name is shown, for 2 the city and for 3 the area, with the city
        // as a parent line. For 4 the street is shown, with city plus street as the parent line.
        // Any other type sets nothing, so the title and parent view keep whatever the recycled
        // holder last showed.
        switch (regionEntity.getPermissionType()) {
            case 1:// 省
                areaAuthTitle.setText(regionEntity.getProvinceName());
                tvPatent.setText("");
                tvPatent.setVisibility(View.GONE);
                break;
            case 2:
                areaAuthTitle.setText(regionEntity.getCityName());
                tvPatent.setText("");
                tvPatent.setVisibility(View.GONE);
                break;
            case 3:
                areaAuthTitle.setText(regionEntity.getAreaName());
                tvPatent.setText(regionEntity.getCityName());
                tvPatent.setVisibility(View.VISIBLE);
                break;
            case 4:
                areaAuthTitle.setText(regionEntity.getStreetName());
                // The two names are joined with no separator: city "X" and street "Y" give "XY".
                tvPatent.setText(regionEntity.getCityName() + regionEntity.getStreetName());
                tvPatent.setVisibility(View.VISIBLE);
                break;
        }
        // A fresh listener is set on every bind, so it always refers to the entity now bound to
        // this row.
        clRegions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = "";
                String code = "";
                // The same 1–4 mapping as the display switch selects the title and code sent on
                // click. An unmatched type sends an empty title and an empty code.
                switch (regionEntity.getPermissionType()) {
                    case 1:// 省
                        title = regionEntity.getProvinceName();
                        code = regionEntity.getProvinceCode();
                        break;
                    case 2:
                        title = regionEntity.getCityName();
                        code = regionEntity.getCityCode();
                        break;
                    case 3:
                        title = regionEntity.getAreaName();
                        code = regionEntity.getAreaCode();
                        break;
                    case 4:
                        title = regionEntity.getStreetName();
                        code = regionEntity.getStreetCode();
                        break;
                }
                // The permission type travels as its decimal string, so type 3 is sent as "3".
                WorkbenchRouter.INSTANCE.jumpToSelectRegionActivity(title, uid, code, "" + regionEntity.getPermissionType());
            }
        });

    }

    @Override
    public void convertGroupView(ViewExpandHolder holder, Object o, int groupPosition, boolean isExpanded) {
        final AreaAuthGroup group = (AreaAuthGroup) o;
        TextView areaAuthGroup = holder.findViewById(R.id.areaAuthGroup);
        View topDivider = holder.findViewById(R.id.topDivider);
        // The first group hides its top divider so the list does not start with a line. Every
        // later group shows it, which also resets recycled holders.
        if (groupPosition == 0) {
            topDivider.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
        }
        areaAuthGroup.setText(group.getGroupTitle());
    }

    @Override
    public int groupLayout() {
        // Group rows use the same layout as PermissionAdapter's groups. Only the child layout
        // differs.
        return R.layout.item_permission_group;
    }

    @Override
    public int childLayout() {
        return R.layout.item_add_region_content;
    }
}
