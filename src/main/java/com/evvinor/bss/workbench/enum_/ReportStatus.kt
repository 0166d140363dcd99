package com.evvinor.bss.workbench.enum_

/**
 * 0 其他, 1 审核中, 2 审核通过, 3 审核取消, 4 审核拒绝, 5 审核终止
 */
object ReportStatus {

    /**
     * Zero means other, not a review state.
     */
    const val OTHER = 0

    const val UNDER_REVIEW = 1

    const val EXAMINATION_PASSED = 2

    const val REVIEW_CANCEL = 3

    const val REVIEW_REJECTED = 4

    const val AUDIT_TERMINATION = 5
}
