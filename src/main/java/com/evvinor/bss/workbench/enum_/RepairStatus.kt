package com.evvinor.bss.workbench.enum_

/**
 * 维修状态
 * 0 待维修，1 维修中, 2 已完成, 3 已报废, 4 已提交, 5 已取消
 */
object RepairStatus {

    const val REPAIR_TO_DO = 0

    const val REPAIR_DOING = 1

    const val REPAIR_DONE = 2

    const val SCRAP = 3

    const val REPAIRED = 4

    const val REPAIR_CANCEL = 5

    /**
     * Code outside the 0 to 5 range, with no matching description.
     */
    const val REPAIR_OTHER = 99

    /**
     * Negative code, so it never collides with a real repair state.
     */
    const val NO_NEED_REPAIR = -1
}
