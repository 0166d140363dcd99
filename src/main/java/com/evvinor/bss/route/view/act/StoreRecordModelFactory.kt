package com.evvinor.bss.route.view.act

import com.evvinor.bss.route.data.model.StoreRecordModel

/**
 * Function object that returns a new StoreRecordModel each time it is invoked.
 */
internal object StoreRecordModelFactory : () -> StoreRecordModel {
    override fun invoke(): StoreRecordModel {
        return StoreRecordModel()
    }
}
