package com.evvinor.middle.bean

/**
 * 首页维护内容信息
 */
data class MainEntity(
    /** 市调示例集合 */
    val photoExplainList: List<PhotoExplain>,
    /** 不同类型的门头照信息 */
    val sysTypeList: List<SysType>,
    /** 参与活动门店费用比例 */
    val shopActivityFeeRatio: Double,
    /** 门店删除标准 */
    val removeShopExplain: String?,
    /** 评分体系详细说明 */
    val scoreConfigList: List<ScoreConfig>?
)
