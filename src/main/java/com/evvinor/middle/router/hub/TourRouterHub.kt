/*
 * Adds more tour screen paths by reusing RouterHub's public TOUR prefix, so each value here begins
 * with "/tour", for example "/tour/HelpDefenseActivity".
 */
package com.evvinor.middle.router.hub

import com.evvinor.middle.router.hub.RouterHub.Companion.TOUR

interface TourRouterHub : RouterHub {
    companion object {
        const val DEFENSE_QR_CODE_ACTIVITY = "$TOUR/DefenseQRCodeActivity"
        const val NEW_START_TOUR_PHOTO_EXPLAIN_ACTIVITY = "$TOUR/NewStartTourPhotoExplainActivity"
        const val INTEGRAL_RULE_ACTIVITY = "$TOUR/IntegralRuleActivity"
        const val INTEGRAL_DETAIL_ACTIVITY = "$TOUR/IntegralDetailActivity"
        const val HELP_DEFENSE_ACTIVITY = "$TOUR/HelpDefenseActivity"
    }
}
