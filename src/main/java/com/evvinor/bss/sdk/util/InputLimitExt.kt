/*
 * Installs input filters that test the text as it would read after each edit and reject the whole
 * insertion if it breaks a rule. setLimit drops earlier LimitFilters but keeps other filters such
 * as a max length, so calling it again replaces the rules instead of stacking them.
 */
package com.evvinor.bss.sdk.util

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Limits what can be typed into the EditText by the given rules (see [InputRuleType]).
 */
fun EditText?.setLimit(rules: List<Pair<InputRuleType, kotlin.Number>>) {
    if (this == null) return
    val ruleFilters = rules.map { (type, limit) -> limitFilter(type, limit) }
    filters = filters.filterNot { it is LimitFilter }.toTypedArray() + ruleFilters
}

@JvmName("setLimitOn")
fun setLimit(editText: EditText, rules: List<Pair<InputRuleType, kotlin.Number>>) = editText.setLimit(rules)

private class LimitFilter(private val accept: (String) -> Boolean) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Rebuilds the prospective text from the kept head, the inserted piece and the kept tail.
        // Returning null accepts the edit, and "" replaces the insertion with nothing. A deletion
        // already has an empty source, so deletions always go through.
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (accept(result)) null else ""
    }
}

private fun limitFilter(type: InputRuleType, limit: kotlin.Number): InputFilter = when (type) {
    InputRuleType.INT -> {
        // Digits only, at most limit of them: limit 3 accepts "123" and rejects "1234" or "1a".
        val digits = limit.toInt()
        LimitFilter { it.isEmpty() || (it.length <= digits && it.all(Char::isDigit)) }
    }
    InputRuleType.DOUBLE -> {
        // The limit's decimal text supplies both counts, so 4.2 gives 4 and 2. As a Double, 4.10
        // prints as 4.1 and allows one fraction digit; an Int limit allows none.
        val parts = limit.toString().split(".")
        val intDigits = parts[0].toIntOrNull() ?: Int.MAX_VALUE
        val fracDigits = parts.getOrNull(1)?.toIntOrNull() ?: 0
        // With fracDigits 0, the optional group still matches a trailing point, which the
        // contains('.') check rejects.
        val pattern = Regex("^\\d{0,$intDigits}(\\.\\d{0,$fracDigits})?$")
        // With 4.2, "9999.99" and "12." pass, while "12345" and "1.234" fail.
        LimitFilter { it.isEmpty() || (pattern.matches(it) && !(fracDigits == 0 && it.contains('.'))) }
    }
}
