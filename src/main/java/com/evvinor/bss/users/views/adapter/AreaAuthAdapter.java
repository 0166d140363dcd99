/*
 * Binds an expandable list of area permissions, where each group row shows a title and each child
 * row shows one region. Child rows pick which place names to show from the child's permission
 * type. Types 1 and 2 show a single line, and types 3 and 4 add a second line naming the enclosing
 * city, or the city and area. Group rows hide their top divider on the first group, so the list
 * does not start with a line.
 */
package com.evvinor.bss.users.views.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvinor.bss.sdk.base.adapter.expand.BaseExpandAdapter;
import com.evvinor.bss.sdk.base.adapter.expand.ViewExpandHolder;
import com.evvinor.bss.users.R;
import com.evvinor.bss.users.data.model.entity.AreaAuthChildEntity;
import com.evvinor.bss.users.data.model.entity.AreaAuthGroup;

public class AreaAuthAdapter extends BaseExpandAdapter {
    public AreaAuthAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int groupLayout() {
        return R.layout.item_area_auth_group;
    }

    @Override
    public int childLayout() {
        return R.layout.item_area_auth_content;
    }

    @Override
    public void convertChildView(ViewExpandHolder holder, Object bean, int groupPosition, int childPosition, boolean isLastChild) {
        // The cast assumes every child object in the data is an AreaAuthChildEntity, and every
        // group is an AreaAuthGroup in convertGroupView.
        AreaAuthChildEntity child = (AreaAuthChildEntity) bean;
        TextView areaAuthTitle = (TextView) holder.findViewById(R.id.areaAuthTitle);
        TextView areaAuthDesc = (TextView) holder.findViewById(R.id.areaAuthDesc);

        // Types outside 1 to 4 keep this street name, because no branch below overwrites it.
        areaAuthTitle.setText(child.getStreetName());
        // Each higher type shows a finer level: province, then city, then area, then street.
        if (1 == child.getPermissionType()) {
            //可展示一级
            areaAuthTitle.setVisibility(View.VISIBLE);
            areaAuthDesc.setVisibility(View.GONE);
            areaAuthTitle.setText(child.getProvinceName());

        } else if (2 == child.getPermissionType()) {
            //可展示二级
            areaAuthTitle.setVisibility(View.VISIBLE);
            areaAuthDesc.setVisibility(View.GONE);
            areaAuthTitle.setText(child.getCityName());

        } else if (3 == child.getPermissionType()) {
            //可展示三级
            areaAuthTitle.setVisibility(View.VISIBLE);
            areaAuthDesc.setVisibility(View.VISIBLE);
            areaAuthTitle.setText(child.getAreaName());
            areaAuthDesc.setText(child.getCityName());
        } else if (4 == child.getPermissionType()) {
            //可展示四级
            areaAuthTitle.setVisibility(View.VISIBLE);
            areaAuthDesc.setVisibility(View.VISIBLE);
            areaAuthTitle.setText(child.getStreetName());
            // City and area are joined with no separator, so city "X" and area "Y" show as "XY".
            areaAuthDesc.setText(child.getCityName() + child.getAreaName());
        }
    }

    @Override
    public void convertGroupView(ViewExpandHolder holder, Object bean, int groupPosition, boolean isExpanded) {
        AreaAuthGroup group = (AreaAuthGroup) bean;
        TextView groupTv = (TextView) holder.findViewById(R.id.areaAuthGroup);

        View topDivider = holder.findViewById(R.id.topDivider);
        // Only the first group hides the divider; every later group shows it to separate it from
        // the group above.
        if (groupPosition == 0) {
            topDivider.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
        }
        groupTv.setText(group.getGroupTitle());
    }
}
