package com.evvinor.bss.resource.dialog.bottomdialog

import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

/**
 * 选择参数实体类
 */
data class Item(val text: String? = null, val onClick: ((fragment: DialogFragment) -> Unit)? = null, @StyleRes val style: Int? = null)
